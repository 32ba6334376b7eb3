// Stand-in backend: in-memory state built fresh from /stub-data.json for every server start.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /** Per-account state (customers and sellers alike, keyed by UserID). */
    static final class Account {
        final List<int[]> cart = new ArrayList<>();            // {cartId, stockId}
        final List<int[]> jewelleryCart = new ArrayList<>();   // {cartId, jewelleryStockId, qty}
        final Set<Integer> watch = new LinkedHashSet<>();
        final Set<Integer> jewelleryWatch = new LinkedHashSet<>();
        final Set<Integer> compare = new LinkedHashSet<>();
        final Set<Integer> readNotifications = new LinkedHashSet<>();
        final List<JsonObject> recent = new ArrayList<>();
        final List<JsonObject> saved = new ArrayList<>();
        final List<JsonObject> demands = new ArrayList<>();
        String lastExport = "";
        String token = "";
    }

    final JsonObject seed;
    final String generalSettingKey;
    final String mobileKey;
    final String sellerModePassword;
    final JsonObject generalSetting;
    final JsonObject domain;
    final JsonObject contact;
    final JsonObject masters;
    final JsonObject jewelleryMasters;
    final JsonObject rapPrices;
    final List<JsonObject> users;
    final List<JsonObject> sellers;
    final List<JsonObject> stones;
    final List<JsonObject> jewellery;
    final List<JsonObject> notifications;
    final List<JsonObject> orders;
    final List<JsonObject> countries;
    final List<JsonObject> states;
    final List<JsonObject> cities;
    final List<JsonObject> caretSizes;
    final List<JsonObject> outbox = new ArrayList<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final Map<Integer, Account> accounts = new HashMap<>();
    final Path filesDir;
    int nextId = 5000;

    Store() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) {
                throw new IOException("stub-data.json is not on the classpath");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        generalSettingKey = seed.get("GeneralSettingApiKey").getAsString();
        sellerModePassword = seed.get("SellerModePassword").getAsString();
        generalSetting = seed.getAsJsonObject("GeneralSetting");
        mobileKey = generalSetting.get("Mobile_ApiKey").getAsString();
        domain = seed.getAsJsonObject("Domain");
        contact = seed.getAsJsonObject("Contact");
        masters = seed.getAsJsonObject("Masters");
        jewelleryMasters = seed.getAsJsonObject("JewelleryMasters");
        rapPrices = seed.getAsJsonObject("RapPrices");
        users = J.list(seed.getAsJsonArray("Users"));
        sellers = J.list(seed.getAsJsonArray("Sellers"));
        stones = J.list(seed.getAsJsonArray("Stones"));
        jewellery = J.list(seed.getAsJsonArray("Jewellery"));
        notifications = J.list(seed.getAsJsonArray("Notifications"));
        orders = J.list(seed.getAsJsonArray("Orders"));
        countries = J.list(seed.getAsJsonArray("Countries"));
        states = J.list(seed.getAsJsonArray("States"));
        cities = J.list(seed.getAsJsonArray("Cities"));
        caretSizes = J.list(seed.getAsJsonArray("CaretSizeList"));
        for (JsonObject s : stones) {
            s.add("Ori_Cost_Rate", s.get("Cost_Rate"));
            s.add("Ori_Cost_Amt", s.get("Cost_Amt"));
            s.add("Ori_Cost_Discount", s.get("Cost_Discount"));
            s.addProperty("PriceRevised", false);
        }
        for (JsonObject o : orders) {
            JsonArray snap = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("StockIDs")) {
                snap.add(stone(id.getAsInt()).deepCopy());
            }
            o.add("Stones", snap);
            copyAddress(o, user(J.integer(o, "UserID")));
        }
        loadPerUser("Watchlists", (a, v) -> a.watch.add(v.getAsInt()));
        loadPerUser("JewelleryWatchlists", (a, v) -> a.jewelleryWatch.add(v.getAsInt()));
        loadPerUser("Carts", (a, v) -> a.cart.add(new int[]{nextId++, v.getAsInt()}));
        loadPerUser("JewelleryCarts", (a, v) -> a.jewelleryCart.add(new int[]{nextId++, v.getAsJsonArray().get(0).getAsInt(), v.getAsJsonArray().get(1).getAsInt()}));
        loadPerUser("SavedSearches", (a, v) -> {
            JsonObject sv = v.getAsJsonObject();
            JsonObject filters = Search.normalize(sv.getAsJsonObject("Filters"));
            filters.addProperty("SearchName", J.str(sv, "SearchName"));
            a.saved.add(J.obj("HistoryID", nextId++, "SearchName", J.str(sv, "SearchName"), "SearchDate", J.str(sv, "SearchDate"), "Filters", filters));
        });
        filesDir = Files.createTempDirectory("gdp-stub-files");
    }

    private interface PerUser {
        void add(Account a, JsonElement v);
    }

    private void loadPerUser(String key, PerUser f) {
        JsonObject m = seed.getAsJsonObject(key);
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            Account a = account(Integer.parseInt(e.getKey()));
            for (JsonElement v : e.getValue().getAsJsonArray()) {
                f.add(a, v);
            }
        }
    }

    Account account(int userId) {
        return accounts.computeIfAbsent(userId, k -> new Account());
    }

    JsonObject user(int id) {
        for (JsonObject u : users) {
            if (J.integer(u, "UserID") == id) {
                return u;
            }
        }
        return null;
    }

    JsonObject seller(int id) {
        for (JsonObject u : sellers) {
            if (J.integer(u, "UserID") == id) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByLogin(String login) {
        for (JsonObject u : users) {
            if (J.str(u, "Login_Name").equalsIgnoreCase(login.trim())) {
                return u;
            }
        }
        return null;
    }

    JsonObject stone(int id) {
        for (JsonObject s : stones) {
            if (J.integer(s, "Stock_ID") == id) {
                return s;
            }
        }
        return null;
    }

    /** A stone by Stock_ID, Stone_No or certificate number. */
    JsonObject stoneByToken(String token) {
        String t = token.trim();
        for (JsonObject s : stones) {
            if (J.str(s, "Stock_ID").equals(t) || J.str(s, "Stone_No").equalsIgnoreCase(t) || J.str(s, "Lab_Report_No").equalsIgnoreCase(t)) {
                return s;
            }
        }
        return null;
    }

    List<JsonObject> stonesFromCsv(String csv) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : csv.split("[,\\s]+")) {
            JsonObject s = t.isEmpty() ? null : stoneByToken(t.split(":")[0]);
            if (s != null && !out.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    JsonObject jewel(int id) {
        for (JsonObject j : jewellery) {
            if (J.integer(j, "Stock_ID") == id) {
                return j;
            }
        }
        return null;
    }

    JsonObject order(int id) {
        for (JsonObject o : orders) {
            if (J.integer(o, "WebOrder_ID") == id) {
                return o;
            }
        }
        return null;
    }

    String name(List<JsonObject> list, int id) {
        for (JsonObject o : list) {
            if (J.integer(o, "ID") == id) {
                return J.str(o, "Name");
            }
        }
        return "";
    }

    /** Copies the account's address as the default billing/shipping address of an order. */
    void copyAddress(JsonObject order, JsonObject u) {
        for (String side : new String[]{"Billing", "Shipping"}) {
            order.addProperty(side + "_Name", J.str(u, "Full_Name"));
            order.addProperty(side + "_AddressLine1", J.str(u, "Address1"));
            order.addProperty(side + "_AddressLine2", J.str(u, "Address2"));
            order.addProperty(side + "_Country_ID", J.integer(u, "Country_ID"));
            order.addProperty(side + "_State", J.integer(u, "State_ID"));
            order.addProperty(side + "_City", J.integer(u, "City_ID"));
            order.addProperty(side + "_Zip_Code", J.str(u, "Zip_Code"));
        }
    }

    /** Rap list price per carat of a white stone (ROUND table for rounds, PEAR table otherwise). */
    double rap(String shape, double weight, String color, String clarity) {
        JsonObject table = rapPrices.getAsJsonObject("ROUND".equalsIgnoreCase(shape) ? "ROUND" : "PEAR");
        JsonArray clarities = seed.getAsJsonArray("RapClarities");
        int ci = -1;
        for (int k = 0; k < clarities.size(); k++) {
            if (clarities.get(k).getAsString().equalsIgnoreCase(clarity)) {
                ci = k;
            }
        }
        for (Map.Entry<String, JsonElement> e : table.entrySet()) {
            String[] r = e.getKey().split("-");
            if (weight >= Double.parseDouble(r[0]) && weight < Double.parseDouble(r[1]) + 0.01) {
                JsonElement row = e.getValue().getAsJsonObject().get(color.toUpperCase(Locale.ROOT));
                return row == null || ci < 0 ? 0 : row.getAsJsonArray().get(ci).getAsDouble();
            }
        }
        return 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    void deleteFiles() {
        try (var paths = Files.list(filesDir)) {
            paths.forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
        filesDir.toFile().delete();
    }
}
