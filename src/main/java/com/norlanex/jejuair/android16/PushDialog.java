/*
 * Shows an incoming push message as a full-screen dialog, even over the lock screen. It reads the
 * push payload from the launching intent's serialized LenaPushData and stores its fields. Its View
 * button either hands the JSON to the push handler for the activity on top of the framework's
 * history, or starts the app's startup activity when no such activity exists. While the dialog is
 * resumed, it also listens on a local broadcast for further pushes, refills the same dialog and
 * holds a screen wake lock. The lock is released in onPause.
 */
package com.norlanex.jejuair.android16;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import m.client.android.library.core.managers.ActivityHistoryManager;
import m.client.upnspush.clientlibrary.PushHelper;
import m.client.upnspush.clientlibrary.PushWNHandler;

public class PushDialog extends Activity {
	
	
	/**
	 * Local broadcast action the receiver is registered for between onResume and onPause.
	 */
	public static final String PUSH_INETENT_NAME = "LENA_PUSH_INTENT";
	/**
	 * Same text as the extra key read at onCreate and in the receiver, so senders can use this
	 * constant for the payload.
	 */
	public static final String PUSH_SERIAL_DATA = "LENA_PUSH_DATA";
	
	/**
	 * True only between onResume and onPause. It is static, so it can be read without an instance
	 * to tell whether the dialog is in the foreground.
	 */
	public static boolean isRun = false;

	String receivedTitle = "", receivedContents = "" , receivedJson = "" , receivedPSID = "" ;
	int 	receivedUniqueId ;
	Activity activity ;
	
	/**
	 * Set only by the receiver. It is released on the next push or in onPause, so at most one is
	 * held.
	 */
	private PowerManager.WakeLock sCpuWakeLock;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		///////////////////////////////////////////////////////
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, which Android enforces by throwing,
        // so these window settings precede the layout.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ///////////////////////////////////////////////////////
        
		setContentView(R.layout.new_push_dialog);
		
    	// These flags let the dialog appear over the keyguard and switch the screen on when a push
    	// arrives while the device is locked.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				  |WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				  |WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    	
		Intent	intent = getIntent();
		// Assumes the launching intent has extras holding a LenaPushData under this key.
		LenaPushData lenaPD = (LenaPushData) intent.getExtras().getSerializable("LENA_PUSH_DATA");
		
		receivedTitle	= lenaPD.getTitle();
        receivedContents	= lenaPD.getContents();
		receivedJson		= lenaPD.getJson();
		receivedPSID	 = lenaPD.getPSID();
		receivedUniqueId = lenaPD.getUniqueID();

		// May be null when no framework screen is open; the View button uses this to choose its
		// path.
		activity		= ActivityHistoryManager.getInstance().getTopActivity();

		// Records which notification was acted on in the push library's shared static field.
		PushHelper.GLOBAL_TOUCHED_NOTI_ID = receivedUniqueId;
		
		actionDialogHandling(receivedTitle, receivedContents, receivedJson , activity);
	}
	
	/**
	 * Shows only the title. Each call sets new click listeners, so a later push replaces both
	 * handlers with ones bound to the new JSON and activity.
	 */
	private void actionDialogHandling(
			final String receivedTitle,
			String receivedContents,
			final String receivedJson ,
			final Activity receivedActivity){
		
		TextView pushMsg =  (TextView)findViewById(R.id.push_msg);
		
		pushMsg.setText(receivedTitle);
				
		Button btn_view  =  (Button)findViewById(R.id.btn_push_view);
		Button btn_close  =  (Button)findViewById(R.id.btn_push_close);
		
		btn_view.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// When a framework screen exists, the push JSON goes to that screen through the
				// push handler. Otherwise the app is started from scratch with the message in
				// intent extras.
				if (receivedActivity != null) {
					PushWNHandler.getInstance().exWNPushGetMspExtData(receivedActivity, receivedJson, 10000);
				} else {
					runJejuair();
				}
				
				// The dialog closes in both cases once the message has been handed on.
				finish(); // 종료시켜!!!
			}
		});
		
		btn_close.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish(); // 종료시켜!!!
				
			}
		});
		
	}
	
	/**
	 * Returns true for every key, so all keys are consumed and only Back does anything, by closing
	 * the dialog.
	 */
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case (KeyEvent.KEYCODE_BACK) :
				finish();
				break;

			default :
		}
		return(true);
	}
	
	/**
	 * Extra keys and the PUSH start type value the startup activity receives with the message.
	 */
	private final String IntentEXTRA_start_type       = "start_type";
	private final String IntentEXTRA_push_msg_title   = "push_msg_title";
	private final String IntentEXTRA_push_msg         = "push_msg";
	private final String IntentEXTRA_push_msg_psid    = "push_msg_psid";
	private final String IntentEXTRA_push_noti_no     = "push_noti_no";
	private final String IntentEXTRA_start_type_vPUSH = "PUSH";
	
	/**
	 * Packs the stored push fields into an intent and fires it through a one-shot PendingIntent.
	 */
	private void runJejuair() {
		Intent nextIntent = new Intent();
		// Intent Data 에 push message 정보를 담아서 보낸다
		nextIntent.putExtra(IntentEXTRA_push_noti_no, receivedUniqueId) ;
		nextIntent.putExtra(IntentEXTRA_push_msg_title, receivedTitle);
		nextIntent.putExtra(IntentEXTRA_push_msg_psid, receivedPSID);
		nextIntent.putExtra(IntentEXTRA_start_type, IntentEXTRA_start_type_vPUSH);
		nextIntent.putExtra(IntentEXTRA_push_msg, receivedJson);

		Class showClass ;
		// No screen in the framework history means the app is not running, so Startup runs the
		// full launch path. Otherwise the Startup2 subclass is used.
		if ( ActivityHistoryManager.getInstance().getTopActivity() == null ){
			showClass = Startup.class ;
		}else{
			showClass = Startup2.class ;
		}
		nextIntent.setClass(this, showClass);
		
		// NEW_TASK is set because the intent is sent through a PendingIntent built on the
		// application context, not started from this activity.
		nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			// The unique notification id serves as request code, so different pushes get separate
			// PendingIntents. FLAG_IMMUTABLE is required on newer Android releases.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), receivedUniqueId, nextIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
			pendingIntent.send();
		} catch (Exception e) {
			// A failed send is only printed; the dialog still finishes afterwards.
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
        isRun = true;
        // The receiver is registered only while resumed, so pushes arriving while paused are not
        // redrawn here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
        		new IntentFilter(PUSH_INETENT_NAME));
	}
	
	@Override
	protected void onPause()
	{		
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        isRun = false;

        // A lock taken by the receiver is dropped here, so leaving the dialog lets the screen turn
        // off again.
        if (sCpuWakeLock != null) {
            sCpuWakeLock.release();
            sCpuWakeLock = null;
        }
	}
	
	/**
	 * 푸시 데이터를 처리하는 브로드캐스트 리시버
	 */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Handles a push that arrives while the dialog is visible. It wakes the screen, then
        // repeats the onCreate field loading and redraws the dialog with the new message.
        @Override
        public void onReceive(Context context, Intent intent) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Any earlier lock is released before a new one is made, so locks do not pile up
            // across several pushes.
            if (sCpuWakeLock != null && sCpuWakeLock.isHeld()) {
                sCpuWakeLock.release();
            }
            sCpuWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE
                    | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "JEJUAIR");
            // Acquired with no timeout. It stays held until the next push or onPause releases it.
            sCpuWakeLock.acquire();
        	
        	Bundle message = intent.getExtras();
        	
        	// Expects the broadcast extras to carry LenaPushData under the same key as the
        	// launching intent.
        	LenaPushData lenaPD = (LenaPushData) message.getSerializable("LENA_PUSH_DATA");
        	
            receivedTitle	= lenaPD.getTitle();
            receivedContents	= lenaPD.getContents();
            receivedJson		= lenaPD.getJson();
    		receivedPSID	 = lenaPD.getPSID();
    		receivedUniqueId = lenaPD.getUniqueID();
            
            activity		= ActivityHistoryManager.getInstance().getTopActivity();

            PushHelper.GLOBAL_TOUCHED_NOTI_ID = receivedUniqueId;
            
            actionDialogHandling(receivedTitle, receivedContents, receivedJson , activity);
        }

    };
}
