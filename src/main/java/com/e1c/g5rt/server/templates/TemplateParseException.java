package com.e1c.g5rt.server.templates;

/**
 * Исключение, которое возникает, когда происходит ошибка при разборе (парсинге) шаблона.
 */
public class TemplateParseException extends TemplateProcessingException {

	/**
	 * A subtype of the processing exception, so handlers for processing errors also catch parse
	 * errors.
	 */
	public TemplateParseException(final String message) {
		super(message);
	}

	public TemplateParseException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TemplateParseException(final Throwable cause) {
		super(cause);
	}

}
