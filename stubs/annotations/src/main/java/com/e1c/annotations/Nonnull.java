/* Stand-in for the maker's annotation of the same name, which no registry serves. */
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * Marks that the annotated element is never null.
 */
@Documented
public @interface Nonnull {
}
