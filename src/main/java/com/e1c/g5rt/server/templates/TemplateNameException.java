package com.e1c.g5rt.server.templates;

/**
 * Исключение, которое возникает, когда код шаблона записан в неверном формате.
 */
public final class TemplateNameException extends TemplateRuntimeException {

	/**
	 * Thrown by the renderer when FreeMarker rejects the template name as malformed.
	 */
	public TemplateNameException(final String message) {
		super(message);
	}

	public TemplateNameException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public TemplateNameException(final Throwable cause) {
		super(cause);
	}

}
