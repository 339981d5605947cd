// Stand-in for Minecraft's CommandSourceStack: who runs a command, here nobody in particular.
package net.minecraft.commands;

public class CommandSourceStack {
}
