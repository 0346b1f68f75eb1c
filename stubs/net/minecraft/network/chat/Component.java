// Stand-in for the game's Component: a chat text and its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting style) {
	public static Component literal(String text) {
		return new Component(text, null);
	}

	public Component withStyle(ChatFormatting style) {
		return new Component(text, style);
	}
}
