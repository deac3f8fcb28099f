package com.e1c.g5rt.server.templates;

import com.e1c.annotations.Nonnull;

import freemarker.template.Configuration;

/**
 * Провайдер конфигураций различных типов шаблонов.
 */
public final class TemplateConfigurations {

	/**
	 * All three fields are never null, because create rejects null before calling the private
	 * constructor.
	 */
	private final Configuration htmlConfig;
	private final Configuration txtConfig;
	private final Configuration defaultConfig;

	/**
	 * Создаёт новый провайдер конфигураций.
	 *
	 * @param htmlConfig конфигурация для шаблонов "*.html"
	 * @param txtConfig конфигурация для шаблонов "*.txt"
	 * @param defaultConfig конфигурация для всех остальных шаблонов
	 *
	 * @return созданный провайдер конфигураций
	 */
	static TemplateConfigurations create(Configuration htmlConfig,
			Configuration txtConfig, Configuration defaultConfig) {
		// The checks run in parameter order, so when several arguments are null the message names
		// the first one.
		if (htmlConfig == null) {
			throw new IllegalArgumentException("htmlConfig can't be null.");
		}
		if (txtConfig == null) {
			throw new IllegalArgumentException("txtConfig can't be null.");
		}
		if (defaultConfig == null) {
			throw new IllegalArgumentException("defaultConfig can't be null.");
		}
		return new TemplateConfigurations(htmlConfig, txtConfig, defaultConfig);
	}

	private TemplateConfigurations(Configuration htmlConfig,
			Configuration txtConfig, Configuration defaultConfig) {
		this.htmlConfig = htmlConfig;
		this.txtConfig = txtConfig;
		this.defaultConfig = defaultConfig;
	}

	/**
	 * Возвращает конфигурацию для шаблонов "*.html".
	 *
	 * @return конфигурация для шаблонов "*.html"
	 */
	@Nonnull
	public Configuration getHtmlConfig() {
		return htmlConfig;
	}

	/**
	 * Возвращает конфигурацию для шаблонов "*.txt".
	 *
	 * @return конфигурация для шаблонов "*.txt"
	 */
	@Nonnull
	public Configuration getTxtConfig() {
		return txtConfig;
	}

	/**
	 * Возвращает конфигурацию для всех остальных шаблонов.
	 *
	 * @return конфигурация для всех остальных шаблонов
	 */
	@Nonnull
	public Configuration getDefaultConfig() {
		return defaultConfig;
	}

}
