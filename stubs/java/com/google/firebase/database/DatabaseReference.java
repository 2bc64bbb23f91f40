// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree; writes apply at once, results and events arrive on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Stores value (a String, number, Boolean, Map or object with fields) here; null removes the node. */
    public Task<Void> setValue(Object value) {
        database.write(path, value == null ? null : toTree(new Gson().toJsonTree(value)));
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> done.setResult(null));
        return done.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), database.read(path))));
    }

    /** JSON to the tree's values the way the real database keeps them: whole numbers become Long, other numbers Double, empty nodes vanish. */
    private static Object toTree(JsonElement json) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                BigDecimal n = p.getAsBigDecimal();
                if (n.signum() == 0 || n.stripTrailingZeros().scale() <= 0) {
                    try {
                        return n.longValueExact();
                    } catch (ArithmeticException ignored) {
                        // too large for a Long: kept as Double below
                    }
                }
                return n.doubleValue();
            }
            return p.getAsString();
        }
        Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
            Object child = toTree(e.getValue());
            if (child != null) {
                map.put(e.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }
}
