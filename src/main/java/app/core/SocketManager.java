package app.core;

import app.crash.CrashReporter;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SocketManager {

    /**
     * Null until connect runs. disconnect and login are no-ops while it is null or not connected.
     */
    public Socket socket;
    public static SocketManager instance = null;

    public static SocketManager getInstance() {
        if (instance == null)
            instance = new SocketManager();
        return instance;
    }

    public void disconnect() {
        if (socket != null && socket.connected()) {
            socket.emit("logout");
            socket.disconnect();
        }
    }

    /**
     * Each call replaces the socket field; an earlier socket is not disconnected by this method.
     */
    public void connect(String userID) {
        try {
            IO.Options socketOptions = new IO.Options();
            long timeout = 0;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The same zero timeout (none) applies to connect, read and write.
            socketOptions.callFactory = new OkHttpClient.Builder().connectTimeout(timeout, unit)
                    .readTimeout(timeout, unit).writeTimeout(timeout, unit).build();

            // socketDomain falls back to an empty string when it is absent from the config.
            String socketIO = AppConfig.getInstance().getConfig().optString("socketDomain", "");
            socket = IO.socket(
                    socketIO,
                    socketOptions
            );

            socket.on("connect", new UserConnectedListener(this, userID));
            socket.on("disconnect", new ConnectionInitListener(this));
            // Connection errors are ignored on purpose.
            socket.on("connect_error", NoOpListener.INSTANCE);
            socket.on("ping", new PongListener(this));
            socket.connect();

        } catch (Exception ex) {
            // Failures are logged and reported instead of being thrown to the caller.
            ex.printStackTrace();
            CrashReporter.report(ex);
        }
    }

    /**
     * The username is dropped, not queued, unless the socket exists and is connected.
     */
    public void login(String username) {
        if (socket != null && socket.connected()) {
            socket.emit("login", username);
        }
    }
}
