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
