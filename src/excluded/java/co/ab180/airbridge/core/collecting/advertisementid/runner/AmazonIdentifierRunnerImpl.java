/*
 * Reads an advertising identifier from the device's secure settings through the given Context and
 * returns it as identifier info, or null when tracking is limited, the setting is missing or the
 * value is not a UUID.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner;

import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto;
import co.ab180.airbridge.core.common.extension.StringExtensionKt;

public final class AmazonIdentifierRunnerImpl implements AmazonIdentifierRunner {
    private final Context context;

    public AmazonIdentifierRunnerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void close() {
    }

    @Override
    public Object request(Continuation<? super IdentifierInfoDto> continuation) {
        IdentifierInfoDto identifierInfoDto = null;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // getInt with no default throws when the setting is absent, and the catch turns that
            // into null; only a value of 0 goes on to read the id.
            if (Settings.Secure.getInt(contentResolver, "limit_ad_tracking") == 0) {
                String advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
                if (StringExtensionKt.isUUID(advertisingId)) {
                    // The false passed here matches the limit flag having read 0.
                    identifierInfoDto = new IdentifierInfoDto(advertisingId, false);
                }
            }
        } catch (Throwable e) {
            // Any failure while reading the settings means no identifier is available.
        }
        return identifierInfoDto;
    }

    public final String getTag() {
        return "AmazonIdentifier";
    }
}
