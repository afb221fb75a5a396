/*
 * Stand-in for the app's live-connection (socket.io) server, on the port of the config asset's
 * socketDomain. Built on netty-socketio: it accepts connections, keeps who said "user connected"
 * and who logged in, sends "ping" to each new connection and records every event it receives
 * ("user connected", "login", "pong", "logout") in order.
 */
package stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SocketServer {

    /** Port of the config asset's socketDomain. */
    public static final int PORT = 18081;

    private static SocketServer running;

    private final SocketIOServer io;
    /** "event data" of every event received, in order of arrival. */
    private final List<String> events = new ArrayList<>();
    /** The username each connection logged in with. */
    public final Map<UUID, String> logins = new ConcurrentHashMap<>();

    private SocketServer(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // A new run may bind while the last run's connections still wait out their close.
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            record("connect", client.getSessionId().toString());
            client.sendEvent("ping", "ping");
        });
        io.addDisconnectListener(client -> {
            logins.remove(client.getSessionId());
            record("disconnect", client.getSessionId().toString());
        });
        io.addEventListener("user connected", String.class, (client, data, ack) -> record("user connected", data));
        io.addEventListener("login", String.class, (client, data, ack) -> {
            logins.put(client.getSessionId(), data);
            record("login", data);
        });
        io.addEventListener("logout", Object.class, (client, data, ack) -> {
            logins.remove(client.getSessionId());
            record("logout", String.valueOf(data));
        });
        io.addEventListener("pong", String.class, (client, data, ack) -> record("pong", data));
    }

    /** Starts the server on PORT once per JVM, or gives the one running with its records cleared. */
    public static synchronized SocketServer start() {
        if (running == null) {
            running = new SocketServer(PORT);
            running.io.start();
        } else {
            running.clear();
        }
        return running;
    }

    /** The one running, or null before start. */
    public static synchronized SocketServer running() {
        return running;
    }

    /** Sends "ping" to every connection. */
    public void ping() {
        for (SocketIOClient client : io.getAllClients()) {
            client.sendEvent("ping", "ping");
        }
    }

    public int connections() {
        return io.getAllClients().size();
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public synchronized void clear() {
        events.clear();
    }

    private synchronized void record(String event, String data) {
        events.add(event + " " + data);
    }
}
