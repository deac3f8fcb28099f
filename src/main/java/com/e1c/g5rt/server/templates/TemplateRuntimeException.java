/*
 * Unchecked base of every template-module exception; the renderer throws it directly to wrap I/O
 * failures while loading or writing.
 */
package com.e1c.g5rt.server.templates;

/**
 * Базовое исключение модуля шаблонов.
 */
public class TemplateRuntimeException extends RuntimeException {

	public TemplateRuntimeException(final String message) {
		super(message);
	}

	public TemplateRuntimeException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TemplateRuntimeException(final Throwable cause) {
		super(cause);
	}

}
