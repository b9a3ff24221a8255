// Stand-in for the hybrid framework's (m.client) screen parameters, which are not served: a
// query string ("url=...&title=...") read by name, each value decoded in the given charset.
package m.client.android.library.core.common;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class Parameters {
    private final Map<String, String> raw = new LinkedHashMap<>();

    public Parameters(String query) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) raw.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
    }

    /** The decoded value of the name, or "" when there is none. */
    public Object getParam(String name, String charset) {
        String value = raw.get(name);
        if (value == null) return "";
        try {
            return URLDecoder.decode(value, charset);
        } catch (Exception e) {
            return value;
        }
    }
}
