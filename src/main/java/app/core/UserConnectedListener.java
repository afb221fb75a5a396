package app.core;

import com.ixvevel.lg.AppDelegate;

public final class UserConnectedListener implements e.b.c.a_2.a_3 {
    public final SocketManager session;
    public final String userId;

    public UserConnectedListener(SocketManager session, String userId) {
        this.session = session;
        this.userId = userId;
    }

    @Override
    public final void a(final Object[] objArr) {
        SocketManager session = this.session;
        String userId = this.userId;
        session.socket.a("user connected", "Android App");
        // Login state is read when the event fires, so the stored userId is sent only while logged
        // in.
        if (AppPrefs.getInstance().isLoggedIn(AppDelegate.context)) {
            session.login(userId);
        }
    }
}
