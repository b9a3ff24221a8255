/*
 * Sends the app-push and marketing consent flags to the "setConfig.m" API and, when the result
 * code is "000", stores the flags the server returns. The boolean overloads turn each flag into
 * "Y" or "N" and pass it to the string overloads. The Callback overload wraps the APICallback
 * overload, which builds the request body with getParam. The fields mNotiFlag and mMktFlag link
 * requiredResultProc to the Callback path: they are cleared before the call and filled only when
 * the response parses, so on any other outcome the Callback gets empty strings.
 */
package com.tms.sdk.api.request;

import android.content.Context;
import android.text.TextUtils;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;

import org.json.JSONObject;

/**
 * 환경 설정 수신 동의 API
 */
public class SetConfig extends BaseRequest
{
	private String mNotiFlag;
	private String mMktFlag;

	/**
	 * 생성자
	 * @param context
	 */
	public SetConfig(Context context)
	{
		super(context);
	}

	/**
	 * A null or empty flag defaults to "Y", so getParam(null, "N") sends notiFlag "Y" and mktFlag
	 * "N", together with the stored "logined_state" value; returns null if building the object
	 * throws.
	 */
	public JSONObject getParam(String notiFlag, String mktFlag)
	{
		JSONObject ret = null;

		try {

			ret = new JSONObject();

			// 앱푸시 수신 동의 여부
			if (!TextUtils.isEmpty(notiFlag)) {
				ret.put("notiFlag", notiFlag);
			} else {
				ret.put("notiFlag", "Y");
			}

			// 광고성 수신 동의 여부
			if (!TextUtils.isEmpty(mktFlag)) {
				ret.put("mktFlag", mktFlag);
			} else {
				ret.put("mktFlag", "Y");
			}

			// 로그인 상태
			ret.put("loginState", DataKeyUtil.getDBKey(mContext, "logined_state"));

		} catch (Exception e) { e.printStackTrace(); ret = null; }

		return ret;
	}

	public void request(final String notiFlag, final String mktFlag, final APIManager.APICallback apiCallback)
	{
		try {

			mApiManager.call("setConfig.m", getParam(notiFlag, mktFlag), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject json) {

					// Only a "000" result stores the returned flags; the caller's apiCallback,
					// which may be null, is told of every result.
					if ("000".equals(code)) {
						requiredResultProc(json);
					}

					if (apiCallback != null) {
						apiCallback.response(code, json);
					}
				}
			});

		} catch (Exception e) { e.printStackTrace(); }
	}

	public void request(final String notiFlag, final String mktFlag, final Callback resultCallback)
	{
		// Cleared first so that a failed call does not report flags left over from an earlier
		// response on this instance.
		mNotiFlag = "";
		mMktFlag  = "";

		request(notiFlag, mktFlag, new APIManager.APICallback() {
			@Override
			public void response(String code, JSONObject json) {

				if (resultCallback == null) {
					CLog.w("callback is null");
					return;
				}

				APIResult apiResult = new APIResult(code, parseResponseMsg(json), json);
				resultCallback.response(apiResult, mNotiFlag, mMktFlag);
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////////////////////////

	public void request(boolean notiFlag, boolean mktFlag, final APIManager.APICallback apiCallback)
	{
		// Both results are non-empty, so the "Y" defaults in getParam never apply on this path.
		String notiFlagStr = "N";
		if (notiFlag) {
			notiFlagStr = "Y";
		}

		String mktFlagStr = "N";
		if (mktFlag) {
			mktFlagStr = "Y";
		}

		request(notiFlagStr, mktFlagStr, apiCallback);
	}

	public void request(boolean notiFlag, boolean mktFlag, final Callback resultCallback)
	{
		String notiFlagStr = "N";
		if (notiFlag) {
			notiFlagStr = "Y";
		}

		String mktFlagStr = "N";
		if (mktFlag) {
			mktFlagStr = "Y";
		}

		request(notiFlagStr, mktFlagStr, resultCallback);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 필요한 결과값 처리
	 */
	public boolean requiredResultProc(JSONObject json)
	{
		// getString throws if either key is missing, and a null json throws too; both are caught
		// and give false. If only mktFlag is missing, mNotiFlag has already been set but nothing
		// is stored.
		boolean ret = false;

		try {
			mNotiFlag = json.getString("notiFlag");
			mMktFlag  = json.getString("mktFlag");

			// 필요한 값 처리
			DataKeyUtil.setDBKey(mContext, "noti_flag", mNotiFlag);
			DataKeyUtil.setDBKey(mContext, "mkt_flag", mMktFlag);

			ret = true;

		} catch (Exception e) { e.printStackTrace(); }

		return ret;
	}

	/**
	 * Callback
	 */
	public interface Callback
	{
		/**
		 * notiFlag and mktFlag are the values stored from this response, or empty strings if none
		 * were stored.
		 */
		void response(APIResult result, String notiFlag, String mktFlag);
	}

}
