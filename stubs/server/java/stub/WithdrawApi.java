/*
 * Stand-in server endpoints of the app's withdraw area (see StubServer): the withdraw page data
 * (balance, the user's cards with their bank's limits, the verified flag) and the withdrawal.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WithdrawApi {

    private WithdrawApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.route("GET", "/api/mr/ww/wwPeDa", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonArray cards = new JsonArray();
            for (JsonObject card : user.bankCards) {
                cards.add(WalletApi.cardJson(state, card));
            }
            JsonObject results = new JsonObject();
            results.addProperty("wallet_balance", user.balance);
            results.addProperty("user_verify", user.verified);
            results.add("user_bank_cards", cards);
            return StubServer.Reply.ok(results);
        });
        server.route("POST", "/api/mr/ww/wl", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            String cardId = request.param("bank_card_id");
            JsonObject card = null;
            for (JsonObject c : user.bankCards) {
                if (c.get("id").getAsString().equals(cardId)) {
                    card = c;
                }
            }
            if (card == null) {
                return StubServer.Reply.error(422, "The bank card was not found.");
            }
            double amount = Double.parseDouble(String.valueOf(request.param("amount")));
            JsonObject bank = WalletApi.bank(state, card.get("bank_id").getAsInt());
            double min = bank.get("min_withdrawal").getAsDouble();
            double max = bank.get("max_withdrawal").getAsDouble();
            if (amount < min || amount > max) {
                return StubServer.Reply.error(422, "The amount must be between " + State.money(min)
                        + " and " + State.money(max) + ".");
            }
            if (amount > user.balance) {
                return StubServer.Reply.error(422, "Insufficient balance: " + State.money(user.balance) + " available.");
            }
            user.balance -= amount;
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("id", user.withdrawals.size() + 1);
            withdrawal.addProperty("bank_card_id", card.get("id").getAsInt());
            withdrawal.addProperty("amount", State.money(amount));
            withdrawal.addProperty("status", "pending");
            user.withdrawals.add(withdrawal);
            JsonObject root = new JsonObject();
            root.addProperty("status", 200);
            root.addProperty("message", "Withdrawal of " + State.money(amount) + " submitted.");
            return StubServer.Reply.json(200, root);
        });
    }
}
