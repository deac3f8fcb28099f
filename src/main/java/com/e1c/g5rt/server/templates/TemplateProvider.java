package com.e1c.g5rt.server.templates;

/**
 * Провайдер шаблонов.
 */
public interface TemplateProvider {

	/**
	 * Возвращает отрисовщик шаблона с указанным именем.
	 *
	 * @param templateName имя шаблона (даже его часть), для которого будет возвращен рендерер
	 *
	 * @return объект отрисовщика шаблона для текущей платформы
	 */
	TemplateRenderer getRenderer(String templateName);

}
