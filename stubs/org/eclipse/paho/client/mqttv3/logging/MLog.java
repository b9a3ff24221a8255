// Stand-in for the message helper of the Paho build that the TMS push SDK bundles; the served
// Paho client has no such class.
package org.eclipse.paho.client.mqttv3.logging;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MLog {
    private static final Pattern CODE = Pattern.compile("\\((\\d+)\\)");

    private MLog() {
    }

    /** The text of the reason code an exception text carries, e.g. "(32103)"; else the text itself. */
    public static String getMessageByResponseCode(String text) {
        if (text == null) return "";
        Matcher m = CODE.matcher(text);
        if (!m.find()) return text;
        return text + " : " + new MqttException(Integer.parseInt(m.group(1))).getMessage();
    }
}
