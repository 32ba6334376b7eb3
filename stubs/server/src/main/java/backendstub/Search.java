// Stand-in backend: stone search (every filter the app's search request carries), sorting, paging.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Search {

    private Search() {
    }

    /** String filters, by their request / SearchStock_Model key. */
    static final String[] STRING_KEYS = {"SearchName", "Shape", "CaratsizeIds", "Color", "FCColor", "FCItens", "FCOverton",
            "Clarity", "Cut", "Polish", "Symm", "FluroIntent", "Tinge", "Lab", "FluroColor", "Location", "StoneNos", "CertiNos",
            "TableFrom", "TableTo", "TableDepthF", "TableDepthT", "CrAngelF", "CrAngelT", "PavAngelF", "PavAngelT",
            "GirdlePerFrom", "GirdlePerTo", "BlackInclusion", "CentralInclusion", "Milkey", "EyeClean", "HNA", "SortingFilter",
            "BIS", "BIC", "WIS", "WIC", "LengthFrom", "LengthTo", "WidthFrom", "WidthTo", "DepthFrom", "DepthTo", "RatioF", "RatioT",
            "Keytosymbol", "Treatment", "Culetsize", "Culetcondition", "Girdlecondition", "Shade", "GirdleFrom", "GirdleTo",
            "PriceFrom", "PriceTo", "DiscFrom", "DiscTo", "StockStatus", "ShortBy", "ShortType"};
    static final String[] INT_KEYS = {"SaveSearchID", "CaretFilterType", "ColorType", "inStartIndex", "inEndIndex", "TabID",
            "PageNum", "PageSize", "IsFancyShape"};
    static final String[] BOOL_KEYS = {"IsQuickSearch", "IsNewArrival", "IsPriceReviced"};

    /** List filter → stone field and the master list whose display names are also accepted. */
    private static final String[][] LIST_FILTERS = {
            {"Shape", "Shape", "ShapeList"}, {"Clarity", "Clarity", "ClarityList"}, {"Cut", "Cut", "CutList"},
            {"Polish", "Polish", "PolishList"}, {"Symm", "Symm", "SymmetryList"}, {"FluroIntent", "FlrIntens", "FlurointList"},
            {"FluroColor", "FlrColor", "FlurocolList"}, {"Tinge", "Tinge", "TingeList"}, {"Lab", "Lab", "LabList"},
            {"Location", "Location", "LocationList"}, {"HNA", "HnA", "HNAList"}, {"Milkey", "Milkey", "MilkyList"},
            {"EyeClean", "Eyeclean", "EyecleanList"}, {"BlackInclusion", "Black_Inclusion", "BlackincList"},
            {"CentralInclusion", "Table_Inclusion", "CenterincList"}, {"BIS", "BIS", "BisList"}, {"BIC", "BIC", "BicList"},
            {"WIS", "WIS", "WisList"}, {"WIC", "WIC", "WicList"}, {"Treatment", "Treatment", "TreatmentList"},
            {"Culetsize", "CuletSize", "CulsizeList"}, {"Culetcondition", "CuletCon", "CulcondiList"},
            {"Girdlecondition", "GirdleCon", "GirdleconList"}, {"Shade", "Shade", "ShadeList"}};
    /** Fancy-colour filters; used unless ColorType is 1 (white stones). */
    private static final String[][] FANCY_FILTERS = {
            {"FCColor", "FColor", "FCList"}, {"FCItens", "FCIntens", "FCintenseList"}, {"FCOverton", "FCOverton", "FCovertonList"}};

    /** Range filter → from key, to key, stone field (length/width/depth come from Measurement). */
    private static final String[][] RANGES = {
            {"TableFrom", "TableTo", "Table_Diameter_Per"}, {"TableDepthF", "TableDepthT", "Total_Depth_Per"},
            {"CrAngelF", "CrAngelT", "CrownAngle"}, {"PavAngelF", "PavAngelT", "PavillionAngle"},
            {"GirdlePerFrom", "GirdlePerTo", "Girdle_Per"}, {"LengthFrom", "LengthTo", "#0"}, {"WidthFrom", "WidthTo", "#1"},
            {"DepthFrom", "DepthTo", "#2"}, {"RatioF", "RatioT", "Ratio"}, {"PriceFrom", "PriceTo", "Cost_Rate"},
            {"DiscFrom", "DiscTo", "Cost_Discount"}};

    /** The request's search fields under one spelling each (the SearchStock_Model keys). */
    static JsonObject normalize(JsonObject req) {
        JsonObject f = new JsonObject();
        for (String k : STRING_KEYS) {
            f.addProperty(k, J.s(req, k));
        }
        for (String k : INT_KEYS) {
            f.addProperty(k, J.i(req, k, k.equals("PageNum") ? "PageNo" : k, k.equals("PageNum") ? "Pagenum" : k, k.equals("PageSize") ? "Pagesize" : k));
        }
        for (String k : BOOL_KEYS) {
            f.addProperty(k, J.b(req, k, k.substring(2)));
        }
        return f;
    }

    /** Stones in stock (not sold) matching every filter set in f, in entry order. */
    static List<JsonObject> filter(Store st, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.stones) {
            if (!"SOLD".equalsIgnoreCase(J.str(s, "StockStatus")) && matches(st, f, s)) {
                out.add(s);
            }
        }
        return out;
    }

    static boolean matches(Store st, JsonObject f, JsonObject s) {
        boolean fancy = J.bool(s, "Is_FancyColor");
        int colorType = J.integer(f, "ColorType");
        if (colorType == 1 && fancy) {
            return false;
        }
        if (!inList(st, J.str(f, "Color"), J.str(s, "Color"), "ColorList")) {
            return false;
        }
        for (String[] lf : LIST_FILTERS) {
            if (!inList(st, J.str(f, lf[0]), J.str(s, lf[1]), lf[2])) {
                return false;
            }
        }
        if (colorType != 1) {
            for (String[] lf : FANCY_FILTERS) {
                if (!inList(st, J.str(f, lf[0]), J.str(s, lf[1]), lf[2])) {
                    return false;
                }
            }
        }
        String keys = J.str(f, "Keytosymbol");
        if (!keys.isEmpty()) {
            boolean any = false;
            for (String t : J.tokens(keys)) {
                any |= J.str(s, "KeyToSymbols").toUpperCase(Locale.ROOT).contains(t);
            }
            if (!any) {
                return false;
            }
        }
        if (!statusMatch(J.str(f, "StockStatus"), J.str(s, "StockStatus"))) {
            return false;
        }
        if (!caratMatch(st, J.str(f, "CaratsizeIds"), J.integer(f, "CaretFilterType"), J.dbl(s, "Weight"))) {
            return false;
        }
        for (String[] r : RANGES) {
            if (!rangeMatch(J.str(f, r[0]), J.str(f, r[1]), value(s, r[2]))) {
                return false;
            }
        }
        if (!girdleMatch(st, J.str(f, "GirdleFrom"), J.str(f, "GirdleTo"), J.str(s, "GirdleName"))) {
            return false;
        }
        String nos = J.str(f, "StoneNos");
        if (!nos.isEmpty()) {
            boolean any = false;
            for (String t : nos.split("[,\\s]+")) {
                any |= !t.isEmpty() && (t.equalsIgnoreCase(J.str(s, "Stone_No")) || t.equals(J.str(s, "Stock_ID")) || t.equalsIgnoreCase(J.str(s, "Lab_Report_No")));
            }
            if (!any) {
                return false;
            }
        }
        String certs = J.str(f, "CertiNos");
        if (!certs.isEmpty()) {
            boolean any = false;
            for (String t : certs.split("[,\\s]+")) {
                any |= t.equalsIgnoreCase(J.str(s, "Lab_Report_No"));
            }
            if (!any) {
                return false;
            }
        }
        if (J.bool(f, "IsNewArrival") && !J.bool(s, "NewArrival")) {
            return false;
        }
        if (J.bool(f, "IsPriceReviced") && !J.bool(s, "PriceRevised")) {
            return false;
        }
        return J.integer(f, "IsFancyShape") != 1 || !"ROUND".equalsIgnoreCase(J.str(s, "Shape"));
    }

    /** csv of codes (or display names); an empty csv matches everything. */
    static boolean inList(Store st, String csv, String value, String master) {
        List<String> tokens = J.tokens(csv);
        if (tokens.isEmpty()) {
            return true;
        }
        String v = value.toUpperCase(Locale.ROOT);
        for (String t : tokens) {
            if (t.equals(v) || codeOf(st, master, t).equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static String codeOf(Store st, String master, String displayName) {
        JsonArray list = st.masters.getAsJsonArray(master);
        if (list != null) {
            for (JsonElement e : list) {
                JsonArray pair = e.getAsJsonArray();
                if (pair.get(1).getAsString().equalsIgnoreCase(displayName)) {
                    return pair.get(0).getAsString().toUpperCase(Locale.ROOT);
                }
            }
        }
        return displayName;
    }

    /** Status codes as the app sends them (AVAILABLE/ONHOLD/ONMEMO) or their letters A/H/M. */
    static boolean statusMatch(String csv, String status) {
        List<String> tokens = J.tokens(csv);
        if (tokens.isEmpty()) {
            return true;
        }
        for (String t : tokens) {
            String code = t.equals("A") ? "AVAILABLE" : t.equals("H") ? "ONHOLD" : t.equals("M") ? "ONMEMO" : t;
            if (code.equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * CaratsizeIds: "from-to", "from" (CaretFilterType 1: and up), "-to", or several comma-separated
     * ranges / CaretSizeList ids (CaretFilterType 2). Blank or unreadable means no carat filter.
     */
    static boolean caratMatch(Store st, String ids, int type, double weight) {
        boolean any = false;
        for (String t : ids.split(",")) {
            double[] r = caratRange(st, t.trim(), type);
            if (r == null) {
                continue;
            }
            any = true;
            if (weight >= r[0] - 1e-9 && weight <= r[1] + 1e-9) {
                return true;
            }
        }
        return !any;
    }

    private static double[] caratRange(Store st, String t, int type) {
        if (t.isEmpty()) {
            return null;
        }
        if (type == 2 && t.matches("\\d+")) {
            for (JsonObject c : st.caretSizes) {
                if (J.str(c, "ID").equals(t)) {
                    return new double[]{J.dbl(c, "FromSize"), J.dbl(c, "ToSize")};
                }
            }
        }
        int dash = t.indexOf('-', 1);
        if (t.startsWith("-")) {
            double to = J.numOrNaN(t.substring(1));
            return Double.isNaN(to) ? null : new double[]{0, to};
        }
        if (dash > 0) {
            double from = J.numOrNaN(t.substring(0, dash));
            double to = J.numOrNaN(t.substring(dash + 1));
            if (Double.isNaN(from)) {
                return null;
            }
            return new double[]{from, Double.isNaN(to) ? Double.MAX_VALUE : to};
        }
        double x = J.numOrNaN(t);
        if (Double.isNaN(x)) {
            return null;
        }
        return type == 2 ? new double[]{x, x} : new double[]{x, Double.MAX_VALUE};
    }

    static boolean rangeMatch(String from, String to, double value) {
        double lo = J.numOrNaN(from);
        double hi = J.numOrNaN(to);
        if (Double.isNaN(lo) && Double.isNaN(hi)) {
            return true;
        }
        if (Double.isNaN(value)) {
            return false;
        }
        if (!Double.isNaN(lo) && !Double.isNaN(hi) && lo > hi) {
            double x = lo;
            lo = hi;
            hi = x;
        }
        return (Double.isNaN(lo) || value >= lo - 1e-9) && (Double.isNaN(hi) || value <= hi + 1e-9);
    }

    private static double value(JsonObject s, String field) {
        if (field.startsWith("#")) {
            String[] m = J.str(s, "Measurement").split("[xX*]");
            int k = field.charAt(1) - '0';
            return k < m.length ? J.numOrNaN(m[k]) : Double.NaN;
        }
        return J.numOrNaN(J.str(s, field));
    }

    private static boolean girdleMatch(Store st, String from, String to, String girdle) {
        if (from.isEmpty() && to.isEmpty()) {
            return true;
        }
        int g = girdleIndex(st, girdle);
        int lo = from.isEmpty() ? 0 : girdleIndex(st, from);
        int hi = to.isEmpty() ? Integer.MAX_VALUE : girdleIndex(st, to);
        return g >= 0 && g >= Math.min(lo, hi) && g <= Math.max(lo, hi);
    }

    private static int girdleIndex(Store st, String name) {
        JsonArray list = st.masters.getAsJsonArray("GirdleList");
        for (int k = 0; k < list.size(); k++) {
            JsonArray pair = list.get(k).getAsJsonArray();
            if (pair.get(0).getAsString().equalsIgnoreCase(name.trim()) || pair.get(1).getAsString().equalsIgnoreCase(name.trim())) {
                return k;
            }
        }
        return -1;
    }

    /** ShortBy Entry (default), Weight/Carat, Price/Rate, Amount, Disc, Color, Clarity, Shape; ShortType ASC/DESC. */
    static void sort(List<JsonObject> rows, String by, String type) {
        String k = by.toUpperCase(Locale.ROOT);
        Comparator<JsonObject> c;
        if (k.contains("WEIGHT") || k.contains("CARAT") || k.contains("SIZE")) {
            c = Comparator.comparingDouble(s -> J.dbl(s, "Weight"));
        } else if (k.contains("AMOUNT") || k.contains("AMT")) {
            c = Comparator.comparingDouble(s -> J.dbl(s, "Cost_Amt"));
        } else if (k.contains("PRICE") || k.contains("RATE")) {
            c = Comparator.comparingDouble(s -> J.dbl(s, "Cost_Rate"));
        } else if (k.contains("DISC")) {
            c = Comparator.comparingDouble(s -> J.dbl(s, "Cost_Discount"));
        } else if (k.equals("COLOR") || k.equals("CLARITY") || k.equals("SHAPE")) {
            String field = by.substring(0, 1).toUpperCase(Locale.ROOT) + by.substring(1).toLowerCase(Locale.ROOT);
            c = Comparator.comparing(s -> J.str(s, field));
        } else {
            c = Comparator.comparingInt(s -> J.integer(s, "Stock_ID"));
        }
        rows.sort("DESC".equalsIgnoreCase(type) ? c.reversed() : c);
    }

    /**
     * inStartIndex..inEndIndex (1-based, inclusive) when inEndIndex is set; otherwise page PageNum of
     * PageSize rows, where PageNum 0 and 1 both mean the first page.
     */
    static List<JsonObject> page(List<JsonObject> rows, JsonObject f) {
        int end = J.integer(f, "inEndIndex");
        if (end > 0) {
            int start = Math.max(1, J.integer(f, "inStartIndex"));
            return new ArrayList<>(rows.subList(Math.min(start - 1, rows.size()), Math.min(end, rows.size())));
        }
        int size = J.integer(f, "PageSize");
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, J.integer(f, "PageNum") - 1) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** "Shape: ROUND | Carat: 0-50 | Color: D,E" from the filters that are set. */
    static String display(JsonObject f) {
        StringBuilder sb = new StringBuilder();
        for (String k : STRING_KEYS) {
            String v = J.str(f, k);
            if (v.isEmpty() || k.equals("SearchName") || k.equals("ShortBy") || k.equals("ShortType")) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : " | ").append(k.equals("CaratsizeIds") ? "Carat" : k).append(": ").append(v);
        }
        if (J.bool(f, "IsNewArrival")) {
            sb.append(sb.length() == 0 ? "" : " | ").append("New Arrival");
        }
        return sb.length() == 0 ? "All Stones" : sb.toString();
    }
}
