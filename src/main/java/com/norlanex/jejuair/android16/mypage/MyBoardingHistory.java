/*
 * Shows a signed-in member's boarding history, the member's flight count and grade-term period,
 * and lets them query either a preset month term or a custom start and end date. onCreate binds
 * views, wires clicks, and loads display text from a JSON file. It then runs a three-month query
 * through setPeriod. Each query runs a BoardingHistoryTask, which builds request parameters,
 * parses the JSON reply into row objects off the UI thread, and renders rows or an empty message
 * in showResult. The format strings countText and gradeTermText are built in setTexts and must
 * exist before any task formats its results.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.LineFactory;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 마이비행내역 화면
 * <p>비행내역을 검색하고 등급 정보를 확인할 수 있는 화면</p>
 */
public class MyBoardingHistory extends MyPageBaseActivity {

    // 레이아웃
    private LinearLayout boardingHistLayout;

    // 검색 조회 내역 갯수
    private TextView countTextView;
    /**
     * Shows the grade-term period, filled from gradeTermText with "-" placeholders until a query
     * succeeds.
     */
    private TextView gradeTextView;

    /**
     * Shown in place of the row list when a query returns no rows or fails.
     */
    private TextView noneResultTextView;

    // 표시 문구 형식
    private String countText;
    /**
     * Format string with two %s slots for the grade-term start and end, filled after each
     * successful query.
     */
    private String gradeTermText;

    // 기간 설정
    private TextView startTextView;
    private TextView endTextView;
    /**
     * The two dialogs hold the chosen range, and their getSelectedDate values are what a search
     * sends; picking a start date raises the end dialog's minimum to that date.
     */
    private BirthDatePickerDialog startDateDialog;
    private BirthDatePickerDialog endDateDialog;

    /**
     * Converts server grade-term dates into the displayed dash-separated form; it stays null until
     * the first fetch creates it lazily.
     */
    private SimpleDateFormat sendFormatData;
    /**
     * Compact year-month-day pattern with no separators, used both for request dates and for
     * parsing grade-term dates in the reply.
     */
    private SimpleDateFormat sendFormatData2;

    /**
     * 화면 생성
     *
     * <p>3개월 기간으로 조회하고, 화면을 초기 설정한다.</p>
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViews, or every findViewById lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_boarding_history);

        /** 화면 초기 설정 */
        // View
        this.findViews();

        // Event
        this.setEvents();

        // Texts
        this.setTexts();

        // 기본값 세팅(3개월)
        this.setPeriod(3);
    }

    /**
     * 현재 활동 중인 Activity에 대한 코드값 리턴
     *
     * @return 현재 활동 중인 Activity에 대한 코드값
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-04-025";
    }

    /**
     * View find
     */
    @SuppressWarnings("ConstantConditions")
    private void findViews() {
        this.countTextView = (TextView) this.findViewById(R.id.my_boarding_history_count_textview);

        this.gradeTextView = (TextView) this.findViewById(R.id.my_boarding_history_grade_textview);
        this.noneResultTextView = (TextView) this.findViewById(R.id.my_boarding_history_empty_textview);
        this.boardingHistLayout = (LinearLayout) this.findViewById(R.id.my_boarding_history_layout);

        ((RadioGroup) this.findViewById(R.id.my_boarding_history_radio_group))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each preset button resets both dialogs and immediately starts a month-term
                // query; any other id is ignored.
                switch (checkedId) {
                    // 1개월
                    case R.id.my_boarding_history_radio_btn1:
                        setPeriod(1);
                        break;

                    // 3개월
                    case R.id.my_boarding_history_radio_btn2:
                        setPeriod(3);
                        break;

                    // 6개월
                    case R.id.my_boarding_history_radio_btn3:
                        setPeriod(6);
                        break;
                }
            }
        });

        // 기간선택을 위한 DatePicker
        this.startTextView = (TextView) this.findViewById(R.id.my_boarding_history_start_select_textview);
        this.endTextView = (TextView) this.findViewById(R.id.my_boarding_history_end_select_textview);

        this.startDateDialog = new BirthDatePickerDialog(this, false);
        // The calendar is three years before now and is used as the earliest selectable date in
        // both dialogs, despite its name.
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.YEAR, -3);
        this.startDateDialog.setMinDate(maxCal);
        this.startDateDialog.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onSelected(Calendar calendar) {

                // After the end dialog's minimum moves to the chosen start, the end label is
                // re-read from the dialog so it shows whatever date that dialog now holds.
                startTextView.setText(BirthDatePickerDialog.convertCalendarToString(calendar, "yyyy.MM.dd"));

                // endDateDialog를 startDateDialog에서 선택된 날짜기준으로 설정
                endDateDialog.setMinDate(calendar);

                // 시작일 선택 후 종료일 텍스트 뷰 셋팅
                endTextView.setText(BirthDatePickerDialog.convertCalendarToString(endDateDialog.getSelectedDate(),
                        "yyyy.MM.dd"));
            }

        });

        // Begins with the same three-year lower bound as the start dialog, until a start date is
        // picked.
        this.endDateDialog = new BirthDatePickerDialog(this, false);
        this.endDateDialog.setMinDate(maxCal);
        this.endDateDialog.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onSelected(Calendar calendar) {
                // Only the label changes here; no query runs until the search button is pressed.
                endTextView.setText(BirthDatePickerDialog.convertCalendarToString(calendar, "yyyy.MM.dd"));
            }
        });
    }

    /**
     * Event 설정
     */
    private void setEvents() {
        // 검색 조회 버튼
        this.findViewById(R.id.my_boarding_history_search_btn).setOnClickListener(this);

        // 등급갱신 버튼
        this.findViewById(R.id.my_boarding_history_grade_btn).setOnClickListener(this);

        // 기간 설정 클릭리스너
        this.startTextView.setOnClickListener(this);
        // The activity is the click listener for all four views, and onClick dispatches on their
        // ids.
        this.endTextView.setOnClickListener(this);
    }

    /**
     * Text 설정
     */
    private void setTexts() {
        // Fills textJson, which every later optString call reads, including the ones inside the
        // task, so this must run before any query.
        this.loadTextJson("mypage/boardingHistoryView.json");

        // 제목 설정
        this.setTitleText(this.textJson.optString("pageName"));

        this.setMenuCode(10005);

        // 고객명 + 비행 횟수 문구
        this.countText =
                UserInfo.getInstance().getKorFullName() + " " + this.textJson.optString("txt01") + " %s"
                        + this.textJson.optString("txt02");
        // countText is the member's Korean full name, txt01, then a single %s for the flight
        // count, then txt02; the slot starts at "0".
        this.countTextView.setText(String.format(this.countText, "0"));

        // 등급 산정 기간
        this.gradeTermText = this.textJson.optString("txt22") + " (%s ~ %s) "
                + this.textJson.optString("txt04");
        // Dashes stand in for both grade-term dates until a successful reply supplies them.
        this.gradeTextView.setText(String.format(this.gradeTermText, "-", "-"));

        // 기본 설정 변경
        TextView text = null;

        // 기간 선택
        text = (TextView) this.findViewById(R.id.my_boarding_history_textview3);
        // Static labels come from the loaded JSON keys, except the search button, which uses a
        // string resource.
        text.setText(this.textJson.optString("txt03"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview5);
        text.setText(this.textJson.optString("txt05"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview7);
        text.setText(this.textJson.optString("txt07"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_radio_btn1);
        text.setText(this.textJson.optString("txt08")); // 1개월

        text = (TextView) this.findViewById(R.id.my_boarding_history_radio_btn2);
        text.setText(this.textJson.optString("txt09")); // 3개월

        text = (TextView) this.findViewById(R.id.my_boarding_history_radio_btn3);
        text.setText(this.textJson.optString("txt10")); // 6개월

        text = (TextView) this.findViewById(R.id.my_boarding_history_search_btn);
        text.setText(R.string.alert_search); // 조회

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview17);
        text.setText(this.textJson.optString("txt17"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview18);
        text.setText(this.textJson.optString("txt18"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview19);
        text.setText(this.textJson.optString("txt19"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview20);
        text.setText(this.textJson.optString("txt20"));

        text = (TextView) this.findViewById(R.id.my_boarding_history_textview21);
        text.setText(this.textJson.optString("txt21"));

        // 조회 결과 없음 문구
        this.noneResultTextView.setText(this.textJson.optString("commonText1000"));
    }

    /** API 관련 소스 */
    private class BoardingHistoryTask extends BaseAsyncTask<Void, Void, Integer> {

        /**
         * Exactly one constructor runs, so either monthTerm is set or the two calendars are;
         * fetchHistory uses monthTerm to choose the request mode.
         */
        private String monthTerm;
        private Calendar startDate;
        private Calendar endDate;

        /**
         * Computed in the background thread and applied to the views only in showResult on the UI
         * thread.
         */
        private String newCountText;
        private String newGradeTermText;

        /**
         * Created on first successful parse and cleared before each refill so rows never
         * accumulate across replies.
         */
        private ArrayList<BoardingHistoryData> boardingHists;

        /**
         * Month-term mode; startDate and endDate stay null.
         */
        BoardingHistoryTask(Context context, String monthTerm) {
            super(context, true);

            this.monthTerm = monthTerm;
        }

        /**
         * Date-range mode; monthTerm stays null, so the request carries DepDate and ArrDate.
         */
        BoardingHistoryTask(Context context, Calendar startDate, Calendar endDate) {
            super(context, true);
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Work is split so fetchHistory returns a result code and showResult interprets it.
            return fetchHistory(params);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Delegates so that showResult also calls the base post-execute handling.
            showResult(result);
        }

        /**
         * fetchHistory
         *
         * @param params fetchHistory parameters
         * @return fetchHistory response
         */
        protected Integer fetchHistory(Void... params) {
            int resultCode;

            // Only the first formatter is checked, so both are created together on the first fetch
            // and then reused by later tasks.
            if (sendFormatData == null) {
                sendFormatData = new SimpleDateFormat("yyyy-MM-dd");
                sendFormatData2 = new SimpleDateFormat("yyyyMMdd");
            }

            String url = ApiUrls.MY_BOARDING_HISTORY;

            HashMap<String, String> map = new HashMap<String, String>();
            // FFPNo identifies the member whose history is requested.
            map.put("FFPNo", LoginManager.getInstance(context).getFFPNo());
            // Sends "Y" with MonthTerm, such as "3", in month mode, or "N" with both dates in
            // compact year-month-day form in range mode.
            map.put("MonthTermFlag", StringUtils2.isNotNull(this.monthTerm) ? "Y" : "N");

            if (StringUtils2.isNotNull(this.monthTerm)) {
                map.put("MonthTerm", this.monthTerm);

            } else {
                map.put("DepDate", sendFormatData2.format(startDate.getTime()));
                map.put("ArrDate", sendFormatData2.format(endDate.getTime()));
            }

            try {
                // The connection is kept so the body can be read below once the status is known.
                connection = HttpClient.send(url, map, context);

                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(TAG, "Exception", e);
                // Any failure while sending or reading the status yields 1008 and skips parsing;
                // showResult then shows the empty message.
                resultCode = 1008;
                return resultCode;
            }

            // Any non-OK HTTP status is returned unchanged and reaches the default branch in
            // showResult, unless it equals 230.
            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(TAG, "resultCode : " + resultCode);
                try {
                    String json = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d(TAG, "JSON : " + json);

                    JSONObject jsonObject = new JSONObject(json);

                    String code = jsonObject.optString("code");

                    // Only the application code "0000" counts as success; any other code gives
                    // 210, and showResult treats it as empty.
                    if ("0000".equals(code)) {
                        // If the boardingCnt object is absent, the format call below throws, and
                        // the outer catch turns that into 1009.
                        JSONObject boardingCount = jsonObject.optJSONObject("boardingCnt");

                        this.newCountText =
                                String.format(
                                        MyBoardingHistory.this.countText,
                                        boardingCount.optString("boardingCnt", "0"));

                        // Both dates start empty; if parsing the second fails, the first keeps its
                        // converted value and the second stays empty in the label.
                        String gradeDate1 = "";
                        String gradeDate2 = "";
                        try {
                            gradeDate1 =
                                    sendFormatData.format(sendFormatData2.parse(boardingCount.optString("gradeTermFr",
                                            "")));

                            gradeDate2 =
                                    sendFormatData.format(sendFormatData2.parse(boardingCount.optString("gradeTermTo",
                                            "")));
                        } catch (ParseException e) {
                            Logger.e(TAG, "ParseException", e);
                        }

                        this.newGradeTermText =
                                String.format(MyBoardingHistory.this.gradeTermText, gradeDate1, gradeDate2);

                        // 기존 탑승 내역을 삭제한다.
                        if (this.boardingHists == null) {
                            this.boardingHists = new ArrayList<BoardingHistoryData>();
                        }
                        this.boardingHists.clear();

                        // A missing array leaves the list empty, which still counts as success and
                        // shows the empty message.
                        JSONArray infantArray = jsonObject.optJSONArray("boardingHist");

                        if (infantArray != null) {
                            for (int xx = 0; xx < infantArray.length(); xx++) {
                                this.boardingHists.add(new BoardingHistoryData(infantArray.optJSONObject(xx)));
                            }
                        }
                        Logger.d(TAG, "boardingHist : " + this.boardingHists.size());

                        // Local code 200 tells showResult to render the count, grade term and
                        // rows.
                        resultCode = 200;
                    } else {
                        resultCode = 210;
                    }

                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    // Bad JSON or any other parsing failure gives 1009, which shows the empty
                    // message.
                    resultCode = 1009;
                }
            }

            return resultCode;
        }

        /**
         * 비행내역 조회 결과 처리
         * <p/>
         * 서버에서 전달받은 비행내역과 등급 기간을 화면에 반영한다
         *
         * @param result boarding history API result code
         */
        protected void showResult(Integer result) {

            // Called explicitly because onPostExecute hands off to this method instead of calling
            // its super.
            super.onPostExecute(result);

            // 200 renders results; 230 reports a duplicated login; 1008, 1009, 210 and any other
            // status all show the empty message.
            switch (result) {
                case 200:
                    // 타이틀 내용 셋팅
                    countTextView.setText(this.newCountText);
                    gradeTextView.setText(this.newGradeTermText);
                    // 조회결과가 없다면 화면 처리
                    this.showEmptyState((this.boardingHists.size() > 0) ? false : true);

                    // Each record adds its row and then a separator line, so three records give
                    // six child views.
                    if (this.boardingHists.size() > 0) {
                        // View Inflate
                        LayoutInflater mInflater = LayoutInflater.from(context);

                        for (int xx = 0; xx < this.boardingHists.size(); xx++) {
                            // 레이아웃 로드
                            View view = mInflater.inflate(R.layout.my_boarding_history_row, boardingHistLayout, false);

                            // 해당화면 전용으로 처리
                            this.setBoardingHistory(view, this.boardingHists.get(xx));

                            boardingHistLayout.addView(view);
                            boardingHistLayout.addView(LineFactory.createLine(context));
                        }
                    }
                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;

                default:
                    this.showEmptyState(true);
                    break;
            }
        }

        /**
         * Shows either the message or the list, never both, and always clears the old rows.
         */
        private void showEmptyState(boolean isEmpty) {
            if (isEmpty) {
                // This replaces the commonText1000 text set in setTexts with the noneResult text.
                MyBoardingHistory.this.noneResultTextView.setText(MyBoardingHistory.this.textJson
                        .optString("noneResult"));
                MyBoardingHistory.this.noneResultTextView.setVisibility(View.VISIBLE);
                MyBoardingHistory.this.boardingHistLayout.setVisibility(View.GONE);

            } else {
                MyBoardingHistory.this.noneResultTextView.setVisibility(View.GONE);
                MyBoardingHistory.this.boardingHistLayout.setVisibility(View.VISIBLE);
            }

            // Runs in both branches, so stale rows vanish even when new ones follow.
            MyBoardingHistory.this.boardingHistLayout.removeAllViews();
        }

        /**
         * Each row gets its own copy of the labels as well as the record's values.
         */
        private void setBoardingHistory(View view, BoardingHistoryData data) {
            // 라벨은 항상 세팅한다.
            TextView textView = (TextView) view.findViewById(R.id.my_boarding_history_textview11);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt11"));

            textView = (TextView) view.findViewById(R.id.my_boarding_history_textview12);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt12"));

            textView = (TextView) view.findViewById(R.id.my_boarding_history_textview13);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt13"));

            textView = (TextView) view.findViewById(R.id.my_boarding_history_textview14);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt14"));

            textView = (TextView) view.findViewById(R.id.my_boarding_history_textview15);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt15"));

            textView = (TextView) view.findViewById(R.id.my_boarding_history_textview16);
            textView.setText(MyBoardingHistory.this.textJson.optString("txt16"));

            // view, texts, data
            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_date_textview);
            textView.setText(data.date);

            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_route_textview);
            // Absent stations become empty strings from optString, so the row can read just " - ".
            textView.setText(data.fromStation + " - " + data.toStation);

            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_number_textview);
            textView.setText(data.ticketNo);

            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_name_textview);
            textView.setText(data.passengerName);

            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_amount_textview);
            // The amount and currency are joined by a space, so "120000" and "KRW" give "120000
            // KRW".
            textView.setText(data.amount + " " + data.currency);

            textView = (TextView) view.findViewById(R.id.my_boarding_history_row_point_textview);
            // A point value of "150" displays as "150P".
            textView.setText(data.point + "P");
        }

        private class BoardingHistoryData {

            private String point;
            private String passengerName;
            private String amount;
            private String ticketNo;
            private String date;
            private String fromStation;
            private String toStation;
            private String currency;

            /**
             * optString gives an empty string for any missing key, so a partial record still
             * builds a complete row.
             */
            BoardingHistoryData(JSONObject data) {
                this.point = data.optString("FFPPOINT");
                this.passengerName = data.optString("PAXNAME");
                this.amount = data.optString("FAREAMOUNT");
                this.ticketNo = data.optString("TICKETNO");
                this.date = data.optString("FLTDATE");
                this.fromStation = data.optString("DEPSTN");
                this.toStation = data.optString("ARRSTN");
                this.currency = data.optString("CURRENCY");
            }
        }
    }

    /**
     * setPeriod
     *
     * <p>기본날짜를 설정하는 부분</p>
     * @param monthTerm month term
     */
    private void setPeriod(int monthTerm) {

        // monthTerm 기준 이전 날짜
        Calendar today = Calendar.getInstance();
        // Moving the calendar back monthTerm months gives the default start; for a monthTerm of 3,
        // that is three months before now.
        today.add(Calendar.MONTH, -monthTerm);
        this.startDateDialog.initCalendar(today);

        // 현재날짜
        today.add(Calendar.MONTH, monthTerm);
        this.endDateDialog.initCalendar(today);

        // Labels are read back from the dialogs so they match the dates a later search would send.
        this.startTextView.setText(BirthDatePickerDialog.convertCalendarToString(this.startDateDialog
                .getSelectedDate(), "yyyy.MM.dd"));
        this.endTextView.setText(BirthDatePickerDialog.convertCalendarToString(this.endDateDialog.getSelectedDate(),
                "yyyy.MM.dd"));

        // 내역 조회 시작
        new BoardingHistoryTask(this, String.valueOf(monthTerm)).execute();
    }

    /**
     * Click Event 처리
     */
    @Override
    public void onClick(View view) {
        // The base class handles its own views first, and ids not matched here fall through
        // unchanged.
        super.onClick(view);

        switch (view.getId()) {
        // 검색 조회 버튼
            case R.id.my_boarding_history_search_btn:
            // A search sends the dialogs' current dates in date-range mode, with no extra check on
            // their order.
            new BoardingHistoryTask(this, this.startDateDialog.getSelectedDate(), this.endDateDialog
                    .getSelectedDate()).execute();
            break;

            // 등급 갱신하기
            case R.id.my_boarding_history_grade_btn:
            // Grade refresh leaves this query flow and uses goMyRefreshPoint.
            this.goMyRefreshPoint();
            break;

            // 시작일 날짜 선택
            case R.id.my_boarding_history_start_select_textview:
            // Opening a dialog does not query; the label updates on selection.
            this.startDateDialog.show();
            break;

            // 종료일 날짜 선택
            case R.id.my_boarding_history_end_select_textview:
            // The minimum date the end dialog allows depends on any start date chosen earlier.
            this.endDateDialog.show();
            break;
        }
    }
}
