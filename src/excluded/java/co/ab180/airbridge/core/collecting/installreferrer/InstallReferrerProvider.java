/*
 * Declares a closeable source of install referrer details from four stores. Each method takes a
 * Kotlin Continuation typed to that store's referrer DTO and returns Object, so each store's
 * referrer is fetched separately, and the provider is released through Closeable.
 */
package co.ab180.airbridge.core.collecting.installreferrer;

import kotlin.coroutines.Continuation;

import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto;
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto;
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto;
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto;

import java.io.Closeable;

public interface InstallReferrerProvider extends Closeable {
    Object getGalaxyStoreInstallReferrer(Continuation<? super GalaxyStoreReferrerInfoDto> continuation);

    Object getGoogleInstallReferrer(Continuation<? super GoogleReferrerInfoDto> continuation);

    Object getHuaweiInstallReferrer(Continuation<? super HuaweiReferrerInfoDto> continuation);

    Object getMetaInstallReferrer(Continuation<? super MetaReferrerInfoDto> continuation);
}
