/*
 * Configures the shared find form to find an id through the identity check alone, with no typed
 * fields. The server's "userId" is formatted into the result string.
 */
package com.norlanex.jejuair.android16.member.find;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;

import org.json.JSONObject;

/** Finds the member's id by the identity check. */
public class FindIdCertificationFragment extends FindAccountFragment {

    @Override
    protected boolean byCertification() {
        return true;
    }

    @Override
    protected boolean usesId() {
        return false;
    }

    @Override
    protected boolean usesName() {
        return false;
    }

    @Override
    protected String url() {
        return ApiUrls.FIND_ID;
    }

    @Override
    protected String found(JSONObject answer) {
        return getString(R.string.find_id_result, answer.optString("userId"));
    }
}
