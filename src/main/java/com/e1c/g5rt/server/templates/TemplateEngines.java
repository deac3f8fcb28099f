package com.e1c.g5rt.server.templates;

import com.e1c.g5rt.server.templates.internal.ConfiguredTemplateProvider;
import com.e1c.g5rt.server.templates.internal.ResolvingTemplateLoader;
import com.e1c.g5rt.utils.common.G5Preconditions;

import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.MruCacheStorage;
import freemarker.cache.TemplateLoader;
import freemarker.core.HTMLOutputFormat;
import freemarker.core.PlainTextOutputFormat;
import freemarker.core.UndefinedOutputFormat;
import freemarker.template.Configuration;
import freemarker.template.TemplateExceptionHandler;

import java.nio.charset.StandardCharsets;

/**
 * Фабрика генераторов шаблонов.
 *
 * <p>Создаёт шаблонизатор на основе имени пакета. Все шаблоны располагаются независимо от схемы
 * расположения шаблонов.</p>
 */
public final class TemplateEngines {

	private TemplateEngines() {
		/* Utility class */
	}

	/**
	 * Создаёт шаблонизатор на основе имени пакета. Все шаблоны расположены в одном пакете.
	 *
	 * @param templatePackage класс, расположение которого, является базовым расположением шаблонов
	 * @param templateBaseDir имя директории относительно класса, где расположены шаблоны
	 *
	 * @return созданный шаблонизатор
	 */
	public static TemplateProvider create(Class<?> templatePackage, String templateBaseDir) {
		G5Preconditions.checkArgumentNotNull(templatePackage);
		G5Preconditions.checkArgumentNotNull(templateBaseDir);
		// The loader resolves names against the class's ClassLoader, so templateBaseDir is a
		// classpath path, not a package-relative one.
		TemplateLoader templateLoader = new ClassTemplateLoader(templatePackage.getClassLoader(),
				templateBaseDir);
		TemplateConfigurations configurations = createConfigurations(templateLoader);
		return new ConfiguredTemplateProvider(configurations);
	}


	/**
	 * Создаёт шаблонизатор на основе имени пакета и {@link TemplateUrlResolver резолвера url's
	 * шаблонов}. Данный резолвер позволяет заменять имена шаблонов на url-ы которые будут
	 * предоставлены движку рендеринга вместо стандартных, на основе переданного
	 * {@code templateBaseDir}.
	 *
	 * <p>Если резолвер не может найти на соответствие url шаблоне, то вызывается стандартная логика
	 * поиска шаблона. Данное поведение можно использоваться для шаблонов, которые расположены в
	 * удаленных файловых ресурсах.</p>
	 *
	 * @param templatePackage класс, расположение которого, является базовым расположением шаблонов
	 * @param templateBaseDir имя директории относительно класса, где расположены шаблоны
	 * @param urlResolver класс, который предоставляет url для конкретной записи в шаблоне
	 *
	 * @return созданный шаблонизатор
	 */
	public static TemplateProvider createWithResolver(Class<?> templatePackage,
			String templateBaseDir, TemplateUrlResolver urlResolver) {
		G5Preconditions.checkArgumentNotNull(templatePackage);
		G5Preconditions.checkArgumentNotNull(templateBaseDir);
		G5Preconditions.checkArgumentNotNull(urlResolver);
		TemplateLoader templateLoader = new ResolvingTemplateLoader(templatePackage.getClassLoader(),
				templateBaseDir, urlResolver);
		TemplateConfigurations configurations = createConfigurations(templateLoader);
		return new ConfiguredTemplateProvider(configurations);
	}

	/**
	 * The three configurations share one loader and differ only in output format, which decides
	 * escaping: HTML escapes, plain text and undefined do not.
	 */
	private static TemplateConfigurations createConfigurations(TemplateLoader templateLoader) {
		Configuration htmlConfig = newConfiguration();
		htmlConfig.setOutputFormat(HTMLOutputFormat.INSTANCE);
		htmlConfig.setTemplateLoader(templateLoader);
		Configuration txtConfig = newConfiguration();
		txtConfig.setOutputFormat(PlainTextOutputFormat.INSTANCE);
		txtConfig.setTemplateLoader(templateLoader);
		Configuration defaultConfig = newConfiguration();
		defaultConfig.setOutputFormat(UndefinedOutputFormat.INSTANCE);
		defaultConfig.setTemplateLoader(templateLoader);
		return TemplateConfigurations.create(htmlConfig, txtConfig, defaultConfig);
	}

	private static Configuration newConfiguration() {
		// Pinning the incompatible-improvements version keeps behaviour fixed when the FreeMarker
		// library is upgraded.
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_25);
		cfg.setDefaultEncoding(StandardCharsets.UTF_8.name());
		// With localized lookup off, "page.html" is loaded as named and no "page_en_US.html"
		// variants are tried.
		cfg.setLocalizedLookup(false);
		// RETHROW_HANDLER writes no error details into the output; the exception alone carries
		// them to the renderer.
		cfg.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
		// FreeMarker logging is off because the renderer rethrows every error wrapped in a module
		// exception.
		cfg.setLogTemplateExceptions(false);
		// MRU cache: up to 10 templates held strongly and 100 softly, so older ones can be
		// reloaded after memory pressure.
		cfg.setCacheStorage(new MruCacheStorage(10, 100));
		return cfg;
	}

}
