// Stand-in for Fabric API's client networking, with the server end in memory.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static final List<class_8710> SENT = new ArrayList<>();

	/**
	 * Registering an id a second time overwrites the first handler here, while Fabric API keeps
	 * the first handler and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(id, handler);
	}

	public static void send(class_8710 payload) {
		SENT.add(payload);
	}

	// The server sends a payload
	public static <T extends class_8710> void receive(T payload) {
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(payload, class_310::method_1551);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		class_310 client();
	}
}
