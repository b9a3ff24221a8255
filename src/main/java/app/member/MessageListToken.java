/*
 * Captures the generic type List<CampaignKeyData> so Gson can deserialize it.
 */
package app.member;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.CampaignKeyData;

public class MessageListToken extends TypeToken<List<CampaignKeyData>> {
}
