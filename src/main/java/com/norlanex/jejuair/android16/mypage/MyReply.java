/*
 * Shows the signed-in user's list of replies, loaded from the server, and opens a detail page for
 * a tapped reply. On creation, the views and the page text are set up, and then a background task
 * posts the user ID to the reply-list endpoint. The task parses the rows on the worker thread into
 * its own list. On the UI thread it copies them into the list that the adapter shares, then shows
 * either the list or an empty message. Screen text comes from the pageData that requestPage fills.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyReply extends MyPageBaseActivity {
	private TextView emptyTextView;

	private RecyclerView recyclerView;
	private ReplyAdapter adapter;
	private ArrayList<ReplyItem> replyList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_reply);

		// initViews must run before loadData, because loadData writes into emptyTextView. The task
		// starts last, because showEmptyState reads pageData.
		initViews();
		loadData();

		new ReplyListTask(this).execute();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Fetches again only when refreshTime has moved past the last recorded value. Saving it
		// afterwards stops later resumes from fetching until refreshTime advances again.
		if (lastRefreshTime < refreshTime) {
			new ReplyListTask(this).execute();
			lastRefreshTime = refreshTime;
		}
	}

	private void initViews() {
		emptyTextView = (TextView) findViewById(R.id.my_reply_empty_textview);
		recyclerView = (RecyclerView) findViewById(R.id.my_reply_recycler_view);

		recyclerView.setHasFixedSize(true);

		// The adapter keeps this same list object. handleResult changes it in place with clear and
		// addAll, so replyList must never be reassigned after this point.
		replyList = new ArrayList<ReplyItem>();
		adapter = new ReplyAdapter(this, replyList);
		recyclerView.setAdapter(adapter);
	}

	private void loadData() {
		requestPage("mypage/myReply.json");

		setTitleText(pageData.optString("pageName"));
		setMenuCode(10008);
		emptyTextView.setText(pageData.optString("commonText1000"));
	}

	private class ReplyListTask extends BaseAsyncTask<Void, Void, Integer> {
		private ArrayList<ReplyItem> fetchedList;

		ReplyListTask(Context context) {
			super(context, true);
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return requestBackground(params);
		}

		@Override
		protected void onPostExecute(Integer resultCode) {
			handleResult(resultCode);
		}

		/**
		 * Returns a status code that handleResult switches on. A send failure gives 1008. A parse
		 * failure gives 1009. A server code of "0000" gives 200 with fetchedList filled. Any other
		 * server code gives 210. Any HTTP status other than 200 passes through unchanged.
		 */
		protected Integer requestBackground(Void... params) {
			String url = ApiUrls.MY_REPLY_LIST;

			HashMap<String, String> data = new HashMap<String, String>();
			data.put("userId", LoginManager.getInstance(context).getUserID());

			int resultCode;

			try {
				response = HttpClient.send(url, data, context);
				resultCode = HttpClient.getResponseCode(response);
			} catch (Exception e) {
				Logger.e(TAG, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(TAG, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String jsonString = HttpClient.getJsonFromHttpURLConnection(response);
						Logger.d(TAG, "JSON : " + jsonString);

						JSONObject jsonObject = new JSONObject(jsonString);

						String jsonCode = jsonObject.optString("code");
						// Example: HTTP 200 with {"code":"0000","myReplList":[{…},{…}]} gives a
						// fetchedList of two items and a result of 200. With "code":"9999", the
						// result is 210, which handleResult shows as an empty list.
						if ("0000".equals(jsonCode)) {
							JSONArray array = jsonObject.optJSONArray("myReplList");

							if (replyList == null) {
								replyList = new ArrayList<ReplyItem>();
							}
							// The rows are collected in a separate list and copied into the
							// adapter's list on the UI thread in handleResult.
							fetchedList = new ArrayList<ReplyItem>();

							JSONObject rowObject;
							// A missing myReplList leaves fetchedList empty but still returns 200,
							// so the empty state is shown. A row that is not an object makes the
							// ReplyItem constructor throw on null, which ends in 1009.
							for (int i = 0; (array != null && i < array.length()); i++) {
								rowObject = array.optJSONObject(i);

								fetchedList.add(new ReplyItem(rowObject));
							}
							resultCode = HttpURLConnection.HTTP_OK;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(TAG, "Exception", e);
						resultCode = 1009;
					}
				}
			}

			return resultCode;
		}

		protected void handleResult(Integer resultCode) {
			super.onPostExecute(resultCode);

			switch (resultCode) {
				case HttpURLConnection.HTTP_OK:
					// The only path that returns 200 also assigns fetchedList, so it is non-null
					// here.
					replyList.clear();
					replyList.addAll(fetchedList);
					showEmptyState(replyList.size() > 0 ? false : true);
					break;

				case 230:
					showDuplicatedLoginErrorDialog();
					break;

				case 1005:
				case 40000:
				case 1008:
				case 1009:
					// Each retry tap starts a new task rather than re-running this one.
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new ReplyListTask(context).execute();
						}
					});
					break;

				// This covers 210 and other HTTP statuses. The empty state is shown, but replyList
				// keeps whatever it held before.
				default:
					showEmptyState(true);
			}
		}

		private void showEmptyState(boolean isEmpty) {
			if (isEmpty) {
				// Replaces the text that loadData set from commonText1000.
				emptyTextView.setText(pageData.optString("noneResult"));
				emptyTextView.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			} else {
				emptyTextView.setVisibility(View.GONE);
				recyclerView.setVisibility(View.VISIBLE);
			}

			// Runs in both branches, so the adapter redraws after the shared list has changed.
			adapter.notifyDataSetChanged();
		}
	}

	private class ReplyItem {
		private String regDate;
		private String replyContent;
		private String groupId;
		private String msgIdx;
		private String dataType;

		/**
		 * optString returns an empty string for a missing key, so every field is non-null. The
		 * dataType switch in the click handler relies on this.
		 */
		public ReplyItem(JSONObject jsonObject) {
			regDate = jsonObject.optString("regDate");
			replyContent = jsonObject.optString("replyContent");
			groupId = jsonObject.optString("groupId");
			msgIdx = jsonObject.optString("msgIdx");
			dataType = jsonObject.optString("dataType");
		}
	}

	private class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
		private Context context;
		private ArrayList<ReplyItem> items;

		ReplyAdapter(Context context, ArrayList<ReplyItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.my_reply_row, parent, false);

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is looked up at click time, because a recycled view can be
					// bound to a different row than the one it was created for.
					int position = recyclerView.getChildLayoutPosition(v);
					Logger.d(TAG, "position : " + position);

					PageEnum nextPage = PageEnum.NOT_MATCHED;

					Intent intent = new Intent();
					// The detail page receives only msgIdx to identify the reply.
					intent.putExtra("msgIdx", items.get(position).msgIdx);

					// Pick the detail page from the reply's data type
					switch (items.get(position).dataType) {
						case "레저·액티비티":
							nextPage = PageEnum.JejuTravelRestaurantDetailEnum;
							break;
						case "관광지·맛집":
							nextPage = PageEnum.JejuTravelRestaurantDetailEnum;
							break;
						case "렌터카":
							nextPage = PageEnum.JejuTravelRentCarDetailEnum;
							break;
						case "호텔·숙박":
							nextPage = PageEnum.JejuTravelHotelDetailEnum;
							break;
						case "제주 테마여행":
							nextPage = PageEnum.JejuTravelRestaurantDetailEnum;
							break;
						case "제주 PLAN":
							nextPage = PageEnum.JejuTravelReadDetailEnum;
							break;
						case "제주 PICK":
							nextPage = PageEnum.JejuTravelReadDetailEnum;
							break;

						default:
							DialogUtil.showCommonAlertDialog(MyReply.this, pageData.optString("myReplay1000"));
							break;
					}

					if (nextPage != PageEnum.NOT_MATCHED) {
						goSubPage(nextPage, intent);
					}
				}
			});

			return new ReplyViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ReplyViewHolder holder, int position) {
			ReplyItem item = items.get(position);

			holder.contentTextView.setText(item.replyContent);
			holder.dateTextView.setText(item.regDate);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		class ReplyViewHolder extends RecyclerView.ViewHolder {
			private TextView contentTextView;
			private TextView dateTextView;

			public ReplyViewHolder(View itemView) {
				super(itemView);

				contentTextView = (TextView) itemView.findViewById(R.id.my_reply_row_content_textview);
				dateTextView = (TextView) itemView.findViewById(R.id.my_reply_row_date_textview);
			}
		}
	}

	@Override
	protected String getScreenId() {
		// This fixed identifier is this screen's value for the base activity's getScreenId.
		return "S-MUI-04-027";
	}
}
