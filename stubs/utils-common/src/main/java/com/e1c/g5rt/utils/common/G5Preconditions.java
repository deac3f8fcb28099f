/* Stand-in for the maker's class of the same name, which no registry serves: only the checks called here. */
package com.e1c.g5rt.utils.common;

/**
 * Проверки аргументов.
 */
public final class G5Preconditions {

	private G5Preconditions() {
		/* Utility class */
	}

	/**
	 * Проверяет, что аргумент не {@code null}.
	 *
	 * @param argument проверяемый аргумент
	 *
	 * @throws IllegalArgumentException если аргумент {@code null}
	 */
	public static void checkArgumentNotNull(Object argument) {
		if (argument == null) {
			throw new IllegalArgumentException("Argument can't be null.");
		}
	}

	/**
	 * Проверяет, что строка не {@code null} и не пуста.
	 *
	 * @param argument проверяемая строка
	 *
	 * @throws IllegalArgumentException если строка {@code null} или пуста
	 */
	public static void checkIsNotNullOrEmpty(String argument) {
		checkArgumentNotNull(argument);
		if (argument.isEmpty()) {
			throw new IllegalArgumentException("Argument can't be empty.");
		}
	}

}
