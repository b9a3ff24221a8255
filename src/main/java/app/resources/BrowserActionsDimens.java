/*
 * Holds two fixed dimension resource IDs for the browser actions context menu, assigned in a
 * static initializer.
 */
package app.resources;

public final class BrowserActionsDimens {
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;

    static {
        browser_actions_context_menu_max_width = 2131165267;
        browser_actions_context_menu_min_padding = 2131165268;
    }
}
