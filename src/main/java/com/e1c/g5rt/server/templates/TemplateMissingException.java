/*
 * Unchecked exception that the FreeMarker renderer throws when the requested template cannot be
 * found; FreeMarker's not-found error is kept as the cause.
 */
package com.e1c.g5rt.server.templates;

/**
 * Исключение, которое возникает, когда запрашиваемый шаблон не найден.
 */
public final class TemplateMissingException extends TemplateRuntimeException {

	public TemplateMissingException(final String message) {
		super(message);
	}

	public TemplateMissingException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TemplateMissingException(final Throwable cause) {
		super(cause);
	}

}
