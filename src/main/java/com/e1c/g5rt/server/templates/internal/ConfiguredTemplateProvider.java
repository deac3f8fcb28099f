/*
 * Picks one of three FreeMarker configurations from the template name's extension, then pairs it
 * with the name in a new FreemarkerTemplateRenderer on every request.
 */
package com.e1c.g5rt.server.templates.internal;

import com.e1c.g5rt.server.templates.TemplateConfigurations;
import com.e1c.g5rt.server.templates.TemplateProvider;
import com.e1c.g5rt.server.templates.TemplateRenderer;
import com.e1c.g5rt.utils.common.G5Preconditions;

import freemarker.template.Configuration;

/**
 * Реализация провайдера шаблонов, передающего в ответ на запрос созданный
 * {@link FreemarkerTemplateRenderer}.
 */
public final class ConfiguredTemplateProvider implements TemplateProvider {

	private final TemplateConfigurations configurations;

	public ConfiguredTemplateProvider(TemplateConfigurations configurations) {
		this.configurations = configurations;
	}

	@Override
	public TemplateRenderer getRenderer(String templateName) {
		G5Preconditions.checkIsNotNullOrEmpty(templateName);
		Configuration cfg;
		// The match is a case-sensitive suffix test, so "page.html" gets the HTML configuration,
		// while "page.HTML" or "page.htm" fall through to the default one.
		if (templateName.endsWith(".html")) {
			cfg = configurations.getHtmlConfig();
		} else if (templateName.endsWith(".txt")) {
			cfg = configurations.getTxtConfig();
		} else {
			cfg = configurations.getDefaultConfig();
		}

		// Parsing and caching live in the shared Configuration, so a per-call renderer is cheap.
		return new FreemarkerTemplateRenderer(cfg, templateName);
	}

}
