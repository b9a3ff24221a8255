/*
 * Lists the user's saved favourites fetched from a server and lets the user open or toggle each
 * one. JjimListTask posts the user id and parses myFavList into JjimItem objects off the main
 * thread. It then copies them into the shared jjimList that JjimAdapter renders and switches
 * between the list and an empty-state text. Tapping a row routes by its dataType to a detail page;
 * tapping the like count runs TravelFavoriteTask, which on success sets result 8 and reloads the
 * list. Both tasks map failures to result codes that pick a retry dialog, a duplicate-login dialog
 * or fallback handling.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyJejuJjim extends MyPageBaseActivity {

	@Override
	protected String getScreenId() {
		return "S-MUI-04-026";
	}

	private RecyclerView recyclerView;
	private JjimAdapter adapter;
	private ArrayList<JjimItem> jjimList;
	private TextView emptyText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_jeju_jjim);

		// initViews must run first: loadPageData writes to emptyText, and the list task's result
		// handling uses adapter and recyclerView, all of which initViews assigns.
		initViews();
		loadPageData();
		loadJjimList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads only when lastRefreshed lags lastChanged, then records the version so later
		// resumes skip the request.
		if (lastRefreshed < lastChanged) {
			loadJjimList();
			lastRefreshed = lastChanged;
		}
	}
	
	@Override
	public void finish() {
		super.finish();
	}

	private void initViews() {
		recyclerView = (RecyclerView) findViewById(R.id.my_jeju_jjim_recycler_view);
		// Tells RecyclerView that adapter content changes do not change its own size, so item
		// updates skip a full relayout.
		recyclerView.setHasFixedSize(true);
		jjimList = new ArrayList<MyJejuJjim.JjimItem>();
		// The adapter keeps this same list instance; results are later copied into it with clear
		// and addAll, so the adapter sees them without being rebuilt.
		adapter = new JjimAdapter(this, jjimList);
		recyclerView.setAdapter(adapter);
		emptyText = (TextView) findViewById(R.id.my_jeju_jjim_empty_textview);
	}

	private void loadPageData() {
		loadJsonData("mypage/myJejuJjim.json");

		setTitleText(pageData.optString("myJejuJjimText1000"));

		setHeaderMode(10007);

		// This placeholder is overwritten with the noneResult text whenever a load ends in the
		// empty state.
		emptyText.setText(pageData.optString("commonText1000"));
	}

	private void loadJjimList() {
		// Each call creates a new task because an AsyncTask instance can be executed only once.
		new JjimListTask(this).execute(new Void[0]);
	}

	private class JjimListTask extends BaseAsyncTask {

		private ArrayList<JjimItem> loadedList;

		JjimListTask(Context context) {
			super(context, true);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			// The code returned here is what onPostExecute hands to handleResult.
			return requestList((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			handleResult((Integer) result);
		}

		/**
		 * Returns 1008 when sending or reading the status throws, 1009 when the body cannot be
		 * read or parsed, and 210 when the body's code is not "0000". It returns 200 only after
		 * loadedList is fully built, and passes any other HTTP status through unchanged; for
		 * example, a 500 response returns 500 and reaches the default branch of handleResult.
		 */
		protected Integer requestList(Void... params) {
			String SERVER_URL = ApiUrls.MY_JJIM_LIST;

			HashMap<String, String> data = new HashMap<String, String>();
			LoginManager loginManager = LoginManager.getInstance(context);
			// Only the user id is sent, taken from the LoginManager instance for this context.
			data.put("userId", loginManager.getUserID());

			int resultCode = 0;
			try {
				connection = HttpClient.send(SERVER_URL, data, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == 200) {
				Logger.d(logTag, "resultCode : " + resultCode);
				if (resultCode == 200) {

					try {
						String jsonStr = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + jsonStr);
						JSONObject json = new JSONObject(jsonStr);

						if ("0000".equals(json.optString("code"))) {

							// A missing or non-array myFavList gives null from optJSONArray; the
							// loop condition then treats it as empty, so the call still succeeds
							// with zero items.
							JSONArray array = json.optJSONArray("myFavList");

							if(jjimList == null) {
								jjimList = new ArrayList<JjimItem>();
							}

							// Parsed items go into a separate list so the adapter's list is
							// changed only in handleResult.
							loadedList = new ArrayList<JjimItem>();

							for (int i = 0; array != null && i < array.length(); i++) {
								// optJSONObject returns null for a non-object element; JjimItem
								// then throws on its first optString call, and the catch below
								// turns that into 1009.
								JSONObject each = array.optJSONObject(i);
								loadedList.add(new JjimItem(each));
							}
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}

				}
			}

			return resultCode;
		}

		protected void handleResult(Integer result) {
			// The base onPostExecute runs with the same code before the screen reacts to it.
			super.onPostExecute(result);

            switch (result) {
                case 200:
                    // loadedList is non-null here because 200 is returned only after it is built;
                    // copying into the existing list keeps the adapter bound to the data it
                    // renders.
                    jjimList.clear();
                    jjimList.addAll(loadedList);
                    showEmptyState(jjimList.size() > 0 ? false : true);

                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();

                    break;

                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // Codes 1005, 40000, 1008 and 1009 show a network error dialog whose action
                    // retries with a new task instance.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new JjimListTask(context).execute(new Void[0]);
                        }
                    });
                    break;

                default:
                    // Any other code, such as 210 or a non-200 HTTP status, shows the empty state
                    // but leaves the earlier contents in jjimList.
                    showEmptyState(true);
                    break;
            }
		}

		private void showEmptyState(boolean emptyState) {
			if (emptyState) {
				// Each time the empty state is shown, the text switches from the placeholder to
				// the noneResult text.
				emptyText.setText(pageData.optString("noneResult"));
				emptyText.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			} else {
				emptyText.setVisibility(View.GONE);
				recyclerView.setVisibility(View.VISIBLE);
			}
			// The notify call runs in both branches so the list view always reflects the current
			// jjimList.
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Holds one favourite's fields, each read with optString so a missing key becomes an empty
	 * string. Some JSON keys differ from field names: triptitle fills title, titleImgurl fills
	 * imageUrl, and couponURL fills couponUrl.
	 */
	private class JjimItem {
		private String msgIdx;
		private String groupId;
		private String dataType;
		private String title;
		private String imageUrl;
		private String tipYn;
		private String category1;
		private String category2;
		private String category3;
		private String dcRate;
		private String listPrice;
		private String dcPrice;
		private String saleYn;
		private String couponYn;
		private String favCount;
		private String replyCount;
		private String writerName;
		private String writerPath;
		private String couponUrl;

		JjimItem(JSONObject src) {
			msgIdx = src.optString("msgIdx");
			groupId = src.optString("groupId");
			dataType = src.optString("dataType");
			title = src.optString("triptitle");
			imageUrl = src.optString("titleImgurl");
			tipYn = src.optString("tipYn");
			category1 = src.optString("categoryType1");
			category2 = src.optString("categoryType2");
			category3 = src.optString("categoryType3");
			dcRate = src.optString("dcRate");
			listPrice = src.optString("listPrice");
			dcPrice = src.optString("dcPrice");
			saleYn = src.optString("saleYn");
			couponYn = src.optString("couponYn");
			favCount = src.optString("favCnt");
			replyCount = src.optString("replyCnt");
			writerName = src.optString("writerName");
			writerPath = src.optString("writerPath");
			couponUrl = src.optString("couponURL");
		}
	}

	private class JjimAdapter extends RecyclerView.Adapter<JjimAdapter.RowViewHolder> {

		private Context context;
		private ArrayList<JjimItem> items;

		JjimAdapter(Context context, ArrayList<JjimItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.my_jeju_jjim_row, parent, false);
			// Each created row gets one listener, and the position is looked up at click time
			// because recycled views are rebound to other positions.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = recyclerView.getChildLayoutPosition(v);
					Logger.d(logTag, "position : " + position);
					// pageEnum stays NOT_MATCHED when dataType matches none of the labels below,
					// and goSubPage is still called with it.
					PageEnum pageEnum = PageEnum.NOT_MATCHED;
					Intent intent = new Intent();
					// Every destination receives msgIdx as its only extra.
					intent.putExtra("msgIdx", items.get(position).msgIdx);

					// Labels are matched by exact string equality, so any difference in spacing or
					// separator character falls through to default.
					switch (items.get(position).dataType) {
						case "\uc81c\uc8fc PLAN":
						case "\uc81c\uc8fc PICK":
							pageEnum = PageEnum.JejuTravelReadDetailEnum;
							break;

						case "\uc81c\uc8fc \ud14c\ub9c8\uc5ec\ud589":
						case "\uad00\uad11\uc9c0\u00b7\ub9db\uc9d1":
						case "\ub808\uc800\u00b7\uc561\ud2f0\ube44\ud2f0":
							pageEnum = PageEnum.JejuTravelRestaurantDetailEnum;
							break;

						case "\ud638\ud154\u00b7\uc219\ubc15":
							pageEnum = PageEnum.JejuTravelHotelDetailEnum;
							break;

						case "\ub80c\ud130\uce74":
							pageEnum = PageEnum.JejuTravelRentCarDetailEnum;
							break;

						default:
							break;
					}
					goSubPage(pageEnum, intent);
				}
			});
			return new RowViewHolder(view);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(RowViewHolder holder, int position) {
			final JjimItem item = items.get(position);
			// Glide loads the thumbnail asynchronously and center-crops it into the row image.
			Glide.with(context).load(item.imageUrl).centerCrop().into(holder.thumbnail);
			holder.titleText.setText(item.title);
			// Categories that pass isNotNull are joined with " | ", and the separator is added
			// only when text already exists. For example, "A", a failing category2 and "C" give "A
			// | C".
			StringBuilder subtitle = new StringBuilder();
			if (StringUtils2.isNotNull(item.category1)) {
				subtitle.append(item.category1);
			}
			if (StringUtils2.isNotNull(item.category2)) {
				if (subtitle.length() > 0) {
					subtitle.append(" | ");
				}
				subtitle.append(item.category2);
			}
			if (StringUtils2.isNotNull(item.category3)) {
				if (subtitle.length() > 0) {
					subtitle.append(" | ");
				}
				subtitle.append(item.category3);
			}
			holder.subtitleText.setText(subtitle);

			SpannableStringBuilder priceText = new SpannableStringBuilder();
			// The discounted price comes first, then two spaces and the list price in grey, struck
			// through, at 10sp. With dcPrice "9,000" and listPrice "12,000", start is 7 and the
			// styled range covers exactly "12,000".
			priceText.append(item.dcPrice);
			if (StringUtils2.isNotNull(item.listPrice)) {
				int start = 0;
				priceText.append("  ");
				start = priceText.length();
				priceText.append(item.listPrice);
				priceText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				priceText.setSpan(new StrikethroughSpan(), start, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				priceText.setSpan(new AbsoluteSizeSpan(StringUtils2.convertSpToPixels(10.0F, context)), start, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			holder.priceText.setText(priceText);
			// When dcRate passes isNotNull, the price view's text is replaced by the rate followed
			// by the myJejuJjimText1003 text, so the styled prices set just above are not shown.
			if (StringUtils2.isNotNull(item.dcRate)) {
				holder.priceText.setText(item.dcRate + pageData.optString("myJejuJjimText1003"));
			}

			holder.likeText.setText(item.favCount);
			// Each bind sets a new listener that captures this row's item, so a recycled row acts
			// on the item it currently shows.
			holder.likeText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the like count sends a favourite request for this item; on success
					// the whole list reloads.
					new TravelFavoriteTask(context, item).execute(new Void[0]);
				}
			});

			holder.commentText.setText(item.replyCount);

			if ("Y".equals(item.tipYn)) {
				holder.tipImage.setVisibility(View.VISIBLE);
			} else {
				holder.tipImage.setVisibility(View.GONE);
			}

			// The tipYn and saleYn flags count only when exactly "Y"; any other value, including
			// empty, hides the badge.
			if ("Y".equals(item.saleYn)) {
				holder.saleText.setVisibility(View.VISIBLE);
				holder.saleText.setText(pageData.optString("myJejuJjimText1002"));
			} else {
				holder.saleText.setVisibility(View.GONE);
			}

			if (StringUtils2.isNotNull(item.couponUrl)) {
				holder.couponText.setVisibility(View.VISIBLE);
				holder.couponText.setText(pageData.optString("myJejuJjimText1001"));
			} else {
				holder.couponText.setVisibility(View.GONE);
				holder.couponText.setText("");
			}
		}

		class RowViewHolder extends RecyclerView.ViewHolder {
			private ImageView thumbnail;
			private ImageView tipImage;
			private TextView couponText;
			private TextView saleText;
			private TextView titleText;
			private TextView subtitleText;
			private TextView priceText;
			private TextView likeText;
			private TextView commentText;

			public RowViewHolder(View itemView) {
				super(itemView);
				thumbnail = (ImageView) itemView.findViewById(R.id.my_jeju_jjim_row_imageview);
				tipImage = (ImageView) itemView.findViewById(R.id.my_jeju_jjim_row_tip_imageview);
				couponText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_coupon_textview);
				saleText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_sale_textview);
				titleText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_title_textview);
				subtitleText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_subtitle_textview);
				priceText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_price_textview);
				likeText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_like_textview);
				commentText = (TextView) itemView.findViewById(R.id.my_jeju_jjim_row_comment_textview);
			}
		}

	}

	private class TravelFavoriteTask extends BaseAsyncTask {

		private JjimItem item;

		@Override
		protected Object doInBackground(Object[] params) {
			return requestFavorite((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			handleResult((Integer) result);
		}

		public TravelFavoriteTask(Context context, JjimItem item) {
			// Unlike the list task, this one calls the single-argument base constructor.
			super(context);
			this.item = item;
		}

		/**
		 * Sends the item's msgIdx and groupId with userFavYN fixed to "N", and adds gender and
		 * birth date only for a member login. Result codes follow the list request's scheme,
		 * except that success depends on the body's resultCode field instead of code.
		 */
		protected Integer requestFavorite(Void... params) {
			String SERVER_URL = ApiUrls.Travel_fav;

			HashMap<String, String> data = new HashMap<String, String>();
			data.put("msgId", item.msgIdx);
			data.put("groupId", item.groupId);
			data.put("userFavYN", "N");
			LoginManager loginManager = LoginManager.getInstance(context);
			if (loginManager.isMemberLogin()) {
				data.put("userGender", loginManager.getSex());
				data.put("userBirthYmd", UserInfo.getInstance().getBirthDate());
			}
			data.put("userId", loginManager.getUserID());

			int resultCode = 0;
			try {
				connection = HttpClient.send(SERVER_URL, data, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == 200) {
				Logger.d(logTag, "resultCode : " + resultCode);
				if (resultCode == 200) {
					try {
						String jsonStr = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + jsonStr);
						JSONObject json = new JSONObject(jsonStr);

						if ("0000".equals(json.optString("resultCode"))) {
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}

				}
			}

			return resultCode;
		}

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

            switch (result) {
                case 200:
                    // setResult(8) reports to the activity that started this screen, and the list
                    // is then fetched again to show the change.
                    MyJejuJjim.this.setResult(8);
                    loadJjimList();

                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;

                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry reuses the item this task captured.
                            new TravelFavoriteTask(context, item).execute(new Void[0]);
                        }
                    });

                    break;

                default:
                    // Other codes, including 210 and unhandled HTTP statuses, are passed to
                    // showErrorDialog as they are.
                    showErrorDialog(result.intValue());

                    break;
            }
		}

	}

}
