/*
 * Builds a push message from the short keys of a Bundle ("i", "t", "d", "c", "ft" and others) into
 * public string fields. Helpers parse two of those fields as JSON: data yields the app link under
 * "l", and contents yields the image URL array under "img". Parse errors are logged and produce an
 * empty result. isAvailable checks that the four fields needed to show a notification are present.
 */
package com.tms.sdk.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 푸시 메시지의 데이터를 담는다.
 */
public class PushMsg implements ITMSConsts{
	
	public String msgId = "";
	public String notiTitle = "";
	public String notiMsg = "";
	public String notiImg = "";
	public String message = "";
	public String sound = "";
	public String msgType = "";
	public String data = "";
	public String category = "";
	public String contents = ""; // JSON 문자열 ( "img" 에 이미지 url 배열 )
	public String frameDelayTime = "";
	public String style = "";
	public String thumbnail = "";
	public String colorize = "";
	
	/**
	 * Read with Bundle.getInt, so it is 0 when the bundle has no "notificationId".
	 */
	public int notificationId;

	/**
	 * 생성자에서 푸시 메시지를 파싱한다.
	 * @param bundle 푸시 메시지가 있는 번들
	 */
	public PushMsg(Bundle bundle) {
		// A null bundle leaves every field at its default (empty strings and 0).
		if(bundle!=null) {
			// Bundle.getString returns null for a missing key, so any of these fields can become
			// null and lose its "" default.
			msgId = bundle.getString("i");
			notiTitle = bundle.getString("notiTitle");
			notiMsg = bundle.getString("notiMsg");
			notiImg = bundle.getString("notiImg");
			message = bundle.getString("message");
			sound = bundle.getString("sound");
			msgType = bundle.getString("t");
			data = bundle.getString("d");
			category = bundle.getString("category");
			style = bundle.getString("style");
			contents = bundle.getString("c");
			frameDelayTime = bundle.getString("ft");
			notificationId = bundle.getInt("notificationId");
			thumbnail = bundle.getString("thumbnail");
			colorize = bundle.getString("colorize");
		}
	}

	/**
	 * @return data 의 'l' (앱링크)을 리턴
	 */
	public String getAppLink() {
		String result = "";
		try {
			// A missing data field yields "" before any JSON parsing starts.
			if(data == null) return result;
			JSONObject json = new JSONObject(data);
			// Checking has() first means a JSON object without "l" returns "" and does not throw.
			if(json.has("l")) result = json.getString("l");
		} catch (JSONException e) {
			// Malformed data is logged, and the empty string is returned.
			CLog.i(e.toString());
		}
		return result;
	}

	/**
	 * @return category
	 */
	public String getCategory() { return category; }

	/**
	 * @return colorize
	 */
	public String getColorize() { return colorize; }

	/**
	 * @return contents 컨텐츠 정보 (JSON String)
	 */
	public String getContents() {
		return contents;
	}

	/**
	 * @return data 값
	 */
	public String getData() {
		return data;
	}

	/**
	 * @return frameDelayTime
	 */
	public String getFrameDelayTime() { return frameDelayTime; }

	/**
	 * @return contents 에 포함된 이미지 Url 리스트
	 */
	public List<String> getImageUrlList() {

		List<String> imageUrlList = new ArrayList<>();
		// A null or empty contents returns an empty list, never null.
		String contents = this.contents;

		if(TextUtils.isEmpty(contents)) return imageUrlList;

		try {
			JSONObject jsonObject = new JSONObject(contents);
			// getString throws when "img" is absent; the catch below turns that into an empty
			// list.
			String imgUrls = jsonObject.getString("img");
			if(TextUtils.isEmpty(imgUrls)) return imageUrlList;
			// getString gives the array as text, so it is parsed again here. For example,
			// {"img":["a.png","b.png"]} gives a two-item list.
			JSONArray jsonArray = new JSONArray(imgUrls);
			for(int i = 0; i < jsonArray.length(); i++){
				String url = jsonArray.getString(i);
				imageUrlList.add(url);
			}

		} catch (JSONException e) {
			// If an entry fails partway, the URLs added before the failure are still returned.
			CLog.i(e.toString());
		}
		return imageUrlList;
	}

	/**
	 * @return message
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * @return msgId
	 */
	public String getMsgId() {
		return msgId;
	}
	
	/**
	 * @return msgType
	 */
	public String getMsgType() {
		return msgType;
	}
	
	/**
	 * @return notiImage
	 */
	public String getNotiImg() {
		return notiImg;
	}
	
	/**
	 * @return notiMsg
	 */
	public String getNotiMsg() {
		return notiMsg;
	}
	
	/**
	 * @return notiTitle
	 */
	public String getNotiTitle() {
		return notiTitle;
	}
	
	/**
	 * @return notificationId 노티피케이션 고유값
	 */
	public int getNotificationId() {
		return notificationId;
	}
	
	/**
	 * @return sound
	 */
	public String getSound() {
		return sound;
	}

	/**
	 * @return style
	 */
	public String getStyle() { return style; }

	/**
	 * @return thumbnail
	 */
	public String getThumbnail() { return thumbnail; }

	/**
	 * 필수 값(msgId, notiTitle, notiMsg, msgType)이 모두 있는지 체크한다.
	 */
	public boolean isAvailable() {
		// Each of msgId, notiTitle, notiMsg and msgType must pass StringUtil.isEmpty, and the
		// first empty one returns false.
		if(StringUtil.isEmpty(msgId)) return false;
		if(StringUtil.isEmpty(notiTitle)) return false;
		if(StringUtil.isEmpty(notiMsg)) return false;
		if(StringUtil.isEmpty(msgType)) return false;
		return true;
	}
	
	@Override
	public String toString() {
		// notificationId is an int but is printed through %s, which format handles by its string
		// value.
		return String.format("[PushMsg] msgId=%s, notiTitle=%s, notiMsg=%s, notiImg=%s, message=%s, sound=%s, msgType=%s, data=%s "
				+ "category=%s style=%s contents=%s ft=%s thumbnail=%s colorize=%s notificationId=%s",
				msgId, notiTitle, notiMsg, notiImg, message, sound, msgType, data,
				category, style, contents, frameDelayTime, thumbnail, colorize, notificationId);
	}
}
