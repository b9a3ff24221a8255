/*
 * Shows the detail of one partnership, passed in as a serialized PartnershipInfo, and lets the
 * user follow its link or log in. onCreate inflates the layout, wires the button and sets the
 * texts. It then either binds the passed data or, when the intent carries refresh=true, reloads
 * the list with LoadPartnerTask and binds the entry whose title matches. onNewIntent repeats the
 * read-and-bind steps for a re-delivered intent. The button's confirm path adds refresh=true to
 * the stored intent before goLogin.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * 파트너십(카드사) 상세 화면
 * </pre>
 * 
 */
public class Refresh_UsePoint_Detail5_CardCo extends RefreshBaseActivity {

	/** 인텐트 객체 */
	private Intent intent;
	/** 파트너십 데이터 */
	private PartnershipInfo partnership;

	/** {@inheritDoc} */
	@Override
	protected String getUiCode() {
		// Unlike the list screen, this test is case-sensitive; a null partnership or any type
		// other than "S" gives S-MUI-07-027.
		if (partnership != null && "S".equals(partnership.getPointType())) {
			return "S-MUI-07-017";
		} else {
			return "S-MUI-07-027";
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.refresh_default);

		intent = getIntent();
		// setupTexts and bindPartnership both read from partnership, so the caller has to set this
		// extra, as the list screen does.
		partnership = (PartnershipInfo) intent.getSerializableExtra("PARTNERSHIP_INFO");

		initViews();
		// Clicks on the button go to this activity's onClick override.
		bindClickListeners();
		setupTexts();

		// refresh is the flag onClick puts on the intent before goLogin. When it is set, the data
		// is fetched again using the current FFP number instead of being bound from the passed
		// copy.
		if (intent.getBooleanExtra("refresh", false)) {
			new LoadPartnerTask(this).execute(new Void[0]);
		} else {
			bindPartnership();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// initViews and bindClickListeners are not repeated here. The stub was already inflated
		// and replaced in the hierarchy, and the button keeps its listener.
		super.onNewIntent(intent);

		// Keeping the new intent means onClick later adds refresh to the intent that holds the
		// current PARTNERSHIP_INFO.
		this.intent = intent;
		this.partnership = (PartnershipInfo) this.intent.getSerializableExtra("PARTNERSHIP_INFO");

		setupTexts();

		if (this.intent.getBooleanExtra("refresh", false)) {
			new LoadPartnerTask(this).execute(new Void[0]);
		} else {
			bindPartnership();
		}
	}

	/**
	 * UI 작업.
	 */
	private void initViews() {
		// Inflate and set view stub layout
		ViewStub stub = findViewById(R.id.layout_stub);
		stub.setLayoutResource(R.layout.refresh_usepoint_detail5_card_co);
		stub.inflate();
	}

	/**
	 * 클릭 리스너 설정.
	 */
	private void bindClickListeners() {
		findViewById(R.id.refresh_usepoint_1_2_btn).setOnClickListener(this);
	}

	/**
	 * UI Text 설정
	 */
	private void setupTexts() {
		loadLanguageJson("refresh/use_point.json");

		String title;

		// Only an exact "S" selects the earning title; anything else gets the use title.
		if ("S".equals(partnership.getPointType())) { // 적립 파트너십
			title = languageJson.optString("usingpointText1220");
		} else { // 사용 파트너십
			title = languageJson.optString("usingpointText1206");
		}

		setTitleText(title);
		((TextView) findViewById(R.id.refresh_point_partner_textview1)).setText(languageJson.optString("usingpointText1212"));
		((TextView) findViewById(R.id.refresh_point_partner_textview2)).setText(languageJson.optString("usingpointText1213"));
		((TextView) findViewById(R.id.refresh_point_partner_textview3)).setText(languageJson.optString("usingpointText1214"));
		((TextView) findViewById(R.id.refresh_usepoint_1_2_btn)).setText(languageJson.optString("usingpointText1215"));
	}

	/**
	 * 전달 받은 파트너십 데이터로 화면 표시
	 */
	private void bindPartnership() {
		// 이미지
		Glide.with(this).load(partnership.getDescPath()).into((ImageView) findViewById(R.id.refresh_usepoint_1_1_img));

		// 타이틀
		((TextView) findViewById(R.id.refresh_usepoint_1_1_txv)).setText(partnership.getPartnerTitle());
        // 로그인 상태이고 LinkUrl 값이 없다면, 버튼 비노출
        if (LoginManager.getInstance(this).isLogin() && StringUtils2.isNull(partnership.getLinkUrl())) {
            findViewById(R.id.refresh_usepoint_1_2_btn).setVisibility(View.GONE);
        }

		// 내용 상세
		ArrayList<String> contentList = partnership.getContentList();
		LinearLayout layout = findViewById(R.id.refresh_point_partner_layout1);

		// An earlier bind, from onNewIntent or a reload, may have left rows in this layout, so
		// they are cleared before the new rows are added.
		removeDetailRows(layout);
		// Made visible first because a previous bind may have hidden the layout for an empty list.
		layout.setVisibility(View.VISIBLE);

		if (contentList.size() > 0) {
			for (int i = 0; i < contentList.size(); i++) {
				// Each row is inflated against the layout with attachToRoot false, so it gets
				// matching layout params and is added explicitly below.
				View detailItemLayout = LayoutInflater.from(this).inflate(R.layout.refresh_point_partnership_detail_row, layout,
						false);
				((TextView) detailItemLayout.findViewById(R.id.refresh_point_partnership_detail_row_textview))
						.setText(contentList.get(i));
				layout.addView(detailItemLayout);
			}
		} else {
			layout.setVisibility(View.GONE);
		}

		// 사용대상 상세
		String targetDesc = partnership.getTargetDesc();

		// Same pattern as above: shown first, then hidden again when targetDesc fails
		// StringUtils2.isNotNull.
		findViewById(R.id.refresh_point_partner_layout2).setVisibility(View.VISIBLE);

		if (StringUtils2.isNotNull(targetDesc)) {
			TextView textView = findViewById(R.id.refresh_point_partner_target_textview);
			textView.setText(targetDesc);
		} else {
			findViewById(R.id.refresh_point_partner_layout2).setVisibility(View.GONE);
		}

		// 안내 상세
		ArrayList<String> descriptionList = partnership.getDescriptionList();
		LinearLayout descriptionLayout = findViewById(R.id.refresh_point_partner_layout3);
		removeDetailRows(descriptionLayout);
		descriptionLayout.setVisibility(View.VISIBLE);

		if (descriptionList.size() > 0) {
			for (int i = 0; i < descriptionList.size(); i++) {
				View detailItemLayout = LayoutInflater.from(this).inflate(R.layout.refresh_point_partnership_detail_row,
						descriptionLayout, false);
				((TextView) detailItemLayout.findViewById(R.id.refresh_point_partnership_detail_row_textview))
						.setText(descriptionList.get(i));
				descriptionLayout.addView(detailItemLayout);
			}
		} else {
			descriptionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 이전에 추가된 상세 행 제거
	 *
	 * @param parent 상세 행을 담는 레이아웃
	 */
	private void removeDetailRows(LinearLayout parent) {
		// Walks from the last child to the first, so a removal never shifts children still to be
		// checked; for [heading, row, row] it removes index 2, then 1, and keeps 0. Only children
		// holding the row text view id are removed.
		for (int i = parent.getChildCount() - 1; i >= 0; i--) {
			if (parent.getChildAt(i).findViewById(R.id.refresh_point_partnership_detail_row_textview) != null) {
				parent.removeViewAt(i);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <pre>
	 * <code>partnership.getLinkUrl</code> 값이 없을 경우 로그인 처리
	 * </pre>
	 */
	@Override
	public void onClick(View v) {
		// The base class handling runs first for every click.
		super.onClick(v);

		switch (v.getId()) {
			case R.id.refresh_usepoint_1_2_btn:
				// With no link the user is asked to log in; with a link, the URL opens in
				// whichever app handles ACTION_VIEW.
				if (StringUtils2.isNull(partnership.getLinkUrl())) {
					// Alert 창 표시
					CustomAlertDialog alertDialog = new CustomAlertDialog(this);
					alertDialog.setTitle(R.string.alert_alert);
					alertDialog.setMessage(languageJson.optString("alertMsg1"));
					alertDialog.setCancelable(false);
					// 확인 시 로그인 화면으로 이동
					alertDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The page passed to goLogin comes from this screen's UI code, with
							// RefreshUsepointDetail5Enum swapped for
							// RefreshPointPartnerUseGuideEnum.
							PageEnum pe = PageEnum.getActivityList(getUiCode());
							if (pe == PageEnum.RefreshUsepointDetail5Enum) {
								pe = PageEnum.RefreshPointPartnerUseGuideEnum;
							}
							// Marks the stored intent so that, when it is delivered again,
							// onCreate or onNewIntent reloads the partnership.
							intent.putExtra("refresh", true);
							goLogin(pe, intent);
						}
					});
					// A null listener means Cancel only closes the dialog.
					alertDialog.setNegativeButton(R.string.alert_cancel, null);
					alertDialog.show();
				} else {
					// LinkUrl 값이 있을 경우 해당 url로 이동
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(partnership.getLinkUrl()));
					startActivity(i);
				}
				break;

			default:
				break;
		}
	}

	/**
	 * 파트너십(카드사) 정보 로드 Task
	 */
	private class LoadPartnerTask extends BaseAsyncTask {

		/** 로드된 파트너십 목록 */
		private ArrayList<PartnershipInfo> partnerships;

		/**
		 * 생성자. {@link BaseAsyncTask#BaseAsyncTask(Context, boolean)}
		 *
		 * @param context Context
		 */
		private LoadPartnerTask(Context context) {
			super(context, true);
		}

		/** {@inheritDoc} */
		@Override
		protected Object doInBackground(Object[] params) {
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
			map.put("language", LocaleUtil.getLanguage(context));
			// Same request as the list screen's task, but the point type comes from the passed
			// partnership.
			map.put("pointType", partnership.getPointType());
			map.put("ffpNo", LoginManager.getInstance(context).getFFPNo());

			try {
				connection = HttpClient.send(url, map, context);

				returnCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				// Codes follow the list screen: 1008 for a send failure, 210 for a code other than
				// "0000", 1009 for a body failure, and any non-200 status returned unchanged.
				return 1008;
			}

			if (returnCode == HttpURLConnection.HTTP_OK) {
				try {
					String responseJson = HttpClient.getJsonFromHttpURLConnection(connection);
					Logger.d(tag, "JSON : " + responseJson);
					JSONObject result = new JSONObject(responseJson);

					String code = result.optString("code");

					if ("0000".equals(code)) {
						// A new task is created for every load, so this list starts out null here.
						if (partnerships == null) {
							partnerships = new ArrayList<>();
						}

						partnerships.clear();

						JSONArray array = result.optJSONArray("partnerShipList");

						for (int i = 0; array != null && i < array.length(); i++) {
							JSONObject json = array.optJSONObject(i);
							PartnershipInfo data = new PartnershipInfo(json);
							partnerships.add(data);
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
			super.onPostExecute(result);

			switch (result) {
				case HttpURLConnection.HTTP_OK:
					// On success the loaded list is searched for the current partnership before
					// binding.
					selectPartnership();
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1009:
				case 1008:
				case 1005:
				case 40000:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The retry runs a fresh task instance.
							new LoadPartnerTask(context).execute(new Void[0]);
						}
					});
					break;
				default:
					showErrorDialog(result);
					break;
			}
		}

		/**
		 * 로드된 파트너십 중 타이틀이 같은 데이터로 교체 후 화면 표시.
		 */
		private void selectPartnership() {
			// Replaces partnership with the first loaded entry whose title equals the current one;
			// for a passed title "A" and loaded titles [B, A], the second entry wins. With no
			// match, or an empty list, the passed data is kept and bound as is.
			for (PartnershipInfo item : partnerships) {
				// 타이틀 비교
				if (item.getPartnerTitle().equals(partnership.getPartnerTitle())) {
					partnership = item;
					break;
				}
			}

			// 상세 표시
			bindPartnership();
		}
	}
}
