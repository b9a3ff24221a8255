package com.norlanex.jejuair.android16.jejutravel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.jejutravel.adapter.JejuTravelAdapter;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tab of the travel guide's main page: the posts the back end lists for one travel menu code
 * (10002 ... 10018), newest first, asked with the search request and the menu code. A tap opens
 * the post's detail page; onChangeList loads the list again.
 */
public class TravelListFragment extends Fragment {

	private final int menuCode;
	private final PageEnum detailPage;
	private RecyclerView listView;
	private JejuTravelAdapter adapter;

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (adapter == null || getActivity() == null) {
				return;
			}
			if (msg.arg1 != 0) {
				DialogUtil.getJejuTravelDialog(getActivity(), getString(R.string.error_title), getString(R.string.error_content)).show();
				return;
			}
			try {
				adapter.DisCountData = new JSONObject(msg.obj.toString()).getJSONArray("resultList");
			} catch (JSONException e) {
				return;
			}
			adapter.notifyDataSetChanged();
		}
	};

	protected TravelListFragment(int menuCode, PageEnum detailPage) {
		this.menuCode = menuCode;
		this.detailPage = detailPage;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.jeju_travel_list_fragment, container, false);
		listView = view.findViewById(R.id.travel_list_rcv);
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new JejuTravelAdapter(new JSONArray(), R.layout.jeju_travel_searchresult_list);
		adapter.rowClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JSONObject item = adapter.DisCountData.optJSONObject(listView.getChildLayoutPosition(v));
				((BaseActivity2) getActivity()).goSubPage(getDetailPage(item), new Intent().putExtra("msgIdx", item.optString("msgIdx")));
			}
		};
		listView.setAdapter(adapter);
		onChangeList();
		return view;
	}

	/** The detail page a post of this list opens. */
	protected PageEnum getDetailPage(JSONObject item) {
		return detailPage;
	}

	/** Loads the list again (a tab not yet shown loads when it is first shown). */
	public void onChangeList() {
		if (adapter == null || getActivity() == null) {
			return;
		}
		new TravelRequestTask(handler, getActivity(), false, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onChangeList();
			}
		}).execute(ApiUrls.Travel_Search_result, "0", "userId", LoginManager.getInstance(getActivity()).getSnsUserID(),
				"menuCode", String.valueOf(menuCode), "sortType", "01", "page", "1");
	}
}
