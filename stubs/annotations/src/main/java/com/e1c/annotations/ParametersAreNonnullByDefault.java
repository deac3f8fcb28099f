/* Stand-in for the maker's annotation of the same name, which no registry serves. */
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * Marks that parameters in the annotated scope are never null unless marked otherwise.
 */
@Documented
public @interface ParametersAreNonnullByDefault {
}
