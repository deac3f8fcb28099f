/**
 * Stand-in for the maker's common utilities module, which no registry serves: only the checks
 * this library calls.
 */
module com.e1c.g5rt.utils.common {

	exports com.e1c.g5rt.utils.common;

}
