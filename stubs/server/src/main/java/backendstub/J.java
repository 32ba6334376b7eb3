// Stand-in backend: JSON helpers (case-insensitive request reads, builders, number formatting).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class J {

    private J() {
    }

    /**
     * Value of the first key matching one of the names, ignoring case. A "set" value (non-empty
     * string, non-zero number, true, object or array) wins over an unset one, because the app's
     * request models always send their int fields (0) and often carry the same value under two
     * spellings (PageSize/Pagesize, UserID/CustomerId).
     */
    static JsonElement get(JsonObject o, String... names) {
        if (o == null) {
            return null;
        }
        JsonElement fallback = null;
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getKey().equalsIgnoreCase(name) || e.getValue() == null || e.getValue().isJsonNull()) {
                    continue;
                }
                JsonElement v = e.getValue();
                if (isSet(v)) {
                    return v;
                }
                if (fallback == null) {
                    fallback = v;
                }
            }
        }
        return fallback;
    }

    static boolean isSet(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return false;
        }
        if (!v.isJsonPrimitive()) {
            return true;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            return p.getAsDouble() != 0;
        }
        return !p.getAsString().trim().isEmpty();
    }

    static String s(JsonObject o, String... names) {
        JsonElement v = get(o, names);
        if (v == null || !v.isJsonPrimitive()) {
            return "";
        }
        return v.getAsString().trim();
    }

    static double d(JsonObject o, String... names) {
        return num(s(o, names));
    }

    static int i(JsonObject o, String... names) {
        return (int) Math.round(d(o, names));
    }

    static boolean b(JsonObject o, String... names) {
        String v = s(o, names);
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    static double num(String v) {
        if (v == null) {
            return 0;
        }
        try {
            return Double.parseDouble(v.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** NaN when the text is not a number, so a range bound can be told apart from 0. */
    static double numOrNaN(String v) {
        if (v == null || v.trim().isEmpty()) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt2(double v) {
        return money(v).toPlainString();
    }

    /** Comma-separated list, trimmed, upper case, empties dropped. */
    static List<String> tokens(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) {
            return out;
        }
        for (String t : csv.split(",")) {
            String v = t.trim();
            if (!v.isEmpty()) {
                out.add(v.toUpperCase(Locale.ROOT));
            }
        }
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.add((String) kv[k], el(kv[k + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** String of a stored field ("" when absent). */
    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    static double dbl(JsonObject o, String key) {
        return num(str(o, key));
    }

    static int integer(JsonObject o, String key) {
        return (int) Math.round(dbl(o, key));
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "1".equals(v.getAsString()) || "true".equalsIgnoreCase(v.getAsString()));
    }
}
