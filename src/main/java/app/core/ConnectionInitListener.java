package app.core;

public final class ConnectionInitListener implements e.b.c.a_2.a_3 {
    public final SocketManager session;

    public ConnectionInitListener(SocketManager session) {
        this.session = session;
    }

    @Override
    public final void a(final Object[] objArr) {
        e.b.b.k_2 socket = this.session.socket;
        // The event arguments are ignored; the session's socket is wrapped in e.b.b.m and handed
        // to e.b.g.a_2.a.
        e.b.g.a_2.a(new e.b.b.m(socket));
    }
}
