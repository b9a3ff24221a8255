/*
 * Holds int constants naming dimension resources for compat buttons and notification layouts, each
 * of which must match the packaged id. The values rise with the alphabetical field order. For
 * example, compat_control_corner_material is 2131165277, and the two large-icon limits set in the
 * static block follow it as 2131165278 and 2131165279.
 */
package app.resources;

/**
 * Dimension resource ids for compat buttons and notification layouts. Each must equal the packaged
 * resource id it names.
 */
public final class DimenIds {
    public static final int compat_button_inset_horizontal_material = 2131165273;
    public static final int compat_button_inset_vertical_material = 2131165274;
    public static final int compat_button_padding_horizontal_material = 2131165275;
    public static final int compat_button_padding_vertical_material = 2131165276;
    public static final int compat_control_corner_material = 2131165277;
    /**
     * Blank final, like the next field. It is assigned in the static initializer, so references to
     * it resolve at run time instead of being inlined at compile time.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    /**
     * The notification_ fields run consecutively from 2131165605 to 2131165619, one id per field
     * in declaration order, fifteen in all.
     */
    public static final int notification_action_icon_size = 2131165605;
    public static final int notification_action_text_size = 2131165606;
    public static final int notification_big_circle_margin = 2131165607;
    public static final int notification_content_margin_start = 2131165608;
    public static final int notification_large_icon_height = 2131165609;
    public static final int notification_large_icon_width = 2131165610;
    public static final int notification_main_column_padding_top = 2131165611;
    public static final int notification_media_narrow_margin = 2131165612;
    public static final int notification_right_icon_size = 2131165613;
    public static final int notification_right_side_padding_top = 2131165614;
    public static final int notification_small_icon_background_padding = 2131165615;
    public static final int notification_small_icon_size_as_large = 2131165616;
    public static final int notification_subtext_size = 2131165617;
    public static final int notification_top_pad = 2131165618;
    public static final int notification_top_pad_large_text = 2131165619;

    static {
        // Both assignments must stay here, one per blank final. Moving a value onto its
        // declaration would make it a compile-time constant again.
        compat_notification_large_icon_max_height = 2131165278;
        compat_notification_large_icon_max_width = 2131165279;
    }
}
