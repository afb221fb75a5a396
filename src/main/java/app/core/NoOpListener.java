/*
 * A socket event listener that ignores every call; the one shared INSTANCE can be reused wherever
 * a listener is required but nothing should happen.
 */
package app.core;

import io.socket.emitter.Emitter;

public final class NoOpListener implements Emitter.Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void call(final Object... args) {
    }
}
