// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk;

public interface ITMSConsts {
    String PREF_NAME = "tms_pref";
    String KEY_REGISTRATION_ID = "registration_id";

    enum IMAGE_PADDING_TYPE { HAS_PADDING, NO_PADDING }

    enum IMAGE_RATIO_TYPE { FIXED, ORIGINAL }
}
