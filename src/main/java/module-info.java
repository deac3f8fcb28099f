/**
 * Exports only the public templates API package; the internal implementation package stays hidden.
 */
module com.e1c.g5rt.server.templates {

	requires transitive com.e1c.annotations;
	requires transitive com.e1c.jcip.annotations;
	requires transitive freemarker;
	requires org.slf4j;
	requires com.e1c.g5rt.utils.common;

	exports com.e1c.g5rt.server.templates;

}
