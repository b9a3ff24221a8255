/*
 * Shared form behind the four find-account tabs. Each subclass answers five questions: whether it
 * uses the identity check, whether it asks for the id, whether it asks for the name, the server
 * address, and the success message. onCreateView shows only the fields those answers call for.
 * onConfirm checks them, then either starts the certification screen or sends the typed values
 * through FindTask. After a successful certification, onActivityResult sends the id (when asked)
 * with the certification's coInfo instead. FindTask turns the server answer into a result code,
 * and onPostExecute shows the message, a not-found text or an error dialog.
 */
package com.norlanex.jejuair.android16.member.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * One tab of the find-id / find-password screens: the user types what the tab asks for, or checks
 * their identity, and the server finds the account (the id, or a temporary password it sends).
 */
abstract class FindAccountFragment extends Fragment {

    /**
     * Request code of the certification screen; onActivityResult ignores results carrying any
     * other code.
     */
    private static final int CERTIFICATION = 200;

    protected EditText idEdit;
    protected EditText nameEdit;
    protected EditText emailEdit;
    protected TextView resultView;

    /** True for a tab that finds by the identity check instead of the typed name / e-mail. */
    protected abstract boolean byCertification();

    /** The fields the tab asks for; the rest are hidden. */
    protected abstract boolean usesId();

    protected abstract boolean usesName();

    /** The address of the server's find call. */
    protected abstract String url();

    /** The message for the server's answer when it found the account. */
    protected abstract String found(JSONObject answer);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_account_form, container, false);
        idEdit = view.findViewById(R.id.find_id_edittext);
        nameEdit = view.findViewById(R.id.find_name_edittext);
        emailEdit = view.findViewById(R.id.find_email_edittext);
        resultView = view.findViewById(R.id.find_result_textview);
        idEdit.setVisibility(usesId() ? View.VISIBLE : View.GONE);
        // The name field appears only on typed-info tabs that want it, and the e-mail field on
        // every typed-info tab. For FindPwCertificationFragment only the id box stays visible.
        nameEdit.setVisibility(!byCertification() && usesName() ? View.VISIBLE : View.GONE);
        emailEdit.setVisibility(byCertification() ? View.GONE : View.VISIBLE);
        TextView button = view.findViewById(R.id.find_confirm_btn);
        button.setText(byCertification() ? R.string.find_cert_button : R.string.find_button);
        button.setOnClickListener(v -> onConfirm());
        return view;
    }

    private void onConfirm() {
        // Only the fields visible on this tab are required, and whitespace-only input counts as
        // empty.
        if ((usesId() && idEdit.getText().toString().trim().isEmpty())
                || (!byCertification() && usesName() && nameEdit.getText().toString().trim().isEmpty())
                || (!byCertification() && emailEdit.getText().toString().trim().isEmpty())) {
            resultView.setText(R.string.find_fill_in);
            return;
        }
        if (byCertification()) {
            // Nothing is sent to the server yet; the search continues in onActivityResult once the
            // certification screen returns.
            startActivityForResult(MobileCertification.makeIntent(requireContext(), false, CertificationType.FIND_ACCOUNT), CERTIFICATION);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The id is trimmed and lower-cased, e.g. " User01" becomes "user01". The e-mail is always
        // sent on this path, and the name only when the tab uses it.
        if (usesId()) params.put("userId", idEdit.getText().toString().trim().toLowerCase());
        if (usesName()) params.put("name", nameEdit.getText().toString().trim());
        params.put("email", emailEdit.getText().toString().trim());
        new FindTask(requireContext(), params).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 with data continues. A cancelled or otherwise ended certification
        // returns silently.
        if (requestCode != CERTIFICATION || resultCode != 201 || data == null) {
            return;
        }
        MobileCertificationResult certResult = (MobileCertificationResult) data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
        // The check must report "Y" as its user auth result; anything else, or no result object,
        // shows the certification error.
        if (certResult == null || !"Y".equals(certResult.getUserAuthResult())) {
            resultView.setText(R.string.certification_error_message);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // On this path no name or e-mail is sent; coInfo from the certification takes their place.
        if (usesId()) params.put("userId", idEdit.getText().toString().trim().toLowerCase());
        params.put("coInfo", certResult.getCoInfo());
        new FindTask(requireContext(), params).execute();
    }

    private class FindTask extends BaseAsyncTask<Void, Void, Integer> {
        private final Map<String, String> params;
        private JSONObject answer;

        FindTask(Context context, Map<String, String> params) {
            super(context, true);
            this.params = params;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs on the worker thread and adds the language to the same map the caller built.
            params.put("language", LocaleUtil.getLanguage(context));
            int code;
            try {
                connection = HttpClient.send(url(), params, context);
                // Result codes: 1008 when sending or reading the status fails, and the HTTP status
                // itself when it is not 200. On a 200 answer, 1009 means the body failed to parse,
                // 200 means the body's code was "0000", and 210 means any other code.
                code = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return code;
            }
            try {
                answer = new JSONObject(HttpClient.getJsonFromHttpURLConnection(connection));
                return "0000".equals(answer.optString("code")) ? 200 : 210;
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1009;
            }
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // The fragment may have been detached while the request ran; then its views and
            // strings are not touched.
            if (!isAdded()) {
                return;
            }
            if (resultCode == 200) {
                resultView.setText(found(answer));
            } else if (resultCode == 210) {
                resultView.setText(R.string.find_not_found);
            } else {
                // Transport, HTTP and parse failures all go to the task's error dialog.
                showErrorDialog(resultCode);
            }
        }
    }
}
