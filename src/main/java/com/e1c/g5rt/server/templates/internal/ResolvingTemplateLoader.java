/*
 * Class-path template loader that first asks a TemplateUrlResolver for each template name's URL,
 * and otherwise uses the class-loader resource under the base path.
 */
package com.e1c.g5rt.server.templates.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.server.templates.TemplateUrlResolver;

import freemarker.cache.ClassTemplateLoader;

import java.net.URL;

/**
 * Реализация загрузчика шаблонов с возможностью подмены url шаблонов установленных в
 * {@link ClassTemplateLoader стандартном}.
 */
public final class ResolvingTemplateLoader extends ClassTemplateLoader {

	private final TemplateUrlResolver resolver;

	public ResolvingTemplateLoader(ClassLoader classLoader, String templatePackagePath, TemplateUrlResolver resolver) {
		super(classLoader, templatePackagePath);
		this.resolver = resolver;
	}

	@Override
	@Nullable
	protected URL getURL(String name) {
		URL url = resolver.lookupUrl(name);
		// A null answer means no override, so the parent lookup runs.
		return url != null ? url : super.getURL(name);
	}

}
