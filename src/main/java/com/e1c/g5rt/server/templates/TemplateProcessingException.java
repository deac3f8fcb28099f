package com.e1c.g5rt.server.templates;

/**
 * Исключение, которое возникает, когда происходит ошибка при отрисовке шаблона.
 */
public class TemplateProcessingException extends TemplateRuntimeException {

	/**
	 * Thrown for FreeMarker template errors while a template is being processed.
	 */
	public TemplateProcessingException(final String message) {
		super(message);
	}

	public TemplateProcessingException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TemplateProcessingException(final Throwable cause) {
		super(cause);
	}

}
