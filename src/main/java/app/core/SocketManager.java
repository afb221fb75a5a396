package app.core;

import java.util.concurrent.TimeUnit;

public class SocketManager {

    /**
     * Null until connect runs. disconnect and login are no-ops while it is null or its b flag is
     * false.
     */
    public e.b.b.k_2 socket;
    public static SocketManager instance = null;

    public static SocketManager getInstance() {
        if (instance == null)
            instance = new SocketManager();
        return instance;
    }

    public void disconnect() {
        if (socket != null && socket.b) {
            socket.a("logout");
            e.b.g.a_2.a(new e.b.b.p(socket));
        }
    }

    /**
     * Each call replaces the socket field; an earlier socket is not disconnected by this method.
     */
    public void connect(String userID) {
        try {
            e.b.b.b_2.a_2 socketOptions = new e.b.b.b_2.a_2();
            h.b0.b_2 b = new h.b0.b_2();
            long timeout = 0;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The same zero timeout in milliseconds is applied to y, z and A.
            b.y = h.m0.e_2.c("timeout", timeout, unit);
            b.z = h.m0.e_2.c("timeout", timeout, unit);
            b.A = h.m0.e_2.c("timeout", timeout, unit);
            socketOptions.k = new h.b0(b);

            // socketDomain falls back to an empty string when it is absent from the config.
            String socketIO = AppConfig.getInstance().getConfig().optString("socketDomain", "");
            socket = e.b.b.b_2.a(
                    socketIO,
                    socketOptions
            );

            socket.c("connect", new UserConnectedListener(this, userID));
            socket.c("disconnect", new ConnectionInitListener(this));
            // Connection errors are ignored on purpose.
            socket.c("connect_error", NoOpListener.INSTANCE);
            socket.c("ping", new PongListener(this));
            e.b.g.a_2.a(new e.b.b.m(socket));

        } catch (Exception ex) {
            // Failures are logged and passed to e.a.z2.a instead of being thrown to the caller.
            ex.printStackTrace();
            e.a.z2.a(ex);
        }
    }

    /**
     * The token is dropped, not queued, unless the socket exists and its b flag is set.
     */
    public void login(String token) {
        if (socket != null && socket.b) {
            socket.a("login", token);
        }
    }
}
