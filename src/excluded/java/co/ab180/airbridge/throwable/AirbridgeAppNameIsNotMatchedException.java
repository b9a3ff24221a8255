package co.ab180.airbridge.throwable;

import util.PrefsHelper;

/**
 * This extends Throwable, not Exception, so catch (Exception) blocks do not intercept it.
 */
public final class AirbridgeAppNameIsNotMatchedException extends Throwable {
    public AirbridgeAppNameIsNotMatchedException(String appName) {
        super(PrefsHelper.d("AppName is not matched. ", appName));
    }
}
