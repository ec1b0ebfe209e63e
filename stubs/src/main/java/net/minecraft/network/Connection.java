// Stand-in for Minecraft: a player's connection; disconnecting prints the reason.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		System.out.println("disconnected: " + reason.getString());
	}
}
