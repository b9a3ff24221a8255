/*
 * A checked throwable whose message appends the given app name to a fixed mismatch text.
 */
package co.ab180.airbridge.throwable;

public final class AirbridgeAppNameIsNotMatchedException extends Throwable {
    public AirbridgeAppNameIsNotMatchedException(String appName) {
        super("AppName is not matched. " + appName);
    }
}
