package app.core;

import io.socket.emitter.Emitter;

public final class ConnectionInitListener implements Emitter.Listener {
    public final SocketManager session;

    public ConnectionInitListener(SocketManager session) {
        this.session = session;
    }

    @Override
    public final void call(final Object... args) {
        // The session's socket connects again, unless the app closed it itself (disconnect()).
        if (!(args.length > 0 && "io client disconnect".equals(args[0]))) {
            this.session.socket.connect();
        }
    }
}
