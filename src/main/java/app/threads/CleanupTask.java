/*
 * Undoes an earlier registration when a() is called, choosing the action by kind and casting first
 * and second to match. Kind 0 takes a delayed task off a consumer's handler. Any other kind
 * detaches a listener from the r0_2 kept for a path in the shared map r0_2.c.
 */
package app.threads;

import app.scroll.density.b0_2;

import java.util.LinkedHashMap;

import nn.o0;
import nn.z1_2;

import app.threads.e_2;

import observer.r0_2;

public final class CleanupTask implements o0 {
	public final int kind;
	public final Object first;
	public final Object second;

	public CleanupTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void a() {
		switch (this.kind) {
		case 0: {
			// Drops the delayed task from the handler
			e_2 consumer = (e_2) first;
			z1_2 delayedTask = (z1_2) second;
			consumer.B.removeCallbacks(delayedTask);
			return;
		}
		default: {
			// Unregisters the listener and stops watching the path once it has none left
			String path = (String) first;
			b0_2 listener = (b0_2) second;
			// Holding r0_2.b makes the lookup, the listener removal and the path removal one step
			// for all code that takes the same lock.
			synchronized (r0_2.b) {
				LinkedHashMap map = r0_2.c;
				r0_2 fileWatcher = (r0_2) map.get(path);
				// A null here means no watcher is registered for the path any more, so running the
				// cleanup a second time does nothing.
				if (fileWatcher != null) {
					fileWatcher.a.remove(listener);
					if (fileWatcher.a.isEmpty()) {
						map.remove(path);
						fileWatcher.stopWatching();
					}
				}
			}
			return;
		}
		}
	}
}
