/*
 * Passes incoming push messages to subclasses through onMessage on the main thread, unless push is
 * turned off in stored preferences or the message repeats the last seen tag. The last tag is kept
 * in a static field, so it is shared by every instance in the process, and only an immediately
 * repeated tag is dropped.
 */
package com.belnovex.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.gcm.GcmListenerService;

@Deprecated
public abstract class BelnoVexGcmListener extends GcmListenerService {
	private final String messageTagKey = "data.msgTag";
	private static String lastMessageTag = "";

	/**
	 * PUSH 수신 시 호출되는 Callback Method
	 * @param context : Context
	 * @param push : Bundle
	 */

	public abstract void onMessage(Context context, Bundle push);

	@Override
	public void onMessageReceived(String from, Bundle data) {
		GCMConstants.showLog("onMessageReceived called");
		
		SPUtility sp = SPUtility.getInstance(this);
		
		try {
			// Push counts as off only when the ENABLE key exists and holds false; a missing key
			// lets the message through.
			if(sp.contains("ENABLE") && (!sp.getBoolean("ENABLE", false))) {
				GCMConstants.showLog("push off");
			} else {
				if(data.containsKey(messageTagKey)) {
					String msgTag = data.getString(messageTagKey);
					
					// A message without a tag, or with a null tag, skips the repeat check and
					// neither sets nor clears the stored tag.
					if(msgTag != null) {
						if(lastMessageTag.equals(msgTag)) {
							return;
						} else {
							lastMessageTag = data.getString(messageTagKey);
						}
					}
				}

				// 메인 스레드에서 onMessage 를 호출한다.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {
					public void run() {
						onMessage(getApplicationContext(), data);
					}
				});
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}


}
