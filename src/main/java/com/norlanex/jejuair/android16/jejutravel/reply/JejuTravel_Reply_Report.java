/*
 * Lets the user report a travel reply by picking one of three report types and typing a reason,
 * then sends it to a server service and shows the outcome in a dialog. Clicks on the radio buttons
 * only update reportType, and the confirm button reads the text and calls sendReport. sendReport
 * hands the Intent extras, the signed-in user ID and the form values to a TravelRequestTask along
 * with reportHandler. That handler reads the reply message and either shows an error dialog or
 * shows a success dialog that closes the screen.
 */
package com.norlanex.jejuair.android16.jejutravel.reply;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_Reply_Report extends BaseActivity2 implements View.OnClickListener {
	
	private RadioButton sub1Radio,sub2Radio,sub3Radio;
	private Button confirmButton,cancelButton;
	private EditText contentEdit;
	/**
	 * Holds the activity through a WeakReference, so a reply that arrives after the activity has
	 * been collected is dropped.
	 */
	private ReportHandler reportHandler=new ReportHandler(JejuTravel_Reply_Report.this);
	/**
	 * Starts at 1 to match the first radio button, so a report sent without touching any radio
	 * still carries type 1.
	 */
	private int reportType=1;
	private ImageButton closeButton;
	private String serviceCode=ApiUrls.Travel_Reply_Report;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the value is already in place while the base class's
		// onCreate runs.
		isCheckPeriod = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeju_travel_reply_report);
		initViews();
	}
	
	
	private void initViews(){
		sub1Radio=(RadioButton)findViewById(R.id.travel_replyreport_sub1_rbtn);
		sub1Radio.setOnClickListener(this);
		sub2Radio=(RadioButton)findViewById(R.id.travel_replyreport_sub2_rbtn);
		sub2Radio.setOnClickListener(this);
		sub3Radio=(RadioButton)findViewById(R.id.travel_replyreport_sub3_rbtn);
		sub3Radio.setOnClickListener(this);
		cancelButton=(Button)findViewById(R.id.travel_replyreport_cancle_btn);
		cancelButton.setOnClickListener(this);
		confirmButton=(Button)findViewById(R.id.travel_replyreport_confirm_btn);
		confirmButton.setOnClickListener(this);
		closeButton=(ImageButton)findViewById(R.id.travel_replyreport_close_btn);
		closeButton.setOnClickListener(this);
		contentEdit=(EditText)findViewById(R.id.travel_replyreport_word_etx);
		contentEdit.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable arg0) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
		});
		// On focus, the hint is cleared and the text is left-aligned. On losing focus, the box is
		// centered again only if it is empty, and the hint comes back either way.
		contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					contentEdit.setHint("");
					contentEdit.setGravity(Gravity.LEFT);
				}else{
					if(contentEdit.getText().length()==0){
						contentEdit.setGravity(Gravity.CENTER);}
					contentEdit.setHint(getString(R.string.input_text));
				}
			}
		});
	}
	
	
	@Override
	protected String getScreenId(){
		return "S-MUI-06-012";
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.travel_replyreport_cancle_btn:
			finish();
			break;
		case R.id.travel_replyreport_close_btn:
			finish();
			break;
		case R.id.travel_replyreport_sub1_rbtn:
			reportType=1;
			break;
		case R.id.travel_replyreport_sub2_rbtn:
			reportType=2;
			break;
		case R.id.travel_replyreport_sub3_rbtn:
			reportType=3;
			break;
		case R.id.travel_replyreport_confirm_btn:
			String reportContent=contentEdit.getText().toString();
			// Sends only when the check on the text passes. Otherwise a dialog asks for content
			// and nothing is sent.
			if(StringUtils2.isNotNull(reportContent)){
				sendReport(reportContent);
			}else{
				showDialog(getString(R.string.short_report), getString(R.string.input_content));}
			break;
		default:
			break;
		}
		
	}
		
		
		// Sends the report; the retry listener resends it with the current text.
		private void sendReport(String reportContent){
			TravelRequestTask reportTask=new TravelRequestTask(reportHandler,JejuTravel_Reply_Report.this,new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					sendReport(contentEdit.getText().toString());
				}
			});
			// Read again on every send, including retries. An extra missing from the launching
			// Intent comes back as null.
			String groupId=getIntent().getStringExtra("groupId");
			String seqNo=getIntent().getStringExtra("seqNo");
			String msgId=getIntent().getStringExtra("msgId");
			// The arguments are the service code and "0", followed by key/value pairs in
			// alternating order. For example, a type-2 report carries "reportType","2".
			reportTask.execute(serviceCode,"0",
					"replyContent",reportContent,
					"reportType",reportType+"",
					"groupId",groupId,
					"userId",LoginManager.getInstance(JejuTravel_Reply_Report.this).getSnsUserID(),
					"seqNo",seqNo,"msgId",msgId,
					"replyContent",contentEdit.getText().toString());
		}
		
		
		private void showDialog(String title,String content){
			CustomAlertDialog jejuTravelDialog=DialogUtil.getJejuTravelDialog(this,title,content);
			jejuTravelDialog.show();
		}
		
		/**
		 * Both the dialog's main listener and its close button finish the activity, so this dialog
		 * always closes the screen whichever way it is dismissed.
		 */
		private void showDialogAndFinish(String title,String content){
			CustomAlertDialog jejuTravelDialog=DialogUtil.getJejuTravelDialog(this,title,content,finishListener);
			jejuTravelDialog.setCloseButtonListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
			jejuTravelDialog.show();
		}
		
		
		/**
		 * This is a field initializer, so it is already set when the activity is constructed,
		 * before any reply can reach showDialogAndFinish.
		 */
		View.OnClickListener finishListener=new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		
		
	/**
	 * Runs on the thread of the Looper it was created with and turns a request result into a
	 * dialog.
	 */
	class ReportHandler extends Handler{

		WeakReference<JejuTravel_Reply_Report> activityRef;
		
		ReportHandler(JejuTravel_Reply_Report activity){
			activityRef=new WeakReference<JejuTravel_Reply_Report>(activity);
		}
		
		@Override
		public void handleMessage(Message msg) {
			JejuTravel_Reply_Report activity=activityRef.get();
			// If the activity is gone or closing, the message is dropped so that no dialog is
			// shown over a dead window.
			if(activity==null||activity.isFinishing()){
				return;
			}

				// A nonzero arg1 is handled as a failed request and shows the generic error dialog
				// whatever obj holds.
				if(msg.arg1!=0){
					JejuTravel_Reply_Report.this.showDialog(JejuTravel_Reply_Report.this.getString(R.string.error_title), JejuTravel_Reply_Report.this.getString(R.string.error_content));
				}else{
					// Only what == 0 is handled here. Any other value with arg1 == 0 does nothing.
					if(msg.what==0){
						try {
							JSONObject object=new JSONObject(msg.obj.toString());
							// optString returns "" when resultCode is absent, so a missing code
							// falls into the error branch rather than throwing.
							if(object.optString("resultCode").equals("0000")){
								JejuTravel_Reply_Report.this.showDialogAndFinish(JejuTravel_Reply_Report.this.getString(R.string.short_report),JejuTravel_Reply_Report.this.getString(R.string.comment8));
								
							}else{
								JejuTravel_Reply_Report.this.showDialog(JejuTravel_Reply_Report.this.getString(R.string.short_report), JejuTravel_Reply_Report.this.getString(R.string.error_report_content));
							}
							
						} catch (JSONException e) {
							// A body that is not valid JSON is only logged. The user sees no
							// dialog and the screen stays open.
							Logger.e(JejuTravel_Reply_Report.this.tag, "Exception", e);
						}
					}
				}
		}
		
		
	}

}
