/*
 * Stand-in server endpoints of the app's support area (see StubServer): the FAQ and the
 * customer-service contacts of a country, the user's inbox (list, mark read, delete) and the
 * user's locale.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

final class SupportApi {

    private SupportApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        // Users whose inbox got the seed's messages (once, on their first inbox request).
        Set<State.User> seeded = Collections.newSetFromMap(new WeakHashMap<>());

        server.route("GET", "/api/crSe/fq", request -> {
            JsonObject faqs = state.seed.getAsJsonObject("faqs").getAsJsonObject(String.valueOf(request.param("country_code")));
            JsonElement faq = faqs == null ? null : faqs.get(String.valueOf(request.param("faq_code")));
            if (faq == null) {
                return StubServer.Reply.error(404, "No FAQ for this country.");
            }
            JsonObject results = new JsonObject();
            results.add("faq", faq);
            return StubServer.Reply.ok(results);
        });

        server.route("GET", "/api/crSe/leCt", request -> {
            JsonArray contacts = state.seed.getAsJsonObject("contacts").getAsJsonArray(String.valueOf(request.param("country_code")));
            JsonObject results = new JsonObject();
            results.add("live_chats", contacts == null ? new JsonArray() : contacts);
            return StubServer.Reply.ok(results);
        });

        server.route("GET", "/api/mr/ix", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            synchronized (state) {
                if (seeded.add(user)) {
                    String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    for (JsonElement template : state.seed.getAsJsonArray("inbox_messages")) {
                        JsonObject message = template.getAsJsonObject().deepCopy();
                        message.addProperty("id", nextId(user));
                        message.addProperty("status", "unread");
                        message.addProperty("updated_at", now);
                        user.inbox.add(message);
                    }
                }
                return StubServer.Reply.ok(inboxOf(user));
            }
        });

        server.route("POST", "/api/mr/ueIxRdSs", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            synchronized (state) {
                for (JsonObject message : user.inbox) {
                    if (message.get("id").getAsString().equals(request.param("inbox_message_id"))) {
                        message.addProperty("status", "read");
                        JsonObject results = new JsonObject();
                        results.add("updated_inbox_message", message.deepCopy());
                        return StubServer.Reply.ok(results);
                    }
                }
            }
            return StubServer.Reply.error(404, "Message not found.");
        });

        server.route("POST", "/api/mr/deIxMe", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonArray ids = request.json.has("inbox_message_ids") ? request.json.getAsJsonArray("inbox_message_ids") : new JsonArray();
            if (ids.size() == 0) {
                return StubServer.Reply.error(422, "Choose at least one message.");
            }
            Set<String> toDelete = new HashSet<>();
            for (JsonElement id : ids) {
                toDelete.add(id.getAsString());
            }
            synchronized (state) {
                user.inbox.removeIf(message -> toDelete.contains(message.get("id").getAsString()));
                return StubServer.Reply.ok(inboxOf(user));
            }
        });

        server.route("PUT", "/api/mr/ueUrLePe", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            String locale = request.param("locale");
            for (JsonElement language : state.seed.getAsJsonArray("languages")) {
                if (language.getAsJsonObject().get("code").getAsString().equals(locale)) {
                    user.locale = locale;
                    return StubServer.Reply.ok(user.toJson());
                }
            }
            return StubServer.Reply.error(422, "Unknown language: " + locale);
        });
    }

    /** {"inbox_messages": [...]} with the user's messages. */
    private static JsonObject inboxOf(State.User user) {
        JsonArray messages = new JsonArray();
        for (JsonObject message : user.inbox) {
            messages.add(message.deepCopy());
        }
        JsonObject results = new JsonObject();
        results.add("inbox_messages", messages);
        return results;
    }

    private static int nextId(State.User user) {
        int max = 0;
        for (JsonObject message : user.inbox) {
            max = Math.max(max, message.get("id").getAsInt());
        }
        return max + 1;
    }
}
