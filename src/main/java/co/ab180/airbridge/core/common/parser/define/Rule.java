/*
 * Base class for a two-way JSON mapping of a T. Subclasses write fromJson and toJson and can use
 * lookup to map field names through a map supplied by setClassParseInfo.
 */
package co.ab180.airbridge.core.common.parser.define;

import co.ab180.airbridge.core.common.parser.json.JSONObjectEx;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Rule<T> {
    private Map<String, String> classParseInfo;

    public abstract T fromJson(JSONObject jsonObject) throws IllegalAccessException, JSONException;

    public abstract JSONObject toJson(T value) throws IllegalAccessException;

    /**
     * Returns the mapped string, or an empty string when no map is set yet or the name has no
     * entry.
     */
    public final String lookup(String fieldName) {
        String result = "";
        Map<String, String> map = this.classParseInfo;
        if (map != null) {
            Object found = map.get(fieldName);
            if (found == null) {
                found = "";
            }
            result = (String) found;
        }
        return result;
    }

    public final JSONObject createJsonObject() {
        return new JSONObjectEx();
    }

    /**
     * The map is stored by reference and not copied, so later changes to it show up in lookup.
     */
    public final void setClassParseInfo$airbridge_release(Map<String, String> map) {
        this.classParseInfo = map;
    }
}
