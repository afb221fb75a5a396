/*
 * Stand-in server endpoints of the app's funds area (see StubServer): the rebate and affiliate
 * amounts the user can collect, and both collects (the amount moves to the main wallet; more than
 * is available is refused).
 */
package stub;

import com.google.gson.JsonObject;

final class FundsApi {

    private FundsApi() {
    }

    static void register(StubServer server) {
        server.route("GET", "/api/mr/funds", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonObject results = new JsonObject();
            results.addProperty("rebate", State.money(user.rebate));
            results.addProperty("affiliate", State.money(user.affiliate));
            results.addProperty("wallet_balance", State.money(user.balance));
            return StubServer.Reply.ok(results);
        });
        server.route("POST", "/api/mr/re/ct", request -> collect(request, true));
        server.route("POST", "/api/mr/ae/ct", request -> collect(request, false));
    }

    /** Moves the requested amount of the rebate (or affiliate) amount to the main wallet. */
    private static StubServer.Reply collect(StubServer.Request request, boolean rebate) {
        State.User user = request.user;
        if (user == null) {
            return StubServer.Reply.unauthorized();
        }
        String kind = rebate ? "rebate" : "affiliate";
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(request.param("amount")).trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return StubServer.Reply.error(422, "Enter the " + kind + " amount to collect.");
        }
        double available = rebate ? user.rebate : user.affiliate;
        if (amount > available) {
            return StubServer.Reply.error(422, "Only " + State.money(available) + " " + kind + " is available.");
        }
        if (rebate) {
            user.rebate -= amount;
        } else {
            user.affiliate -= amount;
        }
        user.balance += amount;
        return WalletApi.message("Collected " + State.money(amount) + " " + kind + " to the main wallet.",
                user.toJson());
    }
}
