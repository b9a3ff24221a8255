// Stand-in for a key table of the caller launcher SDK, which is not served. The hidden keys stay
// hidden: get gives back what it is given and decodes nothing.
package com.pririra.launcher.photopicker;

public final class LauncherKeys {
    private LauncherKeys() {}

    public static String get(String value) {
        return value;
    }
}
