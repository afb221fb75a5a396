/*
 * Stand-in server endpoints of the app's main area (see StubServer): the home data (game list and
 * banners), a game's product details (with the instant transfer data for a game on a platform
 * wallet), the wallet balance, the latest platform wallets, the campaign list link and the
 * customer-service contacts.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class MainApi {

    private MainApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        // The games of a group (group_code, default the seed's main code): the top level, or the
        // games of one game type (ge_te_id). VIP games are locked below the VIP balance.
        server.route("GET", "/api/ct/geTeLg", request -> {
            JsonObject seed = state.seed;
            String mainCode = request.param("group_code");
            if (mainCode == null || mainCode.isEmpty()) {
                mainCode = seed.get("game_main_code").getAsString();
            }
            String typeId = request.param("ge_te_id");
            JsonArray games = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                String parent = game.has("parent") ? game.get("parent").getAsString() : "";
                if (!parent.equals(typeId == null ? "" : typeId)) {
                    continue;
                }
                JsonObject item = game.deepCopy();
                item.remove("vip_only");
                item.remove("parent");
                boolean locked = game.get("vip_only").getAsBoolean() && (request.user == null
                        || request.user.balance < seed.get("vip_min_balance").getAsDouble());
                item.addProperty("locked", locked);
                item.addProperty("locked_message", locked ? seed.get("vip_locked_message").getAsString() : "");
                games.add(item);
            }
            JsonArray banners = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("home_banners")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("img", server.baseUrl() + element.getAsJsonObject().get("img").getAsString());
                banner.addProperty("link", server.baseUrl() + element.getAsJsonObject().get("link").getAsString());
                banners.add(banner);
            }
            JsonObject media = new JsonObject();
            media.add("home_banners", banners);
            JsonObject results = new JsonObject();
            results.addProperty("main_code", mainCode);
            results.add("games", games);
            results.add("media", media);
            return StubServer.Reply.ok(results);
        });
        // The page of one game for the signed-in user: a game type or a single game (ge_te_id, and
        // product_code for a single game), or a game of that type (its product_code).
        server.route("GET", "/api/mr/pt/ld", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            String typeId = String.valueOf(request.param("ge_te_id"));
            String code = request.param("product_code") == null ? "" : request.param("product_code");
            for (JsonElement element : state.seed.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                String parent = game.has("parent") ? game.get("parent").getAsString() : "";
                if ((game.get("id").getAsString().equals(typeId) || parent.equals(typeId))
                        && game.get("code").getAsString().equals(code)) {
                    if (game.get("vip_only").getAsBoolean()
                            && request.user.balance < state.seed.get("vip_min_balance").getAsDouble()) {
                        return StubServer.Reply.error(403, state.seed.get("vip_locked_message").getAsString());
                    }
                    JsonObject results = new JsonObject();
                    results.addProperty("ge_te_id", typeId);
                    results.addProperty("product_code", code);
                    results.addProperty("url", server.baseUrl() + "play/" + typeId
                            + (code.isEmpty() ? "" : "/" + code) + "?player=" + request.user.code);
                    if (game.has("platform")) {
                        // A game on a platform wallet: the instant transfer data (main wallet to
                        // the platform's) and the game account of the user there.
                        String platform = game.get("platform").getAsString();
                        JsonArray wallets = WalletApi.wallets(state, request.user).getAsJsonArray("wallets");
                        JsonObject user = new JsonObject();
                        user.add("wallet", wallets.get(0));
                        results.add("user", user);
                        for (JsonElement wallet : wallets) {
                            if (wallet.getAsJsonObject().get("wallet_code").getAsString().equals(platform)) {
                                results.add("platform_wallet", wallet);
                            }
                        }
                        results.addProperty("redirect", "");
                        results.addProperty("screen", "Landscape");
                        results.addProperty("platform_type", "h5");
                        results.addProperty("username", platform.toLowerCase() + request.user.code);
                        results.addProperty("password", Integer.toHexString((platform + request.user.username).hashCode()));
                    }
                    return StubServer.Reply.ok(results);
                }
            }
            return StubServer.Reply.error(404, "No such game");
        });
        // The main wallet balance of the signed-in user.
        server.route("GET", "/api/mr/ltWtBe", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonObject results = new JsonObject();
            results.addProperty("wallet_balance", State.money(request.user.balance));
            return StubServer.Reply.ok(results);
        });
        // The signed-in user's platform wallets, with the transfer flag.
        server.route("GET", "/api/mr/wt/lpw", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonArray wallets = new JsonArray();
            for (Map.Entry<String, Double> entry : request.user.platformWallets.entrySet()) {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("code", entry.getKey());
                wallet.addProperty("name", platformName(state, entry.getKey()));
                wallet.addProperty("balance", State.money(entry.getValue()));
                wallets.add(wallet);
            }
            JsonObject results = new JsonObject();
            results.add("wallet_transfer_enabled", state.seed.getAsJsonObject("flags").get("wallet_transfer_enabled"));
            results.add("platform_wallets", wallets);
            return StubServer.Reply.ok(results);
        });
        // The campaign list page of the signed-in user's country.
        server.route("GET", "/api/mr/rd/campaign-list", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            String country = request.user.countryCode == null || request.user.countryCode.isEmpty()
                    ? "" : "?country_code=" + request.user.countryCode;
            return StubServer.Reply.ok(new com.google.gson.JsonPrimitive(
                    server.baseUrl() + state.seed.get("campaign_path").getAsString() + request.user.code + country));
        });
    }

    private static String platformName(State state, String code) {
        for (JsonElement element : state.seed.getAsJsonArray("platforms")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }
}
