/*
 * Stand-in server state, in memory: the seed data (countries, languages, games, banks, FAQ,
 * contacts) from stub/seed.json, and the users with their session, balances and records.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {

    /** One account and everything the server keeps for it. */
    public final class User {
        public final String username;
        public String password;
        public String token;
        public String code;
        public String locale = "en";
        public String countryCode = "";
        public int avatarId = 1;
        public boolean verified = true;
        public double balance;
        public final Map<String, Double> platformWallets = new LinkedHashMap<>();
        public final List<JsonObject> bankCards = new ArrayList<>();
        public final List<JsonObject> deposits = new ArrayList<>();
        public final List<JsonObject> withdrawals = new ArrayList<>();
        public final List<JsonObject> inbox = new ArrayList<>();
        public double rebate;
        public double affiliate;
        /** The devices registered for the user (POST /api/de/rr), one per uuid. */
        public final Map<String, JsonObject> devices = new LinkedHashMap<>();

        User(String username, String password) {
            this.username = username;
            this.password = password;
        }

        /** The user object the app stores after login. */
        public JsonObject toJson() {
            JsonObject object = new JsonObject();
            object.addProperty("username", username);
            object.addProperty("code", code);
            object.addProperty("avatar_id", avatarId);
            object.addProperty("wallet_balance", money(balance));
            object.addProperty("locale", locale);
            object.addProperty("country_code", countryCode);
            object.addProperty("currency", "");
            for (JsonElement country : seed.getAsJsonArray("countries")) {
                if (country.getAsJsonObject().get("code").getAsString().equals(countryCode)) {
                    object.add("currency", country.getAsJsonObject().get("currency"));
                }
            }
            return object;
        }
    }

    /** The version the server calls latest; an app sending another one is told to update. */
    public String currentVersion;
    /** While set, every API call answers 503 with this message. */
    public String maintenance;
    public JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();

    State() {
        reset();
    }

    /** Back to the seed: no users but those it lists, no maintenance. */
    public synchronized void reset() {
        try (InputStreamReader reader = new InputStreamReader(
                State.class.getResourceAsStream("/stub/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub/seed.json", e);
        }
        currentVersion = seed.get("current_version").getAsString();
        maintenance = null;
        users.clear();
        JsonArray seededUsers = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        for (int i = 0; i < seededUsers.size(); i++) {
            JsonObject u = seededUsers.get(i).getAsJsonObject();
            User user = addUser(u.get("username").getAsString(), u.get("password").getAsString());
            user.balance = u.has("balance") ? u.get("balance").getAsDouble() : 0;
        }
    }

    public synchronized User addUser(String username, String password) {
        User user = new User(username, password);
        user.code = String.valueOf(100000 + users.size() + 1);
        JsonArray platforms = seed.has("platforms") ? seed.getAsJsonArray("platforms") : new JsonArray();
        for (int i = 0; i < platforms.size(); i++) {
            user.platformWallets.put(platforms.get(i).getAsJsonObject().get("code").getAsString(), 0.0);
        }
        users.put(username, user);
        return user;
    }

    /** A new session token for the user. */
    public synchronized String login(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }

    public synchronized User userByToken(String token) {
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }
}
