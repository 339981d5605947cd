// Small working replacement for Brigadier's CommandContext: the parsed arguments of one command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final Map<String, Object> arguments;

	/**
	 * Drops the source, unlike Brigadier, which keeps it for getSource.
	 */
	public CommandContext(S source, Map<String, Object> arguments) {
		this.arguments = arguments;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		if (!clazz.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return clazz.cast(value);
	}
}
