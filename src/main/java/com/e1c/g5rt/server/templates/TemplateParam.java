package com.e1c.g5rt.server.templates;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Параметр для передачи в шаблон. Коллекция параметров - структура, предназначенная только для
 * передачи данных в шаблон.
 *
 * @see TemplateRenderer#render(java.io.OutputStream, java.lang.Iterable)
 *
 * @see TemplateRenderer#renderToString(java.lang.Iterable)
 */
public final class TemplateParam {

	private final String name;
	private final Object value;

	/**
	 * Конструктор класса.
	 *
	 * @param name имя параметра
	 * @param value значение параметра
	 */
	public TemplateParam(final String name, final Object value) {
		// Both values are checked here, so the @Nonnull getters never return null and every
		// parameter has a name.
		G5Preconditions.checkIsNotNullOrEmpty(name);
		G5Preconditions.checkArgumentNotNull(value);

		// Two parameters with the same name can be built; the renderer keeps the last one put into
		// its map.
		this.name = name;
		this.value = value;
	}

	/**
	 * Геттер имени.
	 *
	 * @return имя
	 */
	@Nonnull
	public String getName() {
		return this.name;
	}

	/**
	 * Геттер значения.
	 *
	 * @return значение
	 */
	@Nonnull
	public Object getValue() {
		return this.value;
	}

}
