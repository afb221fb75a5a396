/*
 * Announces the client when the socket event fires by emitting "user connected" with "Android
 * App". It then logs the stored userId into the session only if app settings report a logged-in
 * user.
 */
package app.core;

import io.socket.emitter.Emitter;

import com.ixvevel.lg.AppDelegate;

public final class UserConnectedListener implements Emitter.Listener {
    public final SocketManager session;
    public final String userId;

    public UserConnectedListener(SocketManager session, String userId) {
        this.session = session;
        this.userId = userId;
    }

    @Override
    public final void call(final Object... args) {
        SocketManager session = this.session;
        String userId = this.userId;
        session.socket.emit("user connected", "Android App");
        if (AppSettings.getInstance().isLoggedIn(AppDelegate.context)) {
            session.login(userId);
        }
    }
}
