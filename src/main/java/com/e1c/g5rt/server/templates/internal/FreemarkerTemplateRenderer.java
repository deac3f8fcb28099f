/*
 * Renders one named template with FreeMarker, either into a caller's byte stream as UTF-8 or into
 * a String. Each call fetches the template from the shared Configuration, which caches it. It then
 * copies the TemplateParam sequence into a name-to-value map that serves as the data model, and
 * processes the template. FreeMarker's checked exceptions are translated into the module's
 * unchecked ones, with the more specific catch clauses first.
 */
package com.e1c.g5rt.server.templates.internal;

import com.e1c.g5rt.server.templates.TemplateMissingException;
import com.e1c.g5rt.server.templates.TemplateNameException;
import com.e1c.g5rt.server.templates.TemplateParam;
import com.e1c.g5rt.server.templates.TemplateParseException;
import com.e1c.g5rt.server.templates.TemplateProcessingException;
import com.e1c.g5rt.server.templates.TemplateRenderer;
import com.e1c.g5rt.server.templates.TemplateRuntimeException;
import com.e1c.g5rt.utils.common.G5Preconditions;

import freemarker.core.ParseException;
import freemarker.template.Configuration;
import freemarker.template.MalformedTemplateNameException;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateNotFoundException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Реализация отрисовщика шаблона на основе Freemarker. Исключения Freemarker оборачиваются
 * в исключения модуля шаблонов.
 *
 * @see Configuration
 */
public final class FreemarkerTemplateRenderer implements TemplateRenderer {

	private final Configuration configuration;
	private final String templateName;

	/**
	 * Конструктор класса.
	 *
	 * @param configuration конфигурация Freemarker-а для рендера шаблона
	 * @param templateName имя шаблона (даже его часть), для которого будет возвращен рендерер
	 */
	public FreemarkerTemplateRenderer(Configuration configuration, String templateName) {
		G5Preconditions.checkArgumentNotNull(configuration);
		G5Preconditions.checkIsNotNullOrEmpty(templateName);

		this.configuration = configuration;
		this.templateName = templateName;
	}

	@Override
	public void render(OutputStream outputStream, Iterable<TemplateParam> templateParams) {
		G5Preconditions.checkArgumentNotNull(outputStream);
		G5Preconditions.checkArgumentNotNull(templateParams);

		try {
			// Loading comes first, so a missing or malformed name fails before anything is written
			// to the stream.
			Template template = configuration.getTemplate(this.templateName);
			// The writer is not closed, so the caller's stream is left open; FreeMarker flushes it
			// at the end of processing (auto flush is on by default).
			OutputStreamWriter out = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
			Map<String, Object> freemarkerParams = new HashMap<>();
			// A later parameter with a repeated name overwrites an earlier one. An empty iterable
			// yields an empty data model, and a null element fails the precondition before any
			// output.
			for (TemplateParam tp : templateParams) {
				G5Preconditions.checkArgumentNotNull(tp);
				freemarkerParams.put(tp.getName(), tp.getValue());
			}
			template.process(freemarkerParams, out);
		} catch (TemplateNotFoundException e) {
			throw new TemplateMissingException(e);
		} catch (MalformedTemplateNameException e) {
			throw new TemplateNameException(e);
		} catch (ParseException e) {
			throw new TemplateParseException(e);
		} catch (IOException e) {
			// This catches any other I/O failure, from loading the template or writing to the
			// stream.
			throw new TemplateRuntimeException(e);
		} catch (TemplateException e) {
			// Errors raised while executing the template, such as an undefined variable, land
			// here.
			throw new TemplateProcessingException(e);
		}
	}

	@Override
	public String renderToString(Iterable<TemplateParam> templateParams) {
		G5Preconditions.checkArgumentNotNull(templateParams);

		try {
			Template template = configuration.getTemplate(this.templateName);
			// The whole output is buffered in memory and returned only if processing completes, so
			// partial output is discarded on error.
			StringWriter out = new StringWriter();
			Map<String, Object> freemarkerParams = new HashMap<>();
			for (TemplateParam tp : templateParams) {
				G5Preconditions.checkArgumentNotNull(tp);
				freemarkerParams.put(tp.getName(), tp.getValue());
			}
			template.process(freemarkerParams, out);
			return out.toString();
		} catch (TemplateNotFoundException e) {
			throw new TemplateMissingException(e);
		} catch (MalformedTemplateNameException e) {
			throw new TemplateNameException(e);
		} catch (ParseException e) {
			throw new TemplateParseException(e);
		} catch (IOException e) {
			throw new TemplateRuntimeException(e);
		} catch (TemplateException e) {
			throw new TemplateProcessingException(e);
		}
	}

}
