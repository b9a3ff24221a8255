package com.norlanex.jejuair.android16.member.find;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;

import org.json.JSONObject;

/** Has a temporary password sent for the id by the e-mail the member typed. */
public class FindPwInfoFragment extends FindAccountFragment {

    @Override
    protected boolean byCertification() {
        return false;
    }

    @Override
    protected boolean usesId() {
        return true;
    }

    @Override
    protected boolean usesName() {
        return false;
    }

    @Override
    protected String url() {
        return ApiUrls.FIND_PW;
    }

    @Override
    protected String found(JSONObject answer) {
        return getString(R.string.find_pw_sent);
    }
}
