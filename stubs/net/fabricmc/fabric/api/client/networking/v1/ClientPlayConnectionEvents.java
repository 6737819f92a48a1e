// Stand-in for Fabric API's connection events; the host fires JOIN.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;

import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
	public static final Event JOIN = new Event();

	public interface Join {
		void onPlayReady(Object handler, Object sender, class_310 client);
	}

	public static final class Event extends ArrayList<Join> {
		public void register(Join listener) {
			add(listener);
		}

		/**
		 * Handler and sender are null here, while Fabric API passes the live ones.
		 */
		public void join(class_310 client) {
			forEach(listener -> listener.onPlayReady(null, null, client));
		}
	}
}
