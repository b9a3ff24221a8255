/*
 * Converts org.json trees into plain Java collections. toList turns a JSONArray into an ArrayList,
 * and toMap turns a JSONObject into a LinkedHashMap. The two call each other, so nested arrays and
 * objects are converted at every depth. Any other value, including the JSONObject.NULL sentinel,
 * is copied into the result unchanged.
 */
package com.norlanex.jejuair.android16.util.extension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONExtentionsKt {
    @NotNull
    public static final List<Object> toList(@NotNull JSONArray $this$toList) throws JSONException {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        List list = (List)(new ArrayList());
        int size = $this$toList.length();
        // An empty array skips the do-while and yields an empty list; the loop body runs only when
        // size is at least 1.
        if (size > 0) {
            int nextIndex = 0;

            do {
                int i = nextIndex++;
                Object value = $this$toList.get(i);
                // get throws JSONException rather than return null, so this check does not fail on
                // valid arrays.
                Intrinsics.checkNotNullExpressionValue(value, "this[i]");
                if (value instanceof JSONArray) {
                    value = toList((JSONArray)value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject)value);
                }

                list.add(value);
            } while (nextIndex < size);
        }

        return list;
    }

    @NotNull
    public static final Map<String, Object> toMap(@NotNull JSONObject $this$toMap) throws JSONException {
        Intrinsics.checkNotNullParameter($this$toMap, "<this>");
        // LinkedHashMap keeps the keys in the order keys() yields them.
        Map map = (Map)(new LinkedHashMap());
        Iterator keys = $this$toMap.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "this.keys()");

        while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = $this$toMap.get(key);
            Intrinsics.checkNotNullExpressionValue(value, "this.get(key)");
            if (value instanceof JSONArray) {
                value = toList((JSONArray)value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject)value);
            }

            map.put(key, value);
        }

        return map;

    }
}
