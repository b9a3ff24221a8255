/*
 * Shows the logged-in member's coupons on three pager pages that cannot be swiped and are chosen
 * with check boxes: a form for registering a coupon number, a list of usable coupons and a list of
 * used coupons. Checking a box calls selectTab, which moves the pager, and the page-change
 * listener then starts a CouponFetchTask for a list page and sends an analytics screen tag. Fetch
 * tasks parse the server's JSON into Coupon objects, put them in the pager adapter's slot for that
 * page and rebuild the page's CouponListAdapter. A tap on a row either opens the detail page at
 * once or first fetches that coupon's detail. Every page text is read from pageJson, which
 * loadPageData loads in onCreate.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.model.Coupon;
import com.norlanex.jejuair.android16.navigation.CouponType;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.BaseViewPager;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * [마이페이지] 쿠폰
 *
 */
public class MyCoupon extends MyPageBaseActivity {

    /**
     * Number of pager pages and check boxes. Only pages 1 and 2 hold lists, so the list arrays in
     * the adapter have two slots, and page position p uses slot p - 1.
     */
    private final int tabCount = 3;

    /**
     * One check box per page, used as a tab bar; the index in this array is the pager position.
     */
    private CheckBox[] checkBoxes;
    private TextView countText;
    /**
     * Format for the coupon count line: the member's name, then txt01, then " %d", then txt02, so
     * a count of 3 fills the %d with 3.
     */
    private String countFormat;
    private BaseViewPager viewPager;
    private CouponPagerAdapter pagerAdapter;

    /**
     * Starts at 0, so the first selectTab(1) call in onCreate is not skipped by the early return
     * in selectTab.
     */
    private int selectedTab = 0;
    /**
     * Set while selectTab changes the boxes itself, so those setChecked calls do not run the tab
     * listener again.
     */
    private boolean suppressCheckEvents;

    @Override
    protected String getScreenId() {
        // This is the same ID that the page-change listener sends for the usable-coupon page,
        // which is the page shown first.
        return "S-MUI-04-020";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coupon);

        // check login
        LoginManager loginManger = LoginManager.getInstance(this);
        // Without a login there is no member number to query, so the login page is opened and this
        // screen closes before any view is set up.
        if (!loginManger.isLogin()) {
            goLogin(PageEnum.MyCouponEnum);
            finish();
            return;
        }

        // Order matters: loadPageData writes into countText and checkBoxes, which initViews must
        // have found first.
        initViews();
        initClickListeners();
        loadPageData();

        // Opens on the usable-coupon page, and its list is requested explicitly as well.
        selectTab(1);
        pagerAdapter.requestCoupons(1);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
        // The grade button opens the refresh-point page; the reservation button goes back to the
        // main screen on its reservation page.
        case R.id.my_coupon_grade_btn:
            goMyRefreshPoint();
            break;
        case R.id.my_coupon_reservation_btn:
            goMain(Main.MainPage.RESERVATION);
            break;
        }
    }

    /**
     * 뷰 초기화
     */
    private void initViews() {
        checkBoxes = new CheckBox[3];
        checkBoxes[0] = (CheckBox) findViewById(R.id.my_coupon_checkbox1);
        checkBoxes[1] = (CheckBox) findViewById(R.id.my_coupon_checkbox2);
        checkBoxes[2] = (CheckBox) findViewById(R.id.my_coupon_checkbox3);

        // index is copied into a final local so each listener keeps its own tab number.
        for (int i = 0; i < 3; i++) {
          final int index = i;
          checkBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              // A user can't clear the checked box: unchecking it checks it again, so exactly one
              // tab stays checked. A newly checked box switches to its tab.
              if (!suppressCheckEvents) {
                if (isChecked) {
                  selectTab(index);
                } else {
                  buttonView.setChecked(true);
                }
              }
            }
          });
        }

        viewPager = (BaseViewPager) findViewById(R.id.my_coupon_viewpager);
        pagerAdapter = new CouponPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Paging is turned off, so the check boxes are the only way to change pages.
        viewPager.setPagingEnabled(false);

        countText = (TextView) findViewById(R.id.my_coupon_count_textview);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the registration form, for which requestCoupons does nothing;
                // positions 1 and 2 start a fetch each time they are selected, so the list is
                // reloaded on every visit.
                pagerAdapter.requestCoupons(position);

                // Each page has its own analytics screen ID; an unexpected position keeps the
                // default of the usable-coupon page.
                String sid = "S-MUI-04-020";
                switch (position) {
                case 0:
                    sid = "S-MUI-04-024";
                    break;
                case 1:
                    sid = "S-MUI-04-020";
                    break;
                case 2:
                    sid = "S-MUI-04-022";
                    break;
                }
                AnalyticsTracker2.sendScreenTag(MyCoupon.this, sid);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * onClickListener 초기화
     */
    private void initClickListeners() {
        findViewById(R.id.my_coupon_grade_btn).setOnClickListener(this);
        findViewById(R.id.my_coupon_reservation_btn).setOnClickListener(this);
    }

    /**
     * 화면설정정보 로드 및 적용
     */
    private void loadPageData() {
        // pageJson is read right after this call, so requestPage has to load the page's text
        // configuration before any text is set.
        requestPage("mypage/pointCouponView.json");

        setTitleText(pageJson.optString("pageName"));
        setMenuCode(10004);

        // The member's Korean full name is taken once here, so the count line keeps that name
        // while the screen is open.
        countFormat = UserInfo.getInstance().getKorFullName() + " " + pageJson.optString("txt01") + " %d" + pageJson.optString("txt02");
        // Shows a count of 0 until the first fetch for usable coupons finishes.
        countText.setText(String.format(countFormat, 0));

        // tab button
        ((TextView) findViewById(R.id.my_coupon_textview3)).setText(pageJson.optString("txt03"));
        ((TextView) findViewById(R.id.my_coupon_textview4)).setText(pageJson.optString("txt04"));
        ((TextView) findViewById(R.id.my_coupon_textview5)).setText(pageJson.optString("txt05"));
        // Each check box label is one of the texts txt06, txt07 and txt08, in tab order.
        checkBoxes[0].setText(pageJson.optString("txt06"));
        checkBoxes[1].setText(pageJson.optString("txt07"));
        checkBoxes[2].setText(pageJson.optString("txt08"));
    }

    /**
     * 선택된 탭으로 변경
     */
    private void selectTab(int index) {
        // Choosing the current tab again does nothing, which also stops the re-entry that
        // setCurrentItem would cause.
        if (selectedTab == index) {
            return;
        }
        selectedTab = index;
        // Every box but the chosen one is unchecked with events turned off; otherwise each
        // unchecking would be answered by the listener checking the box again.
        suppressCheckEvents = true;
        for (int i = 0; i < tabCount; i++) {
            if (index == i) {
                checkBoxes[i].setChecked(true);
            }
            else {
              checkBoxes[i].setChecked(false);
            }
        }
        suppressCheckEvents = false;

        // Moving the pager fires onPageSelected, which loads that page's coupons.
        viewPager.setCurrentItem(index);
    }

    /**
     * 쿠폰 viewpager Adapter
     */
    private class CouponPagerAdapter extends PagerAdapter {

        /**
         * The activity passed in at construction; it is used for inflating views, running tasks
         * and showing dialogs.
         */
        private Context context;
        private LayoutInflater inflater;

        /**
         * These arrays have one slot per list page (slot 0 for usable, slot 1 for used) and stay
         * null until instantiateItem builds that page.
         */
        private LinearLayout[] emptyLayouts;
        private TextView[] emptyTexts;
        private ListView[] listViews;
        /**
         * The coupon number input on page 0; RegisterCouponTask clears it after a successful
         * registration.
         */
        private EditText searchEdit;

        /**
         * Coupon list per slot. A fetch that succeeds, or that finds nothing, swaps in its own
         * list, and the list adapter is then rebuilt over it.
         */
        private ArrayList<Coupon>[] couponLists;
        private CouponListAdapter[] adapters;

        CouponPagerAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);

            // Two slots, not tabCount, because the registration page has no list.
            emptyLayouts = new LinearLayout[2];
            emptyTexts = new TextView[2];
            listViews = new ListView[2];
            couponLists = new ArrayList[2];
            adapters = new CouponListAdapter[2];
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as its key, so a page matches
            // its key only by identity.
            return view == object;
        }

        /**
         * 쿠폰 api 호출
         */
        private void requestCoupons(int index) {
            // The boolean passed in is the useFlag: false asks for usable coupons (slot 0), true
            // for used ones (slot 1).
            if (index == 1) {
                // 이용가능 쿠폰
                new CouponFetchTask(context, false).execute();
            }
            else if (index == 2) {
                // 사용한 쿠폰
                new CouponFetchTask(context, true).execute();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view;

            // 쿠폰 등록
            if (position == 0) {
                // Page 0 is the registration form; its texts come from pageJson keys txt14 to
                // txt18, txt20 and txt23.
                view = inflater.inflate(R.layout.my_coupon_tab1, container, false);

                // textView ui
                searchEdit = (EditText) view.findViewById(R.id.my_coupon_tab1_search_edittext);
                searchEdit.setHint(pageJson.optString("txt20")); // hint
                ((TextView) view.findViewById(R.id.my_coupon_tab1_textview11)).setText(pageJson.optString("txt23")); // text1
                ((TextView) view.findViewById(R.id.my_coupon_tab1_textview14)).setText(pageJson.optString("txt14")); // text2
                ((TextView) view.findViewById(R.id.my_coupon_tab1_textview15)).setText(pageJson.optString("txt15")); // text3
                ((TextView) view.findViewById(R.id.my_coupon_tab1_textview16)).setText(pageJson.optString("txt16")); // text4
                ((TextView) view.findViewById(R.id.my_coupon_tab1_textview17)).setText(pageJson.optString("txt17")); // text5
                ((TextView) view.findViewById(R.id.my_coupon_tab1_search_btn)).setText(pageJson.optString("txt18")); //button

                // button click listener
                view.findViewById(R.id.my_coupon_tab1_search_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty input shows an alert whose message is the input's own hint
                        // text; any other input is sent as is to RegisterCouponTask, which
                        // upper-cases it.
                        if (StringUtils2.isNull(searchEdit.getText().toString())) {
                            CustomAlertDialog dialog = new CustomAlertDialog(context);
                            dialog.setTitle(pageJson.optString("txt06"));
                            dialog.setPositiveButton(R.string.alert_confirm, null);
                            dialog.setMessage(pageJson.optString("txt20"));
                            dialog.show();
                        }
                        else {
                            new RegisterCouponTask(context, searchEdit.getText().toString()).execute();
                        }
                    }
                });
            }
            else {
                view = inflater.inflate(R.layout.my_coupon_tab2, container, false);
                // position값을 넣기 때문에 1, 2가 나와서 ArrayIndexOf Exception이 발생한다.
                final int index = position-1;
                Logger.d(logTag, "index : "+index);
                emptyLayouts[index] = (LinearLayout) view.findViewById(R.id.my_coupon_tab2_empty_layout);
                emptyTexts[index] = (TextView) view.findViewById(R.id.my_coupon_tab2_empty_textview);
                emptyTexts[index].setText(pageJson.optString("commonText1000")); // empty text

                ((TextView) view.findViewById(R.id.my_coupon_list_footer_textview11)).setText(pageJson.optString("txt23")); // footer text1
                ((TextView) view.findViewById(R.id.my_coupon_list_footer_textview12)).setText(pageJson.optString("txt12")); // footer text2
                ((TextView) view.findViewById(R.id.my_coupon_list_footer_textview13)).setText(pageJson.optString("txt22")); // footer text3

                listViews[index] = (ListView) view.findViewById(R.id.my_coupon_tab2_listview);
                // footer
                View footerView = LayoutInflater.from(context).inflate(R.layout.my_coupon_list_footer, listViews[index], false);
                listViews[index].addFooterView(footerView);
                ((TextView) footerView.findViewById(R.id.my_coupon_list_footer_textview11)).setText(pageJson.optString("txt23")); // footer text1
                ((TextView) footerView.findViewById(R.id.my_coupon_list_footer_textview12)).setText(pageJson.optString("txt12")); // footer text2
                ((TextView) footerView.findViewById(R.id.my_coupon_list_footer_textview13)).setText(pageJson.optString("txt22")); // footer text3

                // Every time a list page is created it gets a fresh, empty list, and a finished
                // fetch puts its own list in the slot.
                couponLists[index] = new ArrayList<Coupon>();
                // Both branches build the same adapter over the still empty list; which coupons
                // appear depends only on the fetch that later fills this slot.
                if (position == 1) {
                    // 이용가능 쿠폰
                    adapters[index] = new CouponListAdapter(context, couponLists[index]);
                    listViews[index].setAdapter(adapters[index]);
                }
                else {
                    // 사용한 쿠폰
                    adapters[index] = new CouponListAdapter(context, couponLists[index]);
                    listViews[index].setAdapter(adapters[index]);
                }
                listViews[index].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                        // Tapping the footer gives a position equal to the list size, so this
                        // check keeps the footer from being read as a coupon.
                        if (couponLists[index].size() > position) {
                            CouponType couponType = CouponType.getCouponType(couponLists[index].get(position).getCurrency());

                            // 쿠폰 종류에 따른 처리
                            if (couponType == CouponType.JJ_LOUNGE) {

                                Intent intent = new Intent();
                                intent.putExtra("COUPON_INFO", (Parcelable) couponLists[index].get(position));
                                intent.putExtra("COUPON_TYPE", couponType.getType());
                                goSubPage(PageEnum.MyCouponDetailEnum, intent);
                            } else {

                                new CouponFetchTask(context, couponLists[index].get(position).getCouponNumber()).execute();
                            }
                        }
                    }
                });
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 쿠폰 fetch task
         */
        private class CouponFetchTask extends BaseAsyncTask<Void, Void, Integer> {

            /**
             * In list mode it picks used (true) or usable (false) coupons and sets the slot index;
             * in detail mode it stays false, so onPostExecute still rewrites the count line from
             * slot 0.
             */
            private boolean useFlag = false;

            /**
             * Set only by the coupon-number constructor; it makes the task parse detail data and
             * open the detail page instead of filling a list.
             */
            private boolean detailMode = false;
            private String couponNumber;
            private ArrayList<Coupon> coupons = new ArrayList<Coupon>();
            private ArrayList<String> excludeDates = new ArrayList<String>();

            /**
             * Slot in the adapter's arrays: 0 for usable, 1 for used. Detail mode leaves it at 0.
             */
            private int index;
            /**
             * Read from couponOfexDateString in the detail response and passed on unchanged to the
             * detail page.
             */
            private String exDateString;

            CouponFetchTask(Context context, boolean useFlag) {
                super(context);
                this.useFlag = useFlag;

                if (useFlag) {
                    index = 1;
                } else {
                    index = 0;
                }
                Logger.d(logTag, "index : " + index);
            }

            CouponFetchTask(Context context, String couponNumber) {
                // The detail fetch uses the other base constructor and does not set useFlag or
                // index.
                super(context, true);
                this.couponNumber = couponNumber;
                this.detailMode = true;
            }

            @Override
            protected Integer doInBackground(Void... params) {
                String url;
                HashMap<String, String> parameters = new HashMap<String, String>();
                // A coupon number means detail mode. The detail call sends the whole number and,
                // as promoCode, its first nine characters.
                if (StringUtils2.isNotNull(couponNumber)) {
                    url = ApiUrls.MY_COUPON_DETAIL;
                    parameters.put("couponNum", couponNumber);
                    parameters.put("promoCode", couponNumber.substring(0, 9));
                } else {
                    url = ApiUrls.MY_COUPON;
                    // A list call asks for the window from 0 to 1000 for the member, with useFlag
                    // sent as Y or N.
                    parameters.put("iStartPage", String.valueOf(0));
                    parameters.put("iEndPage", String.valueOf(1000));
                    parameters.put("sMemberNumber", LoginManager.getInstance(context).getUserID());
                    parameters.put("useFlag", useFlag ? "Y" : "N");
                }
                parameters.put("language", LocaleUtil.getLanguage(context));

                int resultCode;
                try {
                    connection = HttpClient.send(url, parameters, context);
                    resultCode = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(logTag, "Exception", e);
                    // A failure to connect or to read the status returns 1008, which onPostExecute
                    // treats as an empty list.
                    return 1008;
                }

                if (resultCode == 200) {
                    Logger.d(logTag, "resultCode : " + resultCode);

                    if (resultCode == 200) {
                        try {
                            String json = HttpClient.getJsonFromHttpURLConnection(connection);
                            Logger.d(logTag, "JSON : " + json);
                            JSONObject object = new JSONObject(json);
                            JSONArray arr = object.optJSONArray("couponOfList");
                            JSONArray excludeArr = object.optJSONArray("couponOfsegListForJJ");
                            // seasonDateOfList is read but its value is not kept.
                            object.optJSONArray("seasonDateOfList");
                            exDateString = object.optString("couponOfexDateString");

                            // Each task instance fills its own lists, and onPostExecute hands them
                            // on to the page or to the detail screen.
                            coupons.clear();
                            excludeDates.clear();

                            if (arr != null) {
                                int length = arr.length();
                                for (int i = 0; i < length; i++) {
                                    if (detailMode) {
                                        Coupon coupon = new Coupon(arr.optJSONObject(i), detailMode);
                                        coupons.add(coupon);
                                    } else {
                                        coupons.add(new Coupon(arr.optJSONObject(i), detailMode));
                                    }
                                }
                            }

                            // No coupons in either mode turns a 200 into 210, the empty result.
                            // Exclusion dates are collected only for a detail request.
                            if (detailMode) {
                                if (coupons.size() <= 0) {
                                    resultCode = 210;
                                }

                                collectExcludeDates(excludeArr);
                            }
                            else {
                                if (coupons.size() <= 0) {
                                    resultCode = 210;
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(logTag, "Exception", e);
                            // Unreadable or malformed JSON returns 1009, which ends as an empty
                            // list on screen.
                            return 1009;
                        }
                    }
                }

                // Any status other than 200 is returned as it is, so onPostExecute can act on 230.
                return resultCode;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);

                // The rows are put in the page's slot here, on the thread its list view reads
                // them on, so a refresh replaces the entries instead of appending to them.
                if (!detailMode && (result == 200 || result == 210)) {
                    // A failed fetch (1008, 1009 or another code) leaves the slot's previous list
                    // in place.
                    couponLists[index] = coupons;
                }

                // 이용가능 쿠폰일 경우만 카운트 표기
                if (!useFlag) {
                    // The guard skips the update when the slot has not been filled yet.
                    if (couponLists.length > index && couponLists[index] != null) {
                        countText.setText(String.format(countFormat, couponLists[index].size()));
                    }
                }

                // 210 and any unhandled code show the empty message. 200 either opens the detail
                // page with the coupons, exclusion ranges and date string, or shows the list, and
                // 230 reports a duplicate login.
                switch (result) {
                case 210:
                    showEmptyState(true);
                    break;
                case 200:
                    if (detailMode) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("COUPON_INFO_LIST", coupons);
                        intent.putStringArrayListExtra("COUPON_EXCLUD_DATE", excludeDates);
                        intent.putExtra("COUPON_EXDATE", exDateString);
                        goSubPage(PageEnum.MyCouponDetailEnum, intent);
                    } else {
                        if (couponLists.length > index) {
                            showEmptyState(couponLists[index].size() > 0 ? false : true);
                        } else {
                            showEmptyState(true);
                        }
                    }
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                default:
                    showEmptyState(true);
                    break;
                }
            }

            private void showEmptyState(boolean showEmpty) {
                // A page that has not been built yet has null views, so only its adapter is
                // replaced; the views are switched once the page exists.
                if (emptyTexts[index] != null && listViews[index] != null) {
                    if (showEmpty) {
                        // The empty text changes from commonText1000, set when the page was built,
                        // to noneResult once a fetch has reported nothing.
                        emptyTexts[index].setText(pageJson.optString("noneResult")); // empty text
                        emptyLayouts[index].setVisibility(View.VISIBLE);
                        listViews[index].setVisibility(View.GONE);
                    }
                    else {
                        emptyLayouts[index].setVisibility(View.GONE);
                        listViews[index].setVisibility(View.VISIBLE);
                    }
                }

                // A new adapter is built over the list that the fetch has just put in the slot,
                // and the list shows it.
                adapters[index] = new CouponListAdapter(context, couponLists[index]);
                if (listViews[index] != null) {
                    listViews[index].setAdapter(adapters[index]);
                }
            }

            /**
             * Each segment's SALESFRDATE and SALESTODATE, both in yyyyMMdd form, become one
             * "yyyy-MM-dd ~ yyyy-MM-dd" string for the detail page.
             */
            private void collectExcludeDates(JSONArray excludeArr) {
                if (excludeArr != null) {
                    int size = excludeArr.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = excludeArr.optJSONObject(i);
                        object.optString("PromoCode");
                        String from = object.optString("SALESFRDATE");
                        String to = object.optString("SALESTODATE");

                        SimpleDateFormat fromDate = new SimpleDateFormat("yyyyMMdd");
                        SimpleDateFormat toDate = new SimpleDateFormat("yyyy-MM-dd");

                        // If either date fails to parse, null is added, so the list still has one
                        // entry per segment.
                        String date = null;
                        try {
                            date = toDate.format(fromDate.parse(from)) + " ~ " + toDate.format(fromDate.parse(to));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Logger.e("MyCoupon", "ParseException", e);
                        }
                        excludeDates.add(date);
                    }
                }
            }
        }

        /**
         * 쿠폰 등록 task
         */
        private class RegisterCouponTask extends BaseAsyncTask<Void, Void, Integer> {

            private String couponNumber;

            RegisterCouponTask(Context context, String couponNumber) {
                super(context);
                this.couponNumber = couponNumber;
            }

            @Override
            protected Integer doInBackground(Void... params) {
                String url = ApiUrls.COUPON_REGISTRATION;
                HashMap<String, String> parameters = new HashMap<String, String>();
                LoginManager manager = LoginManager.getInstance(context);
                parameters.put("ffpNo", manager.getFFPNo());
                parameters.put("userCode", manager.getUserID());
                parameters.put("SS_USER_ID", manager.getUserID());
                parameters.put("channelID", "APP");
                parameters.put("processType", "A06");
                parameters.put("pointType", "A06");
                // The coupon number is upper-cased before sending, so case typed by the member
                // does not matter.
                parameters.put("couponNumber", couponNumber.toUpperCase());

                int resultCode;
                try {
                    connection = HttpClient.send(url, parameters, context);
                    resultCode = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(logTag, "Exception", e);
                    return 1008;
                }

                if (resultCode == 200) {
                    Logger.d(logTag, "resultCode : " + resultCode);

                    if (resultCode == 200) {
                        try {
                            String json = HttpClient.getJsonFromHttpURLConnection(connection);
                            Logger.d(logTag, "JSON : " + json);
                            JSONObject object = new JSONObject(json);
                            String gsMsg = object.optString("gsMsg");

                            // A 200 response counts as registered only when gsMsg is exactly
                            // "success"; any other message becomes 210 and shows the failure
                            // alert.
                            if ("success".equals(gsMsg)) {
                                resultCode = 200;
                            } else {
                                resultCode = 210;
                            }
                        } catch (Exception e) {
                            Logger.e(logTag, "Exception", e);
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
                    // After registration the input is cleared and the usable list and count are
                    // fetched again. The member info is also refreshed, and the success alert
                    // waits until that refresh has finished.
                    searchEdit.setText("");
                    new CouponFetchTask(context, false).execute();
                    new RefreshMyInfoTask(context, true, new BaseAsyncTask.OnResultListener() {
                        @Override
                        public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                            // 내 정보 갱신
                            MyCoupon.this.requestRefreshMyInfo();
                            // top menu my payment update
                            MyCoupon.this.setSubMenuMyInfo();

                            CustomAlertDialog dialog = new CustomAlertDialog(context);
                            dialog.setTitle(pageJson.optString("txt06"));
                            dialog.setMessage(pageJson.optString("myCouponViewText1000"));
                            dialog.setPositiveButton(R.string.alert_confirm, null);
                            dialog.show();
                        }
                    }).execute();
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                // 210, 1008, 1009 and any other status all show the same failure message,
                // myCouponViewText1001.
                default:
                    CustomAlertDialog dialog = new CustomAlertDialog(context);
                    dialog.setTitle(pageJson.optString("txt06"));
                    dialog.setMessage(pageJson.optString("myCouponViewText1001"));
                    dialog.setPositiveButton(R.string.alert_confirm, null);
                    dialog.show();
                    break;
                }
            }
        }

        /**
         * 쿠폰 adapter
         */
        private class CouponListAdapter extends BaseAdapter {

            /**
             * The holder for the row being bound in the current getView call; it is reassigned on
             * every call, and each row view keeps its own holder in its tag.
             */
            private ViewHolder holder;
            private LayoutInflater inflater;
            /**
             * The list is kept by reference, not copied, so the adapter shows whatever is in that
             * list; fetches give the slot a new list and a new adapter.
             */
            private ArrayList<Coupon> coupons;
            /**
             * Server dates come in as yyyyMMdd and are shown as yyyy-MM-dd.
             */
            private SimpleDateFormat fromDate;
            private SimpleDateFormat toDate;

            CouponListAdapter(Context context, ArrayList<Coupon> coupons) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                this.coupons = coupons;
                this.toDate = new SimpleDateFormat("yyyy-MM-dd");
                this.fromDate = new SimpleDateFormat("yyyyMMdd");
            }

            @Override
            public int getCount() {
                return coupons.size();
            }

            @Override
            public Object getItem(int position) {
                return coupons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A new row is inflated and its views are looked up once and stored in its
                    // tag; recycled rows reuse that holder.
                    convertView = inflater.inflate(R.layout.my_coupon_list_row, parent, false);
                    holder = new ViewHolder();
                    holder.amountText = (TextView) convertView.findViewById(R.id.my_coupon_list_row_amount_textview);
                    holder.currencyText = (TextView) convertView.findViewById(R.id.my_coupon_list_row_currency_textview);
                    holder.nameText = (TextView) convertView.findViewById(R.id.my_coupon_list_row_name_textview);
                    holder.useDateText = (TextView) convertView.findViewById(R.id.my_coupon_list_row_use_date_textview);
                    holder.boardingDateText = (TextView) convertView.findViewById(R.id.my_coupon_list_row_boarding_date_textview);
                    holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_coupon_container);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                if (coupons.size() > position) {
                    Coupon coupon = coupons.get(position);
                    if (coupon == null) {
                        return convertView;
                    }

                    CouponType couponType = CouponType.getCouponType(coupon.getCurrency());
                    String couponAmtCnt = coupon.getCouponAmtCnt();

                    String couponCountPrefix = "";
                    // The container width depends on the count: above 1 it gets the txt21 prefix
                    // and is widened to 270dp in Russian or 202dp otherwise, and 1 or less gets
                    // 142dp. A count that is not a number is read as 0, so it gets 142dp. An empty
                    // count leaves the width as it was.
                    if ((!TextUtils.isEmpty(couponAmtCnt)) && StringUtils2.isNotNull(couponAmtCnt)) {

                        ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
                        int couponCnt = 0;
                        try {
                            couponCnt = Integer.valueOf(couponAmtCnt);
                        } catch (NumberFormatException e) {
                            Logger.e(logTag, "NumberFormatException", e);
                        }
                        if (couponCnt > 1) {
                            couponCountPrefix = pageJson.optString("txt21") + " ";
                            if (LocaleUtil.getCurrentLanguage(MyCoupon.this) == Language.RUSSIA) {
                                layoutParams.width = LocaleUtil.convertDpToPixels(270.0F, context);
                            } else {
                                layoutParams.width = LocaleUtil.convertDpToPixels(202.0F, context);
                            }
                        } else {
                            layoutParams.width = LocaleUtil.convertDpToPixels(142.0F, context);
                        }
                    }

                    // A lounge coupon shows a smaller label instead of an amount and hides the
                    // currency; other coupons show the formatted amount, with the count prefix,
                    // and the currency.
                    if (couponType == CouponType.JJ_LOUNGE) {
                        holder.amountText.setTextSize(15f);
                        holder.amountText.setText(pageJson.optString("label_loungeCoupon"));
                        holder.currencyText.setVisibility(View.GONE);
                    } else {
                        holder.amountText.setTextSize(20f);
                        holder.amountText.setText(couponCountPrefix + LocaleUtil.changeNumberFormat(coupon.getAmount()));
                        holder.currencyText.setVisibility(View.VISIBLE);
                        holder.currencyText.setText(coupon.getCurrency());
                    }

                    holder.nameText.setText(coupon.getPromotionName());

                    String validationDateText = "";

                    String strUseDateText, strBoardingDateText;
                    try {

                        // Lounge coupons use a different validity label; the dates are the
                        // coupon's own start and end dates either way.
                        strUseDateText = pageJson.optString(couponType == CouponType.JJ_LOUNGE ? "label_couponVaildity" : "txt09");

                        validationDateText = strUseDateText + " "
                              + formatDate(coupon.getStartDate())
                              + " ~ "
                              + formatDate(coupon.getEndDate());
                        strBoardingDateText = pageJson.optString("txt10") + " "
                                + formatDate(coupon.getFlightStartDate())
                                + " ~ "
                                + formatDate(coupon.getFlightEndDate());
                    } catch (Exception e) {
                        Logger.e(logTag, "ParseException", e);
                        strBoardingDateText = "";

                    }
                    holder.useDateText.setText(validationDateText);

                    if(couponType == CouponType.JJ_LOUNGE){
                        // For a lounge coupon the boarding line is made INVISIBLE, not GONE, so it
                        // still takes up its space in the row.
                        holder.boardingDateText.setVisibility(View.INVISIBLE);
                    } else {
                        holder.boardingDateText.setVisibility(View.VISIBLE);
                        holder.boardingDateText.setText(strBoardingDateText);
                    }
                }

                return convertView;
            }

            private String formatDate(String dateString) throws ParseException {
                // For example, "yyyyMMdd" input becomes "yyyy-MM-dd"; text that is not in that
                // form throws ParseException up to getView.
                return toDate.format(fromDate.parse(dateString));
            }

            /**
             * Views of one coupon row, looked up once and kept in the row's tag. layout is the
             * container whose width is set from the coupon count.
             */
            private class ViewHolder {
                private TextView amountText;
                private TextView currencyText;
                private TextView nameText;
                private TextView useDateText;
                private TextView boardingDateText;
                private RelativeLayout layout;
            }
        }
    }
}
