/*
 * Replacement for Firebase Realtime Database (not served here): a path in the in-memory tree of
 * FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                this.path.add(part);
            }
        }
    }

    static class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;

        Registration(DatabaseReference reference, ValueEventListener listener) {
            this.reference = reference;
            this.listener = listener;
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(this, listener);
        synchronized (database) {
            database.registrations.add(registration);
        }
        database.deliver(registration);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.registrations.removeIf(r -> r.listener == listener && r.reference.path.equals(path));
        }
    }

    /**
     * Puts the value (a map for a node) at this path; null removes it. Listeners at, above and
     * under the path hear of it.
     */
    public void setValue(Object value) {
        // Unlike Firebase, whose setValue returns a Task, this stub returns nothing, so a caller
        // cannot wait for the write or hear whether it failed.
        List<Registration> affected = new ArrayList<>();
        synchronized (database) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = node.get(path.get(i));
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(path.get(i), child);
                }
                node = (Map<String, Object>) child;
            }
            Object stored = normalise(value);
            if (path.isEmpty()) {
                database.root.clear();
                if (stored instanceof Map) {
                    database.root.putAll((Map<String, Object>) stored);
                }
            } else if (stored == null) {
                node.remove(path.get(path.size() - 1));
            } else {
                node.put(path.get(path.size() - 1), stored);
            }
            for (Registration r : database.registrations) {
                int common = Math.min(path.size(), r.reference.path.size());
                if (path.subList(0, common).equals(r.reference.path.subList(0, common))) {
                    affected.add(r);
                }
            }
        }
        for (Registration r : affected) {
            database.deliver(r);
        }
    }

    Object read() {
        Object node = database.root;
        for (String part : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /**
     * Stores what Firebase stores: nodes sorted by key, whole numbers as Long, no empty nodes.
     */
    private static Object normalise(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalise(e.getValue());
                if (child != null) {
                    node.put(String.valueOf(e.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            TreeMap<String, Object> node = new TreeMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                node.put(String.valueOf(i), list.get(i));
            }
            return normalise(node);
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return (long) d;
            }
            return d;
        }
        // Any other object is stored as it is. Firebase instead turns a custom object's properties
        // into child nodes.
        return value;
    }
}
