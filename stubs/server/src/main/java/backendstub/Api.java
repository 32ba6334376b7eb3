// Stand-in backend: every endpoint of the app's ApiInterface, answering in the shapes of its response models.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Api {

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ApiError(String message) {
            super(message);
        }
    }

    /**
     * Envelope of each endpoint when it fails: L = ResponseModel (Result []), I = ResponseIntModel
     * (Result 0), C = ResponseAddToCart (result 0), A = wrappers whose Result is a list (Result []),
     * anything else = object results (no Result).
     */
    private static final Map<String, Character> KINDS = new HashMap<>();

    static {
        for (String p : new String[]{"registration", "get-country-list", "get-state-list", "get-city-list", "forget-password",
                "get-saved-search-template-list", "get-compare-list", "get-customer-demand-list", "get-recent-search-list",
                "get-cart-list", "remove-cart-item-by-cartids", "get-delivered-ready-for-pickup-list",
                "get-pending-ready-for-pickup-list", "get-push-notifications-list", "get-web-customer-list"}) {
            KINDS.put(p, 'L');
        }
        for (String p : new String[]{"get-search-stock-count", "get-push-notifications-count", "edit-push-notifications",
                "save-demand-detail", "remove-demand-by-demandid", "seller-login-check", "logout"}) {
            KINDS.put(p, 'I');
        }
        for (String p : new String[]{"jewellery-diamond-add-to-cart", "jewellery-diamond-remove-cart", "update-seller-manualstock-price"}) {
            KINDS.put(p, 'C');
        }
        for (String p : new String[]{"get-jewellery-type-subtype-list-millionhands", "get-jewellery-product-list-millionhands",
                "jewellery-master-list", "get-event-list", "get-jewellery-base-metal-purity-and-color-rate", "get-jewellery-watchlist"}) {
            KINDS.put(p, 'A');
        }
    }

    private final Store st;
    private String base;

    Api(Store st) {
        this.st = st;
    }

    /** Answers one call; base is "http://localhost:PORT/". */
    JsonObject handle(String path, JsonObject req, String base) {
        this.base = base;
        String p = path.toLowerCase(Locale.ROOT);
        try {
            if (!p.equals("general-setting")) {
                String key = J.s(req, "Api_key", "ApiKey");
                if (!key.isEmpty() && !key.equals(st.mobileKey)) {
                    throw new ApiError("Invalid API key");
                }
            }
            return call(p, req);
        } catch (ApiError e) {
            JsonObject r = J.obj("ReturnCode", "0", "Message", e.getMessage(), "IsSessionExpire", false, "IsSuccess", false, "Error", e.getMessage());
            char kind = KINDS.getOrDefault(p, 'O');
            if (kind == 'L' || kind == 'A') {
                r.add("Result", new JsonArray());
            } else if (kind == 'I') {
                r.addProperty("Result", 0);
            } else if (kind == 'C') {
                r.addProperty("result", 0);
            }
            return r;
        } catch (IOException e) {
            return J.obj("ReturnCode", "0", "Message", "Server error: " + e.getMessage(), "IsSessionExpire", false, "IsSuccess", false);
        }
    }

    static boolean known(String path) {
        return ENDPOINTS.contains(path.toLowerCase(Locale.ROOT));
    }

    static final Set<String> ENDPOINTS = Set.of("login", "registration", "get-country-list", "get-state-list", "get-city-list",
            "forget-password", "stock-search-diamond", "get-my-profile-detail", "edit-my-profile", "edit-additional-info",
            "change-password", "save-contact-detail", "get-search-stock-count", "get-push-notifications-count",
            "edit-push-notifications", "save-demand-detail", "get-search-stock", "get-dashboard-detail", "add-to-hold",
            "add-to-watch-list", "add-to-cart", "get-stock-hold", "remove-from-hold", "get-stock-watchlist",
            "remove-from-watch-list", "stock-excel-send-mail", "get-stock-exclusive-list", "get-stock-detail-common",
            "get-stock-by-demandid", "save-search-template", "get-saved-search-template-list", "add-to-compare",
            "get-compare-list", "get-customer-demand-list", "get-recent-search-list", "get-cart-list",
            "remove-cart-item-by-cartids", "remove-demand-by-demandid", "remove-saved-search-template",
            "get-delivered-ready-for-pickup-list", "get-pending-ready-for-pickup-list", "get-order-list",
            "get-order-detail-by-order-id", "get-calculator-detail-list", "get-new-arrival-stone-list", "confirm-order",
            "remove-from-compare-list", "get-rape-price-list", "export-ready-for-pickup-stock-data",
            "get-rape-search-stock-count", "order-detail-excel-export", "order-summary-excel-export",
            "get-push-notifications-list", "export-stock-data", "get-web-customer-list", "seller-login",
            "seller-login-check", "logout", "get-domain-data", "get-contact-detail-by-seller-or-customer-id",
            "edit-my-profile-rushi", "get-jewellery-type-subtype-list-millionhands", "get-jewellery-product-list-millionhands",
            "jewellery-master-list", "get-jewellerydetail-list", "jewellery-add-to-cart-millionhands",
            "get-diamond-jewellery-cart-list", "jewellery-diamond-add-to-cart", "jewellery-diamond-remove-cart",
            "get-jewellery-diamond-order-detail", "jewellery-diamond-cart-to-order", "get-event-list",
            "get-jewellery-parameter-list-by-name", "get-jewellery-base-metal-purity-and-color-rate",
            "add-to-jewellery-watchlist", "get-jewellery-watchlist", "remove-from-jewellery-watchlist", "general-setting",
            "customer-def-currency-update", "update-seller-manualstock-price");

    private JsonObject call(String p, JsonObject r) throws IOException {
        switch (p) {
            case "login": return login(r);
            case "registration": return registration(r);
            case "get-country-list": return okList("", places(st.countries, null, 0));
            case "get-state-list": return okList("", places(st.states, "CountryID", J.i(r, "CountryID", "Country_ID")));
            case "get-city-list": return okList("", places(st.cities, "StateID", J.i(r, "StateID", "State_ID")));
            case "forget-password": return forgetPassword(r);
            case "stock-search-diamond": return searchMasters(r);
            case "get-my-profile-detail": return ok("", profile(account(r)));
            case "edit-my-profile":
            case "edit-my-profile-rushi":
            case "edit-additional-info": return editProfile(r);
            case "change-password": return changePassword(r);
            case "save-contact-detail": return contactUs(r);
            case "get-search-stock-count": return okInt("", Search.filter(st, Search.normalize(r)).size());
            case "get-push-notifications-count": return okInt("", unread(uid(r)));
            case "edit-push-notifications": return readNotification(r);
            case "save-demand-detail": return saveDemand(r);
            case "get-search-stock": return searchStock(r);
            case "get-dashboard-detail": return dashboard(r);
            case "add-to-hold": return addHold(r);
            case "add-to-watch-list": return addWatch(r);
            case "add-to-cart": return addCart(r);
            case "get-stock-hold": return holdList(r);
            case "remove-from-hold": return removeHold(r);
            case "get-stock-watchlist": return watchList(r);
            case "remove-from-watch-list": return removeWatch(r);
            case "stock-excel-send-mail": return sendMail(r);
            case "get-stock-exclusive-list": return exclusive(r);
            case "get-stock-detail-common": return stockDetail(r);
            case "get-stock-by-demandid": return demandStock(r);
            case "save-search-template": return saveSearch(r);
            case "get-saved-search-template-list": return savedList(r);
            case "add-to-compare": return addCompare(r);
            case "get-compare-list": return okList("", compareRows(uid(r)));
            case "remove-from-compare-list": return removeCompare(r);
            case "get-customer-demand-list": return demandList(r);
            case "get-recent-search-list": return recentList(r);
            case "get-cart-list": return okList("", cartRows(uid(r)));
            case "remove-cart-item-by-cartids": return removeCartItems(r);
            case "remove-demand-by-demandid": return removeDemand(r);
            case "remove-saved-search-template": return removeSaved(r);
            case "get-delivered-ready-for-pickup-list": return okList("", pickupRows(uid(r), true));
            case "get-pending-ready-for-pickup-list": return okList("", pickupRows(uid(r), false));
            case "get-order-list": return orderList(r);
            case "get-order-detail-by-order-id": return orderDetail(r);
            case "get-calculator-detail-list": return calculator();
            case "get-new-arrival-stone-list": return newArrivals(r);
            case "confirm-order": return confirmOrder(r);
            case "get-rape-price-list": return rapPrice(r);
            case "get-rape-search-stock-count": return rapSearchCount(r);
            case "export-stock-data": return exportStock(r);
            case "export-ready-for-pickup-stock-data": return exportPickup(r);
            case "order-detail-excel-export": return exportOrder(r);
            case "order-summary-excel-export": return exportSummary(r);
            case "get-push-notifications-list": return notificationList(r);
            case "get-web-customer-list": return customerList();
            case "seller-login": return sellerLogin(r);
            case "seller-login-check": return sellerCheck(r);
            case "logout": return logout(r);
            case "get-domain-data": return domain();
            case "get-contact-detail-by-seller-or-customer-id": return contact(r);
            case "get-jewellery-type-subtype-list-millionhands": return jewelleryTypes();
            case "get-jewellery-product-list-millionhands": return productList(r);
            case "jewellery-master-list": return jewelleryList(r);
            case "get-jewellerydetail-list": return jewelleryDetail(r);
            case "jewellery-add-to-cart-millionhands": return addProductToCart(r);
            case "get-diamond-jewellery-cart-list": return newCart(r);
            case "jewellery-diamond-add-to-cart": return addToCartNew(r);
            case "jewellery-diamond-remove-cart": return removeFromCartNew(r);
            case "get-jewellery-diamond-order-detail": return jewelleryOrderDetail(r);
            case "jewellery-diamond-cart-to-order": return cartToOrder(r);
            case "get-event-list": return custom("", J.arr(J.list(st.seed.getAsJsonArray("Events"))));
            case "get-jewellery-parameter-list-by-name": return jewelleryParameters(r);
            case "get-jewellery-base-metal-purity-and-color-rate": return custom("", st.seed.getAsJsonArray("Metals").deepCopy());
            case "add-to-jewellery-watchlist": return jewelleryWatch(r, true);
            case "remove-from-jewellery-watchlist": return jewelleryWatch(r, false);
            case "get-jewellery-watchlist": return jewelleryWatchList(r);
            case "general-setting": return generalSetting(r);
            case "customer-def-currency-update": return currency(r);
            case "update-seller-manualstock-price": return manualPrice(r);
            default: throw new ApiError("Unknown endpoint");
        }
    }

    // ---- envelopes ----

    private static JsonObject envelope(String message) {
        return J.obj("ReturnCode", "1", "Message", message, "IsSessionExpire", false, "IsSuccess", true);
    }

    private static JsonObject ok(String message, JsonElement result) {
        JsonObject o = envelope(message);
        o.add("Result", result == null ? J.obj("Message", message) : result);
        return o;
    }

    private static JsonObject okList(String message, JsonArray result) {
        return ok(message, result);
    }

    private static JsonObject okInt(String message, int result) {
        JsonObject o = envelope(message);
        o.addProperty("Result", result);
        return o;
    }

    /** ResponseAddToCart: note the lower-case "result". */
    private static JsonObject okCart(String message) {
        JsonObject o = envelope(message);
        o.addProperty("Error", "");
        o.addProperty("result", 1);
        return o;
    }

    private static JsonObject custom(String message, JsonElement result) {
        return ok(message, result);
    }

    // ---- accounts ----

    private static int uid(JsonObject r) {
        return J.i(r, "UserID", "CustomerId", "CustomerID", "Cust_ID", "Customer_ID");
    }

    private JsonObject accountOrNull(int id) {
        JsonObject u = st.user(id);
        return u != null ? u : st.seller(id);
    }

    private JsonObject account(JsonObject r) {
        JsonObject u = accountOrNull(uid(r));
        if (u == null) {
            throw new ApiError("User not found. Please login again.");
        }
        return u;
    }

    private int customerId(JsonObject r) {
        return J.integer(account(r), "UserID");
    }

    private JsonObject profile(JsonObject u) {
        boolean seller = st.seller(J.integer(u, "UserID")) != null;
        return J.obj("UserID", J.integer(u, "UserID"), "WebStore_ID", seller ? 1 : J.integer(u, "WebStore_ID"),
                "Full_Name", J.str(u, "Full_Name"), "Login_Name", J.str(u, "Login_Name"), "Company_Name", J.str(u, "Company_Name"),
                "Contact_No", J.str(u, "Contact_No"), "Country_Name", st.name(st.countries, J.integer(u, "Country_ID")),
                "BIS", J.str(u, "BIS"), "Address1", J.str(u, "Address1"), "Address2", J.str(u, "Address2"),
                "IsShowBanner", J.bool(u, "IsShowBanner"), "Is_Admin", J.bool(u, "Is_Admin"),
                "Text", J.str(u, "Full_Name") + (J.str(u, "Company_Name").isEmpty() ? "" : " (" + J.str(u, "Company_Name") + ")"),
                "Value", J.str(u, "UserID"), "ID", J.integer(u, "UserID"));
    }

    private JsonObject login(JsonObject r) {
        String login = J.s(r, "UserName", "Login_Name", "EmailID");
        String password = J.s(r, "Password");
        if (login.isEmpty() || password.isEmpty()) {
            throw new ApiError("Please enter Email ID and Password");
        }
        JsonObject u = st.userByLogin(login);
        if (u == null || !J.str(u, "Password").equals(password)) {
            throw new ApiError("Invalid Email ID or Password");
        }
        Store.Account a = st.account(J.integer(u, "UserID"));
        a.token = UUID.randomUUID().toString();
        JsonObject p = profile(u);
        p.addProperty("Token", a.token);
        return ok("Login successfully", p);
    }

    private JsonObject sellerLogin(JsonObject r) {
        String login = J.s(r, "UserName", "Login_Name", "EmailID");
        String password = J.s(r, "Password");
        for (JsonObject s : st.sellers) {
            if (J.str(s, "Login_Name").equalsIgnoreCase(login) && J.str(s, "Password").equals(password) && !password.isEmpty()) {
                Store.Account a = st.account(J.integer(s, "UserID"));
                a.token = UUID.randomUUID().toString();
                JsonObject p = profile(s);
                p.addProperty("Token", a.token);
                return ok("Login successfully", p);
            }
        }
        throw new ApiError("Invalid Email ID or Password");
    }

    private JsonObject sellerCheck(JsonObject r) {
        if (!J.s(r, "PassWord", "Password").equals(st.sellerModePassword)) {
            throw new ApiError("Invalid seller password");
        }
        return okInt("Seller mode enabled", 1);
    }

    private JsonObject logout(JsonObject r) {
        st.account(J.integer(account(r), "UserID")).token = "";
        return okInt("Logout successfully", 1);
    }

    private JsonObject registration(JsonObject r) {
        String email = J.s(r, "EmailID", "Login_Name", "UserName", "Email");
        String password = J.s(r, "Password", "Login_Pass", "PassWord");
        String name = J.s(r, "Full_Name", "FullName", "Name");
        if (name.isEmpty()) {
            name = (J.s(r, "First_Name", "FirstName") + " " + J.s(r, "Last_Name", "LastName")).trim();
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("Please enter a valid Email ID");
        }
        if (password.length() < 4) {
            throw new ApiError("Password must have at least 4 characters");
        }
        if (name.isEmpty()) {
            throw new ApiError("Please enter your name");
        }
        if (st.userByLogin(email) != null) {
            throw new ApiError("Email ID is already registered");
        }
        int id = 1;
        for (JsonObject u : st.users) {
            id = Math.max(id, J.integer(u, "UserID") + 1);
        }
        JsonObject u = J.obj("UserID", id, "WebStore_ID", 1, "Login_Name", email, "Password", password, "Full_Name", name,
                "Company_Name", J.s(r, "Company_Name", "CompanyName"), "Contact_No", J.s(r, "Contact_No", "MobileNo", "Mobile", "Phone"),
                "Country_ID", J.i(r, "Country_ID", "CountryID"), "State_ID", J.i(r, "State_ID", "StateID"), "City_ID", J.i(r, "City_ID", "CityID"),
                "Address1", J.s(r, "Address1"), "Address2", J.s(r, "Address2"), "Zip_Code", J.s(r, "Zip_Code", "ZipCode"),
                "BIS", J.s(r, "BIS", "BusinessType"), "IsShowBanner", true, "Currency_ID", 1);
        st.users.add(u);
        JsonArray result = new JsonArray();
        result.add(profile(u));
        return okList("Registration successful. You can now login.", result);
    }

    private JsonObject forgetPassword(JsonObject r) {
        String email = J.s(r, "EmailID", "UserName", "Login_Name", "Email");
        JsonObject u = email.isEmpty() ? null : st.userByLogin(email);
        if (u == null) {
            throw new ApiError("Email ID is not registered");
        }
        st.outbox.add(J.obj("To", J.str(u, "Login_Name"), "Subject", "Your GDP password", "Message",
                "Dear " + J.str(u, "Full_Name") + ", your password is " + J.str(u, "Password"), "Attachment", "", "Date", Store.now()));
        return okList("Your password has been sent to your registered Email ID", new JsonArray());
    }

    private JsonObject editProfile(JsonObject r) {
        JsonObject u = account(r);
        String email = J.s(r, "EmailID");
        if (!email.isEmpty()) {
            JsonObject other = st.userByLogin(email);
            if (other != null && other != u) {
                throw new ApiError("Email ID is already registered");
            }
            u.addProperty("Login_Name", email);
        }
        for (String k : new String[]{"Full_Name", "Company_Name", "Contact_No", "Address1", "Address2", "Zip_Code", "BIS"}) {
            String v = J.s(r, k);
            if (!v.isEmpty()) {
                u.addProperty(k, v);
            }
        }
        for (String k : new String[]{"Country_ID", "State_ID", "City_ID"}) {
            int v = J.i(r, k, k.replace("_", ""));
            if (v != 0) {
                u.addProperty(k, v);
            }
        }
        return ok("Profile updated successfully", profile(u));
    }

    private JsonObject changePassword(JsonObject r) {
        JsonObject u = account(r);
        String old = J.s(r, "Login_Pass");
        String fresh = J.s(r, "Login_Pass_New");
        String confirm = J.s(r, "Login_Pass_Confirm");
        if (!J.str(u, "Password").equals(old)) {
            throw new ApiError("Old password is incorrect");
        }
        if (fresh.length() < 4) {
            throw new ApiError("New password must have at least 4 characters");
        }
        if (!fresh.equals(confirm)) {
            throw new ApiError("New password and confirm password do not match");
        }
        u.addProperty("Password", fresh);
        return ok("Password changed successfully", profile(u));
    }

    private JsonObject contactUs(JsonObject r) {
        String message = J.s(r, "Message", "Comment", "Remark");
        String email = J.s(r, "EmailID", "Email");
        if (message.isEmpty() || email.isEmpty()) {
            throw new ApiError("Please enter your Email ID and message");
        }
        st.contactMessages.add(J.obj("UserID", uid(r), "Name", J.s(r, "Full_Name", "Name"), "Email", email,
                "Phone", J.s(r, "Contact_No", "Phone"), "Subject", J.s(r, "SubJect", "Subject"), "Message", message, "Date", Store.now()));
        return ok("Thank you for contacting us. We will get back to you soon.", null);
    }

    private JsonObject contact(JsonObject r) {
        JsonObject c = st.contact.deepCopy();
        JsonObject seller = st.seller(J.i(r, "SellerId"));
        if (seller != null) {
            c.addProperty("Phone1", J.str(seller, "Contact_No"));
            c.addProperty("Email", J.str(seller, "Email"));
        }
        return ok("", c);
    }

    private JsonArray places(List<JsonObject> list, String parentKey, int parent) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            if (parentKey == null || J.integer(o, parentKey) == parent) {
                a.add(J.obj("Text", J.str(o, "Name"), "Value", J.str(o, "ID"), "ID", J.integer(o, "ID")));
            }
        }
        return a;
    }

    private JsonObject generalSetting(JsonObject r) {
        if (!J.s(r, "ApiKey").equals(st.generalSettingKey)) {
            throw new ApiError("Invalid API key");
        }
        return custom("", J.obj("GeneralSetting", st.generalSetting.deepCopy()));
    }

    private JsonObject domain() {
        return ok("", J.obj("CommonDataLink", "{media}", "Shape", J.str(st.domain, "Shape"), "Location", J.str(st.domain, "Location"),
                "AndroidVersion", J.integer(st.domain, "AndroidVersion")));
    }

    private JsonObject currency(JsonObject r) {
        JsonObject u = account(r);
        int id = J.i(r, "Currency_ID");
        for (JsonElement c : st.seed.getAsJsonArray("Currencies")) {
            if (J.integer(c.getAsJsonObject(), "ID") == id) {
                u.addProperty("Currency_ID", id);
                return ok("Currency updated successfully", null);
            }
        }
        throw new ApiError("Invalid currency");
    }

    // ---- stones ----

    private JsonObject stoneOut(JsonObject s, int row) {
        JsonObject o = s.deepCopy();
        o.remove("HoldBy");
        o.remove("IsExclusive");
        o.remove("PriceRevised");
        String status = J.str(s, "StockStatus");
        o.addProperty("NewArrival", J.bool(s, "NewArrival") ? "1" : "0");
        o.addProperty("ROWNO", row);
        o.addProperty("MStockStatus", status);
        o.addProperty("_StatusColorCode", status.equals("AVAILABLE") ? "#007133" : status.equals("ONHOLD") ? "#FFA947" : "#FF0000");
        o.addProperty("Is_imgExist", "1");
        o.addProperty("Is_VedioExist", "1");
        o.addProperty("Is_CertyExist", "1");
        o.addProperty("MasterTypeValue_Code", J.str(s, "Shape"));
        o.addProperty("Currency_Sym", "$");
        return o;
    }

    private JsonArray rows(List<JsonObject> stones) {
        JsonArray a = new JsonArray();
        int n = 1;
        for (JsonObject s : stones) {
            a.add(stoneOut(s, n++));
        }
        return a;
    }

    /** Result with "rows" (read as DataModel and as DiamondWatchlistResult), paged by f. */
    private JsonObject rowsResult(List<JsonObject> all, JsonObject f) {
        List<JsonObject> page = Search.page(all, f);
        int start = all.isEmpty() || page.isEmpty() ? 0 : all.indexOf(page.get(0));
        JsonArray a = new JsonArray();
        int n = start + 1;
        for (JsonObject s : page) {
            a.add(stoneOut(s, n++));
        }
        int newArrivals = 0;
        int held = 0;
        int exclusive = 0;
        for (JsonObject s : all) {
            newArrivals += J.bool(s, "NewArrival") ? 1 : 0;
            held += "ONHOLD".equals(J.str(s, "StockStatus")) ? 1 : 0;
            exclusive += J.bool(s, "IsExclusive") ? 1 : 0;
        }
        return J.obj("rows", a, "total", all.size(), "TotalRows", all.size(), "TotalCount", all.size(),
                "pagenum", Math.max(1, J.integer(f, "PageNum")), "NewarrivalCount", newArrivals, "HoldGridCount", held,
                "ExclusiveGridCount", exclusive, "OfferGridCount", 0, "TrackGridCount", 0);
    }

    private static JsonObject paging(JsonObject r) {
        JsonObject f = new JsonObject();
        f.addProperty("PageSize", J.i(r, "PageSize", "Pagesize"));
        f.addProperty("PageNum", J.i(r, "PageNum", "Pagenum"));
        f.addProperty("inStartIndex", J.i(r, "inStartIndex"));
        f.addProperty("inEndIndex", J.i(r, "inEndIndex"));
        return f;
    }

    private List<JsonObject> stones(JsonObject r) {
        List<JsonObject> list = st.stonesFromCsv(J.s(r, "StockIDs", "StockID", "SelectedStone", "StoneNos", "StoneNumber"));
        if (list.isEmpty()) {
            throw new ApiError("Please select stone(s)");
        }
        return list;
    }

    private JsonObject searchMasters(JsonObject r) {
        JsonObject res = new JsonObject();
        for (Map.Entry<String, JsonElement> e : st.masters.entrySet()) {
            res.add(e.getKey(), masterList(e.getKey(), e.getValue().getAsJsonArray()));
        }
        res.add("CaretSizeList", J.arr(st.caretSizes));
        int history = J.i(r, "HistoryId", "HistoryID");
        for (JsonObject sv : st.account(uid(r)).saved) {
            if (history != 0 && J.integer(sv, "HistoryID") == history) {
                res.add("SearchStock_Model", searchModel(sv.getAsJsonObject("Filters"), history));
            }
        }
        return ok("", res);
    }

    private static JsonArray masterList(String name, JsonArray pairs) {
        JsonArray a = new JsonArray();
        int n = 1;
        String type = name.replace("List", "").toUpperCase(Locale.ROOT);
        for (JsonElement e : pairs) {
            JsonArray pair = e.getAsJsonArray();
            a.add(J.obj("DisplayName", pair.get(1).getAsString(), "MasterType_Code", type, "Display_Order", String.valueOf(n++),
                    "MasterTypeValue_Code", pair.get(0).getAsString()));
        }
        return a;
    }

    private JsonObject searchStock(JsonObject r) {
        JsonObject f = Search.normalize(r);
        int user = uid(r);
        if (accountOrNull(user) != null) {
            // A recent search is run again by its ID alone: its kept filters apply, with this request's paging.
            for (JsonObject o : st.account(user).recent) {
                if (J.integer(f, "SaveSearchID") != 0 && J.integer(o, "ID") == J.integer(f, "SaveSearchID")) {
                    JsonObject kept = o.getAsJsonObject("SearchStock_Model").deepCopy();
                    for (String k : new String[]{"PageNum", "PageSize", "ShortBy", "ShortType"}) {
                        kept.add(k, f.get(k));
                    }
                    f = kept;
                    break;
                }
            }
        }
        List<JsonObject> all = Search.filter(st, f);
        Search.sort(all, J.str(f, "ShortBy"), J.str(f, "ShortType"));
        if (accountOrNull(user) != null) {
            Store.Account a = st.account(user);
            JsonObject recent = J.obj("ID", st.nextId++, "SaveSearchID", J.integer(f, "SaveSearchID"), "DisplayString", Search.display(f),
                    "TotalCount", all.size(), "Date", Store.now(), "SearchName", J.str(f, "SearchName"));
            recent.add("SearchStock_Model", searchModel(f, J.integer(f, "SaveSearchID")));
            a.recent.add(0, recent);
            while (a.recent.size() > 25) {
                a.recent.remove(a.recent.size() - 1);
            }
        }
        return ok("", rowsResult(all, f));
    }

    private JsonObject searchModel(JsonObject f, int saveSearchId) {
        JsonObject m = f.deepCopy();
        m.addProperty("SaveSearchID", saveSearchId);
        return m;
    }

    private JsonObject newArrivals(JsonObject r) {
        JsonObject f = Search.normalize(r);
        f.addProperty("IsNewArrival", true);
        List<JsonObject> all = Search.filter(st, f);
        Search.sort(all, J.str(f, "ShortBy"), J.str(f, "ShortType"));
        return ok("", rowsResult(all, f));
    }

    private JsonObject exclusive(JsonObject r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : st.stones) {
            if (J.bool(s, "IsExclusive") && !"SOLD".equals(J.str(s, "StockStatus"))) {
                all.add(s);
            }
        }
        return ok("", rowsResult(all, paging(r)));
    }

    private JsonObject stockDetail(JsonObject r) {
        String no = J.s(r, "StoneNumber", "StockIDs", "StockID", "StoneNos");
        JsonObject s = no.isEmpty() ? null : st.stoneByToken(no.split(",")[0]);
        if (s == null) {
            throw new ApiError("Stone not found");
        }
        return ok("", stoneOut(s, 1));
    }

    private JsonObject dashboard(JsonObject r) {
        int user = customerId(r);
        Store.Account a = st.account(user);
        int inStock = 0;
        int newArrivals = 0;
        int revised = 0;
        int exclusive = 0;
        for (JsonObject s : st.stones) {
            if ("SOLD".equals(J.str(s, "StockStatus"))) {
                continue;
            }
            inStock++;
            newArrivals += J.bool(s, "NewArrival") ? 1 : 0;
            revised += J.bool(s, "PriceRevised") ? 1 : 0;
            exclusive += J.bool(s, "IsExclusive") ? 1 : 0;
        }
        int jewels = 0;
        for (JsonObject j : st.jewellery) {
            jewels += "Sold".equalsIgnoreCase(J.str(j, "StockStatus")) ? 0 : 1;
        }
        int orders = 0;
        for (JsonObject o : st.orders) {
            orders += J.integer(o, "UserID") == user ? 1 : 0;
        }
        JsonArray banners = new JsonArray();
        for (JsonElement b : st.seed.getAsJsonArray("Banners")) {
            banners.add(J.obj("_filePath", b.getAsString()));
        }
        return ok("", J.obj("TotalSearchStock", String.valueOf(inStock), "TotalJewelleryStock", String.valueOf(jewels),
                "StockNewArrivalCount", String.valueOf(newArrivals), "PriceRevicedCount", String.valueOf(revised),
                "TotalOrderCount", String.valueOf(orders), "TotalExclusiveStoneCount", String.valueOf(exclusive),
                "StockWatchlistCount", String.valueOf(a.watch.size()), "CartCount", String.valueOf(a.cart.size() + a.jewelleryCart.size()),
                "SaveSeachCount", String.valueOf(a.saved.size()), "BannerDetail", banners));
    }

    // ---- hold / watch list / cart / compare ----

    private JsonObject addHold(JsonObject r) {
        int user = customerId(r);
        int held = 0;
        for (JsonObject s : stones(r)) {
            if ("AVAILABLE".equals(J.str(s, "StockStatus"))) {
                s.addProperty("StockStatus", "ONHOLD");
                s.addProperty("HoldBy", user);
                s.addProperty("HoldRemark", J.s(r, "Remark"));
                held++;
            }
        }
        if (held == 0) {
            throw new ApiError("Selected stone(s) are not available for hold");
        }
        return ok(held + " stone(s) added to hold successfully", null);
    }

    private List<JsonObject> heldBy(int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.stones) {
            if ("ONHOLD".equals(J.str(s, "StockStatus")) && J.integer(s, "HoldBy") == user) {
                out.add(s);
            }
        }
        return out;
    }

    private JsonObject holdList(JsonObject r) {
        return ok("", rowsResult(heldBy(customerId(r)), paging(r)));
    }

    private JsonObject removeHold(JsonObject r) {
        int user = customerId(r);
        int released = 0;
        for (JsonObject s : stones(r)) {
            if ("ONHOLD".equals(J.str(s, "StockStatus")) && J.integer(s, "HoldBy") == user) {
                s.addProperty("StockStatus", "AVAILABLE");
                s.addProperty("HoldBy", 0);
                released++;
            }
        }
        if (released == 0) {
            throw new ApiError("Selected stone(s) are not on hold");
        }
        return ok(released + " stone(s) removed from hold", null);
    }

    private JsonObject addWatch(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        int added = 0;
        for (JsonObject s : stones(r)) {
            added += a.watch.add(J.integer(s, "Stock_ID")) ? 1 : 0;
        }
        return ok(added == 0 ? "Stone(s) already in your watchlist" : added + " stone(s) added to your watchlist", null);
    }

    private List<JsonObject> idsToStones(Iterable<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject s = st.stone(id);
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    private JsonObject watchList(JsonObject r) {
        return ok("", rowsResult(idsToStones(st.account(customerId(r)).watch), paging(r)));
    }

    private JsonObject removeWatch(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        int removed = 0;
        for (JsonObject s : stones(r)) {
            removed += a.watch.remove(J.integer(s, "Stock_ID")) ? 1 : 0;
        }
        if (removed == 0) {
            throw new ApiError("Selected stone(s) are not in your watchlist");
        }
        return ok(removed + " stone(s) removed from your watchlist", null);
    }

    private boolean orderable(JsonObject s, int user) {
        String status = J.str(s, "StockStatus");
        return "AVAILABLE".equals(status) || "ONHOLD".equals(status) && J.integer(s, "HoldBy") == user;
    }

    /** Adds stones to the diamond cart; returns how many were added. */
    private int addStonesToCart(int user, List<JsonObject> stones) {
        Store.Account a = st.account(user);
        int added = 0;
        for (JsonObject s : stones) {
            int id = J.integer(s, "Stock_ID");
            boolean present = false;
            for (int[] c : a.cart) {
                present |= c[1] == id;
            }
            if (!present && orderable(s, user)) {
                a.cart.add(new int[]{st.nextId++, id});
                added++;
            }
        }
        return added;
    }

    private JsonObject addCart(JsonObject r) {
        int added = addStonesToCart(customerId(r), stones(r));
        if (added == 0) {
            throw new ApiError("Selected stone(s) are already in your cart or not available");
        }
        return ok(added + " stone(s) added to cart successfully", null);
    }

    private JsonArray cartRows(int user) {
        account(J.obj("UserID", user));
        JsonArray a = new JsonArray();
        int n = 1;
        for (int[] c : st.account(user).cart) {
            JsonObject row = stoneOut(st.stone(c[1]), n++);
            row.addProperty("Cart_ID", c[0]);
            a.add(row);
        }
        return a;
    }

    private JsonObject removeCartItems(JsonObject r) {
        int user = customerId(r);
        int removed = removeCartIds(st.account(user).cart, J.s(r, "CartIDs", "Cart_ID"));
        if (removed == 0) {
            throw new ApiError("Cart item not found");
        }
        return okList(removed + " item(s) removed from cart", cartRows(user));
    }

    private static int removeCartIds(List<int[]> cart, String csv) {
        int removed = 0;
        for (String t : csv.split("[,\\s]+")) {
            for (Iterator<int[]> it = cart.iterator(); it.hasNext(); ) {
                if (String.valueOf(it.next()[0]).equals(t.trim())) {
                    it.remove();
                    removed++;
                }
            }
        }
        return removed;
    }

    private JsonObject addCompare(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        for (JsonObject s : stones(r)) {
            a.compare.add(J.integer(s, "Stock_ID"));
        }
        return ok("Stone(s) added to compare", null);
    }

    private JsonArray compareRows(int user) {
        account(J.obj("UserID", user));
        return rows(idsToStones(st.account(user).compare));
    }

    private JsonObject removeCompare(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        int removed = 0;
        for (JsonObject s : stones(r)) {
            removed += a.compare.remove(J.integer(s, "Stock_ID")) ? 1 : 0;
        }
        if (removed == 0) {
            throw new ApiError("Stone(s) not in compare list");
        }
        return ok("Stone(s) removed from compare", null);
    }

    // ---- saved searches, recent searches, demands ----

    private JsonObject saveSearch(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        JsonObject f = Search.normalize(r);
        String name = J.str(f, "SearchName");
        if (name.isEmpty()) {
            throw new ApiError("Please enter search name");
        }
        int id = J.integer(f, "SaveSearchID");
        JsonObject target = null;
        for (JsonObject sv : a.saved) {
            if (J.integer(sv, "HistoryID") == id || J.str(sv, "SearchName").equalsIgnoreCase(name)) {
                target = sv;
            }
        }
        if (target == null) {
            target = J.obj("HistoryID", st.nextId++);
            a.saved.add(target);
        }
        target.addProperty("SearchName", name);
        target.addProperty("SearchDate", Store.now());
        target.add("Filters", f);
        return ok("Search saved successfully", J.obj("HistoryID", J.integer(target, "HistoryID"), "SaveSearchID", J.integer(target, "HistoryID"), "SearchName", name));
    }

    private JsonObject savedList(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : st.account(customerId(r)).saved) {
            JsonObject f = sv.getAsJsonObject("Filters");
            int id = J.integer(sv, "HistoryID");
            JsonObject model = searchModel(f, id);
            model.addProperty("SearchName", J.str(sv, "SearchName"));
            out.add(J.obj("HistoryID", id, "SaveSearchID", id, "SearchName", J.str(sv, "SearchName"), "DisplayString", Search.display(f),
                    "SearchDate", J.str(sv, "SearchDate"), "TotalCount", Search.filter(st, f).size(), "SearchStock_Model", model));
        }
        return okList("", out);
    }

    private JsonObject removeSaved(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        int id = J.i(r, "HistoryID", "HistoryId", "SaveSearchID");
        if (!a.saved.removeIf(sv -> J.integer(sv, "HistoryID") == id)) {
            throw new ApiError("Saved search not found");
        }
        return ok("Saved search removed successfully", J.obj("HistoryID", id));
    }

    private JsonObject recentList(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : st.account(customerId(r)).recent) {
            out.add(o.deepCopy());
        }
        return okList("", out);
    }

    private JsonObject saveDemand(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        JsonObject f = Search.normalize(r);
        int id = st.nextId++;
        String name = J.str(f, "SearchName").isEmpty() ? "Demand " + (a.demands.size() + 1) : J.str(f, "SearchName");
        a.demands.add(J.obj("DemandID", id, "SearchName", name, "Remarks", J.s(r, "Remark"), "Date", Store.now(), "Filters", f));
        return okInt("Demand saved successfully", id);
    }

    private JsonObject demandList(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.account(customerId(r)).demands) {
            JsonObject f = d.getAsJsonObject("Filters");
            int id = J.integer(d, "DemandID");
            out.add(J.obj("ID", id, "HistoryID", id, "DemandID", id, "SaveSearchID", id, "SearchName", J.str(d, "SearchName"), "Remarks", J.str(d, "Remarks"), "DisplayString", Search.display(f),
                    "Date", J.str(d, "Date"), "SearchDate", J.str(d, "Date"), "TotalCount", Search.filter(st, f).size(), "SearchStock_Model", searchModel(f, 0)));
        }
        return okList("", out);
    }

    private JsonObject findDemand(JsonObject r) {
        int id = J.i(r, "DemandID", "DemandId", "HistoryID", "HistoryId", "ID", "SaveSearchID");
        JsonObject u = accountOrNull(uid(r));
        if (id == 0 || u == null) {
            return null;
        }
        for (JsonObject d : st.account(J.integer(u, "UserID")).demands) {
            if (J.integer(d, "DemandID") == id) {
                return d;
            }
        }
        return null;
    }

    private JsonObject demandStock(JsonObject r) {
        JsonObject d = findDemand(r);
        JsonObject f = d == null ? Search.normalize(r) : d.getAsJsonObject("Filters").deepCopy();
        if (d != null) {
            for (Map.Entry<String, JsonElement> e : paging(r).entrySet()) {
                f.add(e.getKey(), e.getValue());
            }
        }
        List<JsonObject> all = Search.filter(st, f);
        Search.sort(all, J.s(r, "ShortBy"), J.s(r, "ShortType"));
        return ok("", rowsResult(all, f));
    }

    private JsonObject removeDemand(JsonObject r) {
        JsonObject d = findDemand(r);
        if (d == null) {
            throw new ApiError("Demand not found");
        }
        Store.Account a = st.account(customerId(r));
        a.demands.remove(d);
        return okInt("Demand removed successfully", a.demands.size());
    }

    // ---- notifications ----

    private List<JsonObject> notificationsOf(int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.notifications) {
            int to = J.integer(n, "UserID");
            if (to == 0 || to == user) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> J.str(n, "Date")).reversed());
        return out;
    }

    private boolean viewed(int user, JsonObject n) {
        return J.bool(n, "IsViewed") || st.account(user).readNotifications.contains(J.integer(n, "Id"));
    }

    private int unread(int user) {
        account(J.obj("UserID", user));
        int count = 0;
        for (JsonObject n : notificationsOf(user)) {
            count += viewed(user, n) ? 0 : 1;
        }
        return count;
    }

    private JsonObject notificationList(JsonObject r) {
        int user = customerId(r);
        JsonArray out = new JsonArray();
        for (JsonObject n : notificationsOf(user)) {
            JsonObject o = n.deepCopy();
            o.remove("UserID");
            o.addProperty("IsViewed", viewed(user, n));
            out.add(o);
        }
        return okList("", out);
    }

    private JsonObject readNotification(JsonObject r) {
        int user = customerId(r);
        int id = J.i(r, "NotificationId", "Id");
        boolean found = false;
        for (JsonObject n : notificationsOf(user)) {
            if (id == 0 || J.integer(n, "Id") == id) {
                st.account(user).readNotifications.add(J.integer(n, "Id"));
                found = true;
            }
        }
        if (!found) {
            throw new ApiError("Notification not found");
        }
        return okInt("Notification marked as read", unread(user));
    }

    // ---- orders ----

    private JsonObject newOrder(int user, String remark) {
        int id = 1;
        for (JsonObject o : st.orders) {
            id = Math.max(id, J.integer(o, "WebOrder_ID") + 1);
        }
        JsonObject o = J.obj("WebOrder_ID", id, "OrderNo", String.format("GDP-ORD-%04d", id), "UserID", user, "OrderDate", Store.now(),
                "WebOrder_Status", "Pending", "Remark", remark, "StockIDs", new JsonArray(), "Stones", new JsonArray(), "Jewellery", new JsonArray());
        JsonObject u = accountOrNull(user);
        st.copyAddress(o, u);
        st.orders.add(o);
        return o;
    }

    /** Puts a stone into an order: snapshot of its row, status ONMEMO, out of the user's cart. */
    private void orderStone(JsonObject order, JsonObject s, int user) {
        s.addProperty("StockStatus", "ONMEMO");
        s.addProperty("HoldBy", 0);
        order.getAsJsonArray("StockIDs").add(J.integer(s, "Stock_ID"));
        order.getAsJsonArray("Stones").add(s.deepCopy());
        st.account(user).cart.removeIf(c -> c[1] == J.integer(s, "Stock_ID"));
    }

    private JsonObject confirmOrder(JsonObject r) {
        int user = customerId(r);
        List<JsonObject> ok = new ArrayList<>();
        for (JsonObject s : stones(r)) {
            if (orderable(s, user)) {
                ok.add(s);
            }
        }
        if (ok.isEmpty()) {
            throw new ApiError("Selected stone(s) are not available");
        }
        JsonObject order = newOrder(user, J.s(r, "Remark"));
        for (JsonObject s : ok) {
            orderStone(order, s, user);
        }
        String msg = "Order " + J.str(order, "OrderNo") + " placed successfully";
        return ok(msg, J.obj("ID", J.integer(order, "WebOrder_ID"), "Text", J.str(order, "OrderNo"), "Value", J.str(order, "WebOrder_ID"), "Message", msg));
    }

    private List<JsonObject> ordersOf(int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.orders) {
            if (J.integer(o, "UserID") == user) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> J.integer(o, "WebOrder_ID")).reversed());
        return out;
    }

    private static String statusColor(String status) {
        return status.equals("Delivered") ? "#007133" : status.equals("Ready For Pickup") ? "#FFA947" : "#E30079";
    }

    private JsonObject orderSummary(JsonObject o) {
        double carats = 0;
        double amount = 0;
        double rap = 0;
        for (JsonObject s : J.list(o.getAsJsonArray("Stones"))) {
            carats += J.dbl(s, "Weight");
            amount += J.dbl(s, "Cost_Amt");
            rap += J.dbl(s, "Live_Rap_Rate") * J.dbl(s, "Weight");
        }
        int pcs = o.getAsJsonArray("Stones").size();
        double jAmount = 0;
        int jPcs = 0;
        for (JsonObject j : J.list(o.getAsJsonArray("Jewellery"))) {
            JsonObject item = st.jewel(J.integer(j, "Stock_ID"));
            jPcs += J.integer(j, "Qty");
            jAmount += J.integer(j, "Qty") * (item == null ? 0 : J.dbl(item, "Sale_Rate"));
        }
        String status = J.str(o, "WebOrder_Status");
        return J.obj("WebOrder_ID", J.integer(o, "WebOrder_ID"), "OrderNo", J.str(o, "OrderNo"), "OrderDate", J.str(o, "OrderDate"),
                "WebOrder_Date", J.str(o, "OrderDate"), "Total_Pcs", pcs, "TotalPcs", pcs, "TotalWeight", J.money(carats), "Total_Amt", J.fmt2(amount),
                "AvgPriceCrt", J.money(carats == 0 ? 0 : amount / carats), "AvgDisc", J.money(rap == 0 ? 0 : (amount / rap - 1) * 100),
                "WebOrder_Status", status, "_StatusColorCode", statusColor(status), "Jewellery_Pcs", jPcs, "Jewellery_Amount", J.fmt2(jAmount),
                "Jewellery_Status", jPcs == 0 ? "" : status, "_JewelleryStatusColorCode", statusColor(status));
    }

    private JsonObject orderList(JsonObject r) {
        List<JsonObject> orders = ordersOf(customerId(r));
        List<JsonObject> page = Search.page(orders, paging(r));
        JsonArray rows = new JsonArray();
        int n = 1;
        for (JsonObject o : page) {
            JsonObject s = orderSummary(o);
            s.addProperty("ROWNO", n++);
            rows.add(s);
        }
        return ok("", J.obj("rows", rows, "total", orders.size(), "TotalRows", orders.size()));
    }

    private JsonObject userOrder(JsonObject r) {
        int id = J.i(r, "Web_OrderId", "WebOrder_ID", "OrderId");
        JsonObject o = st.order(id);
        int user = uid(r);
        if (o == null || user != 0 && J.integer(o, "UserID") != user) {
            throw new ApiError("Order not found");
        }
        return o;
    }

    private JsonObject orderDetail(JsonObject r) {
        JsonObject o = userOrder(r);
        JsonObject summary = orderSummary(o);
        JsonObject detail = J.obj("WebOrder_ID", J.integer(o, "WebOrder_ID"), "OrderNo", J.str(o, "OrderNo"), "WebOrder_Date", J.str(o, "OrderDate"),
                "WebOrder_Status", J.str(o, "WebOrder_Status"), "Total_Amt", summary.get("Total_Amt"), "TotalWeight", summary.get("TotalWeight"),
                "TotalPcs", summary.get("TotalPcs"), "AvgDisc", summary.get("AvgDisc"), "AvgPriceCrt", summary.get("AvgPriceCrt"),
                "Billing_First_Name", J.str(o, "Billing_Name"), "Billing_AddressLine1", J.str(o, "Billing_AddressLine1"),
                "Billing_AddressLine2", J.str(o, "Billing_AddressLine2"), "BillingCity", st.name(st.cities, J.integer(o, "Billing_City")),
                "BillingState", st.name(st.states, J.integer(o, "Billing_State")), "BillingCountry", st.name(st.countries, J.integer(o, "Billing_Country_ID")),
                "Billing_Zip_Code", J.str(o, "Billing_Zip_Code"), "Shipping_First_Name", J.str(o, "Shipping_Name"),
                "Shipping_AddressLine1", J.str(o, "Shipping_AddressLine1"), "Shipping_AddressLine2", J.str(o, "Shipping_AddressLine2"),
                "ShippingCity", st.name(st.cities, J.integer(o, "Shipping_City")), "shippingState", st.name(st.states, J.integer(o, "Shipping_State")),
                "shippingCountry", st.name(st.countries, J.integer(o, "Shipping_Country_ID")), "Shipping_Zip_Code", J.str(o, "Shipping_Zip_Code"));
        String nos = J.s(r, "StoneNos");
        List<JsonObject> stones = new ArrayList<>();
        for (JsonObject s : J.list(o.getAsJsonArray("Stones"))) {
            if (nos.isEmpty() || ("," + nos.toUpperCase(Locale.ROOT) + ",").contains("," + J.str(s, "Stone_No").toUpperCase(Locale.ROOT) + ",")) {
                stones.add(s);
            }
        }
        JsonArray list = orderRows(o, stones);
        return ok("", J.obj("_OrderDetail", detail, "_OrderDetailList", list));
    }

    private JsonArray orderRows(JsonObject o, List<JsonObject> stones) {
        JsonArray list = rows(stones);
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("WebOrder_ID", J.integer(o, "WebOrder_ID"));
            s.addProperty("OrderNo", J.str(o, "OrderNo"));
            s.addProperty("OrderDate", J.str(o, "OrderDate"));
            s.addProperty("WebOrder_Status", J.str(o, "WebOrder_Status"));
        }
        return list;
    }

    private JsonArray pickupRows(int user, boolean delivered) {
        account(J.obj("UserID", user));
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(user)) {
            if ("Delivered".equals(J.str(o, "WebOrder_Status")) == delivered) {
                out.addAll(orderRows(o, J.list(o.getAsJsonArray("Stones"))));
            }
        }
        return out;
    }

    // ---- exports and mail ----

    private static String format(JsonObject r) {
        String type = J.s(r, "ExType", "ExportType").toLowerCase(Locale.ROOT);
        if (type.contains("pdf") || J.b(r, "IsPdf")) {
            return "pdf";
        }
        return type.contains("csv") ? "csv" : "xls";
    }

    private JsonObject exported(JsonObject r, String name) {
        JsonObject u = accountOrNull(uid(r));
        if (u != null) {
            st.account(J.integer(u, "UserID")).lastExport = name;
        }
        return ok("File generated successfully", J.obj("FilePath", base + "files/" + name));
    }

    private JsonObject exportStock(JsonObject r) throws IOException {
        List<JsonObject> stones = stones(r);
        String name = Exporter.write(st, "StockDetail", format(r), "Stock Detail", Exporter.STONE_HEADERS, Exporter.stoneRows(stones), Exporter.stoneNumeric());
        return exported(r, name);
    }

    private JsonObject exportPickup(JsonObject r) throws IOException {
        List<JsonObject> stones;
        if (!J.s(r, "SelectedStone", "StockIDs").isEmpty()) {
            stones = stones(r);
        } else {
            stones = J.list(pickupRows(customerId(r), false));
        }
        if (stones.isEmpty()) {
            throw new ApiError("No stone is ready for pickup");
        }
        String name = Exporter.write(st, "ReadyForPickup", format(r), "Ready For Pickup", Exporter.STONE_HEADERS, Exporter.stoneRows(stones), Exporter.stoneNumeric());
        return exported(r, name);
    }

    private JsonObject exportOrder(JsonObject r) throws IOException {
        JsonObject o = userOrder(r);
        String name = Exporter.write(st, "Order_" + J.str(o, "OrderNo"), format(r), "Order " + J.str(o, "OrderNo"), Exporter.STONE_HEADERS,
                Exporter.stoneRows(J.list(o.getAsJsonArray("Stones"))), Exporter.stoneNumeric());
        return exported(r, name);
    }

    private JsonObject exportSummary(JsonObject r) throws IOException {
        List<JsonObject> orders = ordersOf(customerId(r));
        if (orders.isEmpty()) {
            throw new ApiError("No order found");
        }
        String[] headers = {"Order No", "Order Date", "Status", "Pcs", "Carats", "Amount", "Avg Price/Ct", "Avg Disc %", "Jewellery Pcs", "Jewellery Amount"};
        List<String[]> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject s = orderSummary(o);
            rows.add(new String[]{J.str(s, "OrderNo"), J.str(s, "OrderDate"), J.str(s, "WebOrder_Status"), J.str(s, "Total_Pcs"), J.str(s, "TotalWeight"),
                    J.str(s, "Total_Amt"), J.str(s, "AvgPriceCrt"), J.str(s, "AvgDisc"), J.str(s, "Jewellery_Pcs"), J.str(s, "Jewellery_Amount")});
        }
        boolean[] numeric = {false, false, false, true, true, true, true, true, true, true};
        return exported(r, Exporter.write(st, "OrderSummary", format(r), "Order Summary", headers, rows, numeric));
    }

    private JsonObject sendMail(JsonObject r) throws IOException {
        JsonObject u = account(r);
        Store.Account a = st.account(J.integer(u, "UserID"));
        String to = J.s(r, "EmailID");
        if (to.isEmpty()) {
            to = J.str(u, "Login_Name");
        }
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("Please enter a valid Email ID");
        }
        String attachment = a.lastExport;
        if (!J.s(r, "SelectedStone", "StockIDs").isEmpty()) {
            attachment = Exporter.write(st, "StockDetail", format(r), "Stock Detail", Exporter.STONE_HEADERS, Exporter.stoneRows(stones(r)), Exporter.stoneNumeric());
        }
        if (attachment.isEmpty()) {
            throw new ApiError("Please select stone(s) to send");
        }
        String subject = J.s(r, "SubJect", "Subject");
        st.outbox.add(J.obj("To", to, "Name", J.s(r, "Full_Name"), "Subject", subject.isEmpty() ? "Stone details" : subject,
                "Message", J.s(r, "Message"), "Attachment", attachment, "AttachmentUrl", base + "files/" + attachment,
                "UserID", J.integer(u, "UserID"), "Date", Store.now()));
        return ok("Mail sent successfully to " + to, null);
    }

    // ---- calculator / rap ----

    private JsonObject calculator() {
        JsonObject res = new JsonObject();
        res.add("ShapeList", masterList("ShapeList", st.seed.getAsJsonObject("Calculator").getAsJsonArray("ShapeList")));
        res.add("ColorList", masterList("ColorList", pairs(st.seed.getAsJsonArray("RapColors"))));
        res.add("ClarityList", masterList("ClarityList", pairs(st.seed.getAsJsonArray("RapClarities"))));
        JsonArray sizes = new JsonArray();
        int n = 1;
        for (JsonElement e : st.seed.getAsJsonArray("RapSizes")) {
            sizes.add(J.obj("ID", n++, "Text", e.getAsString(), "Value", e.getAsString()));
        }
        res.add("CaretSizeList", sizes);
        res.addProperty("Date", J.str(st.seed, "RapDate"));
        return ok("", res);
    }

    private static JsonArray pairs(JsonArray values) {
        JsonArray a = new JsonArray();
        for (JsonElement e : values) {
            JsonArray p = new JsonArray();
            p.add(e);
            p.add(e);
            a.add(p);
        }
        return a;
    }

    private JsonObject rapPrice(JsonObject r) {
        String shape = J.s(r, "Shape").isEmpty() ? "ROUND" : J.tokens(J.s(r, "Shape")).get(0);
        String color = J.tokens(J.s(r, "Color")).isEmpty() ? "" : J.tokens(J.s(r, "Color")).get(0);
        String clarity = J.tokens(J.s(r, "Clarity")).isEmpty() ? "" : J.tokens(J.s(r, "Clarity")).get(0);
        double weight = J.d(r, "Weight", "Carat", "Size");
        if (weight == 0) {
            String ids = J.s(r, "CaratsizeIds");
            weight = J.num(ids.contains("-") ? ids.substring(0, ids.indexOf('-', 1) > 0 ? ids.indexOf('-', 1) : ids.length()) : ids);
        }
        String table = "ROUND".equals(shape) ? "ROUND" : "PEAR";
        JsonArray list = new JsonArray();
        JsonArray clarities = st.seed.getAsJsonArray("RapClarities");
        int id = 1;
        for (Map.Entry<String, JsonElement> size : st.rapPrices.getAsJsonObject(table).entrySet()) {
            String[] fromTo = size.getKey().split("-");
            boolean sizeOk = weight == 0 || weight >= Double.parseDouble(fromTo[0]) && weight < Double.parseDouble(fromTo[1]) + 0.01;
            for (Map.Entry<String, JsonElement> c : size.getValue().getAsJsonObject().entrySet()) {
                for (int k = 0; k < clarities.size(); k++) {
                    String q = clarities.get(k).getAsString();
                    if (sizeOk && (color.isEmpty() || color.equals(c.getKey())) && (clarity.isEmpty() || clarity.equals(q))) {
                        String price = c.getValue().getAsJsonArray().get(k).getAsString();
                        list.add(J.obj("Rapauto_id", String.valueOf(id), "RDate", J.str(st.seed, "RapDate"), "FromSize", fromTo[0], "ToSize", fromTo[1],
                                "Shape", table, "Color", c.getKey(), "Clarity", q, "NValue", price, "Ovalue", price));
                    }
                    id++;
                }
            }
        }
        if (list.size() == 0) {
            throw new ApiError("Rap price not found");
        }
        double rap = color.isEmpty() || clarity.isEmpty() || weight == 0 ? 0 : st.rap(shape, weight, color, clarity);
        return ok("", J.obj("Shape", shape, "Color", color, "Clarity", clarity, "Weight", weight == 0 ? "" : J.fmt2(weight),
                "Live_Rap_Rate", J.fmt2(rap), "Cost_Amt", J.fmt2(rap * weight), "Date", J.str(st.seed, "RapDate"), "RapPriceList", list));
    }

    private JsonObject rapSearchCount(JsonObject r) {
        JsonObject f = Search.normalize(r);
        List<JsonObject> all = Search.filter(st, f);
        JsonObject res = rowsResult(all, f);
        res.addProperty("TotalSearchStock", String.valueOf(all.size()));
        return ok("", res);
    }

    // ---- seller ----

    private JsonObject customerList() {
        JsonArray a = new JsonArray();
        for (JsonObject u : st.users) {
            a.add(profile(u));
        }
        return okList("", a);
    }

    private JsonObject manualPrice(JsonObject r) {
        JsonObject seller = st.seller(J.i(r, "UserID"));
        if (seller == null) {
            throw new ApiError("Only a seller can update the price");
        }
        JsonObject s = st.stoneByToken(J.s(r, "StoneNo"));
        if (s == null) {
            throw new ApiError("Stone not found");
        }
        double rate = J.d(r, "WebRate");
        double amount = J.d(r, "WebAmt");
        if (rate <= 0) {
            throw new ApiError("Please enter a valid price per carat");
        }
        if (amount <= 0) {
            amount = rate * J.dbl(s, "Weight");
        }
        double rap = J.dbl(s, "Live_Rap_Rate");
        s.add("Cost_Rate", J.el(J.money(rate)));
        s.add("Cost_Amt", J.el(J.money(amount)));
        s.add("Cost_Discount", J.el(J.money(rap > 0 ? (rate / rap - 1) * 100 : 0)));
        s.addProperty("PriceRevised", true);
        return okCart("Price updated successfully for stone " + J.str(s, "Stone_No"));
    }

    // ---- jewellery ----

    private JsonObject jewelleryTypes() {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("JewelleryTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonArray subs = new JsonArray();
            for (JsonElement s : t.getAsJsonArray("SubType")) {
                JsonArray sub = s.getAsJsonArray();
                subs.add(J.obj("J_MasterType_Id", 2, "MasterTypeValue", J.str(t, "MasterTypeValue"), "J_MasterTypeValue_Id", J.integer(t, "J_MasterTypeValue_Id"),
                        "MasterSubTypeValue_Code", sub.get(2).getAsString(), "MasterTypeValue_Code", J.str(t, "MasterTypeValue_Code"),
                        "MasterType", "SubType", "MasterSubTypeValue", sub.get(1).getAsString(), "J_MasterSubTypeValue_Id", sub.get(0).getAsInt()));
            }
            t.add("SubType", subs);
            out.add(t);
        }
        return custom("", out);
    }

    private JsonObject jewelleryParameters(JsonObject r) {
        String type = J.s(r, "MasterType");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : st.jewelleryMasters.entrySet()) {
            if (e.getKey().equalsIgnoreCase(type)) {
                list = e.getValue().getAsJsonArray().deepCopy();
            }
        }
        return custom("", J.obj("MasterList", list));
    }

    private static boolean inIds(String csv, String value) {
        List<String> t = J.tokens(csv);
        return t.isEmpty() || t.contains(value.toUpperCase(Locale.ROOT));
    }

    private static boolean between(Double from, Double to, double v) {
        double lo = from == null ? 0 : from;
        double hi = to == null || to <= 0 ? Double.MAX_VALUE : to;
        return v >= lo - 1e-9 && v <= hi + 1e-9;
    }

    private static Double dOrNull(JsonObject r, String key) {
        String v = J.s(r, key);
        return v.isEmpty() ? null : J.num(v);
    }

    private JsonObject jewelleryOut(JsonObject j, int user) {
        JsonObject o = j.deepCopy();
        o.remove("Images");
        o.remove("Description");
        o.remove("DiamondDetail");
        o.addProperty("Img_Video_Url", j.getAsJsonArray("Images").get(0).getAsString());
        o.addProperty("Is_Like", user != 0 && st.account(user).jewelleryWatch.contains(J.integer(j, "Stock_ID")));
        o.addProperty("Lab_Report_No", "");
        o.addProperty("Reference", "");
        o.addProperty("Appraisal", "");
        o.addProperty("Remark", "");
        o.addProperty("VendorStock", "");
        return o;
    }

    private JsonObject jewelleryList(JsonObject r) {
        int user = J.i(r, "Cust_ID", "CustomerId");
        String nos = J.s(r, "Jewellery_No");
        String type = J.s(r, "DiamondType").toUpperCase(Locale.ROOT);
        Double ddF = dOrNull(r, "DiamondDetailWeightF");
        Double ddT = dOrNull(r, "DiamondDetailWeightT");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : st.jewellery) {
            boolean ok = !"Sold".equalsIgnoreCase(J.str(j, "StockStatus"))
                    && inIds(J.s(r, "Stock_ID"), J.str(j, "Stock_ID")) && inIds(J.s(r, "Type_ID"), J.str(j, "Type_ID"))
                    && inIds(J.s(r, "Sub_Type_ID"), J.str(j, "Sub_Type_ID")) && inIds(J.s(r, "Metal_ID"), J.str(j, "Metal_ID"))
                    && inIds(J.s(r, "Shape_ID"), J.str(j, "Shape_ID")) && inIds(J.s(r, "Category_ID"), J.str(j, "Category_ID"))
                    && (type.isEmpty() || type.equals("ALL") || type.equalsIgnoreCase(J.str(j, "Diamond_Type")))
                    && between(dOrNull(r, "PriceF"), dOrNull(r, "PriceT"), J.dbl(j, "Sale_Rate"))
                    && between(dOrNull(r, "WeightF"), dOrNull(r, "WeightT"), J.dbl(j, "Total_Metal_Weight"))
                    && between(dOrNull(r, "DiamondWeightF"), dOrNull(r, "DiamondWeightT"), J.dbl(j, "Total_Stone_Weight"));
            if (ok && !nos.isEmpty()) {
                boolean any = false;
                for (String t : nos.split("[,\\s]+")) {
                    any |= !t.isEmpty() && (J.str(j, "Jewellery_No").equalsIgnoreCase(t) || J.str(j, "Stock_ID").equals(t));
                }
                ok = any;
            }
            if (ok && (ddF != null && ddF > 0 || ddT != null && ddT > 0)) {
                boolean any = false;
                for (JsonObject d : J.list(j.getAsJsonArray("DiamondDetail"))) {
                    any |= between(ddF, ddT, J.dbl(d, "Weight"));
                }
                ok = any;
            }
            if (ok) {
                list.add(j);
            }
        }
        String sort = J.s(r, "SortBy").toUpperCase(Locale.ROOT);
        if (sort.contains("PRICE") || sort.contains("RATE")) {
            Comparator<JsonObject> c = Comparator.comparingDouble(j -> J.dbl(j, "Sale_Rate"));
            list.sort(sort.contains("DESC") || sort.contains("HIGH") ? c.reversed() : c);
        } else if (sort.contains("NEW")) {
            list.sort(Comparator.comparingInt((JsonObject j) -> J.integer(j, "Stock_ID")).reversed());
        }
        JsonArray out = new JsonArray();
        for (JsonObject j : list) {
            out.add(jewelleryOut(j, user));
        }
        return custom("", out);
    }

    private JsonObject jewelleryDetail(JsonObject r) {
        int id = J.i(r, "Stock_ID");
        JsonObject j = st.jewel(id);
        if (j == null) {
            throw new ApiError("Jewellery not found");
        }
        JsonObject detail = jewelleryOut(j, J.i(r, "CustomerId", "Cust_ID"));
        JsonArray media = new JsonArray();
        int n = 1;
        for (JsonElement e : j.getAsJsonArray("Images")) {
            media.add(J.obj("DisplayOrder", String.valueOf(n), "Img_Video_Url", e.getAsString(), "Stock_ID", id, "Img_Video_Stock_ID", id * 10 + n));
            n++;
        }
        JsonArray descriptions = new JsonArray();
        descriptions.add(J.obj("Description", J.str(j, "Description"), "Description_Stock_ID", id, "Language_ID", "1", "Stock_ID", id));
        JsonObject res = J.obj("JewelleryDetail", detail, "DiamondDetail", j.getAsJsonArray("DiamondDetail").deepCopy(),
                "Descriptions", descriptions, "ImagesAndVideos", media);
        return custom("", res);
    }

    private JsonObject productList(JsonObject r) {
        String category = J.s(r, "Category");
        String sub = J.s(r, "SubCategory");
        String type = J.s(r, "Diamond_Type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : st.jewellery) {
            if (!"Sold".equalsIgnoreCase(J.str(j, "StockStatus"))
                    && (inIds(category, J.str(j, "Type_ID")) || inIds(category, J.str(j, "Type")))
                    && (inIds(sub, J.str(j, "Sub_Type_ID")) || inIds(sub, J.str(j, "Sub_Type")))
                    && (type.isEmpty() || type.equalsIgnoreCase("All") || type.equalsIgnoreCase(J.str(j, "Diamond_Type")))
                    && between(dOrNull(r, "PriceF"), dOrNull(r, "PriceT"), J.dbl(j, "Sale_Rate"))
                    && between(dOrNull(r, "WeightF"), dOrNull(r, "WeightT"), J.dbl(j, "Total_Metal_Weight"))
                    && between(dOrNull(r, "DiamondCtF"), dOrNull(r, "DiamondCtT"), J.dbl(j, "Total_Stone_Weight"))) {
                list.add(j);
            }
        }
        if (J.s(r, "ShortBy").toUpperCase(Locale.ROOT).contains("PRICE")) {
            Comparator<JsonObject> c = Comparator.comparingDouble(j -> J.dbl(j, "Sale_Rate"));
            list.sort("DESC".equalsIgnoreCase(J.s(r, "AscDesc")) ? c.reversed() : c);
        }
        JsonObject f = J.obj("PageSize", J.i(r, "PageSize"), "PageNum", J.i(r, "PageNo"), "inStartIndex", J.i(r, "inStartIndex"), "inEndIndex", J.i(r, "inEndIndex"));
        JsonArray out = new JsonArray();
        for (JsonObject j : Search.page(list, f)) {
            out.add(J.obj("Product_Detail_Id", J.str(j, "Stock_ID"), "ProductName", J.str(j, "Jewellery_Name"), "ItemNo", J.str(j, "Jewellery_No"),
                    "Price_Display", "$ " + J.fmt2(J.dbl(j, "Sale_Rate")), "ItemType", J.str(j, "Type"), "Color_Id", 0, "Color_And_Clarity_Id", 0,
                    "GoldType_Id", J.integer(j, "Metal_ID"), "ProductSize", J.str(j, "Jewellery_Size"), "Clarity_Id", 0,
                    "TotalWeight", J.el(J.money(J.dbl(j, "Total_Metal_Weight"))), "Image_Url", j.getAsJsonArray("Images").get(0).getAsString(),
                    "Price", J.dbl(j, "Sale_Rate"), "DefaultColorClarity", "", "DefaultGoldWeight", J.str(j, "Total_Metal_Weight")));
        }
        return custom("", out);
    }

    /** Adds jewellery to the jewellery cart; returns how many lines were added or raised. */
    private int addJewelleryToCart(int user, List<Integer> ids, int qty) {
        Store.Account a = st.account(user);
        int added = 0;
        for (int id : ids) {
            JsonObject j = st.jewel(id);
            if (j == null || !"Available".equalsIgnoreCase(J.str(j, "StockStatus"))) {
                continue;
            }
            boolean present = false;
            for (int[] c : a.jewelleryCart) {
                present |= c[1] == id;
            }
            if (!present) {
                a.jewelleryCart.add(new int[]{st.nextId++, id, Math.max(1, qty)});
                added++;
            }
        }
        return added;
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String t : csv.split("[,\\s]+")) {
            if (t.matches("\\d+")) {
                out.add(Integer.parseInt(t));
            }
        }
        return out;
    }

    private JsonObject addProductToCart(JsonObject r) {
        int user = customerId(r);
        if (addJewelleryToCart(user, ids(J.s(r, "Product_Detail_Id")), J.i(r, "Qty")) == 0) {
            throw new ApiError("Item is already in your cart or not available");
        }
        return custom("Item added to cart successfully", null);
    }

    private JsonObject addToCartNew(JsonObject r) {
        int user = customerId(r);
        String stones = J.s(r, "StockID");
        String jewels = J.s(r, "Jewellery_Stock_ID");
        if (stones.isEmpty() && jewels.isEmpty()) {
            throw new ApiError("Please select item(s)");
        }
        int added = addStonesToCart(user, st.stonesFromCsv(stones)) + addJewelleryToCart(user, ids(jewels), J.i(r, "Qty"));
        if (added == 0) {
            throw new ApiError("Selected item(s) are already in your cart or not available");
        }
        return okCart(added + " item(s) added to cart successfully");
    }

    private JsonObject removeFromCartNew(JsonObject r) {
        Store.Account a = st.account(customerId(r));
        int type = J.i(r, "Type");
        int removed = 0;
        if (type != 2) {
            removed += removeCartIds(a.cart, J.s(r, "Cart_ID"));
        }
        if (type != 1) {
            removed += removeCartIds(a.jewelleryCart, J.s(r, "JewellCartID"));
        }
        if (removed == 0) {
            throw new ApiError("Cart item not found");
        }
        return okCart(removed + " item(s) removed from cart");
    }

    private JsonObject newCart(JsonObject r) {
        JsonObject u = account(r);
        Store.Account a = st.account(J.integer(u, "UserID"));
        JsonArray stones = new JsonArray();
        for (int[] c : a.cart) {
            JsonObject s = st.stone(c[1]);
            stones.add(J.obj("CartID", c[0], "StoneNo", J.str(s, "Stone_No"), "StockID", c[1], "StockStatus", J.str(s, "StockStatus"),
                    "Shape", J.str(s, "Shape"), "Weight", J.str(s, "Weight"), "Color", J.str(s, "Color"), "Clarity", J.str(s, "Clarity"),
                    "Cut", J.str(s, "Cut"), "Polish", J.str(s, "Polish"), "Symm", J.str(s, "Symm"), "FlrIntens", J.str(s, "FlrIntens"),
                    "Lab", J.str(s, "Lab"), "LabReportNo", J.str(s, "Lab_Report_No"), "Location", J.str(s, "Location"),
                    "Measurement", J.str(s, "Measurement"), "TableDiameterPer", J.str(s, "Table_Diameter_Per"), "TotalDepthPer", J.str(s, "Total_Depth_Per"),
                    "LiveRapRate", J.str(s, "Live_Rap_Rate"), "CostDiscount", J.dbl(s, "Cost_Discount"), "CostRate", J.str(s, "Cost_Rate"),
                    "CostAmt", J.str(s, "Cost_Amt"), "Is_FancyColor", J.bool(s, "Is_FancyColor"), "StoneImgUrl", J.str(s, "Stone_Img_url"),
                    "VideoUrl", J.str(s, "Video_url"), "CertificateFileUrl", J.str(s, "Certificate_file_url"), "DiamondTypeName", J.str(s, "Diamond_Type")));
        }
        JsonArray jewels = new JsonArray();
        for (int[] c : a.jewelleryCart) {
            JsonObject j = st.jewel(c[1]);
            String status = J.str(j, "StockStatus").toUpperCase(Locale.ROOT).replace(" ", "");
            jewels.add(J.obj("JWLCartID", c[0], "StockID", c[1], "JewelleryNo", J.str(j, "Jewellery_No"), "JewelleryName", J.str(j, "Jewellery_Name"),
                    "GoldType", J.str(j, "Metal_PurityColor"), "PurityValueName", J.str(j, "Metal_Purity"), "ColorValueName", J.str(j, "Metal_Color"),
                    "JWLDMShape", J.str(j, "Shape"), "SaleRate", J.dbl(j, "Sale_Rate"), "Qty", c[2], "JWLStockStatus", status,
                    "JWLImageURL", j.getAsJsonArray("Images").get(0).getAsString()));
        }
        return custom("", J.obj("Cart", stones, "ResponseJewellertItemList", jewels, "CountryList", places(st.countries, null, 0),
                "BillingAddressLine1", J.str(u, "Address1"), "BillingAddressLine2", J.str(u, "Address2"), "BillingCountryID", J.integer(u, "Country_ID"),
                "BillingState", J.integer(u, "State_ID"), "BillingCity", J.integer(u, "City_ID"), "BillingZipCode", J.str(u, "Zip_Code"),
                "ShippingAddressLine1", J.str(u, "Address1"), "ShippingAddressLine2", J.str(u, "Address2"), "ShippingCountryID", J.integer(u, "Country_ID"),
                "ShippingState", J.integer(u, "State_ID"), "ShippingCity", J.integer(u, "City_ID"), "ShippingZipCode", J.str(u, "Zip_Code")));
    }

    private JsonObject cartToOrder(JsonObject r) {
        int user = customerId(r);
        Store.Account a = st.account(user);
        if (J.s(r, "Billing_AddressLine1").isEmpty() || J.i(r, "Billing_Country_ID") == 0) {
            throw new ApiError("Please enter the billing address");
        }
        List<Integer> stoneCart = ids(J.s(r, "Stone_CartID"));
        List<Integer> jewelCart = ids(J.s(r, "Jewellery_CartID"));
        List<JsonObject> stones = new ArrayList<>();
        for (int[] c : a.cart) {
            JsonObject s = st.stone(c[1]);
            if (stoneCart.contains(c[0]) && orderable(s, user)) {
                stones.add(s);
            }
        }
        List<int[]> jewels = new ArrayList<>();
        for (int[] c : a.jewelleryCart) {
            if (jewelCart.contains(c[0]) && "Available".equalsIgnoreCase(J.str(st.jewel(c[1]), "StockStatus"))) {
                jewels.add(c);
            }
        }
        if (stones.isEmpty() && jewels.isEmpty()) {
            throw new ApiError("Please select available item(s) from your cart");
        }
        JsonObject order = newOrder(user, J.s(r, "Remark"));
        for (String side : new String[]{"Billing", "Shipping"}) {
            String s = side.equals("Shipping") && J.s(r, "Shipping_AddressLine1").isEmpty() ? "Billing" : side;
            order.addProperty(side + "_AddressLine1", J.s(r, s + "_AddressLine1"));
            order.addProperty(side + "_AddressLine2", J.s(r, s + "_AddressLine2"));
            order.addProperty(side + "_Country_ID", J.i(r, s + "_Country_ID"));
            order.addProperty(side + "_State", J.i(r, s + "_State"));
            order.addProperty(side + "_City", J.i(r, s + "_City"));
            order.addProperty(side + "_Zip_Code", J.s(r, s + "_Zip_Code"));
        }
        order.addProperty("Payment_Method", J.s(r, "Payment_Method"));
        for (JsonObject s : stones) {
            orderStone(order, s, user);
        }
        for (int[] c : jewels) {
            order.getAsJsonArray("Jewellery").add(J.obj("Stock_ID", c[1], "Qty", c[2]));
            st.jewel(c[1]).addProperty("StockStatus", "Sold");
            a.jewelleryCart.remove(c);
        }
        JsonObject res = envelope("Order " + J.str(order, "OrderNo") + " placed successfully");
        res.addProperty("Error", "");
        return res;
    }

    private JsonObject jewelleryOrderDetail(JsonObject r) {
        JsonObject o = userOrder(r);
        JsonObject summary = orderSummary(o);
        JsonArray jewels = new JsonArray();
        double jAmount = 0;
        double jWeight = 0;
        double jDiamPcs = 0;
        double jDiamWeight = 0;
        int jPcs = 0;
        for (JsonObject line : J.list(o.getAsJsonArray("Jewellery"))) {
            JsonObject j = st.jewel(J.integer(line, "Stock_ID"));
            int qty = J.integer(line, "Qty");
            double price = J.dbl(j, "Sale_Rate");
            jPcs += qty;
            jAmount += price * qty;
            jWeight += J.dbl(j, "Total_Metal_Weight") * qty;
            for (JsonObject d : J.list(j.getAsJsonArray("DiamondDetail"))) {
                jDiamPcs += J.dbl(d, "Pcs") * qty;
                jDiamWeight += J.dbl(d, "Weight") * qty;
            }
            jewels.add(J.obj("JWL_Image_URL", j.getAsJsonArray("Images").get(0).getAsString(), "Jewellery_Name", J.str(j, "Jewellery_Name"),
                    "Jewellery_No", J.str(j, "Jewellery_No"), "Jewellery_Stock_ID", J.integer(j, "Stock_ID"), "Type", J.str(j, "Type"),
                    "Gold_Type", J.str(j, "Metal_PurityColor"), "GoldPurity", J.str(j, "Metal_Purity"), "GoldColor", J.str(j, "Metal_Color"),
                    "GoldType_Id", J.integer(j, "Metal_ID"), "Diamond_Type", J.str(j, "Diamond_Type"), "JWL_DM_Shape", J.str(j, "Shape"),
                    "Size", J.str(j, "Jewellery_Size"), "Qty", qty, "Price", price, "TotalAmount", price * qty, "TotalWeight", J.dbl(j, "Total_Metal_Weight"),
                    "PriceType", "Fixed", "WithStone", "Yes", "Comment", "", "Order_Status", J.str(o, "WebOrder_Status"),
                    "_StatusColorCode", statusColor(J.str(o, "WebOrder_Status")), "Currency_Sym", "$", "Jewellerry_OrderId", J.integer(o, "WebOrder_ID"),
                    "Product_Detail_Id", J.integer(j, "Stock_ID"), "Color_Id", 0, "Clarity_Id", 0, "Color_And_Clarity_Id", 0));
        }
        JsonArray diamonds = orderRows(o, J.list(o.getAsJsonArray("Stones")));
        double diamondAmount = J.dbl(summary, "Total_Amt");
        String status = J.str(o, "WebOrder_Status");
        JsonObject list = J.obj("OrderNo", J.str(o, "OrderNo"), "WebOrder_ID", J.integer(o, "WebOrder_ID"), "WebOrder_Status", status,
                "FinalStatus", status, "Jewellery_Status", jPcs == 0 ? "" : status, "Diamond_Count", diamonds.size(), "Jewellery_Count", jPcs,
                "Jewellery_Pcs", jPcs, "Jewellery_Amount", jAmount, "Curr_Jewellery_Amount", "$ " + J.fmt2(jAmount), "Jewellery_Weight", jWeight,
                "Jewellery_DiamPcs", jDiamPcs, "Jewellery_DiamWeight", jDiamWeight, "Jewellery_Pay_Amt", jAmount, "Jewellery_Cancel_Amt", 0,
                "Diamond_Amt", diamondAmount, "Curr_Diamond_Amt", "$ " + J.fmt2(diamondAmount), "Diamond_Weight", summary.get("TotalWeight"),
                "Diamond_Rate", summary.get("AvgPriceCrt"), "Curr_Diamond_Rate", "$ " + J.str(summary, "AvgPriceCrt"), "Diamond_Disc", summary.get("AvgDisc"),
                "Diamond_LiveRap", 0, "Diamond_LiveRapAmt", 0, "Diamond_Pay_Amt", diamondAmount, "Diamond_Cancel_Amt", 0, "Total_Cancel_Amt", 0,
                "Total_Amt", J.fmt2(diamondAmount + jAmount), "Payable_Amt", J.fmt2(diamondAmount + jAmount), "Shipping_Amt", "0.00", "Tax", "0.00",
                "CurrancySymbol", "$", "Payment_Method", J.str(o, "Payment_Method"), "Customer_Remark", J.str(o, "Remark"),
                "BillingName", J.str(o, "Billing_Name"), "Billing_AddressLine1", J.str(o, "Billing_AddressLine1"), "Billing_AddressLine2", J.str(o, "Billing_AddressLine2"),
                "Billing_City", st.name(st.cities, J.integer(o, "Billing_City")), "Billing_State", st.name(st.states, J.integer(o, "Billing_State")),
                "Billing_Country", st.name(st.countries, J.integer(o, "Billing_Country_ID")), "Billing_Zip_Code", J.str(o, "Billing_Zip_Code"),
                "ShippingName", J.str(o, "Shipping_Name"), "Shipping_AddressLine1", J.str(o, "Shipping_AddressLine1"), "Shipping_AddressLine2", J.str(o, "Shipping_AddressLine2"),
                "Shipping_City", st.name(st.cities, J.integer(o, "Shipping_City")), "Shipping_State", st.name(st.states, J.integer(o, "Shipping_State")),
                "Shipping_Country", st.name(st.countries, J.integer(o, "Shipping_Country_ID")), "Shipping_Zip_Code", J.str(o, "Shipping_Zip_Code"));
        JsonObject res = custom("", J.obj("JewelleryDetail", jewels, "DiamondDetail", diamonds, "SummaryList", list));
        res.addProperty("Error", "");
        return res;
    }

    private JsonObject jewelleryWatch(JsonObject r, boolean add) {
        Store.Account a = st.account(customerId(r));
        List<Integer> ids = ids(J.s(r, "StockID", "StockIDs", "Jewellery_Stock_ID"));
        int changed = 0;
        for (int id : ids) {
            if (st.jewel(id) != null) {
                changed += (add ? a.jewelleryWatch.add(id) : a.jewelleryWatch.remove(id)) ? 1 : 0;
            }
        }
        if (changed == 0) {
            throw new ApiError(add ? "Item is already in your watchlist" : "Item is not in your watchlist");
        }
        String msg = add ? "Added to watchlist successfully" : "Removed from watchlist successfully";
        JsonArray result = new JsonArray();
        result.add(J.obj("StatusMsg", msg, "ApiStatus", "1"));
        return custom(msg, result);
    }

    private JsonObject jewelleryWatchList(JsonObject r) {
        int user = customerId(r);
        JsonArray out = new JsonArray();
        for (int id : st.account(user).jewelleryWatch) {
            JsonObject j = st.jewel(id);
            List<JsonObject> dd = J.list(j.getAsJsonArray("DiamondDetail"));
            int pcs = 0;
            for (JsonObject d : dd) {
                pcs += J.integer(d, "Pcs");
            }
            JsonObject first = dd.isEmpty() ? new JsonObject() : dd.get(0);
            out.add(J.obj("Stock_ID", id, "Jewellery_No", J.str(j, "Jewellery_No"), "Jewellery_Name", J.str(j, "Jewellery_Name"),
                    "Img_Video_Url", j.getAsJsonArray("Images").get(0).getAsString(), "Pcs", pcs, "Type", J.str(j, "Type"), "Type_ID", J.integer(j, "Type_ID"),
                    "Sub_Type", J.str(j, "Sub_Type"), "Sub_Type_ID", J.integer(j, "Sub_Type_ID"), "Shape", J.str(j, "Shape"),
                    "Sale_Rate", (int) Math.round(J.dbl(j, "Sale_Rate")), "JewelleryDescription", J.str(j, "Description"),
                    "Color", J.str(first, "Color"), "Clarity", J.str(first, "Clarity"), "Lab", J.str(first, "Lab"), "Lab_ID", J.integer(first, "Lab_ID"),
                    "MetalAmt", J.fmt2(J.dbl(j, "Sale_Rate") * 0.3), "Total_Stone_Weight", J.str(j, "Total_Stone_Weight"),
                    "Total_Metal_Weight", J.str(j, "Total_Metal_Weight"), "Metal", J.str(j, "Metal_PurityColor"), "Jewellery_Size", J.str(j, "Jewellery_Size"),
                    "StockStatus", J.str(j, "StockStatus"), "Cust_ID", user, "Jewellery_Bucket_ID", id));
        }
        return custom("", out);
    }
}
