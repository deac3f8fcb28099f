package com.e1c.g5rt.server.templates;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркировочный интерфейс для пакета с шаблонами.
 *
 * <p>Служит для получения пакета через классы релятивно расположения шаблонов. Хранит в себе
 * все настройки аннотирования по умолчанию.</p>
 */
@ParametersAreNonnullByDefault
interface TemplateMarker {
	// Этот файл только для маркировки
}
