// Stand-in for the caller launcher SDK's push action names, which are not served.
package com.pririra.launcher;

public final class PririraActions {
    private PririraActions() {}

    public static final String PRIRIRA_ACTION_PUSH_REGISTRATION = "com.pririra.launcher.PUSH_REGISTRATION";
    public static final String PRIRIRA_ACTION_PUSH_UPDATE = "com.pririra.launcher.PUSH_UPDATE";
    public static final String PRIRIRA_ACTION_BROADCAST_TOKEN = "com.pririra.launcher.BROADCAST_TOKEN";
}
