package app.core;

public final class PongListener implements e.b.c.a_2.a_3 {
    public final SocketManager session;

    public PongListener(SocketManager session) {
        this.session = session;
    }

    @Override
    public final void a(final Object[] objArr) {
        // Answers with a "pong" event each time it is triggered; the arguments are ignored.
        this.session.socket.a("pong", "pong");
    }
}
