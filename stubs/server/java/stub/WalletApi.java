/*
 * Stand-in server endpoints of the app's wallet area (see StubServer): the wallets per platform
 * with their balances, transfer all, transfer between wallets, the banks, the user's bank cards
 * (up to seed "bank_card_limit"), adding a card, the avatar and the VIP levels.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletApi {

    private WalletApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.route("GET", "/api/mr/wt/idx", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonObject results = new JsonObject();
            results.add("wallets", wallets(state, request.user));
            return StubServer.Reply.ok(results);
        });
        server.route("POST", "/api/mr/wt/tA2w", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            double moved = 0;
            for (String code : user.platformWallets.keySet()) {
                moved += user.platformWallets.get(code);
                user.platformWallets.put(code, 0.0);
            }
            user.balance += moved;
            JsonObject results = new JsonObject();
            results.add("wallets", wallets(state, user));
            return message("Moved " + State.money(moved) + " to the main wallet.", results);
        });
        server.route("POST", "/api/mr/wt/tr", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            String main = state.seed.getAsJsonObject("main_wallet").get("code").getAsString();
            String from = String.valueOf(request.param("from_wallet"));
            String to = String.valueOf(request.param("to_wallet"));
            boolean fromMain = from.equals(main);
            boolean toMain = to.equals(main);
            if (from.equals(to) || (!fromMain && !user.platformWallets.containsKey(from))
                    || (!toMain && !user.platformWallets.containsKey(to))) {
                return StubServer.Reply.error(400, "Choose two different wallets.");
            }
            double amount = fromMain ? user.balance : user.platformWallets.get(from);
            if (amount <= 0) {
                return StubServer.Reply.error(400, "There is nothing to transfer.");
            }
            if (fromMain) {
                user.balance = 0;
            } else {
                user.platformWallets.put(from, 0.0);
            }
            if (toMain) {
                user.balance += amount;
            } else {
                user.platformWallets.put(to, user.platformWallets.get(to) + amount);
            }
            JsonObject results = new JsonObject();
            results.add("wallets", wallets(state, user));
            return message("Transferred " + State.money(amount) + " from " + from + " to " + to + ".", results);
        });
        server.route("GET", "/api/mr/fe/bkLt", request -> {
            JsonArray banks = new JsonArray();
            for (JsonElement bank : state.seed.getAsJsonArray("card_banks")) {
                JsonObject copy = bank.getAsJsonObject().deepCopy();
                copy.addProperty("img", "");
                banks.add(copy);
            }
            JsonObject results = new JsonObject();
            results.add("bank_lists", banks);
            return StubServer.Reply.ok(results);
        });
        server.route("GET", "/api/mr/fe/urBkCd", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonArray cards = new JsonArray();
            for (JsonObject card : request.user.bankCards) {
                cards.add(cardJson(state, card));
            }
            JsonObject results = new JsonObject();
            results.add("user_bank_cards", cards);
            results.add("bank_card_limit", state.seed.get("bank_card_limit"));
            return StubServer.Reply.ok(results);
        });
        server.route("POST", "/api/mr/fe/adUrBkCd", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            int limit = state.seed.get("bank_card_limit").getAsInt();
            if (user.bankCards.size() >= limit) {
                return StubServer.Reply.error(422, "You can add at most " + limit + " bank cards.");
            }
            String bankId = request.param("bk_id");
            String name = request.param("bk_at_ne");
            String number = request.param("bk_at_nr");
            JsonObject bank = null;
            for (JsonElement b : state.seed.getAsJsonArray("card_banks")) {
                if (b.getAsJsonObject().get("id").getAsString().equals(bankId)) {
                    bank = b.getAsJsonObject();
                }
            }
            if (bank == null || name == null || name.isEmpty() || number == null || number.isEmpty()) {
                return StubServer.Reply.error(422, "Choose a bank and enter the holder name and account number.");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", user.bankCards.size() + 1);
            card.add("bank_id", bank.get("id"));
            card.addProperty("bank_account_name", name);
            card.addProperty("bank_account_number", number);
            user.bankCards.add(card);
            return message("Bank card added.", cardJson(state, card));
        });
        server.route("PUT", "/api/mr/ueUrAr", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            int avatar = Integer.parseInt(String.valueOf(request.param("avatar_id")));
            if (avatar < 1 || avatar > state.seed.get("avatar_count").getAsInt()) {
                return StubServer.Reply.error(422, "There is no such avatar.");
            }
            user.avatarId = avatar;
            return message("Avatar updated.", user.toJson());
        });
        server.route("GET", "/api/vp/ll", request -> {
            JsonObject results = new JsonObject();
            results.add("vip_levels", state.seed.get("vip_levels"));
            return StubServer.Reply.ok(results);
        });
    }

    /** {"status": 200, "message": message, "results": results} */
    static StubServer.Reply message(String message, JsonElement results) {
        JsonObject root = new JsonObject();
        root.addProperty("status", 200);
        root.addProperty("message", message);
        root.add("results", results);
        return StubServer.Reply.json(200, root);
    }

    /** The main wallet and the platform wallets, with their total. */
    static JsonObject wallets(State state, State.User user) {
        JsonArray list = new JsonArray();
        JsonObject mainWallet = state.seed.getAsJsonObject("main_wallet");
        list.add(wallet(mainWallet.get("code").getAsString(), mainWallet.get("name").getAsString(), user.balance));
        double total = user.balance;
        for (JsonElement platform : state.seed.getAsJsonArray("platforms")) {
            String code = platform.getAsJsonObject().get("code").getAsString();
            double balance = user.platformWallets.get(code);
            total += balance;
            list.add(wallet(code, platform.getAsJsonObject().get("name").getAsString(), balance));
        }
        JsonObject wallets = new JsonObject();
        wallets.addProperty("total", State.money(total));
        wallets.add("wallets", list);
        return wallets;
    }

    static JsonObject wallet(String code, String name, double balance) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("wallet_code", code);
        wallet.addProperty("name", name);
        wallet.addProperty("img", "");
        wallet.addProperty("balance", State.money(balance));
        wallet.addProperty("balance_value", State.money(balance));
        return wallet;
    }

    /** The bank of seed "card_banks" with that id. */
    static JsonObject bank(State state, int id) {
        for (JsonElement bank : state.seed.getAsJsonArray("card_banks")) {
            if (bank.getAsJsonObject().get("id").getAsInt() == id) {
                return bank.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no bank " + id);
    }

    /** A stored card (id, bank_id, bank_account_name, bank_account_number) with its bank. */
    static JsonObject cardJson(State state, JsonObject card) {
        JsonObject json = card.deepCopy();
        JsonObject bank = bank(state, card.get("bank_id").getAsInt());
        JsonObject bankJson = new JsonObject();
        bankJson.add("id", bank.get("id"));
        bankJson.add("name", bank.get("name"));
        bankJson.addProperty("img", "");
        bankJson.add("min_withdrawal", bank.get("min_withdrawal"));
        bankJson.add("max_withdrawal", bank.get("max_withdrawal"));
        bankJson.add("prefix", bank.get("prefix"));
        json.add("bank", bankJson);
        return json;
    }
}
