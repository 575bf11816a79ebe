// Stand-in for the realtime database client: reads the whole tree from one JSON file (see README).
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;
    private final String orderBy;

    DataSnapshot(Object value, String orderBy) {
        this.value = value;
        this.orderBy = orderBy;
    }

    /** The children in file order, or by the ordering key: missing values first, then numbers. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(((JSONObject) value).opt(keys.next()), null));
            }
        }
        // Unlike the real client, non-numeric values rank with missing ones rather than after
        // numbers, and ties keep file order rather than going by key.
        if (orderBy != null) Collections.sort(children, (x, y) -> Double.compare(x.rank(orderBy), y.rank(orderBy)));
        return children;
    }

    private double rank(String key) {
        return value instanceof JSONObject ? ((JSONObject) value).optDouble(key, Double.NEGATIVE_INFINITY) : Double.NEGATIVE_INFINITY;
    }

    public <T> T getValue(Class<T> type) {
        try {
            return type.cast(convert(value, type));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Strings, numbers, or a bean filled through its no-arg constructor and setters. */
    private static Object convert(Object value, Class<?> type) throws ReflectiveOperationException {
        if (value == null || value == JSONObject.NULL) return null;
        // Object.class returns the JSONObject itself, where the real client gives a Map.
        if (type.isInstance(value)) return value;
        if (type == String.class) return value.toString();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            return number.doubleValue();
        }
        Object bean = type.getConstructor().newInstance();
        JSONObject fields = (JSONObject) value;
        for (Method setter : type.getMethods()) {
            String name = setter.getName();
            if (!name.startsWith("set") || name.length() < 4 || setter.getParameterTypes().length != 1) continue;
            String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            if (fields.has(key)) setter.invoke(bean, convert(fields.opt(key), setter.getParameterTypes()[0]));
        }
        return bean;
    }
}
