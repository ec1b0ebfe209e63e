// Stand-in for NeoForge: the thread group of the server thread.
package net.neoforged.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
