/*
 * Lists current events as image rows. onCreate wires the list to an adapter, loads the string
 * table and starts EventListTask. The task requests ApiUrls.EVENT_LIST in the background with the
 * app language and parses eventList into EventItem objects in its own list. Only on the UI thread
 * does it append them to the list the adapter reads. Tapping a row opens the event detail page
 * with that event's msgIdx. A failure leads to an error dialog, a duplicate-login dialog, or a
 * network dialog that retries with a new task.
 */
package com.norlanex.jejuair.android16.event_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Event extends BaseActivity2 {
	
	private ArrayList<EventItem> items;
	private EventListAdapter adapter;
	private ListView listView;
	private TextView emptyText;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.event_list);
		
		// setupViews comes first because setupTexts writes to emptyText, which setupViews looks
		// up.
		setupViews();
		setupTexts();
		loadEvents();
	}
	
	private void setupViews() {
		emptyText = (TextView) findViewById(R.id.event_empty_textview);
		items = new ArrayList<EventItem>();
		listView = (ListView) findViewById(R.id.event_list);
		adapter = new EventListAdapter(this, items);
		listView.setAdapter(adapter);
	}
	
	private void setupTexts() {
		loadStrings("news_event/event.json");
		setTitleText(strings.optString("eventText1000"));
		emptyText.setText(strings.optString("commonText1000"));
	}
	
	private void loadEvents() {
		new EventListTask(this).execute();
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-09-001";
	}
	
	private class EventListAdapter extends BaseAdapter {
		
		private ArrayList<EventItem> items;
		private LayoutInflater inflater;
		private ViewHolder holder;
		private Context context;
		
		EventListAdapter(Context context, ArrayList<EventItem> items) {
			this.context = context;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items = items;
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

		/**
		 * Rows are recycled through a ViewHolder stored as the view tag. The image and the click
		 * listener are both set on every call, so a reused row shows and opens the item at its
		 * current position rather than the one it last held.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.event_list_row, parent, false);
				holder = new ViewHolder();
				holder.thumbnail = (ImageView) convertView.findViewById(R.id.event_list_row_imageview);
				holder.button = (RelativeLayout) convertView.findViewById(R.id.event_list_row_btn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			Glide.with(context).load(items.get(position).imagePath).centerCrop().into(holder.thumbnail);
			
			holder.button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("EVENT_ID", items.get(position).messageIndex);
					intent.putExtra("IS_EVENT", true);
					goSubPage(PageEnum.EventDetailEnum, intent);
				}
			});
			
			return convertView;
		}
		
		private class ViewHolder {
			private ImageView thumbnail;
			private RelativeLayout button;
		}
	}
	
	private class EventItem {
		private String groupId;
		private String messageIndex;
		private String imagePath;
		private String descTitle;
		private String startDate;
		private String endDate;
		
		/**
		 * msgIdx maps to messageIndex, titlePath to imagePath, and frDate and toDate to the dates;
		 * the other keys map to fields of the same name. optString leaves an empty string for any
		 * missing key.
		 */
		public EventItem(JSONObject jsonObject) {
			groupId = jsonObject.optString("groupId");
			messageIndex = jsonObject.optString("msgIdx");
			imagePath = jsonObject.optString("titlePath");
			descTitle = jsonObject.optString("descTitle");
			startDate = jsonObject.optString("frDate");
			endDate = jsonObject.optString("toDate");
		}
	}
	
	private class EventListTask extends BaseAsyncTask<Void, Void, Integer> {
		
		private ArrayList<EventItem> loaded = new ArrayList<EventItem>();

		EventListTask(Context context) {
			super(context, true);
		}
		
		protected Integer doInBackground(Void... v) {
			
			String url = ApiUrls.EVENT_LIST;
			HashMap<String, String> params = new HashMap<String, String>();
			
			// Taiwan is sent as TW, and every other language uses LocaleUtil.getLanguage.
			if (LocaleUtil.getCurrentLanguage(context) == Language.TAIWAN) {
				params.put("language", "TW");
			} else {
				params.put("language", LocaleUtil.getLanguage(context));
			}

			int resultCode;
			
			// If sending the request or reading the response code throws, 1008 is returned at
			// once. Any HTTP status other than 200 is returned unchanged, so a 500 reaches
			// onPostExecute as 500 and falls to its default error dialog.
			try {
				connection = HttpClient.send(url, params,context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch(Exception e) {
				Logger.e(tag, "Exception", e);
				resultCode = 1008;
				return resultCode;
			}
			
			if (resultCode == HttpURLConnection.HTTP_OK) {
				
				Logger.d(tag, "resultCode : " + resultCode);
				
				try {
					if (resultCode == HttpURLConnection.HTTP_OK) {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(tag, "JSON : " + json);
						JSONObject result = new JSONObject(json);
						String code = result.optString("code");
						
						// Code 0000 gives 200 with the parsed items. Any other server code gives
						// 210, which onPostExecute shows through its default case. A parse error
						// gives 1009.
						if ("0000".equals(code)) {
							JSONArray array = result.optJSONArray("eventList");
							
							// A missing eventList counts as an empty result. A non-object element
							// makes EventItem throw, which ends as 1009 and adds nothing to the
							// list.
							for (int i = 0; array != null && i < array.length(); i++) {
								JSONObject obj = array.optJSONObject(i);
								loaded.add(new EventItem(obj));
							}
							
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					}
				} catch(Exception e) {
					Logger.e(tag, "Exception", e);
					resultCode = 1009;
				}
			}
			
			return resultCode;
		}
		
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			
			// Only case 200 touches items, and it runs on the UI thread, so the adapter's list is
			// never changed in the background. A failed attempt adds nothing, so a retry from the
			// network dialog starts a fresh task without doubling rows.
			switch (result) {
			case 200:
				items.addAll(loaded);
				updateViews(items.size() <= 0 ? true : false);
				break;
			case 1005:
			case 40000:
			case 1008:
			case 1009:
				showNetworkErrorDialog(new View.OnClickListener() {
					public void onClick(View v) {
						new EventListTask(context).execute();
					}
				});
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
		
		/**
		 * An empty result changes the empty text from commonText1000 to noneResult and hides the
		 * list.
		 */
		private void updateViews(boolean isEmpty) {
			adapter.notifyDataSetChanged();
			
			if (isEmpty) {
				emptyText.setText(strings.optString("noneResult"));
				emptyText.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				emptyText.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}
	}
}
