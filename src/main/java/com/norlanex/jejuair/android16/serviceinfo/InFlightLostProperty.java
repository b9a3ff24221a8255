/*
 * Runs a search screen for items lost on flights. The user picks a date range, a goods category
 * and a keeping airport, then searches, and the matches appear in a paged list with a "more"
 * footer. onCreate binds the views, fills the labels from a page JSON, and starts InitDataTask,
 * which loads the category and airport lists into the two pickers. LostListTask sends the chosen
 * filters with a page index, and on the UI thread either replaces or appends to lostItems, the
 * same list LostItemAdapter draws from. Tapping a row opens a detail page. Back closes the result
 * layout before it leaves the screen.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.member.join.ListItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.serviceinfo.model.LostBaggageQuestion;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.ItemPicker;
import com.norlanex.jejuair.android16.view.MoreListView;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 기내 분실물 신고
 */
public class InFlightLostProperty extends ServiceInfoActivity {

    /**
     * These views show the current picker choices, and onClick tells them apart by view id.
     */
    private TextView startDateText, endDateText, goodsText, airportText;
    /**
     * The start picker is limited to dates from 30 days back. The end picker defaults to today and
     * has no minimum set here.
     */
    private BirthDatePickerDialog startDatePicker, endDatePicker;
    private ItemPicker goodsPicker, airportPicker;
    /**
     * goodsItems and airportItems are handed to the pickers when they are built, and InitDataTask
     * refills them once the server answers.
     */
    private ArrayList<GoodsItem> goodsItems;
    private ArrayList<AirportItem> airportItems;
    /**
     * LostItemAdapter keeps a reference to this same list. Its contents must therefore change in
     * place, followed by adapter.notifyDataSetChanged, for the rows to update.
     */
    private ArrayList<LostBaggageQuestion> lostItems;
    private LostItemAdapter adapter;
    private MoreListView listView;

    /**
     * The dot pattern is used for the dates shown on screen; the dash pattern is used for the
     * dates sent to the server.
     */
    private final String dotDatePattern = "yyyy.MM.dd";
    private final String dashDatePattern = "yyyy-MM-dd";

    /**
     * This layout is made visible only after a search that returns rows. onBackPressed uses its
     * visibility to choose between closing the results and leaving the screen.
     */
    private RelativeLayout resultLayout;

    /**
     * The call order matters. initViews must run before initTextViews, which sets hints on
     * goodsText and airportText. initTextViews loads pageJson, so it must run before initListView,
     * which reads the footer text from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_flight_lost_property_layout);

        initViews();
        initTextViews();
        initListView();
        bindClickListeners();

        // The pickers stay empty until this task finishes and fills them.
        InitDataTask task = new InitDataTask(this);
        task.execute(new Void[0]);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.in_flight_lost_propertty_text8:
                startDatePicker.show();
                break;
            case R.id.in_flight_lost_propertty_text9:
                endDatePicker.show();
                break;
            case R.id.in_flight_lost_propertty_text11:
                goodsPicker.show();
                break;
            case R.id.in_flight_lost_propertty_text15:
                airportPicker.show();
                break;
            // Search starts again from the page index returned by resetPage. LostListTask compares
            // that index with the list's start index to decide whether the old results are
            // cleared.
            case R.id.in_flight_lost_propertty_text16:
                // 검색
                requestLostList(listView.resetPage());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the results are showing, back only hides them. It also refreshes the adapter and
        // scrolls to the first row, so the next time they appear they start at the top.
        if (resultLayout.getVisibility() == View.VISIBLE) {
            adapter.notifyDataSetChanged();
            listView.setSelection(0);
            resultLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void initViews() {
        // 항공편 시작날짜
        startDateText = (TextView) findViewById(R.id.in_flight_lost_propertty_text8);
        // 항공편 끝날짜
        endDateText = (TextView) findViewById(R.id.in_flight_lost_propertty_text9);
        // 물품 구분
        goodsText = (TextView) findViewById(R.id.in_flight_lost_propertty_text11);
        // 키핑장소
        airportText = (TextView) findViewById(R.id.in_flight_lost_propertty_text15);

        // Both the default date and the minimum date are set to 30 days before now, so no earlier
        // start date can be picked.
        startDatePicker = new BirthDatePickerDialog(this, false);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, -30);
        startDatePicker.initCalendar(today);
        startDatePicker.setMinDate(today);
        startDatePicker.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelected(Calendar selectedDate) {
                startDateText.setText(BirthDatePickerDialog.convertCalendarToString(selectedDate, dotDatePattern));
            }
        });
        // The field shows the picker's default right away, so a search made without touching the
        // pickers still sends these dates.
        startDateText.setText(BirthDatePickerDialog.convertCalendarToString(startDatePicker.getSelectedDate(), dotDatePattern));

        endDatePicker = new BirthDatePickerDialog(this, false);
        endDatePicker.initCalendar(Calendar.getInstance());
        endDatePicker.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelected(Calendar selectedDate) {
                endDateText.setText(BirthDatePickerDialog.convertCalendarToString(selectedDate, dotDatePattern));
            }
        });
        endDateText.setText(BirthDatePickerDialog.convertCalendarToString(endDatePicker.getSelectedDate(), dotDatePattern));

        // The pickers start with empty lists. InitDataTask later calls setItemList with the filled
        // lists.
        goodsItems = new ArrayList<>();
        goodsPicker = new ItemPicker(this, goodsItems);
        goodsPicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
            @Override
            public void onListSelected(int index, ListItem selectedItem) {
                goodsText.setText(selectedItem.getDisplayString());
                // The tapped index is stored back into the picker, so getSelectedItem in
                // requestLostList returns the item the user chose.
                goodsPicker.setSelection(index);
            }
        });

        airportItems = new ArrayList<>();
        airportPicker = new ItemPicker(this, airportItems);
        airportPicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
            @Override
            public void onListSelected(int index, ListItem selectedItem) {
                airportText.setText(selectedItem.getDisplayString());
                airportPicker.setSelection(index);
            }
        });

    }

    private void initListView() {
        listView = (MoreListView) findViewById(R.id.lostPropertyList);
        // The footer text comes from pageJson, which initTextViews has already loaded.
        listView.setFooterText(pageJson.optString("in_flight_lost_propertty_text1030"));
        listView.setFooterOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The footer asks for the page index from getMore. handleResult compares
                        // it with the start index, so a different index adds rows to the list
                        // instead of replacing it.
                        requestLostList(listView.getMore());
                    }
                });
        lostItems = new ArrayList<>();
        adapter = new LostItemAdapter(this, R.layout.in_flight_lost_property_list_item, lostItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Logger.d(tag, "position : " + position);
                Intent intent = new Intent();
                // position indexes lostItems directly. The tapped entry is cast to Serializable
                // and passed to the detail page under this key.
                intent.putExtra("LOST_BAGGAGE_QUESTION_DATA", (Serializable) lostItems.get(position));
                goSubPage(PageEnum.InFlightLostPropertyDetailEnum, intent);
            }
        });

        resultLayout = (RelativeLayout) findViewById(R.id.in_flight_lost_propertty_list_layout);

    }

    /**
     * Loads the page's label JSON and copies each string into its view. org.json's optString
     * returns an empty string for a missing key, so a missing label shows as blank rather than
     * failing.
     */
    private void initTextViews() {
        loadPageJson("serviceinfo/InFlightLostProperty.json");

        setTitleText(pageJson.optString("in_flight_lost_propertty_text1000"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text1)).setText(pageJson.optString("in_flight_lost_propertty_text1001"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text2)).setText(pageJson.optString("in_flight_lost_propertty_text1002"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text3)).setText(pageJson.optString("in_flight_lost_propertty_text1003"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text4)).setText(pageJson.optString("in_flight_lost_propertty_text1004"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text5)).setText(pageJson.optString("in_flight_lost_propertty_text1005"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text6)).setText(pageJson.optString("in_flight_lost_propertty_text1006"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text7)).setText(pageJson.optString("in_flight_lost_propertty_text1007"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text10)).setText(pageJson.optString("in_flight_lost_propertty_text1010"));
        goodsText.setHint(pageJson.optString("in_flight_lost_propertty_text1011"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text14)).setText(pageJson.optString("in_flight_lost_propertty_text1015"));
        airportText.setHint(pageJson.optString("in_flight_lost_propertty_text1016"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text16)).setText(pageJson.optString("in_flight_lost_propertty_text1017"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text17)).setText(pageJson.optString("in_flight_lost_propertty_text1018"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text18)).setText(pageJson.optString("in_flight_lost_propertty_text1019"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text19)).setText(pageJson.optString("in_flight_lost_propertty_text1020"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text20)).setText(pageJson.optString("in_flight_lost_propertty_text1021"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text21)).setText(pageJson.optString("in_flight_lost_propertty_text1022"));

        ((TextView) findViewById(R.id.in_flight_lost_propertty_text22)).setText(pageJson.optString("in_flight_lost_propertty_text1023"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text23)).setText(pageJson.optString("in_flight_lost_propertty_text1024"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text24)).setText(pageJson.optString("in_flight_lost_propertty_text1025"));
        ((TextView) findViewById(R.id.in_flight_lost_propertty_text25)).setText(pageJson.optString("in_flight_lost_propertty_text1026"));
    }

    /**
     * All five clickable views are sent to this activity's onClick, which tells them apart by id.
     */
    private void bindClickListeners() {
        findViewById(R.id.in_flight_lost_propertty_text16).setOnClickListener(this);
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        goodsText.setOnClickListener(this);
        airportText.setOnClickListener(this);
    }

    /**
     * Builds one search request from the current picker choices and starts a LostListTask. If a
     * picker has no selection, its code is sent as an empty string. The first picker entry, added
     * by InitDataTask, also has an empty code, so choosing it sends the same value.
     */
    private void requestLostList(int pageIdx) {
        // 페이지 인덱스
        // 물품분류코드
        GoodsItem selectedGoods = (GoodsItem) goodsPicker.getSelectedItem();
        String goodsCode = selectedGoods != null ? selectedGoods.goodsCode : "";
        // 물품 키핑장소 코드
        AirportItem selectedAirport = (AirportItem) airportPicker.getSelectedItem();
        String airportCode = selectedAirport != null ? selectedAirport.airportCode : "";
        // The request dates use the dash pattern, while the text views show the dot pattern.
        String startDate = BirthDatePickerDialog.convertCalendarToString(startDatePicker.getSelectedDate(),
                dashDatePattern);
        String endDate = BirthDatePickerDialog.convertCalendarToString(endDatePicker.getSelectedDate(),
                dashDatePattern);

        LostListTask task = new LostListTask(this, pageIdx, goodsCode, airportCode, startDate, endDate);
        task.execute(new Void[0]);
    }


    /**
     * Loads the goods and airport lists that fill the two pickers. The network and parsing work
     * runs in loadInitialData, and the UI is updated in handleInitResult.
     */
    private class InitDataTask extends BaseAsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return loadInitialData((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleInitResult((Integer) result);
        }

        InitDataTask(Context context) {
            super(context, true);
        }

        /**
         * Returns the HTTP status when the request gets a response. It returns 1008 if sending
         * fails, 210 if the body's code is not "0000", and 1009 if reading or parsing fails. Any
         * HTTP status other than 200 is passed through unchanged.
         */
        protected Integer loadInitialData(Void... params) {
            String url = ApiUrls.LOST_BAGGAGE_DATA;
            HashMap<String, String> param = new HashMap<>();
            param.put("language", LocaleUtil.getLanguage(context));

            int resultCode;
            try {
                connection = HttpClient.send(url, param, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);
                try {
                    String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d(tag, "JSON : " + jsonString);
                    JSONObject rootObject = new JSONObject(jsonString);
                    if ("0000".equals(rootObject.optString("code"))) {
                        // 정상응답
                        if (airportItems == null) {
                            airportItems = new ArrayList<>();
                        }
                        // Each list is cleared and given a leading entry, whose label comes from
                        // the page JSON and whose code is empty. The server's entries follow it,
                        // so the leading entry is always at index 0.
                        airportItems.clear();
                        airportItems.add(new AirportItem(pageJson.optString("in_flight_lost_propertty_text1031"),""));
                        JSONArray phoneArray = rootObject.optJSONArray("airPortList");
                        // The null check in the loop condition means a missing array leaves only
                        // the leading entry.
                        for (int i = 0; phoneArray != null && i < phoneArray.length(); i++) {
                            JSONObject phoneObject = phoneArray.optJSONObject(i);
                            airportItems.add(new AirportItem(phoneObject));
                        }
                        // The same list object is passed back to the picker after it has been
                        // refilled.
                        airportPicker.setItemList(airportItems);

                        if (goodsItems == null) {
                            goodsItems = new ArrayList<>();
                        }
                        goodsItems.clear();
                        goodsItems.add(new GoodsItem(pageJson.optString("in_flight_lost_propertty_text1031"),""));
                        JSONArray goodsArray = rootObject.optJSONArray("goodsList");
                        for (int i = 0; goodsArray != null && i < goodsArray.length(); i++) {
                            JSONObject jsonObject = goodsArray.optJSONObject(i);
                            goodsItems.add(new GoodsItem(jsonObject));
                        }
                        goodsPicker.setItemList(goodsItems);


                    } else {
                        return 210;
                    }

                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    return 1009;
                }

            }
            return resultCode;
        }

        /**
         * Runs the base class's post-execute first. On success it selects index 0 in both pickers,
         * which is the leading empty-code entry, and shows its label.
         */
        protected void handleInitResult(Integer resultCode) {
            super.onPostExecute(resultCode);

            switch (resultCode) {
                case HttpURLConnection.HTTP_OK:
                    // 정상
                    airportPicker.setSelection(0);
                    airportPicker.setSelected(true);
                    airportText.setText(airportPicker.getgetSelectedItemDisplayString());

                    goodsPicker.setSelection(0);
                    goodsPicker.setSelected(true);
                    goodsText.setText(goodsPicker.getgetSelectedItemDisplayString());

                    break;
                case 230:
                    // 중복로그인
                    showDuplicatedLoginErrorDialog();
                    break;
                // 1005, 40000, 1008 and 1009 all show the network error dialog. Its retry starts a
                // new InitDataTask instead of running this one again. Any other code, including
                // 210 and non-200 HTTP statuses, falls through to the generic error dialog.
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // 네트워크 오류
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InitDataTask task = new InitDataTask(context);
                            task.execute(new Void[0]);
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    /**
     * Holds a copy of one query's filters and page index, so a retry can resend exactly the same
     * request.
     */
    private class LostListTask extends BaseAsyncTask {
        private int pageIdx, maxPageIdx, startPageIndex;
        private String goodsCode, startDate, endDate, keepLoc;
        /**
         * Filled only in loadLostItems. Each task starts with this list empty, so a retry cannot
         * add the same rows twice.
         */
        private ArrayList<LostBaggageQuestion> loadedItems = new ArrayList<>();

        @Override
        protected Object doInBackground(Object[] params) {
            return loadLostItems((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((Integer) result);
        }

        /**
         * The fourth argument is the keeping-location code; requestLostList passes the airport
         * code there. strDate is stored as startDate.
         */
        LostListTask(Context context, int pageIdx, String goodsCode, String keepLoc, String strDate, String endDate) {
            super(context, true);
            this.pageIdx = pageIdx;
            this.goodsCode = goodsCode;
            this.keepLoc = keepLoc;
            this.startDate = strDate;
            this.endDate = endDate;
            startPageIndex = listView.getStartPageIndex();
        }

        /**
         * Sends the page index, goods code, keeping location, the two dash-formatted dates and the
         * language. It returns the same set of result codes as loadInitialData.
         */
        protected Integer loadLostItems(Void... params) {
            String url = ApiUrls.LOST_BAGGAGE_LIST;
            HashMap<String, String> param = new HashMap<>();
            param.put("pageIdx", String.valueOf(pageIdx));
            param.put("goodsCode", goodsCode);
            param.put("keepLoc", keepLoc);
            param.put("strdate", startDate);
            param.put("enddate", endDate);
            param.put("language", LocaleUtil.getLanguage(context));

            int resultCode;
            try {
                connection = HttpClient.send(url, param, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);
                try {
                    String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d(tag, "JSON : " + jsonString);
                    JSONObject rootObject = new JSONObject(jsonString);
                    if ("0000".equals(rootObject.optString("code"))) {
                        // 정상응답
                        if (lostItems == null) {
                            lostItems = new ArrayList<>();
                        }

                        // The returned items are collected in loadedItems here and moved into
                        // lostItems on the UI thread in handleResult.

                        maxPageIdx = rootObject.optInt("maxPageIdx");
                        JSONArray itemArray = rootObject.optJSONArray("lostbagList");
                        for (int i = 0; itemArray != null && i < itemArray.length(); i++) {
                            JSONObject phoneObject = itemArray.optJSONObject(i);
                            loadedItems.add(new LostBaggageQuestion(phoneObject));
                        }


                    } else {
                        return 210;
                    }

                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    return 1009;
                }

            }
            return resultCode;
        }

        protected void handleResult(Integer resultCode) {
            super.onPostExecute(resultCode);

            switch (resultCode) {
                case HttpURLConnection.HTTP_OK:
                    // 정상
                    // Only a request for the first page replaces the list; any later page is
                    // appended, so repeated "more" taps build one growing result list.
                    // startPageIndex is read when the task is built, so the comparison uses
                    // the list view's first index at request time.
                    if (pageIdx == startPageIndex) {
                        lostItems.clear();
                    }
                    // As an example, if getStartPageIndex returns 1: a search with pageIdx 1 that
                    // returns 10 rows leaves 10 rows. A later request with pageIdx 2 that returns
                    // 10 more leaves 20.
                    lostItems.addAll(loadedItems);
                    // The check is on the combined list. An empty later page therefore does not
                    // show the no-result alert while earlier rows remain.
                    if (lostItems.size() > 0) {
                        // Passes the server's highest page index to the list view.
                        listView.setTotalPage(maxPageIdx);
                        resultLayout.setVisibility(View.VISIBLE);
                        // Sends the analytics screen tag each time results are shown. It is
                        // separate from the id returned by getScreenId.
                        AnalyticsTracker2.sendScreenTag(InFlightLostProperty.this,"S-MUI-08-021");
                    } else {
                        // 일치하는 목록이 없습니다.
                        DialogUtil.showCommonAlertDialog(this.context, pageJson.optString("noneResult"));
                        resultLayout.setVisibility(View.GONE);
                    }
                    // Needed after every success because the adapter reads lostItems directly, and
                    // that list was changed just above.
                    adapter.notifyDataSetChanged();

                    break;
                case 230:
                    // 중복로그인
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // 네트워크 오류
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The retry reuses this task's page index and filters. The new task
                            // reads the list view's start index again when it is built.
                            LostListTask task = new LostListTask(context, pageIdx, goodsCode, keepLoc, startDate, endDate);
                            task.execute(new Void[0]);
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    /**
     * A fixed screen identifier returned to the base activity.
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-08-020";
    }

    /**
     * The goods category entry shown in goodsPicker. One constructor makes the leading entry from
     * a label and a code. The other reads GOODS_NM, GOODS_CD and GOODS_CD2 from a server object.
     * The name is what the picker displays, and goodsCode is what gets sent in the search.
     */
    private class GoodsItem implements ListItem {
        private String displayString;

        public String getDisplayString() {
            return displayString;
        }

        private String goodsCode, goodsName, goodsCode2;

        public GoodsItem(String index, String value) {
            goodsName = index;
            goodsCode = value;
            displayString = index;
        }

        GoodsItem(JSONObject object) {
            goodsName = object.optString("GOODS_NM");
            goodsCode = object.optString("GOODS_CD");
            goodsCode2 = object.optString("GOODS_CD2");
            displayString = goodsName;
        }
    }

    /**
     * The keeping-airport entry shown in airportPicker. It is built either from a label and a code
     * or from AIRPORTNAME and AIRPORTCODE. airportCode is sent as keepLoc.
     */
    private class AirportItem implements ListItem {
        private String displayString;

        public String getDisplayString() {
            return displayString;
        }

        private String airportName, airportCode;

        public AirportItem(String airportName, String airportCode) {
            this.airportName = airportName;
            this.airportCode = airportCode;
            displayString = airportName;
        }

        AirportItem(JSONObject object) {
            airportName = object.optString("AIRPORTNAME");
            airportCode = object.optString("AIRPORTCODE");
            displayString = airportName;
        }
    }


    /**
     * Draws lostItems through its own reference to that list. getCount and getItem read the list
     * directly, so they reflect any change after notifyDataSetChanged.
     */
    private class LostItemAdapter extends ArrayAdapter<LostBaggageQuestion> {
        private Context context;
        private ArrayList<LostBaggageQuestion> items;

        private ViewHolder holder;
        private LayoutInflater inflater;

        LostItemAdapter(Context context, int resource, ArrayList<LostBaggageQuestion> items) {
            super(context, resource, items);
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public LostBaggageQuestion getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position is used as the item id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;

            // A new row is inflated and its holder is stored as the tag only when no recycled view
            // is given. A recycled row reuses the holder from its tag, which avoids repeating the
            // findViewById calls.
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.in_flight_lost_property_list_item, parent, false);

                holder = new ViewHolder();
                holder.nameText = (TextView) rowView.findViewById(R.id.lost_property_item_name);
                holder.dateText = (TextView) rowView.findViewById(R.id.lost_property_date);
                holder.locationText = (TextView) rowView.findViewById(R.id.lost_property_location);
                rowView.setTag(holder);

            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            holder.nameText.setText(items.get(position).getProductName());
            // The middle line joins the registration date and the pick location with "/".
            holder.dateText.setText(items.get(position).getRegDate() + "/" + items.get(position).getPickLocation());
            holder.locationText.setText(items.get(position).getLocationName());

            return rowView;
        }

        /**
         * Delegates to ArrayAdapter unchanged. It is called from onBackPressed and handleResult
         * after lostItems changes.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Caches the three text views of one row, and is stored as that row's tag.
         */
        private class ViewHolder {
            private TextView dateText, nameText, locationText;
        }
    }
}
