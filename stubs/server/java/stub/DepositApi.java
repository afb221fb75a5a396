/*
 * Stand-in server endpoints of the app's deposit area (see StubServer): the payment channels of a
 * country with their merchant accounts and QR images, deposit ticket creation (multipart, stored
 * as pending in the user's deposits) and the deposit history.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

final class DepositApi {

    private DepositApi() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.route("GET", "/api/ct/pn", request -> {
            JsonArray channels = channels(state, request.param("country_code")).deepCopy();
            for (JsonElement channel : channels) {
                JsonObject c = channel.getAsJsonObject();
                c.add("promotions", c.remove("with_promotions").getAsBoolean() ? state.seed.get("deposit_promotions") : new JsonArray());
                for (JsonElement method : c.getAsJsonArray("payment_methods")) {
                    for (JsonElement bank : method.getAsJsonObject().getAsJsonArray("banks")) {
                        JsonArray accounts = bank.getAsJsonObject().getAsJsonArray("bank_accounts");
                        for (int i = 0; accounts != null && i < accounts.size(); i++) {
                            JsonObject account = accounts.get(i).getAsJsonObject();
                            account.addProperty("qr_code", server.baseUrl() + "media/qr.png?account=" + account.get("bank_account_number").getAsString());
                        }
                    }
                }
            }
            JsonObject results = new JsonObject();
            results.add("channels", channels);
            results.addProperty("has_active_cards", request.user != null && !request.user.bankCards.isEmpty());
            return StubServer.Reply.ok(results);
        });
        // The QR image of an account: its number's bits as black and white modules.
        server.route("GET", "/media/qr.png", request -> {
            byte[] number = String.valueOf(request.param("account")).getBytes();
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    int bit = (y / 8) * 8 + x / 8;
                    boolean dark = number.length > 0 && ((number[bit % number.length] >> (bit / number.length % 8)) & 1) == 1;
                    image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new StubServer.Reply(200, png.toByteArray(), "image/png");
        });
        server.route("POST", "/api/mr/dt/create", request -> {
            State.User user = request.user;
            if (user == null) {
                return StubServer.Reply.unauthorized();
            }
            JsonObject channel = null;
            JsonObject bank = null;
            for (String country : state.seed.getAsJsonObject("deposit_channels").keySet()) {
                for (JsonElement each : channels(state, country)) {
                    for (JsonElement method : each.getAsJsonObject().getAsJsonArray("payment_methods")) {
                        for (JsonElement b : method.getAsJsonObject().getAsJsonArray("banks")) {
                            if (b.getAsJsonObject().get("id").getAsString().equals(request.param("payment_bank_id"))) {
                                channel = each.getAsJsonObject();
                                bank = b.getAsJsonObject();
                            }
                        }
                    }
                }
            }
            if (bank == null) {
                return StubServer.Reply.error(422, "Please choose a bank.");
            }
            double amount;
            try {
                amount = Double.parseDouble(request.param("dt_at"));
            } catch (RuntimeException e) {
                amount = -1;
            }
            if (!"reload_pin".equals(request.param("pt_md")) && (amount < bank.get("min_amount").getAsDouble() || amount > bank.get("max_amount").getAsDouble())) {
                return StubServer.Reply.error(422, "The amount must be between " + bank.get("min_amount") + " and " + bank.get("max_amount") + ".");
            }
            if ("bank".equals(channel.get("type").getAsString()) && !request.files.containsKey("slip")) {
                return StubServer.Reply.error(422, "Please upload the receipt.");
            }
            JsonObject deposit = new JsonObject();
            deposit.addProperty("reference_no", "DT" + (100000 + user.deposits.size() + 1));
            deposit.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            deposit.addProperty("payment_method", bank.get("bank_name").getAsString());
            deposit.addProperty("currency", channel.get("currency").getAsString());
            deposit.addProperty("amount", State.money(Math.max(amount, 0)));
            deposit.addProperty("status", "Pending");
            deposit.addProperty("remark", request.params.getOrDefault("re_nr", ""));
            deposit.addProperty("channel", channel.get("code").getAsString());
            deposit.addProperty("account_id", request.params.getOrDefault("cy_bk_id", ""));
            deposit.addProperty("promo_code", request.params.getOrDefault("pn_ce", ""));
            deposit.addProperty("transfer_date", request.params.getOrDefault("dt_te", ""));
            deposit.addProperty("receipt_bytes", request.files.containsKey("slip") ? request.files.get("slip").length : 0);
            synchronized (state) {
                user.deposits.add(deposit);
            }
            JsonObject adapter = new JsonObject();
            adapter.addProperty("redirect_url", "provider".equals(channel.get("type").getAsString())
                    ? server.baseUrl() + "pay?reference_no=" + deposit.get("reference_no").getAsString() : null);
            JsonObject results = new JsonObject();
            results.addProperty("reference_no", deposit.get("reference_no").getAsString());
            results.add("adapter", adapter);
            JsonObject root = new JsonObject();
            root.addProperty("status", 200);
            root.addProperty("message", "Your deposit " + deposit.get("reference_no").getAsString() + " was received and is pending.");
            root.add("results", results);
            return StubServer.Reply.json(200, root);
        });
        server.route("GET", "/pay", request -> new StubServer.Reply(200,
                ("<html><body>Payment page of deposit " + request.param("reference_no") + "</body></html>").getBytes(), "text/html"));
        server.route("GET", "/api/mr/dt", request -> {
            if (request.user == null) {
                return StubServer.Reply.unauthorized();
            }
            String status = request.param("filter_status");
            JsonArray rows = new JsonArray();
            synchronized (state) {
                for (int i = request.user.deposits.size() - 1; i >= 0; i--) {
                    JsonObject deposit = request.user.deposits.get(i);
                    if (status == null || status.isEmpty() || status.equalsIgnoreCase(deposit.get("status").getAsString())) {
                        rows.add(deposit);
                    }
                }
            }
            return StubServer.Reply.ok(rows);
        });
    }

    /** The seed's deposit channels of a country; none for another country. */
    private static JsonArray channels(State state, String countryCode) {
        JsonObject byCountry = state.seed.getAsJsonObject("deposit_channels");
        return countryCode != null && byCountry.has(countryCode) ? byCountry.getAsJsonArray(countryCode) : new JsonArray();
    }
}
