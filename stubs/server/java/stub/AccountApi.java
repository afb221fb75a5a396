/*
 * Stand-in server endpoints of the app's account area (see StubServer): signup with its field
 * errors, login checked against the registered password, device registration, referral code
 * check and logout. Starts the stand-in live-connection server (SocketServer) too.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        SocketServer.start();

        server.route("POST", "/api/rr", request -> {
            String username = trimmed(request.param("username"));
            String password = request.param("password");
            String confirmation = request.param("password_confirmation");
            String referral = trimmed(request.param("referral_code"));
            JsonObject errors = new JsonObject();
            synchronized (state) {
                if (username.isEmpty()) {
                    fieldError(errors, "username", "The username field is required.");
                } else if (state.users.containsKey(username)) {
                    fieldError(errors, "username", "The username has already been taken.");
                }
                if (password == null || password.length() < 6) {
                    fieldError(errors, "password", "The password must be at least 6 characters.");
                } else if (!password.equals(confirmation)) {
                    fieldError(errors, "confirm_password", "The password confirmation does not match.");
                }
                if (!referral.isEmpty() && referrer(state, referral) == null) {
                    fieldError(errors, "ref_code", "The referral code is invalid.");
                }
                if (errors.size() > 0) {
                    JsonObject root = new JsonObject();
                    root.addProperty("status", 422);
                    root.add("message", errors);
                    return StubServer.Reply.json(422, root);
                }
                State.User user = state.addUser(username, password);
                user.countryCode = trimmed(request.param("country_code"));
                return StubServer.Reply.ok(session(state, user));
            }
        });

        server.route("POST", "/api/lin", request -> {
            State.User user;
            synchronized (state) {
                user = state.users.get(trimmed(request.param("username")));
            }
            if (user == null || !user.password.equals(request.param("password"))) {
                return StubServer.Reply.error(422, "The username or password is incorrect.");
            }
            return StubServer.Reply.ok(session(state, user));
        });

        server.route("POST", "/api/de/rr", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            String uuid = trimmed(request.param("uuid"));
            JsonObject device = new JsonObject();
            for (String key : new String[]{"uuid", "device_token", "onesignal_id", "os", "os_version", "app_version", "brand", "model"}) {
                device.addProperty(key, request.param(key));
            }
            synchronized (state) {
                request.user.devices.put(uuid, device);
            }
            return StubServer.Reply.ok(device);
        });

        server.route("POST", "/api/ae/vy", request -> {
            String code = trimmed(request.param("referral_code"));
            synchronized (state) {
                return StubServer.Reply.ok(new JsonPrimitive(!code.isEmpty() && referrer(state, code) != null));
            }
        });

        server.route("POST", "/api/lut", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            synchronized (state) {
                request.user.token = null;
            }
            return StubServer.Reply.ok(new JsonPrimitive(true));
        });
    }

    /** A new session of the user: {access_token, token_type, user}. */
    private static JsonObject session(State state, State.User user) {
        JsonObject results = new JsonObject();
        results.addProperty("access_token", state.login(user));
        results.addProperty("token_type", "Bearer");
        results.add("user", user.toJson());
        return results;
    }

    /** The user whose referral code (State.User.code) this is, or null. */
    private static State.User referrer(State state, String code) {
        for (State.User user : state.users.values()) {
            if (code.equals(user.code)) {
                return user;
            }
        }
        return null;
    }

    private static void fieldError(JsonObject errors, String field, String message) {
        JsonArray list = errors.has(field) ? errors.getAsJsonArray(field) : new JsonArray();
        list.add(message);
        errors.add(field, list);
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}
