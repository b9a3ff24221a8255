/*
 * Shows the list of partnership (card company) offers for earning or using points. The list type
 * comes from the launching intent, and the entries are loaded from the server. onCreate fixes
 * pointType, then initViews inflates the layout and ties the adapter to the partnerships list, and
 * setupContent sets the title and the notice rows. LoadPartnershipsTask then fetches the list in
 * the background; on success it refills that same list in place and refreshes the adapter and the
 * count text. Tapping a row hands that row's PartnershipInfo to Refresh_UsePoint_Detail5_CardCo.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.refreshpoint.model.PartnershipInfo;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * 파트너십(카드사) 목록 화면
 * </pre>
 * 
 */
public class Refresh_UsePoint_Detail5 extends RefreshBaseActivity implements View.OnClickListener {

	/** {@inheritDoc} */
	@Override
	protected String getUiCode() {
		// Compared case-insensitively, as setupContent does when picking the title; any pointType
		// other than S or U gives null.
		if ("S".equalsIgnoreCase(pointType)) {
			return "S-MUI-07-016";
		}
		if ("U".equalsIgnoreCase(pointType)) {
			return "S-MUI-07-027";
		}
		return null;
	}

	/** 포인트 타입. 적립(S), 사용(U) */
	private String pointType;
	/** 결과 텍스트 */
	private TextView countTextView;
	/** 카드사 목록 */
	private ExpandableHeightRecyclerView cardListView;
	/** RecyclerView Adapter */
	private PartnershipAdapter adapter;
	/** 파트너십 목록 */
	private ArrayList<PartnershipInfo> partnerships;
	/** 하단 기타 안내 정보 컨테이너 */
	private LinearLayout introduceLayout;

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.refresh_default);

		String uiName = getIntent().getStringExtra("UI_NAME");

		// A non-null UI_NAME takes priority over PARTNERSHIP_TYPE: only "S-MUI-07-027", the same
		// code getUiCode returns for U, selects use, and every other name selects earning.
		if (StringUtils2.isNotNull(uiName)) {
			if ("S-MUI-07-027".equals(uiName)) {
				pointType = "U";
			} else {
				pointType = "S";
			}
		} else {
			// 적립/사용 타입
			pointType = getIntent().getStringExtra("PARTNERSHIP_TYPE");
			// 파트너십 적립/ 사용구분 값이 없는 경우 기본값은 적립
			if (StringUtils2.isNull(pointType)) {
				pointType = "S";
			}
		}

		// initViews must run before setupContent, which adds rows to introduceLayout, and before
		// the task, whose result goes through adapter and countTextView.
		initViews();
		setupContent();

		new LoadPartnershipsTask(this).execute(new Void[0]);
	}

	/**
	 * UI 작업.
	 */
	private void initViews() {
		// Inflate and set view stub layout
		ViewStub stub = findViewById(R.id.layout_stub);
		// The views looked up below exist only after this inflate, and a stub can be inflated only
		// once.
		stub.setLayoutResource(R.layout.refresh_usepoint_detail5_sub);
		stub.inflate();

		countTextView = findViewById(R.id.refresh_usepoint_1_1_txv);
		introduceLayout = findViewById(R.id.refresh_usepoint_2_1_lin);

		// 카드사 목록 초기화
		cardListView = findViewById(R.id.refresh_usepoint_1_1_rcv);
		cardListView.setHasFixedSize(true);
		cardListView.setExpanded(true);
		// Nested scrolling is turned off so the list does not claim scroll gestures for itself.
		cardListView.setNestedScrollingEnabled(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		cardListView.setLayoutManager(layoutManager);
		// 파트너십 목록 초기화
		partnerships = new ArrayList<>();
		// The adapter keeps a reference to this same list object. updateCountText refills it with
		// clear and addAll instead of replacing it, which is what lets the adapter and the row
		// click handler see the loaded rows.
		adapter = new PartnershipAdapter(this, partnerships);
		cardListView.setAdapter(adapter);
	}

	/**
	 * UI Text 설정 및 안내문구 추가.
	 */
	private void setupContent() {
		// The title keys are read from use_point.json before introduce_detail.json is loaded
		// below, so these two loads and their reads must stay in this order.
		loadLanguageJson("refresh/use_point.json");

		// 적립 파트너십
		if ("S".equalsIgnoreCase(pointType)) {
			setTitleText(languageJson.optString("usingpointText1220"));
		}
		// 사용 파트너십
		else if ("U".equalsIgnoreCase(pointType)) {
			setTitleText(languageJson.optString("usingpointText1206"));
		}

		// 기타 안내
		loadLanguageJson("refresh/introduce_detail.json");

		// The id and colour arrays run in parallel by index and must keep the same length; entry 2
		// is built separately below, so its id and colour here are not read.
		String[] introduceDetailWordIds = new String[] { "introduceDetail1012word1", "introduceDetail1012word2",
				"noticeForSimpleMember_savePointFromOthers_1", "introduceDetail1012word3", "introduceDetail1012word4",
				"introduceDetail1012word5", "introduceDetail1012word6" };
		// Each entry is passed to LocaleUtil.getIntroduceDetail with the matching row; only the
		// second row gets a literal colour string instead of "Default".
		String[] introduceDetailWordColors = new String[] { "Default", "#F15a22", "Default", "Default",
				"Default", "Default", "Default" };

		for (int i = 0; i < introduceDetailWordIds.length; i++) {
			View introduceItemLayout;
			// Row 2 becomes one sentence of three parts, in which the middle part is coloured with
			// main_color and made tappable.
			if (i == 2) {
				SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
				spanBuilder.append(languageJson.optString("noticeForSimpleMember_savePointFromOthers_1"));
				StringUtils2.append(spanBuilder, languageJson.optString("noticeForSimpleMember_savePointFromOthers_2"),
						ContextCompat.getColor(this, R.color.main_color));
				spanBuilder.append(languageJson.optString("noticeForSimpleMember_savePointFromOthers_3"));
				ClickableSpan clickSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						Context context = getBaseContext();
						// Logged-in users go straight to MyInfoModifyEnum; others are sent to
						// goLogin with that same page.
						if (LoginManager.getInstance(context).isLogin())
							goSubPage(PageEnum.MyInfoModifyEnum);
						else
							goLogin(PageEnum.MyInfoModifyEnum);
					};

					@Override
					public void updateDrawState(TextPaint ds) {
						// 밑줄 없음
						ds.setUnderlineText(false);
					}
				};
				String spanText = languageJson.optString("noticeForSimpleMember_savePointFromOthers_2");
				// The span covers the first occurrence of the middle part in the full text. For
				// example, a 12-character first part and a 6-character middle part give the range
				// 12 to 18, unless the middle text already appears inside the first part, in which
				// case that earlier match is used.
				spanBuilder.setSpan(clickSpan, spanBuilder.toString().indexOf(spanText), spanBuilder.toString().indexOf(spanText)
						+ String.valueOf(spanText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				introduceItemLayout = LocaleUtil.getIntroduceDetail(this, spanBuilder);
				TextView descTextView = introduceItemLayout.findViewById(R.id.word);
				// A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
				descTextView.setMovementMethod(LinkMovementMethod.getInstance());
			} else {
				introduceItemLayout = LocaleUtil.getIntroduceDetail(this, languageJson.optString(introduceDetailWordIds[i]),
						introduceDetailWordColors[i]);
			}
			// Rows are appended in array order, so the order of the ids above is the display
			// order.
			introduceLayout.addView(introduceItemLayout);
		}
		TextView introduceTitleView = findViewById(R.id.refresh_usepoint_2_1_txv);
		introduceTitleView.setText(languageJson.optString("title1012"));
	}

	/**
	 * 파트너십(카드사) 목록 RecyclerView Adapter
	 */
	private class PartnershipAdapter extends RecyclerView.Adapter<PartnershipAdapter.CardViewHolder> {

		/** 각 아이템에 대한 데이터 목록 */
		private ArrayList<PartnershipInfo> items;
		/** {@link Context} */
		private Context context;
		/** 디버깅용 {@link Logger} TAG 값 */
		private final String logTag = getClass().getSimpleName();

		/**
		 * 생성자
		 * 
		 * @param context Context
		 * @param items   아이템 데이터 목록
		 */
		public PartnershipAdapter(Context context, ArrayList<PartnershipInfo> items) {
			this.context = context;
			this.items = items;
		}

		/** {@inheritDoc} */
		@Override
		public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.refresh_point_use_card_list, parent, false);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is set once per created view and finds the row at tap time from
					// the view's layout position, so a recycled view opens the row it currently
					// shows. It reads the activity's partnerships list, which is the same object
					// as items.
					int position = cardListView.getChildLayoutPosition(v);
					Logger.d(logTag, "position : " + position);

					// 해당 아이템의 파트너십 데이터를 상세(Refresh_UsePoint_Detail5_CardCo)로 전달
					Intent intent = new Intent(context, Refresh_UsePoint_Detail5_CardCo.class);
					// Refresh_UsePoint_Detail5_CardCo reads this back with getSerializableExtra
					// under the same "PARTNERSHIP_INFO" key.
					intent.putExtra("PARTNERSHIP_INFO", (Serializable) partnerships.get(position));
					goSubPage(PageEnum.RefreshUsePointDetail5CardCoEnum, intent);
				}
			});
			return new CardViewHolder(view);
		}

		/** {@inheritDoc} */
		@Override
		public void onBindViewHolder(CardViewHolder holder, int position) {
			PartnershipInfo partnership = items.get(position);

			// Visibility is set on both branches because holders are reused between rows; a title
			// failing StringUtils2.isNotNull hides the title view.
			String title = partnership.getPartnerTitle();
			// 타이틀
			if (StringUtils2.isNotNull(title)) {
				holder.partnerTitleView.setVisibility(View.VISIBLE);
				holder.partnerTitleView.setText(title);
			} else {
				holder.partnerTitleView.setVisibility(View.GONE);
			}

			ArrayList<String> contentList = partnership.getContentList();
			// Only the first content line appears on the card, while the detail screen lists all
			// of them; an empty list hides the view.
			if (contentList.size() > 0) {
				holder.contentView.setVisibility(View.VISIBLE);
				holder.contentView.setText(contentList.get(0));
			} else {
				holder.contentView.setVisibility(View.GONE);
			}
			// 버튼 텍스트
			holder.buttonView.setText(languageJson.optString("usingpointText1218"));
			// Glide loads the thumbnail path asynchronously into the holder's image view,
			// replacing the request left from the holder's previous row.
			Glide.with(context).load(partnership.getThumPath()).into(holder.thumbView);
		}

		/** {@inheritDoc} */
		@Override
		public int getItemCount() {
			// The count follows the shared list, so it changes only after updateCountText refills
			// it and calls notifyDataSetChanged.
			return items.size();
		}

		/** 아이템 뷰홀더 */
		public class CardViewHolder extends RecyclerView.ViewHolder {

			/** 타이틀 */
			private TextView partnerTitleView;
			/** 내용 */
			private TextView contentView;
			/** 상세 이미지 */
			private ImageView thumbView;
			/** 버튼 */
			private TextView buttonView;

			/**
			 * 기본 생성자
			 *
			 * @param itemView 뷰홀더 아이템 뷰
			 */
			private CardViewHolder(View itemView) {
				super(itemView);
				// The lookups happen once per holder so that onBindViewHolder can reuse the views.
				partnerTitleView = itemView.findViewById(R.id.refresh_card_list_1_1_txv);
				contentView = itemView.findViewById(R.id.refresh_card_list_1_3_txv);
				thumbView = itemView.findViewById(R.id.refresh_card_list_1_img);
				buttonView = itemView.findViewById(R.id.refresh_card_list_1_btn);
			}
		}
	}

	/**
	 * 카드사 목록 로드 Task
	 */
	private class LoadPartnershipsTask extends BaseAsyncTask {

		/** 백그라운드에서 읽은 파트너십 목록 */
		private ArrayList<PartnershipInfo> loaded;

		/**
		 * 생성자. {@link BaseAsyncTask#BaseAsyncTask(Context, boolean)}
		 *
		 * @param context Context
		 */
		private LoadPartnershipsTask(Context context) {
			super(context, true);
		}

		/** {@inheritDoc} */
		@Override
		protected Object doInBackground(Object[] params) {
			// The Integer returned here is cast back in onPostExecute and handed to handleResult.
			return requestPartnerships((Void[]) params);
		}

		/** {@inheritDoc} */
		@Override
		protected void onPostExecute(Object result) {
			handleResult((Integer) result);
		}

		/**
		 * 서버 통신.
		 * 
		 * @param params 전달한 파라미터 값
		 * @return 응답 결과 코드
		 */
		protected Integer requestPartnerships(Void... params) {
			int returnCode;

			String url = ApiUrls.Refresh_CardCo;

			HashMap<String, String> map = new HashMap<>();
			// The request carries the device language, this screen's pointType and the member's
			// FFP number from LoginManager.
			map.put("language", LocaleUtil.getLanguage(context));
			map.put("pointType", pointType);
			map.put("ffpNo", LoginManager.getInstance(context).getFFPNo());

			try {
				// Any exception while sending or reading the status returns 1008, which
				// handleResult treats as a network error and offers a retry.
				connection = HttpClient.send(url, map, context);

				returnCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				return 1008;
			}

			// A non-200 status is returned unchanged and ends in showErrorDialog through the
			// default case.
			if (returnCode == HttpURLConnection.HTTP_OK) {
				try {
					String responseJson = HttpClient.getJsonFromHttpURLConnection(connection);
					Logger.d(tag, "JSON : " + responseJson);
					JSONObject result = new JSONObject(responseJson);

					String code = result.optString("code");

					// Only code "0000" counts as success. Any other code maps to 210, and a
					// failure reading or parsing the body maps to 1009.
					if ("0000".equals(code)) {
						loaded = new ArrayList<>();

						JSONArray array = result.optJSONArray("partnerShipList");

						// A missing partnerShipList leaves loaded empty and still returns 200, so
						// the screen shows a count of 0; three entries give three rows.
						for (int i = 0; array != null && i < array.length(); i++) {
							JSONObject json = array.optJSONObject(i);
							PartnershipInfo data = new PartnershipInfo(json);
							loaded.add(data);
						}
						returnCode = HttpURLConnection.HTTP_OK;
					} else {
						// Server Logic Data Error
						returnCode = 210;
					}
				} catch (Exception e) {
					Logger.e(tag, "Exception", e);
					returnCode = 1009;
				}
			}

			return returnCode;
		}

		/**
		 * 결과 처리.
		 * 
		 * @param result 결과 코드
		 */
		protected void handleResult(Integer result) {
			// The base class's onPostExecute runs first with the same code, before this screen
			// reacts to it.
			super.onPostExecute(result);

			switch (result) {
				case HttpURLConnection.HTTP_OK:
					updateCountText();
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1009:
				case 1008:
				case 1005:
				case 40000:
					// The retry button starts a new task instance rather than re-running this one.
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new LoadPartnershipsTask(context).execute(new Void[0]);
						}
					});
					break;
				default:
					showErrorDialog(result);
					break;
			}
		}

		/**
		 * 결과 텍스트 업데이트.
		 */
		private void updateCountText() {
			// Refills partnerships on the UI thread from the background result, then refreshes the list.
			if (partnerships == null) {
				partnerships = new ArrayList<>();
			}
			// Clearing then adding keeps the list object the adapter holds. loaded is always set
			// when the result is 200, so addAll has a list to copy.
			partnerships.clear();
			partnerships.addAll(loaded);
			adapter.notifyDataSetChanged();

			// For example, with 3 entries the text is the usingpointText1216 string, a space, "3",
			// then the usingpointText1217 string.
			String countText = languageJson.optString("usingpointText1216") + " " + partnerships.size()
					+ languageJson.optString("usingpointText1217");

			countTextView.setText(countText);
		}
	}
}
