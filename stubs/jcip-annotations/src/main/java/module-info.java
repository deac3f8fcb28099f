/**
 * Stand-in for the maker's concurrency annotations module, which no registry serves. The library
 * requires it but uses none of its types, so it is only this declaration.
 */
module com.e1c.jcip.annotations {
}
