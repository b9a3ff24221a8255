/*
 * Sends either the identity check's coInfo and dupeInfo or a joined e-mail address, together with
 * the join type and language, to the join check address, then sorts the answer's result string.
 * "success" and "join" give 200, and duplicated is set only for "join". Any other value is mapped
 * to a fail type and gives 210; the existing member's details are read only for EXIST_USER. The
 * constructor used decides which parameters are sent. The listener gets the code, the details, the
 * fail type and the flag together.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.member.model.ExistUserInfo;
import com.norlanex.jejuair.android16.member.model.JoinCheckFailType;
import com.norlanex.jejuair.android16.member.model.JoinType;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Asks whether the person may join: by the identity check (LOCAL) or by the e-mail address
 * (FOREIGNER). 200 when the server answered: then isDuplicated tells a member of another kind of
 * join; 210 with the fail type when refused (a member already, dormant, withdrawn).
 */
public class JoinCheckTask extends BaseAsyncTask<Void, Void, Integer> {

    public interface JoinCheckListener {
        void onJoinCheck(BaseAsyncTask task, int resultCode, ExistUserInfo existUserInfo,
                         JoinCheckFailType joinCheckFailType, boolean isDuplicated);
    }

    private final JoinType joinType;
    private final MobileCertificationResult certResult;
    private final String email;
    private final JoinCheckListener listener;
    /**
     * Stays null unless the fail type is EXIST_USER.
     */
    private ExistUserInfo existUserInfo;
    /**
     * Null on a 200 answer and on network or parse errors; it is set only on a refusal.
     */
    private JoinCheckFailType failType;
    /**
     * True only when the result is "join"; false on every other path.
     */
    private boolean duplicated;

    public JoinCheckTask(Context context, boolean showLoadingDialog, JoinType joinType,
                         MobileCertificationResult certResult, JoinCheckListener listener) {
        super(context, showLoadingDialog);
        this.joinType = joinType;
        this.certResult = certResult;
        this.email = null;
        this.listener = listener;
    }

    public JoinCheckTask(Context context, boolean showLoadingDialog, JoinType joinType,
                         String emailId, String emailDomain, JoinCheckListener listener) {
        super(context, showLoadingDialog);
        this.joinType = joinType;
        this.certResult = null;
        this.email = emailId + "@" + emailDomain;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("language", LocaleUtil.getLanguage(context));
        // The constant's name is sent as is.
        params.put("joinType", joinType.name());
        // The e-mail is sent only when no identity result was given; certResult is null only
        // through the e-mail constructor.
        if (certResult != null) {
            params.put("coInfo", certResult.getCoInfo());
            params.put("dupeInfo", certResult.getDupeInfo());
        } else {
            params.put("email", email);
        }
        int code;
        try {
            connection = HttpClient.send(ApiUrls.JOIN_CHECK, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1008;
        }
        if (code != HttpURLConnection.HTTP_OK) {
            return code;
        }
        try {
            JSONObject root = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            String result = root.optString("result");
            if ("success".equals(result) || "join".equals(result)) {
                // Both values count as a pass, and only "join" marks duplicated.
                duplicated = "join".equals(result);
                return 200;
            }
            // Every other result, including the empty string that optString returns for a missing
            // key, goes through JoinCheckFailType.of.
            failType = JoinCheckFailType.of(result);
            if (failType == JoinCheckFailType.EXIST_USER) {
                // Reads the existing member's details from the same answer object; an exception
                // here turns the run into 1009.
                existUserInfo = new ExistUserInfo(root);
            }
            return 210;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        if (listener != null) {
            listener.onJoinCheck(this, resultCode, existUserInfo, failType, duplicated);
        }
    }
}
