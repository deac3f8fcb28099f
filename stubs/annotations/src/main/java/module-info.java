/**
 * Stand-in for the maker's annotations module, which no registry serves: only the three
 * annotation types this library uses.
 */
module com.e1c.annotations {

	exports com.e1c.annotations;

}
