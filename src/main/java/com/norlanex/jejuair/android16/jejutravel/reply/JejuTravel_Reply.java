/*
 * Shows the paged reply list for one travel message, identified by the msgIdx and groupId intent
 * extras, and lets the user write and delete replies. Page 1 is loaded on create. Scrolling to the
 * bottom loads the next page when replyCntAll exceeds the replies held, and each response is
 * appended to replyArray, which the adapter shows directly. Writes and deletes run in inner
 * BaseAsyncTask subclasses; on success they call refresh, which clears replyArray and requests
 * pages 1 to page again. ReplyHandler receives every page response, and it shares page, hasMore,
 * replyJson, groupId and msgId with the scroll listener and the tasks.
 */
package com.norlanex.jejuair.android16.jejutravel.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.member.login.Login;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LengthInputFilter;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_Reply extends BaseActivity2 implements View.OnClickListener {

    private String logTag = JejuTravel_Reply.class.getSimpleName();
    private String apiUrl = ApiUrls.Travel_Reply;

    private RecyclerView replyList;
    private LinearLayout emptyLayout;
    private EditText wordSubmitEditText;
    private Button wordSubmitButton;

    private LinearLayoutManager linearLayoutManager;
    private ReplyAdapter replyAdapter;

    private String groupId;
    private String msgId;
    private JSONObject replyJson;
    private JSONArray replyArray;

    private ImageButton closeButton;
    /**
     * The highest page requested so far; it grows by one per scroll load, drops by one on a failed
     * load, and bounds refresh.
     */
    private int page = 1;
    /**
     * The server's total reply count from replyCntAll, compared with replyArray.length() to decide
     * whether another page exists.
     */
    private int replyCountAll;
    /**
     * Blocks further scroll loads while a page request is pending; cleared when a load starts, set
     * again when data arrives or the load fails.
     */
    private boolean hasMore = true;

    int visibleCount;
    int totalCount;
    int firstVisiblePosition;

    /**
     * Matched against the result code in onActivityResult to trigger a refresh.
     */
    private final int refreshResultCode = 1000;
    private final int writeResultCode = 1001;

    private ReplyHandler mHandler = new ReplyHandler(this);

    private void showMessage(String title, String message) {
        CustomAlertDialog dialog = DialogUtil.getJejuTravelDialog(this, title, message);
        dialog.show();
    }

    // 지정한 id 값에 따라 xml 파일 적용
    private void initViews() {
        replyList = (RecyclerView) findViewById(R.id.travel_reply_list_rcv);
        closeButton = (ImageButton) findViewById(R.id.travel_reply_close_btn);
        closeButton.setOnClickListener(this);

        emptyLayout = (LinearLayout) findViewById(R.id.travel_item_reply_nothing_lyn);

        replyList.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        replyList.setLayoutManager(linearLayoutManager);

        // Starts with an empty array so the list has an adapter before the first response;
        // applyReplyData later replaces its DataSet.
        replyAdapter = new ReplyAdapter(new JSONArray(), "");
        replyList.setAdapter(replyAdapter);

        replyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (dy <= 0) never triggers a load.
                if(dy > 0) { //check for scroll down
                    visibleCount = linearLayoutManager.getChildCount();
                    totalCount = linearLayoutManager.getItemCount();
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

                    if (hasMore) {
                        if (replyCountAll > replyArray.length()) {
                            // Loads when the last visible item reaches the end: with 5 children
                            // shown, first visible 15 and 20 items, 5 + 15 >= 20 fires, and page
                            // goes from 1 to 2.
                            if ((visibleCount + firstVisiblePosition) >= totalCount) {
                                // Cleared before the request so further scroll events cannot
                                // request the same page again while it is pending.
                                hasMore = false;
                                Logger.d("jdoe", "Last Item Wow !");
                                page = page + 1;
                                Logger.d("jdoe", "page : " + page);

                                // 다음 페이지의 데이터를 받아옴
                                loadReplies(1);
                            }
                        }
                    }
                }
            }
        });

        // Assigned here, after the scroll listener is added; the listener only reads it once
        // scrolling happens.
        replyArray = new JSONArray();

        wordSubmitEditText = (EditText) findViewById(R.id.input_edit);
        InputFilter[] filter = {
                new LengthInputFilter(this, LengthInputFilter.JEJU_TRAVEL_COMMENT_MAX_LENGTH)};

        wordSubmitEditText.setFilters(filter);

        wordSubmitButton = (Button) findViewById(R.id.input_btn);
        wordSubmitButton.setOnClickListener(this);

        // Requests page 1, since page starts at 1.
        loadReplies(1);
    }

    // 화면에 보여지는 댓글을 불러오는 메소드 (updateMode: 1 -> 현재 페이지 받아오기, 2 -> 1페이지부터 현재 페이지까지 다시 받아오기)
    private void loadReplies(int updateMode) {
        String userId = LoginManager.getInstance(this).getSnsUserID();
        if (updateMode == 1) {  // READ
            TravelRequestTask task = new TravelRequestTask(mHandler, this, new OnClickListener() {
                @Override
                public void onClick(View v) { loadReplies(1); }
            });
            // Mode 1 sends the flag "0" and mode 2 sends "1"; the handler's cases labelled 0
            // (Normal) and 1 (Refresh) line up with these two modes.
            task.execute(new String[]{apiUrl,
                    "0",
                    "msgIdx",
                    getIntent().getStringExtra("msgIdx"),
                    "groupId",
                    getIntent().getStringExtra("groupId"),
                    "page",
                    String.valueOf(page),
                    "userId",
                    userId
            });
        } else if (updateMode == 2) {  // UPDATE
            // Emptied first so the refetched pages rebuild the list instead of being appended
            // after the old replies.
            replyArray = new JSONArray();
            // One request per page already loaded: with page 3 this starts three tasks for pages
            // 1, 2 and 3.
            for (int i=1; i<=page; i++) {
                TravelRequestTask task = new TravelRequestTask(mHandler, this, new OnClickListener() {
                    @Override
                    public void onClick(View v) { loadReplies(2); }
                });
                task.execute(new String[]{apiUrl,
                        "1",
                        "msgIdx",
                        getIntent().getStringExtra("msgIdx"),
                        "groupId",
                        getIntent().getStringExtra("groupId"),
                        "page",
                        String.valueOf(i),
                        "userId",
                        userId
                        });
            }
        }
    }

    //전달받은 데이터들을 Adapter에 사용되는 오브젝트들에 추가.
    private void applyReplyData(JSONObject data) {
        try {
            // Re-enables scroll loading now that a page has arrived.
            hasMore = true;
            // addJsonArray appends this response's replies to replyArray and returns that same
            // array, so the adapter and the activity share one list.
            replyAdapter.DataSet = addJsonArray();

            // groupId and msgId are saved here, and WriteReplyTask reads them from these fields
            // when it posts.
            groupId = data.getString("groupId");
            msgId = data.getString("msgId");
            replyCountAll = Integer.parseInt(data.getString("replyCntAll"));

            // A total of 0 shows the empty view instead of the list; the adapter is not notified
            // in this branch.
            if (replyCountAll ==0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                replyAdapter.setData(groupId, msgId, true);
                replyAdapter.notifyDataSetChanged();

                // Listeners are set again on every page load and replace the previous ones. A
                // reply written from the adapter goes to the login screen when the user is not a
                // member, otherwise it posts with the given parent id.
                replyAdapter.setOnAddReplyListListener(new ReplyAdapter.OnAddReplyListener() {
                    @Override
                    public void onAddReply(String pid, String writeContent) {
                        if (!LoginManager.getInstance(JejuTravel_Reply.this).isMemberLogin()) {
                            startActivity(new Intent(JejuTravel_Reply.this, Login.class));
                        } else {
                            new WriteReplyTask(JejuTravel_Reply.this, pid, writeContent).execute(new Void[0]);
                        }
                    }
                });
                replyAdapter.setOnModifyReplyListListener(new ReplyAdapter.OnModifyReplyListener() {
                    public void onModifyReply(String groupId, String msgId, String seqNo) {
                        showDeleteDialog(groupId, msgId, seqNo);
                    }
                });
            }
        } catch (JSONException e) {
            Logger.e(logTag, "Exception", e);
        }
    }

    // 댓글을 다시 받아온 데이터를 적용하고 내정보를 갱신하는 메소드
    private void applyReplyDataWithMyInfo(JSONObject data) {
        // Used after a refresh; unlike applyReplyData it leaves hasMore and the adapter listeners
        // alone.
        try {
            replyAdapter.DataSet = addJsonArray();

            groupId = data.getString("groupId");
            msgId = data.getString("msgId");
            replyCountAll = Integer.parseInt(data.getString("replyCntAll"));

            if (replyCountAll ==0) {
                emptyLayout.setVisibility(View.VISIBLE);
                // Notifies even when the total is 0, so replies removed by a delete disappear from
                // the list.
                replyAdapter.notifyDataSetChanged();
            } else {
                emptyLayout.setVisibility(View.GONE);
                replyAdapter.setData(groupId, msgId, true);
                replyAdapter.notifyDataSetChanged();

                // After refreshed data is shown, RefreshMyInfoTask runs; a result other than 200
                // shows the task's error dialog, and 200 calls requestRefreshMyInfo.
                new RefreshMyInfoTask(this, new BaseAsyncTask.OnResultListener() {
                    @Override
                    public void onPostExecuteListenerWithResult(BaseAsyncTask task, int result) {
                        if(result != 200) {
                            task.showErrorDialog(result);
                        } else {
                            requestRefreshMyInfo();
                        }
                    }
                }).execute(new Void[0]);
            }
        } catch (JSONException e) {
            Logger.e(logTag, "Exception", e);
        }
    }

    // replyJson의 replyList 항목들을 replyArray에 추가하는 메소드
    public JSONArray addJsonArray(){
        try {
            // Each reply gets isOpen false before being appended. If replyJson has no replyList,
            // the exception is logged and replyArray comes back unchanged.
            for (int i=0; i<replyJson.getJSONArray("replyList").length(); i++) {
                JSONObject json = replyJson.getJSONArray("replyList").getJSONObject(i);
                json.put("isOpen", false);
                replyArray.put(json);
            }
        } catch(JSONException e) {
            Logger.e(logTag, "Exception", e);
        }
        return replyArray;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        skipInit = false;
        super.onCreate(bundle);

        setContentView(R.layout.jeju_travel_reply);

        initViews();
    }

    private void showDeleteDialog(final String groupId, final String msgId, final String seqNo) {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitle(getString(R.string.reply));
        dialog.setMessage(getString(R.string.comment5));
        dialog.setPositiveButton(getString(R.string.alert_confirm), new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button deletes; the negative button has no listener.
                new DeleteReplyTask(JejuTravel_Reply.this, msgId, groupId, seqNo).execute(new Void[0]);
            }
        });
        dialog.setNegativeButton(getString(R.string.alert_cancel), null);
        dialog.show();
    }

    private void onDeleteResult(int result) {
        String message = null;
        // 200 means the HTTP call and the body's resultCode both succeeded; the list is then
        // reloaded, and any other code shows the failure text. A toast is shown in both cases.
        if (result == 200) {
            message = getString(R.string.comment9);
            refresh();
        } else {
            message = getString(R.string.comment14);
        }

        ToastUtil.makeToast(JejuTravel_Reply.this, message).show();
    }

    // Reply의 업데이트를 위한 메소드 (추가페이지 없는 상태로 기존에 있던 부분만 업데이트)
    public void refresh() {
        // Refetches every page up to page, so the user keeps the same depth of list after a write
        // or delete.
        loadReplies(2);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.travel_reply_close_btn:
                finish();
                break;
            case R.id.input_btn:
                // Not a member: a login alert leads to the login screen, and the typed text stays.
                if (!LoginManager.getInstance(this).isMemberLogin()) {
                    DialogUtil.getLoginAlertDialog(this, new OnClickListener() {
                        public void onClick(View v) {
                            startActivity(new Intent(JejuTravel_Reply.this, Login.class));
                        }
                    });

                } else {
                    // The field is cleared as soon as the task starts; a network retry reuses the
                    // content stored in the task, not the field.
                    if (StringUtils2.isNotNull(wordSubmitEditText.getText().toString())) {
                        // An empty parentId is passed here, while replies started from the adapter
                        // pass the id it supplies.
                        new WriteReplyTask(this, "", wordSubmitEditText.getText().toString()).execute(new Void[0]);
                        wordSubmitEditText.setText("");
                    } else {
                        showMessage(getString(R.string.reply), getString(R.string.input_content));
                    }
                } break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode, so any returning activity that sets 1000
        // triggers a refresh.
        switch (resultCode) {
                case refreshResultCode:
                    refresh();
                    break;
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-06-011";
    }

    // 댓글 삭제시 데이터 처리 AsyncTask 클래스
    private class DeleteReplyTask extends BaseAsyncTask {
        String msgId;
        String groupId;
        String seqNo;

        DeleteReplyTask(Context context, String msgId, String groupId, String seqNo) {
            super(context, true);
            this.msgId = msgId;
            this.groupId = groupId;
            this.seqNo = seqNo;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return doDelete((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onDeleteResult((Integer) result);
        }

        protected Integer doDelete(Void... params) {
            // Starts at 1009; an exception while sending returns 1008, and a failure reading or
            // parsing the body returns 1009.
            int result = 1009;
            String url = ApiUrls.Travel_Delete;
            HashMap<String, String> pairs = new HashMap<String, String>();
            pairs.put("userId", LoginManager.getInstance(context).getSnsUserID());
            pairs.put("msgId", msgId);
            pairs.put("seqNo", seqNo);
            pairs.put("groupId", groupId);

            try {
                connection = HttpClient.send(url, pairs, context);
                result = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            // Only HTTP 200 reads the body: resultCode "0000" becomes 200 and any other value,
            // such as "9999", becomes 210. Other HTTP codes are returned as they are.
            if (result == 200) {
                try {
                    String json = HttpClient.getJsonFromHttpURLConnection(connection);
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.optString("resultCode");
                    if ("0000".equals(resultCode)) {
                        result = 200;
                    } else {
                        result = 210;
                    }
                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    return 1009;
                }
            }

            return result;
        }

        protected void onDeleteResult(Integer result) {
            super.onPostExecute(result);
            // 200 and 210 go to the activity's toast handler, 230 shows the duplicate-login
            // dialog, and the listed network codes offer a retry; any other code gets no further
            // handling.
            switch (result) {
                case 200:
                case 210:
                    JejuTravel_Reply.this.onDeleteResult(result);
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1008:
                case 1009:
                case 1005:
                case 40000:
                    showNetworkErrorDialog(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry takes msgId and groupId from the activity's fields, which
                            // hold the latest page response, and takes seqNo from this task.
                            new DeleteReplyTask(JejuTravel_Reply.this, JejuTravel_Reply.this.msgId,
                                    JejuTravel_Reply.this.groupId, seqNo).execute(new Void[0]);
                        }
                    });
                    break;
            }
        }
    }

    // 댓글 쓰기시 데이터 처리 AsyncTask 클래스
    private class WriteReplyTask extends BaseAsyncTask {
        /**
         * Kept so the retry can build a new task with the same context.
         */
        Context context;
        String parentId;
        String content;
        String errorMessage;

        WriteReplyTask(Context context, String parentId, String content) {
            super(context, true);
            this.context = context;
            this.parentId = parentId;
            this.content = content;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return doWrite((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onWriteResult((Integer) result);
        }

        protected Integer doWrite(Void... params) {
            int result = 1009;
            String url = ApiUrls.Travel_Write;
            HashMap<String, String> pairs = new HashMap<String, String>();
            pairs.put("userId", LoginManager.getInstance(context).getSnsUserID());
            // msgId and groupId are the activity's fields set by the latest page response, so
            // before any response arrives they are still null.
            pairs.put("msgId", msgId);
            pairs.put("parentId", parentId);
            pairs.put("replyContent", content);
            pairs.put("groupId", groupId);
            pairs.put("language", LocaleUtil.getLanguage(context));
            try {
                connection = HttpClient.send(url, pairs, context);
                result = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return  1008;
            }
            if (result == 200) {
                try {
                    String json = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d("jdoe", "JSON : " + json);
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.optString("resultCode");
                    // resultCode "0000" maps to 200; otherwise 210, and the server's errorMsg is
                    // kept for the dialog.
                    if ("0000".equals(resultCode)) {
                        result = 200;
                    } else {
                        result = 210;
                        errorMessage = jsonObject.optString("errorMsg");
                    }
                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    return 1009;
                }
            }
            return result;
        }

        protected void onWriteResult(Integer result) {
            super.onPostExecute(result);
            switch (result) {
                // Success reloads all loaded pages so the new reply appears.
                case 200 :
                    JejuTravel_Reply.this.refresh();
                    break;
                case 210 :
                    JejuTravel_Reply.this.showMessage(JejuTravel_Reply.this.getString(R.string.reply), errorMessage);
                    break;
                case 230 :
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1008 :
                case 1009 :
                case 1005 :
                case 40000 :
                    showNetworkErrorDialog(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retries with the same parent id and content captured when the task
                            // was built.
                            new WriteReplyTask(context, parentId, content).execute(new Void[0]);
                        }
                    });
                    break;
            }
        }
    }

    // TravelRequestTask로부터 넘겨받은 데이터를 핸들링하는 핸들러
    class ReplyHandler extends Handler {
        WeakReference<JejuTravel_Reply> mActivity;
        ReplyHandler(JejuTravel_Reply activity) {
            mActivity = new WeakReference<JejuTravel_Reply>(activity);
        }
        public void handleMessage(Message msg) {
            // A message arriving after the activity is collected or finishing is dropped.
            JejuTravel_Reply activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A nonzero arg1 counts as failure and shows an error dialog. The list stays as it
            // was, and a failed next-page request is rolled back so scrolling can request it again.
            if (msg.arg1 != 0) {
                if (msg.what == 0) {
                    if (page > 1) {
                        page = page - 1;
                    }
                    hasMore = true;
                }
                showMessage(getString(R.string.error_title), getString(R.string.error_content));
                return;
            }
            // Any other what value with arg1 0 is ignored. In both cases msg.obj is parsed into
            // replyJson before it is applied, and invalid JSON is logged and leaves the list
            // unchanged.
            switch (msg.what) {
                case 0:    // Normal
                    try {
                        replyJson = new JSONObject(msg.obj.toString());
                        applyReplyData(replyJson);
                    } catch (JSONException e) {
                        Logger.e(logTag, "Exception", e);
                    }
                    break;
                case 1:    // Refresh
                    try {
                        replyJson = new JSONObject(msg.obj.toString());
                        applyReplyDataWithMyInfo(replyJson);
                    } catch (JSONException e) {
                        Logger.e(logTag, "Exception", e);
                    }
                    break;
            }
        }
    };
}
