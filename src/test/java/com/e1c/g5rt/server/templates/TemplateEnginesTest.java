/*
 * Tests the template library only through the TemplateEngines entry points and the renderers they
 * return. Templates come from the test class path under "templates", plus one temporary file
 * supplied through a resolver. The tests cover string and stream output, the resolver falling back
 * to the class path when it returns null, output escaping chosen by file extension, the mapping of
 * load, parse and processing failures to the module's own exception types, and refusal of empty or
 * null arguments. The helper builds a new provider for each call because FreeMarker caches failed
 * loads.
 */
package com.e1c.g5rt.server.templates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Each job of the library, through {@link TemplateEngines} as a caller uses it.
 */
class TemplateEnginesTest {

	/**
	 * JUnit creates a new test instance for each test method by default, so each test gets its own
	 * provider.
	 */
	private final TemplateProvider provider = TemplateEngines.create(TemplateEnginesTest.class,
			"templates");

	@Test
	void rendersClasspathTemplateToString() {
		String text = provider.getRenderer("greeting.txt").renderToString(
				List.of(new TemplateParam("name", "Ann"), new TemplateParam("count", 3)));
		// The trailing newline comes from the template file itself, not from the renderer.
		assertEquals("Hello, Ann! You have 3 messages.\n", text);
	}

	@Test
	void rendersUtf8TextIntoStream() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// "Аня" is non-ASCII, so the expected text holds only if render encodes as UTF-8 to match
		// the decoding below.
		provider.getRenderer("greeting.txt").render(out,
				List.of(new TemplateParam("name", "Аня"), new TemplateParam("count", 2)));
		assertEquals("Hello, Аня! You have 2 messages.\n", out.toString(StandardCharsets.UTF_8));
	}

	@Test
	void resolverUrlComesFirstAndNullFallsBackToClasspath(@TempDir Path dir) throws IOException {
		// The file exists only in the temporary directory, so it can be found only through the
		// resolver, never on the class path.
		URL remote = Files.writeString(dir.resolve("remote.txt"), "Remote ${name}").toUri().toURL();
		TemplateProvider resolving = TemplateEngines.createWithResolver(TemplateEnginesTest.class,
				"templates", name -> name.equals("remote.txt") ? remote : null);
		List<TemplateParam> params = List.of(new TemplateParam("name", "Bob"),
				new TemplateParam("count", 1));
		assertEquals("Remote Bob", resolving.getRenderer("remote.txt").renderToString(params));
		assertEquals("Hello, Bob! You have 1 messages.\n",
				resolving.getRenderer("greeting.txt").renderToString(params));
	}

	@Test
	void outputFormatFollowsTemplateName() {
		List<TemplateParam> params = List.of(new TemplateParam("value", "<b>&"));
		// The ".html" extension turns on HTML escaping, so "<b>&" becomes "&lt;b&gt;&amp;".
		assertEquals("HTML: &lt;b&gt;&amp;", provider.getRenderer("value.html").renderToString(params));
		assertEquals("plainText: <b>&", provider.getRenderer("value.txt").renderToString(params));
		// An ".ftl" name gets the "undefined" output format, which leaves the value unescaped just
		// as plain text does.
		assertEquals("undefined: <b>&", provider.getRenderer("value.ftl").renderToString(params));
	}

	@Test
	void freemarkerErrorsBecomeModuleExceptions() {
		// Each template fails at a different stage (not found, unparsable, failing while
		// processing), and each stage must map to its own subclass.
		assertBothMethodsThrow("missing.txt", TemplateMissingException.class);
		assertBothMethodsThrow("broken.txt", TemplateParseException.class);
		assertBothMethodsThrow("undefined.txt", TemplateProcessingException.class);
	}

	@Test
	void callerMistakesAreRefused() {
		// An empty parameter name and a null value are both rejected when the parameter is built,
		// before any rendering.
		assertThrows(IllegalArgumentException.class, () -> new TemplateParam("", "value"));
		assertThrows(IllegalArgumentException.class, () -> new TemplateParam("name", null));
		assertThrows(IllegalArgumentException.class, () -> provider.getRenderer(""));
	}

	/**
	 * Checks that renderToString and render both fail with exactly the expected subclass for the
	 * same template.
	 */
	private void assertBothMethodsThrow(String templateName,
			Class<? extends TemplateRuntimeException> expected) {
		// Each method gets a new provider: FreeMarker caches a failed load, and a second attempt
		// fails with a plain IOException about the earlier attempt.
		TemplateRenderer first = TemplateEngines.create(TemplateEnginesTest.class, "templates")
				.getRenderer(templateName);
		// assertThrows accepts any subclass of the base type, so comparing getClass makes the
		// check exact.
		assertEquals(expected, assertThrows(TemplateRuntimeException.class,
				() -> first.renderToString(List.of())).getClass());
		TemplateRenderer second = TemplateEngines.create(TemplateEnginesTest.class, "templates")
				.getRenderer(templateName);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertEquals(expected, assertThrows(TemplateRuntimeException.class,
				() -> second.render(out, List.of())).getClass());
		// Error details go to the exception only, never into the output sent to a client.
		assertEquals("", out.toString(StandardCharsets.UTF_8));
	}

}
