/*
 * A LinearLayout panel of share buttons for one link, plus a copy-to-clipboard text and a close
 * button. After inflation it binds its child views by id, makes itself their click listener, and
 * shows only the share targets for the current app language. Callers fill the shared state (share
 * URL, title, image URL) through the setters, and onClick routes each tap by view id to a
 * per-service method that reads those fields. Inflation also starts the Facebook SDK and builds a
 * ShareDialog from the context cast to Activity, so the panel must be inflated with an Activity
 * context.
 */
package com.norlanex.jejuair.android16.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.plus.PlusShare;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.jejutravel.read.JejuTravel_Read_Detail;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

public class ShareLayout extends LinearLayout implements View.OnClickListener {

	/**
	 * Used to start activities, show toasts and dialogs, and read the current language;
	 * onFinishInflate casts it to Activity.
	 */
	public Context mContext;

	private LinearLayout weLayout;
	private LinearLayout googleLayout;
	private LinearLayout facebookLayout;
	private LinearLayout kakaoLayout;
	private LinearLayout naverLayout;
	private LinearLayout lineLayout;
	private LinearLayout weiboLayout;

	private ImageButton closeButton;

	/**
	 * Read only by shareWeChat, which sends its request through it.
	 */
	private com.tencent.mm.opensdk.openapi.IWXAPI api;

	/**
	 * Built in onFinishInflate and used by shareFacebook to present link content.
	 */
	com.facebook.share.widget.ShareDialog shareDialog;

	/**
	 * Set through setShareUrl and read by every share method and by copyToClipboard.
	 */
	private String shareUrl;
	/**
	 * Used only as the image of the Kakao feed template.
	 */
	private String titleImageUrl;
	/**
	 * Sent as the title or text by the Kakao, Naver, Google and Weibo shares.
	 */
	private String title;

	private TextView shareUrlText;
	private TextView copyText;

	public ShareLayout(Context context) {
		super(context);
		mContext = context;
	}

	public ShareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public ShareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public ShareLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes, LinearLayout root) {
		super(context, attrs, defStyle, defStyleRes);
		mContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();

		FacebookSdk.sdkInitialize(mContext);
		AppEventsLogger.activateApp(mContext.getApplicationContext());
		shareDialog = new com.facebook.share.widget.ShareDialog((Activity) mContext);
	}

	/**
	 * Any listed id missing from the inflated children makes findViewById return null, and the
	 * next setOnClickListener throws NullPointerException.
	 */
	public void init() {
		facebookLayout = (LinearLayout) findViewById(R.id.facebook_layout);
		facebookLayout.setOnClickListener(this);
		kakaoLayout = (LinearLayout) findViewById(R.id.kakao_layout);
		kakaoLayout.setOnClickListener(this);
		naverLayout = (LinearLayout) findViewById(R.id.naver_layout);
		naverLayout.setOnClickListener(this);
		googleLayout = (LinearLayout) findViewById(R.id.google_layout);
		googleLayout.setOnClickListener(this);
		lineLayout = (LinearLayout) findViewById(R.id.line_layout);
		lineLayout.setOnClickListener(this);
		weLayout = (LinearLayout) findViewById(R.id.we_layout);
		weLayout.setOnClickListener(this);
		weiboLayout = (LinearLayout) findViewById(R.id.weibo_layout);
		weiboLayout.setOnClickListener(this);

		copyText = (TextView) findViewById(R.id.text_copy);
		copyText.setOnClickListener(this);

		shareUrlText = (TextView) findViewById(R.id.travel_sharing_url_txv);

		closeButton = (ImageButton) findViewById(R.id.jeju_travel_sharing_close_btn);
		closeButton.setOnClickListener(this);

		setShareApp(LocaleUtil.getCurrentLanguage(mContext));
	}

	/**
	 * Korean shows Facebook, Kakao, Naver and Google. English, Taiwan and Japanese swap Naver for
	 * Line. Chinese shows only WeChat and Weibo. A language with no case leaves visibility as the
	 * layout set it, and a null language throws NullPointerException at the switch.
	 */
	public void setShareApp(Language targetLanguage) {
		switch (targetLanguage) {
			case KOREAN:
				facebookLayout.setVisibility(View.VISIBLE);
				kakaoLayout.setVisibility(View.VISIBLE);
				naverLayout.setVisibility(View.VISIBLE);
				googleLayout.setVisibility(View.VISIBLE);
				lineLayout.setVisibility(View.GONE);
				weLayout.setVisibility(View.GONE);
				weiboLayout.setVisibility(View.GONE);
				
				break;
			case ENGLISH:
			case TAIWAN:
			case JAPANESE:
				facebookLayout.setVisibility(View.VISIBLE);
				kakaoLayout.setVisibility(View.VISIBLE);
				naverLayout.setVisibility(View.GONE);
				googleLayout.setVisibility(View.VISIBLE);
				lineLayout.setVisibility(View.VISIBLE);
				weLayout.setVisibility(View.GONE);
				weiboLayout.setVisibility(View.GONE);
				break;
			case CHINESE:
				facebookLayout.setVisibility(View.GONE);
				kakaoLayout.setVisibility(View.GONE);
				naverLayout.setVisibility(View.GONE);
				googleLayout.setVisibility(View.GONE);
				lineLayout.setVisibility(View.GONE);
				weLayout.setVisibility(View.VISIBLE);
				weiboLayout.setVisibility(View.VISIBLE);
				break;
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Call only after inflation, because shareUrlText is bound in init and is null before then.
	 */
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
		shareUrlText.setText(this.shareUrl);
	}
	
	public void setTitleImageUrl(String titleImageUrl) {
		this.titleImageUrl = titleImageUrl;
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void close() {
		setVisibility(View.GONE);
	}

	/**
	 * isShown is also false when an ancestor is hidden or the view is detached, so in those cases
	 * show runs even though this view is already VISIBLE.
	 */
	public void toggle() {
		if (isShown()) {
			close();
		} else {
			show();
		}
	}

	private void showMessageDialog(String title, String message) {
		DialogUtil.getJejuTravelDialog(mContext, title, message).show();
	}

	private void shareFacebook() {
		// If the dialog cannot present link content, the tap does nothing.
		if (com.facebook.share.widget.ShareDialog.canShow(com.facebook.share.model.ShareLinkContent.class)) {
			com.facebook.share.model.ShareLinkContent content = new com.facebook.share.model.ShareLinkContent.Builder()
					.setContentUrl(Uri.parse(shareUrl))
					.build();

			shareDialog.show(content);
		}

	}

	private void shareKakao() {

		// Builds a feed whose content holds the title, the image URL and a link with both web and
		// mobile-web URLs set to shareUrl.
		FeedTemplate params = FeedTemplate
				.newBuilder(ContentObject.newBuilder(title,
						titleImageUrl,
						LinkObject.newBuilder().setWebUrl(shareUrl)
								.setMobileWebUrl(shareUrl).build())
						.build()).build();
		// Both outcomes are only logged, so the user sees no feedback from this callback.
		KakaoLinkService.getInstance().sendDefault(mContext, params, new ResponseCallback<KakaoLinkResponse>() {
			@Override
			public void onFailure(ErrorResult errorResult) {
				Logger.e("FeedTemplate onFailure", errorResult.getErrorMessage());
			}

			@Override
			public void onSuccess(KakaoLinkResponse result) {
				Logger.e("FeedTemplate onSuccess", "" + result.getTemplateId() + " " + result.getTemplateMsg());
			}
		});
	}

	private void shareNaver() {
		try {
			// Uri.encode percent-encodes both query values, so a title "a b" is sent as "a%20b".
			String line = "http://share.naver.com/web/shareView.nhn?url=" + Uri.encode(shareUrl) + "&title=" + Uri.encode(title);
			line = line.replaceAll("\n", "");

			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(line));
			// When hosted by JejuTravel_Read_Detail, the browser is started for a result with
			// request code 1000, so that activity's onActivityResult receives it. Any other
			// context starts it plainly.
			if (mContext instanceof JejuTravel_Read_Detail) {
				((JejuTravel_Read_Detail) mContext).startActivityForResult(intent, 1000);
			} else {
				mContext.startActivity(intent);
			}
		} catch (Exception e) {
			// Any failure, including a missing browser, is only logged.
			Logger.e(getClass().getSimpleName(), "Exception", e);
		}
	}

	private void shareGoogle() {
		// Builds a plain-text share intent with the title as the text and shareUrl as the content
		// URL.
		Intent shareIntent = new PlusShare.Builder(mContext)
				.setType("text/plain")
				.setText(title)
				.setContentUrl(Uri.parse(shareUrl))
				.getIntent();

		mContext.startActivity(shareIntent);
	}

	private void shareLine() {
		try {
			// shareUrl goes into the line: scheme path as is. Newlines are stripped before
			// parsing.
			String line = "line://msg/text/" + shareUrl;
			line = line.replaceAll("\n", "");

			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(line));
			mContext.startActivity(intent);

		} catch (ActivityNotFoundException e) {
			// Reached when no installed app handles the line: URI.
			showMessageDialog("라인", "라인 앱이 없습니다.");
		} catch (Exception e) {
			Logger.e(getClass().getSimpleName(), "Exception", e);
		}
	}

	private void shareWeChat() {
		// 텍스트 obj
		com.tencent.mm.opensdk.modelmsg.WXTextObject textObj = new com.tencent.mm.opensdk.modelmsg.WXTextObject();
		// Both the text object and the message description carry only the URL.
		textObj.text = shareUrl;

		// 메시지 obj
		com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = shareUrl;

		// 메시지 req 생성 입니다. req.transaction은 요청을 확인할 수 있는 uid 입니다.
		com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
		// The current time in milliseconds serves as the request id, so two requests made within
		// the same millisecond get the same id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;

		api.sendReq(req);
	}

	private void shareWeibo() {
		try {

			// The URL and title are concatenated into the query without encoding, so an '&' in
			// either splits into an extra parameter.
			String line = "http://service.weibo.com/share/share.php?appkey=" + "&language=zh_cn&url=" + shareUrl + "&title=" + title;
			line = line.replaceAll("\n", "");

			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(line));
			mContext.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			showMessageDialog("라인", "라인 앱이 없습니다.");
		} catch (Exception e) {
			Logger.e(getClass().getSimpleName(), "Exception", e);
		}
	}

	private void copyToClipboard() {
		ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// Stores shareUrl as plain text under the clip label "label".
		ClipData clip = ClipData.newPlainText("label", shareUrl);
		clipboard.setPrimaryClip(clip);

		Toast.makeText(mContext, "클립보드에 복사되었습니다", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		// Ids with no case, such as the URL text view, fall through with no action.
		switch (v.getId()) {
			case R.id.we_layout:
				shareWeChat();
				break;
			case R.id.google_layout:
				shareGoogle();
				break;
			case R.id.facebook_layout:
				shareFacebook();
				break;
			case R.id.kakao_layout:
				shareKakao();
				break;
			case R.id.naver_layout:
				shareNaver();
				break;
			case R.id.line_layout:
				shareLine();
				break;
			case R.id.weibo_layout:
				shareWeibo();
				break;
			case R.id.jeju_travel_sharing_close_btn:
				close();
				break;
			case R.id.text_copy:
				copyToClipboard();
				break;
		}

	}

}
