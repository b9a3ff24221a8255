/*
 * Lists news entries fetched page by page from the news API; a footer requests the next page, and
 * tapping an item opens the detail page with that entry's msgIdx. onCreate loads the page that the
 * list's reset gives. Each load runs NewsLoadTask, which fetches and parses in the background and
 * then either replaces the shared items list (for the start page) or appends to it. The adapter
 * holds that same list instance, so the task changes it in place and then only calls
 * notifyDataSetChanged. The title, header, empty message and footer texts come from
 * news_event/news.json, which is loaded before any of them are read.
 */
package com.norlanex.jejuair.android16.event_news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.MoreListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class News extends BaseActivity2 implements View.OnClickListener {

    private TextView emptyTextView;
    private MoreListView listView;
    private NewsAdapter adapter;
    /**
     * Shared with NewsAdapter by reference; it must be cleared and filled in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<NewsItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);

        initViews();
        bindTexts();

        // resetPage supplies the first page number, which NewsLoadTask compares with
        // getStartPageIndex to decide whether to replace the list or append to it.
        loadNews(listView.resetPage());
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-09-003";
    }

    private void initViews() {
        // Must be loaded before the footer text here and bindTexts read from json.
        loadJson("news_event/news.json");

        emptyTextView = findViewById(R.id.news_empty_textview);

        listView = findViewById(R.id.news_list);
        listView.setFooterText(json.optString("newsText1003"));
        listView.setFooterOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getMore supplies the next page number, and that page's results are appended to
                // the current list.
                loadNews(listView.getMore());
            }
        });

        items = new ArrayList<>();
        adapter = new NewsAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.d(tag, "position : " + position);

                Intent intent = new Intent();
                // position indexes the shared items list directly; no IS_EVENT extra is added to
                // this intent.
                intent.putExtra("EVENT_ID", items.get(position).getMsgIdx());
                goSubPage(PageEnum.NewsDetailEnum, intent);
            }
        });
    }

    private void bindTexts() {
        setTitleText(json.optString("newsText1001"));
        ((TextView) findViewById(R.id.news_text1)).setText(json.optString("newsText1002"));
        emptyTextView.setText(json.optString("commonText1000"));
    }

    private void loadNews(int page) {
        new NewsLoadTask(this, page).execute();
    }

    private class NewsLoadTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * Copied when the task is created, so a later change to the list's start index does not
         * change how this task's results are merged.
         */
        private int startPage;
        private int page;
        private int totalCount;
        /**
         * Parsed entries wait here until handleResult merges them into the shared list on the UI
         * side.
         */
        private final ArrayList<NewsItem> loaded = new ArrayList<>();

        NewsLoadTask(Context context, int page) {
            super(context, true);
            this.page = page;
            this.startPage = listView.getStartPageIndex();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Result codes set here: 1008 when the request throws, 200 when the body's code is
            // 0000, 210 for any other body code, and 1009 when reading or parsing fails; any other
            // HTTP status passes through unchanged.
            int resultCode;

            String url = ApiUrls.NEWS_NEWS;
            HashMap<String, String> map = new HashMap<>();

            map.put("pageIndex", String.valueOf(page));

            // Taiwan is sent as TW; every other language sends LocaleUtil's language value.
            if (LocaleUtil.getCurrentLanguage(context) == Language.TAIWAN) {
                map.put("language", "TW");
            } else {
                map.put("language", LocaleUtil.getLanguage(context));
            }

            try {
                response = HttpClient.send(url, map, context);
                resultCode = HttpClient.getResponseCode(response);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                resultCode = 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);
                try {
                    String jsonStr = HttpClient.getJsonFromHttpURLConnection(response);
                    Logger.d(tag, "JSON : " + jsonStr);

                    JSONObject json = new JSONObject(jsonStr);
                    String code = json.optString("code");
                    if ("0000".equals(code)) {
                        // totalCnt is 0 when the key is absent.
                        totalCount = json.optInt("totalCnt");

                        NewsItem item;
                        JSONObject object;
                        JSONArray array = json.optJSONArray("newsList");
                        // A missing newsList array gives no items but still counts as success,
                        // which leads to the empty view.
                        for (int i = 0; array != null && i < array.length(); i++) {
                            object = array.optJSONObject(i);
                            item = new NewsItem(object);
                            loaded.add(item);
                        }

                        resultCode = 200;
                    } else {
                        resultCode = 210;
                    }
                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    resultCode = 1009;
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer result) {
            handleResult(result);
        }

        protected void handleResult(Integer result) {
            // Runs the base post-execute handling first, before results are merged or dialogs are
            // shown.
            super.onPostExecute(result);

            switch (result) {
                case 200:
                    if (items == null) {
                        items = new ArrayList<>();
                    }

                    // The start page replaces what was shown and any later page is appended. For
                    // example, with a start index of 1, loading page 1 and then page 2 with 10
                    // entries each leaves 20 items.
                    if (page == startPage) {
                        items.clear();
                    }
                    items.addAll(loaded);

                    showResult(items.size() <= 0);
                    break;

                case 1005:
                case 1008:
                case 1009:
                case 40000:
                    // The retry requests the same page again with a new task, so a failed load of
                    // more entries is retried instead of starting over from the first page.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new NewsLoadTask(context, page).execute();
                        }

                    });
                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;

                // Unlisted codes, including 210 and HTTP statuses other than 200, go to the
                // generic error dialog.
                default:
                    showErrorDialog(result);
                    break;
            }
        }

        private void showResult(boolean isEmpty) {
            adapter.notifyDataSetChanged();

            if (isEmpty) {
                // Replaces the empty message set in bindTexts with the noneResult text.
                emptyTextView.setText(json.optString("noneResult"));

                emptyTextView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                emptyTextView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
            // Passes the list the number of entries shown and the server's totalCnt.
            listView.setTotalCount(items.size(), totalCount);
        }
    }

    private class NewsAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private ArrayList<NewsItem> items;
        private NewsItemViewHolder holder;
        /**
         * Dates arrive as 14-digit yyyyMMddHHmmss text and are shown as yyyy.MM.dd.
         */
        private SimpleDateFormat dateFormat;
        private SimpleDateFormat parseFormat;

        NewsAdapter(Context context, ArrayList<NewsItem> items) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
            dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            parseFormat = new SimpleDateFormat("yyyyMMddHHmmss");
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
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row brings its holder in the tag, so the child views are looked up only
            // when a row is first inflated.
            if (view == null) {
                view = inflater.inflate(R.layout.news_list_item, parent, false);

                holder = new NewsItemViewHolder();
                holder.titleView = view.findViewById(R.id.news_list_title);
                holder.dateView = view.findViewById(R.id.news_list_date);
                view.setTag(holder);
            } else {
                holder = (NewsItemViewHolder) view.getTag();
            }

            NewsItem item = items.get(position);
            holder.titleView.setText(item.getDescTitle());

            // Both branches set a color because a recycled row keeps the color of the entry it
            // showed before; noticeYn cannot be null, because optString gives an empty string for
            // a missing key.
            if(item.getNoticeYn().equals("Y")){
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_00a7e1));
            } else {
                holder.titleView.setTextColor(Color.BLACK);
            }

            String publishDate;
            // A missing or malformed date, including optString's empty default, fails to parse and
            // is shown as a dash.
            try {
                publishDate = formatDate(item.getPublishDate());
            } catch (ParseException e) {
                Logger.e(tag, "ParseException", e);
                publishDate = "-";
            }
            holder.dateView.setText(publishDate);

            return view;
        }

        private class NewsItemViewHolder {
            private TextView titleView;
            private TextView dateView;
        }

        private String formatDate(String date) throws ParseException {
            return dateFormat.format(parseFormat.parse(date));
        }

    }

    private class NewsItem {
        private String msgIdx;
        private String groupId;
        private String descTitle;
        private String publishDate;
        private String noticeYn;

        /**
         * Every field uses optString, so absent keys become empty strings instead of throwing.
         */
        public NewsItem(JSONObject json) {
            msgIdx = json.optString("msgIdx");
            groupId = json.optString("groupId");
            descTitle = json.optString("descTitle");
            publishDate = json.optString("publishDate");
            noticeYn = json.optString("noticeYn");
        }

        public String getMsgIdx() {
            return msgIdx;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getDescTitle() {
            return descTitle;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getNoticeYn(){
            return noticeYn;
        }

    }

}
