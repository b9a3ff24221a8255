/*
 * Turns an object into a nested map of plain values by reflection. toMap takes a Map or a plain
 * object, and reflectFields passes each declared field of the object's class to putFieldValue.
 * putFieldValue names the field by its @SerializedName or its Java name and converts the value
 * with convertValue. convertValue keeps numbers and booleans, turns text and enums into strings,
 * arrays, sets and lists into lists, and maps into string-keyed maps, and it recurses into any
 * other object. INSTANCE holds no state between calls.
 */
package co.ab180.airbridge.core.common.parser;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import co.ab180.airbridge.core.common.log.AbTimber;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectParser {
    public static final ObjectParser INSTANCE = new ObjectParser();

    private ObjectParser() {
    }

    /**
     * Used by toMap to refuse containers; a primitive array such as int[] is not an Object[] and
     * is not matched here.
     */
    private final boolean isContainer(Object value) {
        return (value instanceof Object[]) || (value instanceof Set) || (value instanceof List) || (value instanceof Map);
    }

    private final boolean isStatic(Field field) {
        return Modifier.isStatic(field.getModifiers());
    }

    /**
     * Number already covers every numeric wrapper, so this is true for any Number or Boolean.
     */
    private final boolean isBoxedPrimitive(Object value) {
        return (value instanceof Number) || (value instanceof Byte) || (value instanceof Short) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Float) || (value instanceof Double) || (value instanceof Boolean);
    }

    private final boolean isTextual(Object value) {
        return value instanceof Character || (value instanceof Character) || (value instanceof CharSequence);
    }

    private final void putFieldValue(Map<String, Object> map, Field field, Object target) throws IllegalAccessException {
        String simpleName;
        // Static fields are skipped, so only per-instance state reaches the map.
        if (isStatic(field)) {
            return;
        }
        String annotatedName = null;
        try {
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName != null) {
                annotatedName = serializedName.value();
            }
        } catch (Throwable e) {
            AbTimber.Forest.e("Could not find @SerializedName annotation");
        }
        if (annotatedName == null) {
            simpleName = field.getName();
        } else {
            simpleName = annotatedName;
        }
        if (simpleName == null) {
            return;
        }
        Object fieldValue;
        // A non-public field throws IllegalAccessException on the first read, so access is granted
        // for one more read and then revoked. If that read fails too, the exception leaves this
        // method and ends the field loop in reflectFields.
        try {
            fieldValue = field.get(target);
        } catch (IllegalAccessException e) {
            // Temporarily open up non-public fields to read their value.
            field.setAccessible(true);
            fieldValue = field.get(target);
            field.setAccessible(false);
        } catch (Throwable e) {
            return;
        }
        map.put(simpleName, convertValue(fieldValue));
    }

    private final Map<String, Object> convertMap(Map<?, ?> map) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            // Only entries with textual keys are kept.
            if (key != null && ObjectParser.INSTANCE.isTextual(key)) {
                linkedHashMap.put(String.valueOf(key), ObjectParser.INSTANCE.convertValue(entry.getValue()));
            }
        }
        return linkedHashMap;
    }

    private final List<Object> convertList(List<? extends Object> list) {
        List<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            arrayList.add(INSTANCE.convertValue(item));
        }
        return arrayList;
    }

    private final Object convertValue(Object value) {
        List list;
        if (value == null) {
            return null;
        }
        if (isBoxedPrimitive(value)) {
            return value;
        }
        if (isTextual(value)) {
            return value.toString();
        }
        Class cls = value.getClass();
        if (cls.isPrimitive()) {
            return value;
        }
        if (cls.isEnum()) {
            return value.toString();
        }
        if (value instanceof Object[]) {
            list = ArraysKt.asList((Object[]) value);
        } else if (cls.isArray()) {
            list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
        } else if (value instanceof Set) {
            list = CollectionsKt.toList((Iterable) value);
        } else if (value instanceof List) {
            list = (List) value;
        } else if (value instanceof Map) {
            return convertMap((Map) value);
        } else {
            return reflectFields(value);
        }
        return convertList(list);
    }

    private final Map<String, Object> reflectFields(Object o) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        try {
            for (Field field : o.getClass().getDeclaredFields()) {
                ObjectParser.INSTANCE.putFieldValue(linkedHashMap, field, o);
            }
        } catch (Throwable e) {
        }
        // If an exception escapes the loop, the fields read before it are still returned.
        return linkedHashMap;
    }

    /**
     * A Map or an object with fields is accepted. Numbers, booleans, text, Object[], sets, lists
     * and enums throw IllegalAccessException, and a null obj fails at getClass.
     */
    public final Map<String, Object> toMap(Object obj) throws IllegalAccessException {
        if (obj instanceof Map) {
            return convertMap((Map) obj);
        }
        if (isBoxedPrimitive(obj) || isTextual(obj) || isContainer(obj)) {
            throw new IllegalAccessException();
        }
        Class<?> cls = obj.getClass();
        if (cls.isPrimitive() || cls.isEnum()) {
            throw new IllegalAccessException();
        }
        return reflectFields(obj);
    }
}
