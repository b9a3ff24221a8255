/*
 * Holds the outcome of one API call: a result code, a message and, optionally, the JSON body.
 * Callers read these through getters and test isSuccess, while toString joins the code and message
 * for logging.
 */
package com.tms.sdk.bean;

import util.MessageBuilder;

import android.text.TextUtils;

import org.json.JSONObject;

public class APIResult {
	private JSONObject jsonObject;
	private String code;
	private String msg;
	
	public APIResult(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}
	
	public APIResult(String code, String msg, JSONObject jsonObject) {
		this.code = code;
		this.msg = msg;
		this.jsonObject = jsonObject;
	}
	
	public String getCode(){
		return code;
	}
	
	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public String getMsg(){
		return msg;
	}
	
	/**
	 * @return code 가 "000" 일 때만 true
	 * */
	public boolean isSuccess() {
		// An empty or null code is failure; after that, only the exact string "000" counts as
		// success, so "0" or " 000" return false.
		if(TextUtils.isEmpty(code)) return false;
		else if("000".equals(code)) return true;
		else return false;
	}
	
	@Override
	public String toString() {
		return MessageBuilder
		.start("[code] : ").append(code)
		.append(", [msg] : ").append(msg)
		.toString();
	}
}
