package com.e1c.g5rt.server.templates;

import java.io.OutputStream;

/**
 * Обёртка для объекта отрисовщика конкретного шаблона.
 *
 * <p>Данная обёртка нужна для предоставления, в первую очередь, более "дружественных" исключений,
 * чем те, что используются в шаблонизаторе. Так же предоставляет более удобный интерфейс для
 * передачи параметров.</p>
 */
public interface TemplateRenderer {

	/**
	 * Используя заданные {@link TemplateParam параметры}, отрисовывает шаблон в предоставленный
	 * поток вывода.
	 *
	 * @param outputStream поток выходных данных, куда будет записан результат отрисовки шаблона
	 * @param templateParams параметры для отрисовки шаблона
	 *
	 * @throws TemplateMissingException шаблон не найден
	 * @throws TemplateParseException ошибка разбора шаблона
	 * @throws TemplateProcessingException ошибка обработки шаблона
	 * @throws TemplateRuntimeException иное исключение
	 */
	void render(OutputStream outputStream, Iterable<TemplateParam> templateParams);

	/**
	 * Используя заданные {@link TemplateParam параметры}, отрисовывает шаблон и возвращает его
	 * содержимое, в виде строки.
	 *
	 * @param templateParams параметры для отрисовки шаблона
	 *
	 * @return результат отрисовки шаблона и возвращает его содержимое, в виде строки
	 *
	 * @throws TemplateMissingException шаблон не найден
	 * @throws TemplateParseException ошибка разбора шаблона
	 * @throws TemplateProcessingException ошибка обработки шаблона
	 * @throws TemplateRuntimeException иное исключение
	 */
	String renderToString(Iterable<TemplateParam> templateParams);

}
