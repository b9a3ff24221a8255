/*
 * Fetches the 1:1 inquiry kinds for the app language on a background thread and hands them to a
 * listener when done. doInBackground fills three instance collections and returns a status code:
 * 200 on success, the HTTP status when it is not 200, 210 when the server refuses, 1008 when
 * sending fails and 1009 when parsing fails. onPostExecute then passes that code and all three
 * collections to the listener together.
 */
package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.QuestionCategory;
import com.norlanex.jejuair.android16.model.QuestionType;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the kinds of 1:1 inquiry in the user's language: the main kinds (as types and as
 * categories) and, keyed by a main kind's name, the detail kinds of each. The lists are empty when
 * none came.
 */
public class QuestionTypeLoader extends BaseAsyncTask<Void, Void, Integer> {

    public interface QuestionTypeListener {
        /**
         * The collections are passed with every result code, so the callee must check resultCode
         * first; on 1009 they may still hold the entries parsed before the failure.
         */
        void getQuestionTypeListener(BaseAsyncTask task, int resultCode, ArrayList<QuestionType> types,
                                     HashMap<String, ArrayList<QuestionType>> detailTypesByName,
                                     ArrayList<QuestionCategory> categories);
    }

    private final QuestionTypeListener listener;
    private final ArrayList<QuestionType> types = new ArrayList<>();
    /**
     * Groups the detail kinds under each one's getCdNm value, in response order.
     */
    private final HashMap<String, ArrayList<QuestionType>> detailTypes = new HashMap<>();
    private final ArrayList<QuestionCategory> categories = new ArrayList<>();

    public QuestionTypeLoader(Context context, QuestionTypeListener listener) {
        // The true here is the same flag RefreshMyInfoTask passes as showLoadingDialog.
        super(context, true);
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("language", LocaleUtil.getLanguage(context));
        int code;
        try {
            // A failure here, or while reading the status code, ends with 1008 before any body is
            // read.
            connection = HttpClient.send(ApiUrls.QUESTION_TYPE, params, context);
            code = HttpClient.getResponseCode(connection);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1008;
        }
        // A non-200 status is returned unchanged, and the collections stay empty.
        if (code != HttpURLConnection.HTTP_OK) {
            return code;
        }
        try {
            JSONObject json = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
            // optString gives an empty string when "code" is absent, so a missing code also counts
            // as a refusal (210).
            if (!"0000".equals(json.optString("code"))) {
                return 210;
            }
            JSONArray kinds = json.getJSONArray("qnaKndList");
            for (int i = 0; i < kinds.length(); i++) {
                JSONObject kind = kinds.getJSONObject(i);
                // The name is passed twice; for detail kinds the third argument is "desc" instead.
                types.add(new QuestionType(kind.getString("cdId"), kind.getString("cdNm"), kind.getString("cdNm")));
                categories.add(new QuestionCategory(kind.getString("cdId"), kind.getString("cdNm")));
            }
            JSONArray details = json.getJSONArray("qnaTypeList");
            for (int i = 0; i < details.length(); i++) {
                JSONObject detail = details.getJSONObject(i);
                QuestionType type = new QuestionType(detail.getString("cdId"), detail.getString("cdNm"), detail.getString("desc"));
                // The first detail with a given name creates its list, and later ones append to
                // it. For example, details A, B, A give {A:[1st, 3rd], B:[2nd]}.
                if (!detailTypes.containsKey(type.getCdNm())) {
                    detailTypes.put(type.getCdNm(), new ArrayList<>());
                }
                detailTypes.get(type.getCdNm()).add(type);
            }
            return 200;
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
            return 1009;
        }
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        super.onPostExecute(resultCode);
        listener.getQuestionTypeListener(this, resultCode, types, detailTypes, categories);
    }
}
