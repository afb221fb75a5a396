/*
 * Stand-in server endpoints of the app's start: the master domain's API domain list, the version
 * check with the start data, and the APK download.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartApi {

    private StartApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.route("POST", "/api/dn/lt", request -> {
            if (state.maintenance != null) {
                return StubServer.Reply.error(503, state.maintenance);
            }
            JsonObject results = new JsonObject();
            JsonArray domains = new JsonArray();
            domains.add(server.baseUrl());
            results.add("domain_list", domains);
            return StubServer.Reply.ok(results);
        });
        server.route("GET", "/api/version", request -> {
            if (state.maintenance != null) {
                return StubServer.Reply.error(503, state.maintenance);
            }
            JsonObject seed = state.seed;
            JsonObject version = new JsonObject();
            version.addProperty("isLatest", state.currentVersion.equals(request.param("version")));
            version.addProperty("app_version", state.currentVersion);
            version.addProperty("download_url", server.baseUrl() + "download/app.apk");
            JsonObject results = new JsonObject();
            results.add("appVersion", version);
            results.add("countries", seed.get("countries"));
            results.add("languages", seed.get("languages"));
            JsonArray images = new JsonArray();
            for (JsonElement image : seed.getAsJsonArray("images")) {
                JsonObject absolute = new JsonObject();
                for (String key : image.getAsJsonObject().keySet()) {
                    absolute.addProperty(key, server.baseUrl() + image.getAsJsonObject().get(key).getAsString());
                }
                images.add(absolute);
            }
            results.add("images", images);
            JsonObject flags = seed.getAsJsonObject("flags");
            results.add("show_redemption_gimmick", flags.get("show_redemption_gimmick"));
            results.add("socket_enabled", flags.get("socket_enabled"));
            results.add("wallet_transfer_enabled", flags.get("wallet_transfer_enabled"));
            JsonObject resultFlags = new JsonObject();
            resultFlags.add("lucky6", flags.get("lucky6"));
            results.add("flags", resultFlags);
            JsonObject media = new JsonObject();
            media.add("home_banners", new JsonArray());
            results.add("media", media);
            return StubServer.Reply.ok(results);
        });
        server.route("GET", "/download/app.apk", request -> new StubServer.Reply(200,
                ("stand-in package of version " + state.currentVersion).getBytes(), "application/vnd.android.package-archive"));
        server.route("GET", "/media/banner.png", request -> new StubServer.Reply(200,
                StartApi.class.getResourceAsStream("/stub/banner.png").readAllBytes(), "image/png"));
    }
}
