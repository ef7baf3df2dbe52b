// Backend stand-in: one in-memory REST collection (list with filters, search, sort and pages; create, read, patch, delete).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Collection {
    /** Query names that are not field filters. */
    private static final Set<String> NOT_FILTERS = Set.of("page", "page_size", "cursor", "sort", "ordering", "expand",
            "search", "omit", "with_auxiliary_data", "auxiliary_data_matches", "filter_on_fields", "utc_delta",
            "force_authentication", "hide_empty", "history", "wl_filter", "truncate", "available_before",
            "available_after", "available_length", "start_datetime", "end_datetime", "latitude", "longitude",
            "max_distance", "children", "created", "updated", "month", "year", "week");

    final String pattern;
    final String key;
    final List<String> required = new ArrayList<>();
    /** Field set to the caller (as a small user object) when an item is created. */
    final String owner;
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** Fields that hold the key of an item of another collection, and are shown as that item when expanded. */
    final Map<String, String> refs = new LinkedHashMap<>();
    /** Ref fields shown expanded whether or not the query asks for it. */
    final List<String> alwaysExpanded = new ArrayList<>();
    private int nextId = 1;

    Collection(String pattern, JsonObject spec) {
        this.pattern = pattern;
        key = spec.has("key") ? spec.get("key").getAsString() : "id";
        owner = spec.has("owner") ? spec.get("owner").getAsString() : null;
        if (spec.has("refs")) spec.getAsJsonObject("refs").entrySet().forEach(e -> refs.put(e.getKey(), e.getValue().getAsString()));
        if (spec.has("expanded")) spec.getAsJsonArray("expanded").forEach(e -> alwaysExpanded.add(e.getAsString()));
        if (spec.has("required")) spec.getAsJsonArray("required").forEach(e -> required.add(e.getAsString()));
        if (spec.has("items")) for (JsonElement e : spec.getAsJsonArray("items")) put(e.getAsJsonObject().deepCopy());
    }

    private void put(JsonObject item) {
        if (!item.has(key) || item.get(key).isJsonNull()) item.add(key, newKey());
        String id = item.get(key).getAsString();
        if (id.matches("\\d+")) nextId = Math.max(nextId, Integer.parseInt(id) + 1);
        items.put(id, item);
    }

    private JsonPrimitive newKey() {
        return "id".equals(key) ? new JsonPrimitive(nextId++) : new JsonPrimitive(UUID.randomUUID().toString());
    }

    JsonObject get(String id) {
        return items.get(id);
    }

    /** Items that pass the parent captures and the query's field filters and search, sorted. */
    List<JsonObject> list(Map<String, String> parents, Map<String, String> query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (matches(item, parents, query)) out.add(item);
        }
        String sort = query.getOrDefault("sort", query.get("ordering"));
        if (sort != null && !sort.isBlank()) {
            String field = sort.split(",")[0].trim();
            boolean desc = field.startsWith("-");
            String name = desc ? field.substring(1) : field;
            Comparator<JsonObject> c = Comparator.comparing(o -> sortKey(o.get(name)));
            out.sort(desc ? c.reversed() : c);
        }
        return out;
    }

    private static String sortKey(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return String.format(Locale.ROOT, "%020.6f", e.getAsDouble());
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private boolean matches(JsonObject item, Map<String, String> parents, Map<String, String> query) {
        for (Map.Entry<String, String> p : parents.entrySet()) {
            if (!equalsValue(item.get(p.getKey()), p.getValue())) return false;
        }
        for (Map.Entry<String, String> q : query.entrySet()) {
            String name = q.getKey();
            String value = q.getValue();
            if (NOT_FILTERS.contains(name) || value == null || value.isEmpty()) continue;
            if (name.endsWith("__in")) {
                String field = name.substring(0, name.length() - 4).replace("__", ".");
                boolean any = false;
                for (String v : value.split(",")) any |= equalsValue(path(item, field), v.trim());
                if (!any && hasField(field)) return false;
            } else if (hasField(name) && !equalsValue(item.get(name), value)) {
                return false;
            }
        }
        String search = query.get("search");
        if (search != null && !search.isBlank()) {
            String needle = search.toLowerCase(Locale.ROOT);
            boolean found = false;
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().toLowerCase(Locale.ROOT).contains(needle)) found = true;
            }
            return found;
        }
        return true;
    }

    private static JsonElement path(JsonObject item, String dotted) {
        JsonElement cur = item;
        for (String part : dotted.split("\\.")) {
            if (cur != null && cur.isJsonArray()) {
                // A list of objects gives the list of their fields (e.g. categories.id).
                JsonArray fields = new JsonArray();
                for (JsonElement e : cur.getAsJsonArray()) if (e.isJsonObject() && e.getAsJsonObject().has(part)) fields.add(e.getAsJsonObject().get(part));
                cur = fields;
                continue;
            }
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    private boolean hasField(String dotted) {
        for (JsonObject item : items.values()) if (path(item, dotted) != null) return true;
        return false;
    }

    /** A value matches a field if it equals it, equals its id/uuid (a nested object) or is in it (a list). */
    static boolean equalsValue(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) return "null".equals(value) || value.isEmpty();
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) if (equalsValue(e, value)) return true;
            return false;
        }
        if (field.isJsonObject()) {
            JsonObject o = field.getAsJsonObject();
            return equalsValue(o.has("uuid") ? o.get("uuid") : o.get("id"), value);
        }
        JsonPrimitive p = field.getAsJsonPrimitive();
        if (p.isBoolean()) return String.valueOf(p.getAsBoolean()).equalsIgnoreCase(value) || ("1".equals(value) && p.getAsBoolean());
        if (p.isNumber()) {
            try {
                return p.getAsDouble() == Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return p.getAsString().equalsIgnoreCase(value);
    }

    /** Fields the item lacks among the required ones, each with the message the server gives. */
    JsonObject missing(JsonObject body) {
        JsonObject errors = new JsonObject();
        for (String r : required) {
            JsonElement v = body.get(r);
            if (v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isBlank())) {
                JsonArray a = new JsonArray();
                a.add("This field is required.");
                errors.add(r, a);
            }
        }
        return errors;
    }

    JsonObject create(JsonObject body, Map<String, String> parents, JsonObject caller) {
        JsonObject item = new JsonObject();
        JsonObject sample = items.isEmpty() ? null : items.values().iterator().next();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) item.add(e.getKey(), typed(sample, e.getKey(), e.getValue()));
        parents.forEach(item::addProperty);
        if (owner != null && caller != null) item.add(owner, caller.deepCopy());
        if (sample == null || sample.has("created")) item.addProperty("created", now(sample, "created"));
        if (sample == null || sample.has("updated")) item.addProperty("updated", now(sample, "updated"));
        if (sample != null) {
            // Fields the client never sends keep the shape the app reads (empty lists, zero counts).
            for (Map.Entry<String, JsonElement> e : sample.entrySet()) {
                if (!item.has(e.getKey())) item.add(e.getKey(), blank(e.getValue()));
            }
        }
        item.add(key, newKey());
        put(item);
        return item;
    }

    JsonObject patch(String id, JsonObject body) {
        JsonObject item = items.get(id);
        if (item == null) return null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            // The owner (the creator) stays as created, as on the server, whatever the body says.
            if (!e.getKey().equals(key) && !e.getKey().equals(owner)) item.add(e.getKey(), typed(item, e.getKey(), e.getValue()));
        }
        if (item.has("updated")) item.addProperty("updated", now(item, "updated"));
        return item;
    }

    boolean delete(String id) {
        return items.remove(id) != null;
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Now, in the form the field has in the item [like]: "yyyy-MM-dd HH:mm:ss+0000" (the form the app's time-ago texts parse) or ISO 8601. */
    static String now(JsonObject like, String field) {
        String was = BackendServer.str(like, field);
        if (was == null || !was.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d[+-]\\d{4}")) return now();
        return BackendServer.statusTime();
    }

    /** A form value takes the JSON type the stored items give the field. */
    static JsonElement typed(JsonObject sample, String name, JsonElement value) {
        if (sample == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) return value;
        JsonElement like = sample.get(name);
        String s = value.getAsString();
        if (like != null && like.isJsonArray()) {
            // A list field comes in a form as one comma-joined value.
            JsonArray list = new JsonArray();
            for (String part : s.split(",")) if (!part.isBlank()) list.add(part.trim());
            return list;
        }
        if (like == null || !like.isJsonPrimitive()) return value;
        try {
            if (like.getAsJsonPrimitive().isBoolean()) return new JsonPrimitive(Boolean.parseBoolean(s) || "1".equals(s));
            if (like.getAsJsonPrimitive().isNumber()) {
                return s.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(s)) : new JsonPrimitive(Double.parseDouble(s));
            }
        } catch (NumberFormatException e) {
            return value;
        }
        return value;
    }

    private static JsonElement blank(JsonElement like) {
        if (like.isJsonArray()) return new JsonArray();
        if (like.isJsonPrimitive() && like.getAsJsonPrimitive().isNumber()) return new JsonPrimitive(0);
        if (like.isJsonPrimitive() && like.getAsJsonPrimitive().isBoolean()) return new JsonPrimitive(false);
        return JsonNull.INSTANCE;
    }
}
