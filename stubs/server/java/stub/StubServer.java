/*
 * Stand-in for the app's backend API (the real betting platform's servers can't be had here).
 * A plain in-memory HTTP server: each area of the app registers its endpoints from its own
 * *Api class; answers are computed from the request and the state in State.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: computes the reply from the request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static StubServer running;

    public final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        StartApi.register(this);
        MainApi.register(this);
        AccountApi.register(this);
        DepositApi.register(this);
        WithdrawApi.register(this);
        WalletApi.register(this);
        FundsApi.register(this);
        SupportApi.register(this);
    }

    /**
     * Starts the server on a free port once per JVM (a fixed one could still be held by the last
     * run's closing connections), or gives the one running with its state reset.
     */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(0);
            running.http.start();
        } else {
            running.state.reset();
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange, state);
            Handler handler = routes.get(request.method + " " + request.path);
            if (handler == null) {
                handler = routes.get("* " + request.path);
            }
            reply = handler == null ? Reply.error(404, "Not found: " + request.path) : handler.handle(request);
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A parsed request: query, form or multipart fields, JSON body, and the user of its token. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final JsonObject json;
        public final State.User user;

        Request(HttpExchange exchange, State state) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = null;
            if (type.startsWith("application/json") && raw.length > 0) {
                JsonElement parsed = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
            }
            json = body == null ? new JsonObject() : body;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            user = auth == null ? null : state.userByToken(auth.replace("Bearer ", "").trim());
        }

        /** A field from the query, the form, the multipart parts or the JSON body. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        private void parseForm(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                int nameAt = headers.indexOf("name=\"");
                if (nameAt < 0) {
                    continue;
                }
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=\"")) {
                    files.put(name, bytes);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** An answer: status, body and its content type. */
    public static final class Reply {
        public final int status;
        public final byte[] body;
        public final String contentType;

        public Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        /** {"status": 200, "results": results} */
        public static Reply ok(JsonElement results) {
            JsonObject root = new JsonObject();
            root.addProperty("status", 200);
            root.add("results", results);
            return json(200, root);
        }

        /** {"status": status, "message": message} */
        public static Reply error(int status, String message) {
            JsonObject root = new JsonObject();
            root.addProperty("status", status);
            root.addProperty("message", message);
            return json(status, root);
        }

        /** 401 for a request without a valid token. */
        public static Reply unauthorized() {
            return error(401, "Unauthenticated.");
        }

        public static Reply json(int status, JsonObject root) {
            return new Reply(status, root.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }
}
