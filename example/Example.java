/*
 * Runs the template library end to end as a caller would, printing each result. One provider reads
 * templates from the class path under "templates" and is used for string output, stream output and
 * an HTML page. A second provider puts a resolver first, which supplies a file URL for one name
 * and otherwise hands off to the class path. The same parameters feed every call.
 */
import com.e1c.g5rt.server.templates.TemplateEngines;
import com.e1c.g5rt.server.templates.TemplateParam;
import com.e1c.g5rt.server.templates.TemplateProvider;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

/**
 * A caller of the library: templates under "templates" on the class path, one more found only
 * through the resolver.
 */
public final class Example {

	public static void main(String[] args) throws Exception {
		// The name value mixes Cyrillic with "<", ">" and "&", so the runs show both UTF-8
		// handling and how escaping differs between the text and HTML templates.
		List<TemplateParam> params = List.of(new TemplateParam("name", "Аня <b>&"),
				new TemplateParam("count", 3));
		TemplateProvider provider = TemplateEngines.create(Example.class, "templates");

		System.out.print("1. toString: " + provider.getRenderer("greeting.txt").renderToString(params));

		// render writes bytes instead of returning a String, so they are decoded as UTF-8 before
		// printing.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		provider.getRenderer("greeting.txt").render(out, params);
		System.out.print("2. stream:   " + out.toString(StandardCharsets.UTF_8));

		// The path is relative to the working directory, so the example must be started from the
		// project root.
		URL outside = Path.of("example", "outside.txt").toUri().toURL();
		// The resolver returns null for every name except "outside.txt", and null hands the lookup
		// to the class path under "templates".
		TemplateProvider resolving = TemplateEngines.createWithResolver(Example.class, "templates",
				name -> name.equals("outside.txt") ? outside : null);
		System.out.print("3. resolved: " + resolving.getRenderer("outside.txt").renderToString(params));
		// "greeting.txt" is not matched by the resolver, so this run reads the same class path
		// template as runs 1 and 2.
		System.out.print("3. fallback: " + resolving.getRenderer("greeting.txt").renderToString(params));

		System.out.print("4. html:     " + provider.getRenderer("page.html").renderToString(params));
	}

}
