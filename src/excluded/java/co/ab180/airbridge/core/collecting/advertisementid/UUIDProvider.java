/*
 * Declares a closeable source of device identifiers. Each getter takes a Kotlin Continuation and
 * returns Object, yielding either the app set info or one of three kinds of identifier info.
 * refreshAdIdInfo, allowTrackingItem and blockTrackingItem return nothing, and the last two take a
 * tracking-blocklist item.
 */
package co.ab180.airbridge.core.collecting.advertisementid;

import kotlin.coroutines.Continuation;

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto;
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto;

import java.io.Closeable;

public interface UUIDProvider extends Closeable {
    Object getAppSetIdInfo(Continuation<? super AppSetInfoDto> continuation);

    Object getFAIDInfo(Continuation<? super IdentifierInfoDto> continuation);

    Object getGAIDInfo(Continuation<? super IdentifierInfoDto> continuation);

    Object getOAIDInfo(Continuation<? super IdentifierInfoDto> continuation);

    void refreshAdIdInfo();

    void allowTrackingItem(AirbridgeTrackingBlocklist airbridgeTrackingBlocklist);

    void blockTrackingItem(AirbridgeTrackingBlocklist airbridgeTrackingBlocklist);
}
