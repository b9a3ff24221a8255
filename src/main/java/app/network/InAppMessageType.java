/*
 * Captures the InAppMessage type so that Gson can deserialise into it.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import io.zalvitra.message.inappmessage.model.InAppMessage;

public class InAppMessageType extends TypeToken<InAppMessage> {
}
