/*
 * Shows the signed-in user's push notification list, lets them expand messages and marks unread
 * ones as read on the server. PushListTask fetches the list in the background, puts unread or
 * highlighted items first, and then swaps them into the shared pushItems list on the UI thread.
 * NotificationAdapter draws each row from that same list. Tapping an unread row runs ReadPushTask,
 * which reloads the list with that item pinned on top and expanded, and refreshes the user's info.
 * Tapping a read row only toggles its expanded flag locally.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyNotification extends MyPageBaseActivity {

    private ListView listView;
    private NotificationAdapter adapter;

    /**
     * The one list instance the adapter also holds; it is only changed in place (clear/addAll),
     * never reassigned, so the adapter keeps seeing the current data.
     */
    private ArrayList<PushItem> pushItems;

    private TextView emptyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_notification);

        // The order matters: init finds the views, initData attaches the adapter to listView, and
        // initView sets texts on emptyTextView, so each step needs the one before it.
        init();
        initData();
        initView();
        // The EVENT_ID extra of the launching intent names a message to show expanded; without it,
        // no row starts expanded.
        requestPushList(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Android does not replace getIntent() with a new intent, so the new intent is passed in
        // directly to read its EVENT_ID.
        requestPushList(intent);
    }

    private void init() {
        listView = (ListView) findViewById(R.id.my_notification_listview);
        emptyTextView = (TextView) findViewById(R.id.my_notification_empty_textview);
    }

    private void initData() {
        pushItems = new ArrayList<>();
        adapter = new NotificationAdapter(this, pushItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes pushItems directly, which works because the adapter renders
                // that same list in the same order.
                PushItem pushItem = pushItems.get(position);

                if ("N".equals(pushItem.readYn)) {
                    // 읽지 않은 푸시의 경우 읽음처리 및 리스트 갱신
                    new ReadPushTask(MyNotification.this, pushItem).execute();
                } else {
                    // Already-read rows need no server call; the flag is flipped and the adapter
                    // redraws the row with its message shown or hidden.
                    pushItem.expanded = !pushItem.expanded;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        loadPageText("mypage/myAlertBox.json");
        setTitleText(texts.optString("pageName"));

        setSelectedMenu(10001);

        TextView textView1 = (TextView) findViewById(R.id.my_notification_textview1);
        textView1.setText(texts.optString("myAlertBox1000"));
        // This initial empty text is later replaced by myAlertBox1002 when updateEmptyState(true)
        // runs.
        emptyTextView.setText(texts.optString("commonText1000"));
    }

    private void requestPushList(Intent intent) {
        // 푸시리스트 요청
        new PushListTask(this, intent.getStringExtra("EVENT_ID")).execute();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-04-004";
    }

    /**
     * Result codes go from doInBackground to onPostExecute: 200 on success, 210 when the body's
     * code is not "0000", 1008 when sending fails, 1009 when reading or parsing fails; any other
     * HTTP status is passed on unchanged.
     */
    private class PushListTask extends BaseAsyncTask<Void, Void, Integer> {

        // The list is read in the background and put into the adapter's items on the UI thread
        // (onPostExecute), so the list never sees its items change without a notification.
        private final ArrayList<PushItem> unreadItemList = new ArrayList<>();
        private final ArrayList<PushItem> readItemList = new ArrayList<>();

        /**
         * eventId marks the item to expand, and highlightId marks the item to keep in the top
         * group even after it has been read; either may be null.
         */
        private String eventId;
        private String highlightId;

        PushListTask(Context context, String eventId) {
            super(context, true);
            this.eventId = eventId;
        }

        PushListTask(Context context, String eventId, String highlightId) {
            super(context, true);
            this.eventId = eventId;
            this.highlightId = highlightId;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            String url = ApiUrls.MY_PUSH_LIST;

            HashMap<String, String> headers = new HashMap<>();
            // The list is asked for in the app's current language.
            headers.put("language", LocaleUtil.getLanguage(context));

            int resultCode;

            try {
                connection = HttpClient.send(url, headers, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(tag, "JSON : " + json);
                        JSONObject jsonObject = new JSONObject(json);
                        // Only a body code of "0000" counts as success; otherwise the items are
                        // ignored and 210 is returned.
                        if ("0000".equals(jsonObject.optString("code"))) {
                            JSONArray jsonArray = jsonObject.optJSONArray("appMyPushListJSON");
                            if (pushItems == null) {
                                pushItems = new ArrayList();
                            }

                            // A missing appMyPushListJSON array makes the loop run zero times, so
                            // the task still returns 200 and the screen shows the empty state.
                            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                JSONObject jsonItem = jsonArray.optJSONObject(i);
                                PushItem pushItem = new PushItem(jsonItem);
                                if (StringUtils2.isNotNull(eventId) && pushItem.messageIdx.equals(eventId)) {
                                    // 이벤트 아이디와 같은 푸시메세지는 expand 필드 true로 설정
                                    pushItem.expanded = true;
                                }

                                // After a read, ReadPushTask passes the item's msgIdx as
                                // highlightId, so it stays at the top even if the server no longer
                                // reports it as unread.
                                if ("N".equals(pushItem.readYn) || (StringUtils2.isNotNull(highlightId) && pushItem.messageIdx.equals(highlightId))) {
                                    // 읽지 않았거나 푸시 읽음처리 후 리스트 재호출된 경우 리스트 상단에 배치
                                    unreadItemList.add(pushItem);
                                } else {
                                    readItemList.add(pushItem);
                                }
                            }

                            return 200;

                        } else {
                            // 받아온 데이터 에러
                            return 210;
                        }
                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            // Non-200 statuses skip parsing and reach onPostExecute as their raw HTTP code.
            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            switch (result) {
                case 200:
                    // Example: a server order of [A read, B unread, C read] becomes [B, A, C]; the
                    // order within each group is kept.
                    pushItems.clear();
                    pushItems.addAll(unreadItemList);
                    pushItems.addAll(readItemList);
                    updateEmptyState(pushItems.size() > 0 ? false : true);
                    break;

                case 230:
                    // 중복 로그인 에러
                    showDuplicatedLoginErrorDialog();
                    break;

                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // 네트워크 에러
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PushListTask(context, eventId, highlightId).execute();
                        }
                    });
                    break;

                default:
                    // For 210 and any unmatched code, the list is hidden behind the empty message,
                    // but pushItems keeps its previous contents.
                    updateEmptyState(true);
            }
        }

        private void updateEmptyState(boolean empty) {
            if (empty) {
                // 푸시가 없거나 조회에 실패한 경우
                emptyTextView.setText(texts.optString("myAlertBox1002"));
                emptyTextView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                emptyTextView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            // The adapter is notified in both branches, so the rows always match the list that was
            // just swapped in.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells the server that one message was read, identified by its msgIdx header, and then
     * triggers a reload of the list.
     */
    private class ReadPushTask extends BaseAsyncTask<Void, Void, Integer> {

        private PushItem pushItem;

        ReadPushTask(Context context, PushItem pushItem) {
            super(context, true);
            this.pushItem = pushItem;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            String url = ApiUrls.READ_MY_PUSH;

            HashMap<String, String> headers = new HashMap<>();
            // The message to mark as read is sent as a header, not in a body.
            headers.put("msgIdx", pushItem.messageIdx);

            int resultCode;

            try {
                connection = HttpClient.send(url, headers, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(tag, "JSON : " + json);
                        JSONObject jsonObject = new JSONObject(json);
                        if ("0000".equals(jsonObject.optString("code"))) {
                            return 200;
                        } else {
                            // 받아온 데이터 에러
                            return 210;
                        }
                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            switch (result) {
                case 200:
                // A body error (210) leads to the same reload as success, so the list is refreshed
                // either way.
                case 210:
                    // 읽음처리 요청 후 해당 푸시를 상단에 두고 푸시리스트 재요청
                    refreshAfterRead();
                    break;

                case 230:
                    // 중복 로그인 에러
                    showDuplicatedLoginErrorDialog();
                    break;

                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // 네트워크 에러
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ReadPushTask(context, pushItem).execute();
                        }
                    });
                    break;

                default:
                    // Any other code, such as an unexpected HTTP status, opens a generic error
                    // dialog with that code.
                    showErrorDialog(result);
            }
        }

        private void refreshAfterRead() {
            // 읽은 푸시를 상단에 두고 다시 요청
            new PushListTask(context, pushItem.messageIdx, pushItem.messageIdx).execute();
            // 내 정보 갱신
            new RefreshMyInfoTask(context, new BaseAsyncTask.OnResultListener() {
                @Override
                public void onPostExecuteListenerWithResult(BaseAsyncTask task, int result) {
                    requestRefreshMyInfo();
                    setSubMenuMyInfo();
                }
            }).execute();
        }
    }

    /**
     * Renders rows straight from the activity's pushItems, so every change must go through that
     * list and be followed by notifyDataSetChanged.
     */
    private class NotificationAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<PushItem> items;
        private LayoutInflater inflater;

        /**
         * Shared across calls; it is reassigned at the start of each getView and is valid only for
         * that row.
         */
        private ViewHolder holder;

        NotificationAdapter(Context context, ArrayList<PushItem> items) {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the item id, since the items have no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.my_notification_row, parent, false);

                holder = new ViewHolder();
                holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.my_notification_row_layout);
                holder.iconImage = (ImageView) convertView.findViewById(R.id.my_notification_row_imageview);
                holder.arrowImage = (ImageView) convertView.findViewById(R.id.my_notification_row_arrow_imageview);
                holder.titleText = (TextView) convertView.findViewById(R.id.my_notification_row_textview);
                // The layout's own title colors are saved once per inflated row, so a recycled row
                // can get them back when an item has no textColorCode.
                holder.defaultTitleColors = holder.titleText.getTextColors();
                holder.dateText = (TextView) convertView.findViewById(R.id.my_notification_row_date_textview);
                holder.messageText = (TextView) convertView.findViewById(R.id.my_notification_row_message_textview);
                holder.messageLayout = (LinearLayout) convertView.findViewById(R.id.my_notification_row_message_layout);
                holder.detailButton = (Button) convertView.findViewById(R.id.my_notification_row_detail_btn);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final PushItem pushItem = items.get(position);

            // Background rule: unread rows always get the highlight drawable, read rows use
            // bgColorCode if it is present, and otherwise the background is cleared.
            if ("N".equals(pushItem.readYn)) {
                // 읽지 않은 푸시는 파란색 배경
                holder.rowLayout.setBackgroundResource(R.drawable.light_sky_blue_color_btn);
            } else if (StringUtils2.isNotNull(pushItem.bgColorCode)) {
                holder.rowLayout.setBackgroundColor(Color.parseColor(pushItem.bgColorCode));
            } else {
                // A resource of 0 removes any background left over from the item this recycled row
                // showed before.
                holder.rowLayout.setBackgroundResource(0);
            }

            if (StringUtils2.isNotNull(pushItem.textColorCode)) {
                // The title color is taken from the code only when one is present, so the same
                // parseable-format rule applies here.
                holder.titleText.setTextColor(Color.parseColor(pushItem.textColorCode));
            } else {
                holder.titleText.setTextColor(holder.defaultTitleColors);
            }

            // The icon is cropped to a circle, and the notice_none placeholder shows until the
            // image loads.
            Glide.with(context)
                    .load(pushItem.iconUrl)
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.notice_none)
                    .into(holder.iconImage);

            // 푸시 유형명 텍스트 추가하여 타이틀 설정
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Example: pushTypeName "Event" and title "Sale" give "Event Sale", with only "Event"
            // drawn in main_color.
            if (StringUtils2.isNotNull(pushItem.pushTypeName)) {
                ssb = StringUtils2.append(ssb, pushItem.pushTypeName, ContextCompat.getColor(context, R.color.main_color));
                ssb.append(" ");
            }
            ssb.append(pushItem.title);
            holder.titleText.setText(ssb);

            holder.dateText.setText(texts.optString("myAlertBox1001") + " " + pushItem.sendDate);
            holder.messageText.setText(pushItem.content);

            // 링크 타입에 따른 링크 처리
            String appLink = null;
            String webLink = null;
            // "01" sets an app link and "02" a web link; any other value leaves both null, and the
            // button stays hidden.
            switch (pushItem.linkType) {
                case "01":
                    // 앱링크
                    appLink = pushItem.linkUrl;
                    break;
                case "02":
                    // 웹링크
                    webLink = pushItem.linkUrl;
                    break;
                case "00":
                default:
                    // 링크 없음
                    holder.detailButton.setVisibility(View.GONE);
                    break;
            }

            // The button needs both a name and a link; the else branch also hides a button that a
            // recycled row may have made visible.
            if (StringUtils2.isNotNull(pushItem.buttonName) && (StringUtils2.isNotNull(appLink) || StringUtils2.isNotNull(webLink))) {
                // 링크 버튼명이 있고 링크정보가 있다면 링크 버튼 노출
                holder.detailButton.setVisibility(View.VISIBLE);
                holder.detailButton.setText(pushItem.buttonName);
                // Copies into final locals so the click listener can capture the links picked for
                // this row.
                final String finalAppLink = appLink;
                final String finalWebLink = webLink;
                holder.detailButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 링크 처리
                        goLink(finalAppLink, finalWebLink);
                    }
                });
            } else {
                // 링크 관련 데이터가 없으면 링크 버튼 안보이도록
                holder.detailButton.setVisibility(View.GONE);
            }

            // 메세지 펼쳤다가 접었다가 가능하도록 expand 여부에 따라 메세지 레이아웃 처리
            if (pushItem.expanded) {
                holder.messageLayout.setVisibility(View.VISIBLE);
                // The arrow icon shows the close or open state to match the expanded flag.
                holder.arrowImage.setBackgroundResource(R.drawable.arrow_list_close3);
            } else {
                holder.messageLayout.setVisibility(View.GONE);
                holder.arrowImage.setBackgroundResource(R.drawable.arrow_list_view3);
            }

            return convertView;
        }

        /**
         * Holds a row's child views, stored with setTag, so recycled rows skip repeated
         * findViewById lookups.
         */
        private class ViewHolder {
            private RelativeLayout rowLayout;
            private ImageView iconImage;
            private ImageView arrowImage;
            private TextView titleText;
            private ColorStateList defaultTitleColors;
            private TextView dateText;
            private TextView messageText;
            private LinearLayout messageLayout;
            private Button detailButton;
        }
    }

    /**
     * One notification as read from a JSON entry; optString makes every string field non-null, so
     * equals and switch on them cannot hit null.
     */
    private class PushItem {
        private String messageIdx;
        private String pushTypeName;
        private String title;
        private String linkType;
        private String sendDate;
        private String bgColorCode;
        private String textColorCode;
        private String iconUrl;
        private String linkUrl;
        private String readYn;
        private String content;
        private String buttonName;
        private boolean expanded;

        PushItem(JSONObject jsonObject) {
            messageIdx = jsonObject.optString("msgIdx");
            pushTypeName = jsonObject.optString("pushTypeNm");
            title = jsonObject.optString("msgTitle");
            linkType = jsonObject.optString("linkType");
            sendDate = jsonObject.optString("sendDate");
            bgColorCode = jsonObject.optString("bgColorCode");
            textColorCode = jsonObject.optString("textColorCode");
            iconUrl = jsonObject.optString("iconUrl");
            linkUrl = jsonObject.optString("linkUrl");
            readYn = jsonObject.optString("readYn");
            content = jsonObject.optString("msgContent");
            buttonName = jsonObject.optString("buttonName");

            // Only PushListTask (for the event or highlight id) and a tap on a read row set this
            // flag; it does not persist across reloads.
            expanded = false;
        }
    }
}
