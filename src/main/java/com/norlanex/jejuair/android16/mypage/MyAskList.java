/*
 * Shows the user's one-to-one inquiries as a paged list with a footer that loads more. Each page
 * is fetched by AskListLoadTask, which sends the user ID, page index and language as request
 * headers and parses the JSON on a background thread. It then merges the result into the shared
 * items list on the UI thread. A page equal to the list's start index replaces the rows, and other
 * pages append. Reloads happen on creation, on a new intent and when the detail screen returns
 * result 8. Tapping a row opens that inquiry's detail, and the ask button opens the question form.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.model.AskItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.MoreListView;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAskList extends MyPageBaseActivity {

	private MoreListView listView;
	private TextView emptyText;
	private AskListAdapter adapter;
	private ArrayList<AskItem> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_ask_list);

		// initList must come before initTexts, which writes to emptyText and reads textJson, both
		// prepared by initList.
		initList();
		bindAskButton();
		initTexts();

		loadPage(listView.resetPage());
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		switch (view.getId()) {
			case R.id.my_ask_list_ask_btn:
				goSubPage(PageEnum.CustomerQuestionEnum);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadPage(listView.resetPage());
	}

    /**
     * 1:1 문의 상세 페이지를 갔다와서 결과 처리.<br/>
     * requestCode 와 resultCode 가 모두 8 일 때만<br/>
     * 상세 페이지에서 어떤 변경이 있는 경우로 판단하고 처리.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 8
            && resultCode == 8) {
            // 갱신을 위한 로딩 처리를 해준다.
            loadPage(listView.resetPage());
        }
    }

    private void initList() {
        loadTextJson("mypage/askList.json");

        emptyText = (TextView)findViewById(R.id.my_ask_list_empty_textview);

        listView = (MoreListView)findViewById(R.id.my_ask_list_listview);
        listView.setFooterText(textJson.optString("txt07"));
        listView.setFooterOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The footer requests the page index that MoreListView.getMore returns, and that
                // page is appended to the rows.
                loadPage(listView.getMore());
            }
        });

        // The adapter keeps this same list instance, so changes to items appear after
        // notifyDataSetChanged.
        items	= new ArrayList<AskItem>();
        adapter	= new AskListAdapter(this, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.d(tag, "position : " + position);

                Intent intent = new Intent();
                intent.putExtra("MY_ASK_ID", items.get(position).getQnaId());
                // Request code 8 pairs with the check in onActivityResult that reloads the list.
                goSubPageForResult(PageEnum.MyAskListDetailEnum, intent, 8);
            }
        });
    }

	private void bindAskButton() {
		findViewById(R.id.my_ask_list_ask_btn).setOnClickListener(this);
	}

	private void initTexts() {
		setTitleText(textJson.optString("pageName"));
		((TextView)findViewById(R.id.my_ask_list_ask_btn)).setText(textJson.optString("txt01"));
        emptyText.setText(textJson.optString("commonText1000"));
	}

	private void loadPage(int page) {
		// Each call runs a fresh task, since an AsyncTask instance can be executed only once.
		new AskListLoadTask(this, page).execute(new Void[0]);
	}
    @Override
    protected String getScreenId() {
        return "S-MUI-04-028";
    }

    private class AskListLoadTask extends BaseAsyncTask {

		private int requestPage;
		private int startPageIndex;
		private int maxPageIdx;
		// The page is read into loaded in the background and put into the adapter's items on the
		// UI thread (onResult), so the list never sees its items change without a notification.
		private final ArrayList<AskItem> loaded = new ArrayList<AskItem>();
		private boolean clearItems;

		AskListLoadTask(Context context, int requestPage) {
			super(context, true);
			this.requestPage = requestPage;

			// Captured at construction. If requestPage equals it, the fetched page replaces the
			// rows instead of being appended.
			startPageIndex = listView.getStartPageIndex();
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestAskList((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onResult((Integer) result);
		}

		/**
		 * Returns 200 on parsed success, 210 when the body's code is not "0000", 1008 when sending
		 * fails, 1009 when reading or parsing fails, and otherwise the HTTP status as received.
		 */
		protected Integer requestAskList(Void... params) {
			int resultCode;
			String url = ApiUrls.MY_ASK_LIST;
			JSONObject resultJson;

			HashMap<String, String> additionalHeader = new HashMap<String, String>();

			// The paging parameters travel as request headers rather than in the URL or body.
			additionalHeader.put("userId",
					LoginManager.getInstance(context).getUserID());
			additionalHeader.put("pageIdx",
					String.valueOf(requestPage));
			additionalHeader.put("language", LocaleUtil.getLanguage(context));

			try {
				connection	= HttpClient.send(url, additionalHeader, context);
				resultCode	= HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(tag, "resultCode : " + resultCode);

				try {
					String json = HttpClient.getJsonFromHttpURLConnection(connection);

					Logger.d(tag, "JSON : " + json);

					resultJson = new JSONObject(json);

					if (items == null) {
						items = new ArrayList<AskItem>();
					}

					// Only reached after HTTP 200, so a failed reload leaves the existing rows in
					// place.
					if (requestPage == startPageIndex) {
						clearItems = true;
					}

					if ("0000".equals(resultJson.optString("code"))) {
						maxPageIdx = resultJson.optInt("maxPageIdx");

						AskItem model;
						JSONArray array = resultJson.optJSONArray("askList");

						// A missing askList array yields an empty page rather than an error.
						for (int i = 0; array != null && i < array.length(); i++) {
							JSONObject askObj = array.optJSONObject(i);
							model = new AskItem(askObj);
							loaded.add(model);
						}
						resultCode = HttpURLConnection.HTTP_OK;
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

		protected void onResult(Integer resultCode) {
			// The base class's post-execute handling runs first, and then the loaded page is
			// merged on the UI thread.
			super.onPostExecute(resultCode);
			if (clearItems) {
				items.clear();
			}
			items.addAll(loaded);

			switch (resultCode) {
				case HttpURLConnection.HTTP_OK:
					// An empty list after a successful load switches to the empty message.
					updateView(items.size() > 0 ? false : true);
					break;

				// A status of 230 shows the duplicated-login dialog and leaves the list as it is.
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				// Other failures keep any rows already shown; only an empty list switches to the
				// empty message.
				default:
					if (items.isEmpty()) {
						updateView(true);
					} else {
						adapter.notifyDataSetChanged();
					}
					break;
			}
		}

		private void updateView(boolean isEmpty) {
			adapter.notifyDataSetChanged();

			if (isEmpty) {
                // Replaces the commonText1000 text that initTexts set with noneResult.
                emptyText.setText(textJson.optString("noneResult"));
				emptyText.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				emptyText.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}

			// maxPageIdx stays 0 unless the server answered with code "0000". For example, an
			// empty list after a failed request sets the total page count to 0.
			listView.setTotalPage(maxPageIdx);
		}
	}

	private class AskListAdapter extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		private ArrayList<AskItem> items;
		/**
		 * One holder field is shared across calls and points at whichever row was bound last.
		 */
		private ViewHolder holder;
		private SimpleDateFormat dateFormat;
		private SimpleDateFormat compactDateFormat;

		AskListAdapter(Context context, ArrayList<AskItem> items) {
			this.context	= context;
			inflater		= (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items		= items;
			dateFormat		= new SimpleDateFormat("yyyy-MM-dd");
			compactDateFormat = new SimpleDateFormat("yyyyMMdd");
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
			// The row position doubles as its ID.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.my_ask_list_row, parent, false);

				holder = new ViewHolder();
				holder.stateView = (TextView) convertView.findViewById(R.id.my_ask_list_row_state_textview);
				holder.categoryView = (TextView) convertView.findViewById(R.id.my_ask_list_row_category_textview);
				holder.contentView = (TextView) convertView.findViewById(R.id.my_ask_list_row_content_textview);
				holder.dateView = (TextView) convertView.findViewById(R.id.my_ask_list_row_date_textview);
				convertView.setTag(holder);

			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			String state			= items.get(position).getProcStat();

			int type				= -1;
            int textColorResId;
            String stateText;
            int stateBgResid;

			// Maps the status code to a style slot: "1" gives 2, "2" gives 1 and "3" gives 0,
			// while any other value keeps -1.
			switch (state) {
				case "1":
					type = 2;
					break;
				case "2":
					type = 1;
					break;
				case "3":
					type = 0;
					break;
				default:
					break;
			}

			// Slot -1 falls into the default branch, so an unknown status is styled the same as
			// "1", in gray.
			switch (type) {
				case 0:
					stateText = textJson.optString("txt08_2");
					textColorResId = R.color.main_color;
					stateBgResid	= R.drawable.orange_outline;
					break;
				case 1:
					stateText = textJson.optString("myAskListText1000");
					textColorResId = R.color.sky_blue_text_color;
					stateBgResid	= R.drawable.sky_blue_outline;
					break;
				case 2:
				default:
					stateText = textJson.optString("txt08_3");
					textColorResId = R.color.gray_outline_color;
					stateBgResid	= R.drawable.gray_outline;
					break;
			}
            holder.stateView.setText(stateText);
            holder.stateView.setTextColor(ContextCompat.getColor(context, textColorResId));
            holder.stateView.setBackgroundResource(stateBgResid);

            // The category is shown as "outer > inner"; for example, "A" and "B" display as "A >
            // B".
            holder.categoryView.setText(items.get(position).getKndOutNm() + " > "
                                      + items.get(position).getKndInNm());
            holder.contentView.setText(items.get(position).getTitle());

            // The registration date is shown exactly as the server returned it, without
            // reformatting.
            holder.dateView.setText(items.get(position).getRegDt());

			return convertView;
		}

        private class ViewHolder {
            private TextView stateView;
            private TextView categoryView;
            private TextView contentView;
            private TextView dateView;
        }
	}
}
