/*
 * Answers a socket event by emitting a "pong" event with the payload "pong" on the session's
 * socket, ignoring the event's arguments.
 */
package app.core;

import io.socket.emitter.Emitter;

public final class PongListener implements Emitter.Listener {
    public final SocketManager session;

    public PongListener(SocketManager session) {
        this.session = session;
    }

    @Override
    public final void call(final Object... args) {
        this.session.socket.emit("pong", "pong");
    }
}
