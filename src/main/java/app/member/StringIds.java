/*
 * Holds named int constants that other classes use as identifiers, with no methods and no state
 * that changes. Every field is public, static and final and is set from a literal, so each one is
 * a compile-time constant. The fields are grouped by name prefix, but the numbers often run in a
 * different order from the lines, so read each value from its own constant rather than working it
 * out from a neighbour. No two fields share a value, so code that compares or switches on these
 * ids cannot confuse one field with another.
 */
package app.member;

/**
 * Being final, the class cannot be extended, and since it declares only static fields, callers
 * read them as StringIds.NAME. Java copies the value of a constant variable into each class that
 * uses it, so a changed number here only reaches classes that are recompiled against it.
 */
public final class StringIds {
    /**
     * These 27 fields run one apart in line order, from 2131820658 here to 2131820684 on
     * abc_toolbar_collapse_description. Inserting a field inside this run means renumbering
     * everything after it.
     */
    public final static int abc_action_bar_home_description = 2131820658;
    public final static int abc_action_bar_up_description = 2131820659;
    public final static int abc_action_menu_overflow_description = 2131820660;
    public final static int abc_action_mode_done = 2131820661;
    public final static int abc_activity_chooser_view_see_all = 2131820662;
    public final static int abc_activitychooserview_choose_application = 2131820663;
    public final static int abc_capital_off = 2131820664;
    public final static int abc_capital_on = 2131820665;
    public final static int abc_menu_alt_shortcut_label = 2131820666;
    public final static int abc_menu_ctrl_shortcut_label = 2131820667;
    public final static int abc_menu_delete_shortcut_label = 2131820668;
    public final static int abc_menu_enter_shortcut_label = 2131820669;
    public final static int abc_menu_function_shortcut_label = 2131820670;
    public final static int abc_menu_meta_shortcut_label = 2131820671;
    public final static int abc_menu_shift_shortcut_label = 2131820672;
    public final static int abc_menu_space_shortcut_label = 2131820673;
    public final static int abc_menu_sym_shortcut_label = 2131820674;
    public final static int abc_prepend_shortcut_label = 2131820675;
    public final static int abc_search_hint = 2131820676;
    public final static int abc_searchview_description_clear = 2131820677;
    public final static int abc_searchview_description_query = 2131820678;
    public final static int abc_searchview_description_search = 2131820679;
    public final static int abc_searchview_description_submit = 2131820680;
    public final static int abc_searchview_description_voice = 2131820681;
    public final static int abc_shareactionprovider_share_with = 2131820682;
    public final static int abc_shareactionprovider_share_with_application = 2131820683;
    public final static int abc_toolbar_collapse_description = 2131820684;

    /**
     * These 18 fields also run one apart in line order, from 2131820765 up to 2131820782 on
     * common_signin_button_text_long.
     */
    public final static int common_google_play_services_enable_button = 2131820765;
    public final static int common_google_play_services_enable_text = 2131820766;
    public final static int common_google_play_services_enable_title = 2131820767;
    public final static int common_google_play_services_install_button = 2131820768;
    public final static int common_google_play_services_install_text = 2131820769;
    public final static int common_google_play_services_install_title = 2131820770;
    public final static int common_google_play_services_notification_channel_name = 2131820771;
    public final static int common_google_play_services_notification_ticker = 2131820772;
    public final static int common_google_play_services_unknown_issue = 2131820773;
    public final static int common_google_play_services_unsupported_text = 2131820774;
    public final static int common_google_play_services_update_button = 2131820775;
    public final static int common_google_play_services_update_text = 2131820776;
    public final static int common_google_play_services_update_title = 2131820777;
    public final static int common_google_play_services_updating_text = 2131820778;
    public final static int common_google_play_services_wear_update_text = 2131820779;
    public final static int common_open_on_phone = 2131820780;
    public final static int common_signin_button_text = 2131820781;
    public final static int common_signin_button_text_long = 2131820782;

    /**
     * No other field in this class lies next to this value, so it forms a group of one.
     */
    public final static int copy_toast_msg = 2131820836;

    public final static int fallback_menu_item_copy_link = 2131820938;
    public final static int fallback_menu_item_open_in_browser = 2131820939;

    /**
     * The blank line above does not split the numbers: 2131820939 on the line before is followed
     * directly by 2131820940 here, and fcm_fallback_notification_channel_label continues the run
     * at 2131820941.
     */
    public final static int fallback_menu_item_share_link = 2131820940;
    public final static int fcm_fallback_notification_channel_label = 2131820941;
    /**
     * These three values rise down the lines but are not one apart (2131821390, 2131821392,
     * 2131821397), so none of them can be found by adding a fixed offset to another.
     */
    public final static int search_menu_title = 2131821390;
    public final static int status_bar_notification_info_overflow = 2131821392;
    public final static int txt_test = 2131821397;

    /**
     * CONTENT_TYPE comes first in the lines but is one higher than CHARACTER_ENCODING_UTF8
     * (2131820545 against 2131820544). Each of these is an int, not the text of a type or
     * encoding, so none can be passed where such a string is expected.
     */
    public final static int CONTENT_TYPE = 2131820545;
    public final static int CHARACTER_ENCODING_UTF8 = 2131820544;
    public final static int MIME_TYPE_TEXT_HTML = 2131820633;

    /**
     * The six DEF_TYPE fields run one apart in line order, from 2131820548 for ARRAY to 2131820553
     * for STRING. Like the fields above, they hold ints and not type names.
     */
    public final static int DEF_TYPE_ARRAY = 2131820548;
    public final static int DEF_TYPE_BOOL = 2131820549;
    public final static int DEF_TYPE_COLOR = 2131820550;
    public final static int DEF_TYPE_DRAWABLE = 2131820551;
    public final static int DEF_TYPE_INTEGER = 2131820552;
    public final static int DEF_TYPE_STRING = 2131820553;

    /**
     * WINDOW_MANAGER_SHOW_ALREADY_ACTIVE (2131820612) falls between these two values, 2131820611
     * and 2131820613, because ZALVITRA_REMOTE sorts before ZALVITRA_WINDOW and both sort before KEY.
     * Regrouping lines here does not change any value.
     */
    public final static int ZALVITRA_REMOTE_MESSAGE_SERVICE = 2131820611;
    /**
     * Its suffix matches the field above, yet its value is two higher. Code that needs one of the
     * pair must name that exact constant, because neither value can be derived from the other.
     */
    public final static int KEY_ZALVITRA_REMOTE_MESSAGE_SERVICE = 2131820613;

    /**
     * Line order differs from numeric order in this group. GET_NOTIFICATION_ID is 2131820587 but
     * is declared before CANCEL_NOTIFICATION at 2131820585. Taken together, the 26 fields down to
     * SEND_NOTIFICATION_OPENED_BROADCAST cover every value from 2131820585 to 2131820610 exactly
     * once.
     */
    public final static int ZALVITRA_NOTIFICATION_UTILS_GET_NOTIFICATION_ID = 2131820587;
    public final static int ZALVITRA_NOTIFICATION_UTILS_CANCEL_NOTIFICATION = 2131820585;
    public final static int ZALVITRA_NOTIFICATION_UTILS_CANCEL_NOTIFICATION_EXCEPTION = 2131820586;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_CANCEL_NOTIFICATION_ACTION = 2131820591;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_CANCEL_NOTIFICATION_ACTION_EXCEPTION = 2131820592;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_DELETED = 2131820593;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_DELETED_EXCEPTION = 2131820594;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_OPENED_EXCEPTION = 2131820595;
    public final static int ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID = 2131820588;
    public final static int ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID_DEFAULT_NOT_EXIST = 2131820589;
    public final static int ZALVITRA_NOTIFICATION_UTILS_GET_ON_CREATE_NOTIFICATION_CHANNEL_ID_IS_NULL = 2131820590;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_CONTENT_INTENT_EXCEPTION = 2131820602;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_DELETE_INTENT = 2131820603;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_DELETE_INTENT_EXCEPTION = 2131820604;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_EXCEPTION = 2131820605;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_NO_SETTING = 2131820606;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_RESOURCE = 2131820607;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_RESOURCE_NOT_FOUND = 2131820608;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_LARGE_ICON_URL = 2131820609;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SET_STYLE = 2131820610;
    public final static int ZALVITRA_NOTIFICATION_UTILS_HANDLE_NOTIFICATION_RECEIVED_EXCEPTION = 2131820596;
    public final static int ZALVITRA_NOTIFICATION_UTILS_LOG_PUSH_DELIVERY_EVENT_CAMPAIGN_ID_IS_NULL = 2131820597;
    public final static int ZALVITRA_NOTIFICATION_UTILS_LOG_PUSH_DELIVERY_EVENT_EXTRA_IS_NULL = 2131820598;
    public final static int ZALVITRA_NOTIFICATION_UTILS_NOTIFICATION_OPENED_INTENT = 2131820599;
    public final static int ZALVITRA_NOTIFICATION_UTILS_NOTIFICATION_OPENED_INTENT_FOUND_DEEP_LINK = 2131820600;
    public final static int ZALVITRA_NOTIFICATION_UTILS_SEND_NOTIFICATION_OPENED_BROADCAST = 2131820601;

    /**
     * The three IN_APP_MESSAGE_DISPLAY fields run one apart, from 2131820566 to 2131820568.
     */
    public final static int ZALVITRA_IN_APP_MESSAGE_DISPLAY_SHOW_ACTIVE_MESSAGE_IS_NULL = 2131820566;
    public final static int ZALVITRA_IN_APP_MESSAGE_DISPLAY_SHOW_ACTIVE_NOT_FOUND_ACTION = 2131820567;
    public final static int ZALVITRA_IN_APP_MESSAGE_DISPLAY_SHOW_ACTIVE_NOT_FOUND_MESSAGE_TYPE = 2131820568;

    public final static int ZALVITRA_WINDOW_MANAGER_SHOW_ALREADY_ACTIVE = 2131820612;

    /**
     * This block and the two STYLE_FACTORY blocks after it form one unbroken run in line order.
     * The BIG_LARGE_ICON fields take 2131820575 to 2131820578, the two BIG_NOTIFICATION_STYLE
     * fields take 2131820579 and 2131820580, and the BIG_PICTURE fields take 2131820581 to
     * 2131820584.
     */
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_EXCEPTION = 2131820575;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_DOWNLOAD = 2131820576;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_SCALE = 2131820577;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_LARGE_ICON_NOTIFICATION_STYLE_FAILED_IMAGE_URL = 2131820578;

    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_NOTIFICATION_STYLE_PICTURE = 2131820579;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_NOTIFICATION_STYLE_TEXT = 2131820580;

    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_EXCEPTION = 2131820581;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_DOWNLOAD = 2131820582;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_SCALE = 2131820583;
    public final static int ZALVITRA_NOTIFICATION_STYLE_FACTORY_GET_BIG_PICTURE_NOTIFICATION_STYLE_FAILED_IMAGE_URL = 2131820584;

    /**
     * These six fields take 2131820569 to 2131820574. That is just below the STYLE_FACTORY run
     * that starts at 2131820575, although they are declared after it.
     */
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_ADD_NOTIFICATION_ACTION = 2131820569;
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_EXCEPTION = 2131820570;
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_EXTRA_IS_NULL = 2131820571;
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_ACTION_TYPE_IS_NULL = 2131820572;
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_EXCEPTION = 2131820573;
    public final static int ZALVITRA_NOTIFICATION_ACTION_UTILS_HANDLE_NOTIFICATION_ACTION_CLICKED_UNKNOWN_ACTION = 2131820574;

    /**
     * The five FIREBASE_RECEIVER fields take 2131820561 to 2131820565. The
     * FIREBASE_MESSAGING_SERVICE fields declared further down fill the four values just below,
     * 2131820557 to 2131820560.
     */
    public final static int ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE = 2131820561;
    public final static int ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE_FCM_DELETE = 2131820562;
    public final static int ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE_UNABLE_FCM = 2131820563;
    public final static int ZALVITRA_FIREBASE_RECEIVER_ON_RECEIVE = 2131820564;
    public final static int ZALVITRA_FIREBASE_RECEIVER_ON_RECEIVE_NOT_MATCHING_ACTION = 2131820565;

    /**
     * These three fall as the lines go down: 2131820556, then 2131820555, then 2131820554.
     */
    public final static int ZALVITRA_CONFIG_PROVIDER_GET_NOTIFICATION_ICON_RESOURCE_ID = 2131820556;
    public final static int ZALVITRA_CONFIG_PROVIDER_GET_DEFAULT_NOTIFICATION_ACCENT_COLOR = 2131820555;
    public final static int ZALVITRA_CONFIG_PROVIDER_GET_APPLICATION_ICON_RESOURCE_ID_EXCEPTION = 2131820554;

    /**
     * The 19 KEY_VARIABLE fields cover 2131820614 to 2131820632 exactly once, but not in line
     * order. APPLICATION_ICON is the lowest at 2131820614, while PUSH_SMALL_NOTIFICATION_ICON, the
     * very next line, is the highest at 2131820632.
     */
    public final static int KEY_VARIABLE_APPLICATION_ICON = 2131820614;
    public final static int KEY_VARIABLE_PUSH_SMALL_NOTIFICATION_ICON = 2131820632;
    public final static int KEY_VARIABLE_PUSH_LARGE_NOTIFICATION_ICON = 2131820629;
    public final static int KEY_VARIABLE_DEFAULT_NOTIFICATION_CHANNEL_NAME = 2131820620;
    public final static int KEY_VARIABLE_DEFAULT_NOTIFICATION_CHANNEL_DESCRIPTION = 2131820619;
    public final static int KEY_VARIABLE_DEFAULT_NOTIFICATION_ACCENT_COLOR = 2131820618;
    public final static int KEY_VARIABLE_ZALVITRA_UI = 2131820624;
    /**
     * Within the ZALVITRA names the values are 2131820621 for API_KEY, 2131820622 for CK,
     * 2131820623 for RECENT_GOODS and 2131820624 for UI. So the field declared first among them,
     * UI, has the highest of the four.
     */
    public final static int KEY_VARIABLE_ZALVITRA_CK = 2131820622;
    public final static int KEY_VARIABLE_ZALVITRA_API_KEY = 2131820621;
    public final static int KEY_VARIABLE_CAMPAIGN_ID = 2131820615;
    public final static int KEY_VARIABLE_CAMPAIGN_TYPE = 2131820617;
    public final static int KEY_VARIABLE_CAMPAIGN_PUSH_MESSAGE_COUNT = 2131820616;
    public final static int KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_TOP = 2131820627;
    public final static int KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_BOTTOM = 2131820626;
    public final static int KEY_VARIABLE_ZALVITRA_RECENT_GOODS = 2131820623;
    public final static int KEY_VARIABLE_PUSH_IMPORTANCE = 2131820628;
    public final static int KEY_VARIABLE_PUSH_MOVE_ACTIVITY_ENABLED = 2131820631;
    public final static int KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME = 2131820630;
    public final static int KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS = 2131820625;

    /**
     * These two follow straight on from MIME_TYPE_TEXT_HTML at 2131820633, taking 2131820634 and
     * 2131820635.
     */
    public final static int RUNTIME_CONFIG_PROVIDER_CLEAN = 2131820634;
    public final static int RUNTIME_CONFIG_PROVIDER_SET_RUNTIME_CONFIG = 2131820635;
    /**
     * GET_VALUE_DEFAULT (2131820637) is declared before GET_VALUE_CONTAINS (2131820636). The five
     * READ pairs after it each put the _EXCEPTION field one above its plain field; for example,
     * READ_BOOLEAN_RESOURCE_VALUE is 2131820638 and its _EXCEPTION field is 2131820639.
     */
    public final static int TEMPORARY_CONFIG_PROVIDER_GET_VALUE_DEFAULT = 2131820637;
    public final static int TEMPORARY_CONFIG_PROVIDER_GET_VALUE_CONTAINS = 2131820636;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_BOOLEAN_RESOURCE_VALUE = 2131820638;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_BOOLEAN_RESOURCE_VALUE_EXCEPTION = 2131820639;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_COLOR_RESOURCE_VALUE = 2131820640;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_COLOR_RESOURCE_VALUE_EXCEPTION = 2131820641;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_INTEGER_RESOURCE_VALUE = 2131820642;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_INTEGER_RESOURCE_VALUE_EXCEPTION = 2131820643;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_STRING_ARRAY_RESOURCE_VALUE = 2131820644;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_STRING_ARRAY_RESOURCE_VALUE_EXCEPTION = 2131820645;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_STRING_RESOURCE_VALUE = 2131820646;
    public final static int TEMPORARY_CONFIG_PROVIDER_READ_STRING_RESOURCE_VALUE_EXCEPTION = 2131820647;

    /**
     * These four take 2131820557 to 2131820560 in line order, ending one below
     * ZALVITRA_FIREBASE_RECEIVER_HANDLE_RECEIVE_MESSAGE at 2131820561.
     */
    public final static int ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE = 2131820557;
    public final static int ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_DATA_IS_NULL = 2131820558;
    public final static int ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_IS_NULL = 2131820559;
    public final static int ZALVITRA_FIREBASE_MESSAGING_SERVICE_HANDLE_REMOTE_MESSAGE_ITEM = 2131820560;

    /**
     * The ten URI_ACTION fields run one apart, from 2131820648 to 2131820657. ACTIVITY_NOT_FOUND_2
     * is simply the next number after ACTIVITY_NOT_FOUND; nothing in its value ties it to the
     * field before it.
     */
    public final static int URI_ACTION_ACTIVITY_NOT_FOUND = 2131820648;
    public final static int URI_ACTION_ACTIVITY_NOT_FOUND_2 = 2131820649;
    public final static int URI_ACTION_BROWSER_NOT_FOUND = 2131820650;
    public final static int URI_ACTION_DEEP_LINK = 2131820651;
    public final static int URI_ACTION_EXECUTE = 2131820652;
    public final static int URI_ACTION_EXECUTE_SCHEME_IS_FILE = 2131820653;
    public final static int URI_ACTION_SETTING_ACTIVITY_MOVE_DISABLE = 2131820654;
    public final static int URI_ACTION_START_CUSTOM_ACTIVITY = 2131820655;
    public final static int URI_ACTION_START_MAIN_ACTIVITY = 2131820656;
    /**
     * At 2131820657, this sits exactly one below abc_action_bar_home_description (2131820658) at
     * the top of the class. A value added after it in this range would therefore clash with that
     * field.
     */
    public final static int URI_ACTION_UNREGISTERED_ACTIVITY = 2131820657;
}
