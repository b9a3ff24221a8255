/*
 * Shows paged search results in a RecyclerView for the keyword passed in the searchKeyword extra.
 * Each request goes through TravelRequestTask with the current sort and page. SearchResultHandler
 * hands a successful reply to handleResponse, which appends the new resultList items to
 * resultItems and gives that growing array to the adapter. The latest and popularity tabs restart
 * the list at page 1 with sort 01 or 02, and the more row fetches the next page with the current
 * sort. The more row stays visible while fewer items are loaded than totalCnt.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.jejutravel.adapter.JejuTravelAdapter;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_SearchResult extends BaseActivity2 implements View.OnClickListener {
	private String serviceCode = ApiUrls.Travel_Search_result;
	private String searchKeyword;
	/**
	 * Page number sent by requestResults. It starts at 1, the sort tabs reset it to 1, and only
	 * the more row increments it.
	 */
	private int page = 1;
	/**
	 * Current sort code: 01 pairs with the latest tab, which is selected at start, and 02 pairs
	 * with the popularity tab.
	 */
	private String sortType = "01";
	private TextView searchWordText, totalCountText;
	private RelativeLayout totalTab, latestTab, popularityTab;
	private ImageButton closeButton;
	private SearchResultHandler handler = new SearchResultHandler(this);

	private RecyclerView resultRecycler;
	private JejuTravelAdapter adapter;
	private LinearLayout moreLayout;
	private JSONObject responseJson;
	/**
	 * Accumulates items across pages, and after each response the adapter's data points at this
	 * same array.
	 */
	private JSONArray resultItems;

	class SearchResultHandler extends Handler {
		WeakReference<JejuTravel_SearchResult> activityRef;

		SearchResultHandler(JejuTravel_SearchResult activity) {
			this.activityRef = new WeakReference<JejuTravel_SearchResult>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			JejuTravel_SearchResult activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}

			// A nonzero arg1 marks a failed request. Unlike on the map screen, the dialog here
			// leaves the screen open.
			if (msg.arg1 != 0) {
				showErrorDialog(getString(R.string.error_title), getString(R.string.error_content));
				return;
			}
			switch (msg.what) {
			case 0:
				handleResponse(msg.obj.toString());
				break;

			}

		}
	}

	/*
	 * request task travel search result
	 */
	private void requestResults(final String sort) {
		// The listener is the retry action. It re-sends with the same sort and with the page field
		// as it stands at retry time.
		new TravelRequestTask(handler, JejuTravel_SearchResult.this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestResults(sort);

			}
		}).execute(serviceCode, "0", "userId", LoginManager.getInstance(JejuTravel_SearchResult.this).getSnsUserID(), "searchValue", searchKeyword, "sortType",
				sort, "page", String.valueOf(page));
	}

	private void handleResponse(String json) {
		try {
			responseJson = new JSONObject(json);
			Logger.d("devlog", "json : " + json);
			// optInt gives 0 when totalCnt is absent.
			int totalcnt = responseJson.optInt("totalCnt");
			totalCountText.setText("\uacb0\uacfc (" + totalcnt + ")");
			JSONArray resultItemsArray = responseJson.optJSONArray("resultList");
			// Appends into resultItems in place and hands that same array to the adapter. For
			// example, 20 items from page 1 plus 15 from page 2 gives 35.
			adapter.DisCountData = addJsonArray(resultItems, resultItemsArray);// JsonArray
																				// 둘다
																				// 붙이는
																				// 함수
			// set boolean to distinguish from other triger to data
			adapter.isSearchResult = true;

			// more btn handle
			if (adapter.DisCountData.length() < totalcnt) {
				// Shown while more items exist, e.g. 35 loaded of a totalCnt of 50. At 50 of 50
				// the else branch hides it.
				moreLayout.setVisibility(View.VISIBLE);
			} else {
				moreLayout.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, because the opt getters return
			// defaults instead.
			Logger.e(TAG, "Exception", e);
			showErrorDialog(getString(R.string.error_title), getString(R.string.error_content));
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useCommonErrorHandling = false;// 에러 처리를 다른 부분에서 하기때문에 공통 배이스에서 제외

		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeju_travel_searchresult);
		initViews();
		// The first load uses page 1 and the latest sort, matching the tab selected in initViews.
		loadResults(1, "01");
	}

	/*
	 * initialize views
	 */
	private void initViews() {
		resultItems = new JSONArray();
		closeButton = (ImageButton) findViewById(R.id.travel_search_close_btn);
		closeButton.setOnClickListener(this);
		searchWordText = (TextView) findViewById(R.id.travel_search_word_txv);
		resultRecycler = (RecyclerView) findViewById(R.id.travel_searchresult_lstv);
		totalCountText = (TextView) findViewById(R.id.travel_search_total_cnt);
		totalTab = (RelativeLayout) findViewById(R.id.total_tab);
		totalTab.setOnClickListener(this);
		latestTab = (RelativeLayout) findViewById(R.id.latest_tab);
		latestTab.setOnClickListener(this);
		latestTab.setSelected(true);
		popularityTab = (RelativeLayout) findViewById(R.id.popularity_tab);
		popularityTab.setOnClickListener(this);
		moreLayout = (LinearLayout) findViewById(R.id.more_layout);
		moreLayout.setOnClickListener(this);
		searchKeyword = getIntent().getStringExtra("searchKeyword");
		searchWordText.setText(searchKeyword);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		resultRecycler.setLayoutManager(mLayoutManager);
		// Starts with an empty array, and handleResponse swaps in resultItems as its data.
		adapter = new JejuTravelAdapter(new JSONArray(), R.layout.jeju_travel_searchresult_list);
		resultRecycler.setAdapter(adapter);
	}

	/*
	 * search request
	 */
	private void loadResults(int page, String sort) {
		// requestResults reads the page field rather than this parameter, so callers set page
		// before calling.
		requestResults(sort);
	}

	/* JSONArray 둘다 넣는 함수 */
	public JSONArray addJsonArray(JSONArray jArray1, JSONArray jArray2) {
		// Mutates and returns jArray1. An element that is not an object throws from getJSONObject,
		// which leaves the earlier elements appended.
		try {
			for (int i = 0; i < jArray2.length(); i++) {
				jArray1.put(jArray2.getJSONObject(i));
			}
		} catch (JSONException e) {
			Logger.e(TAG, "JSONException", e);
		}

		return jArray1;
	}

	/*
	 * show dialog
	 */
	private void showErrorDialog(String title, String content) {
		DialogUtil.getJejuTravelDialog(this, title, content).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.travel_search_close_btn:
			finish();
			break;
		case R.id.total_tab:
			// Only the selection changes here; no request is sent and the list stays as it is.
			totalTab.setSelected(true);
			latestTab.setSelected(false);
			popularityTab.setSelected(false);

			break;
		case R.id.latest_tab:
			// A fresh array makes the next response start the list over instead of appending to
			// it.
			resultItems = new JSONArray();
			totalTab.setSelected(false);
			latestTab.setSelected(true);
			popularityTab.setSelected(false);
			page = 1;
			sortType = "01";
			loadResults(1, "01");
			break;
		case R.id.popularity_tab:
			resultItems = new JSONArray();
			totalTab.setSelected(false);
			latestTab.setSelected(false);
			popularityTab.setSelected(true);
			page = 1;
			sortType = "02";
			loadResults(1, "02");
			break;

		case R.id.more_layout:
			// resultItems is kept, so the next response appends the new page to the items already
			// loaded.
			adapter.DisCountData = new JSONArray();
			page++;
			loadResults(page, sortType);
			break;
		}
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-06-002";
	}

}
