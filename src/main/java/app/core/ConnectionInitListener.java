package app.core;

import io.socket.emitter.Emitter;

public final class ConnectionInitListener implements Emitter.Listener {
    public final SocketManager session;

    public ConnectionInitListener(SocketManager session) {
        this.session = session;
    }

    @Override
    public final void call(final Object... objArr) {
        // The event arguments are ignored; the session's socket connects again.
        this.session.socket.connect();
    }
}
