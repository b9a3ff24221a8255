/*
 * Fills an information screen whose strings come from serviceinfo/ForgetBaggage.json, and adds a
 * popup with further details. onCreate sets the layout, then bindViews loads the JSON and fills
 * twenty-one TextViews, initPopup builds the popup, and bindClickListeners wires two of those
 * views: text13 opens the in-flight lost property sub-page and text21 shows the popup. The popup
 * reads the activity's jsonText while it is being constructed, so the JSON must be loaded before
 * initPopup runs. Each time the popup is shown it sends its own analytics screen tag.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.view.PopupDialog;

public class ForgetBaggage extends ServiceInfoActivity{

	/**
	 * Created once in onCreate and then reused. The text21 click listener only calls show on it,
	 * so it must exist before that view can be tapped.
	 */
	private ForgetBaggageInfoPopup popup;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	setContentView(R.layout.forget_baggage_layout);
    	
    	bindViews();
    	// bindViews has to run before this, because the popup's constructor fills its texts from
    	// jsonText, which bindViews loads.
    	initPopup();
    	bindClickListeners();
	}

	private void initPopup(){
		popup = new ForgetBaggageInfoPopup(this);
	}
	
	private void bindViews(){
		// Every optString lookup in this class and in the popup depends on this load, so it stays
		// the first step.
		loadJson("serviceinfo/ForgetBaggage.json");
		setTitleText(jsonText.optString("forget_baggabe_text1000"));
		
		TextView t1 = (TextView)findViewById(R.id.forget_baggabe_text1);
		t1.setText(jsonText.optString("forget_baggabe_text1001"));
		TextView t2 = (TextView)findViewById(R.id.forget_baggabe_text2);
		t2.setText(jsonText.optString("forget_baggabe_text1002"));
		TextView t3 = (TextView)findViewById(R.id.forget_baggabe_text3);
		t3.setText(jsonText.optString("forget_baggabe_text1003"));
		TextView t4 = (TextView)findViewById(R.id.forget_baggabe_text4);
		t4.setText(jsonText.optString("forget_baggabe_text1004"));
		
		TextView t5 = (TextView)findViewById(R.id.forget_baggabe_text5);
		t5.setText(jsonText.optString("forget_baggabe_text1005"));
		TextView t6 = (TextView)findViewById(R.id.forget_baggabe_text6);
		t6.setText(jsonText.optString("forget_baggabe_text1006"));
		TextView t7 = (TextView)findViewById(R.id.forget_baggabe_text7);
		t7.setText(jsonText.optString("forget_baggabe_text1007"));
		TextView t8 = (TextView)findViewById(R.id.forget_baggabe_text8);
		t8.setText(jsonText.optString("forget_baggabe_text1008"));
		
		TextView t9 = (TextView)findViewById(R.id.forget_baggabe_text9);
		t9.setText(jsonText.optString("forget_baggabe_text1009"));
		TextView t10 = (TextView)findViewById(R.id.forget_baggabe_text10);
		t10.setText(jsonText.optString("forget_baggabe_text1010"));
		TextView t11 = (TextView)findViewById(R.id.forget_baggabe_text11);
		t11.setText(jsonText.optString("forget_baggabe_text1011"));
		TextView t12 = (TextView)findViewById(R.id.forget_baggabe_text12);
		t12.setText(jsonText.optString("forget_baggabe_text1012"));
		
		
		TextView t13 = (TextView)findViewById(R.id.forget_baggabe_text13);
		t13.setText(jsonText.optString("forget_baggabe_text1013"));
		TextView t14 = (TextView)findViewById(R.id.forget_baggabe_text14);
		t14.setText(jsonText.optString("forget_baggabe_text1014"));
		TextView t15 = (TextView)findViewById(R.id.forget_baggabe_text15);
		t15.setText(jsonText.optString("forget_baggabe_text1015"));
		TextView t16 = (TextView)findViewById(R.id.forget_baggabe_text16);
		t16.setText(jsonText.optString("forget_baggabe_text1016"));
		
		
		TextView t17 = (TextView)findViewById(R.id.forget_baggabe_text17);
		t17.setText(jsonText.optString("forget_baggabe_text1017"));
		TextView t18 = (TextView)findViewById(R.id.forget_baggabe_text18);
		t18.setText(jsonText.optString("forget_baggabe_text1018"));
		TextView t19 = (TextView)findViewById(R.id.forget_baggabe_text19);
		t19.setText(jsonText.optString("forget_baggabe_text1019"));
		TextView t20 = (TextView)findViewById(R.id.forget_baggabe_text20);
		t20.setText(jsonText.optString("forget_baggabe_text1020"));
		
		// text21 gets the same key, forget_baggabe_text1021, that the popup uses for its first
		// text, and tapping it opens that popup.
		TextView t21 = (TextView)findViewById(R.id.forget_baggabe_text21);
		t21.setText(jsonText.optString("forget_baggabe_text1021"));

	}

	
	private void bindClickListeners(){
		// The views are looked up again by id here; they are the same views that bindViews filled.
		TextView t13 = (TextView)findViewById(R.id.forget_baggabe_text13);
		t13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goSubPage(PageEnum.InFlightLostPropertyEnum);
			}
		});
		
		TextView t21 = (TextView)findViewById(R.id.forget_baggabe_text21);
		t21.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// show() is the overridden version below, so each tap also sends the popup's
				// screen tag.
				popup.show();
			}
		});
		
	}


	@Override
	protected String getScreenId(){
		// Screen identifier for the activity itself; the popup reports S-MUI-08-019 separately
		// when it is shown.
		return "S-MUI-08-018";
	}

	
	
    /**
     * ForgetBaggageInfo view
     */
    private class ForgetBaggageInfoPopup extends PopupDialog implements View.OnClickListener{

		/**
		 * The super call comes first and receives the popup layout; the binding calls after it
		 * then look their views up through rootView.
		 */
		public ForgetBaggageInfoPopup(Context context) {
			super(context, R.layout.compensation_admitted_info_popup);
			
			initEmpty();
			bindCloseButton();
			bindInfoTexts();
		}

	
		@Override
		public void show(){
			super.show();
	        // The tag is sent after super.show() on every show, so reopening the popup is counted
	        // again.
	        AnalyticsTracker2.sendScreenTag(ForgetBaggage.this, "S-MUI-08-019");
		}
		
		@Override
		public void onClick(View v) {
			// Only the close button is registered with this listener, in bindCloseButton, and any
			// other id falls through with no effect.
			int id = v.getId();
			
			if(id == R.id.compensation_admitted_info_popup_close_btn){
				dismiss();
			}
			
		}
		
		private void initEmpty() {

		}
		

		/**
		 * Eleven popup texts read the keys forget_baggabe_text1021 to 1031 from the enclosing
		 * activity's jsonText, so that JSON must already be loaded when the popup is constructed.
		 */
		private void bindInfoTexts(){
			

			TextView text1 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text1);
			text1.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1021"));
			TextView text2 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text2);
			text2.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1022"));
			TextView text3 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text3);
			text3.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1023"));
			TextView text4 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text4);
			text4.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1024"));
			TextView text5 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text5);
			text5.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1025"));
			TextView text6 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text6);
			text6.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1026"));
			TextView text7 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text7);
			text7.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1027"));
			TextView text8 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text8);
			text8.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1028"));
			TextView text9 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text9);
			text9.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1029"));
			
			TextView text10 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text10);
			text10.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1030"));
			TextView text11 = (TextView)rootView.findViewById(R.id.compensation_admitted_info_text11);
			text11.setText(ForgetBaggage.this.jsonText.optString("forget_baggabe_text1031"));

		}
		
		private void bindCloseButton(){
			// The popup itself is the click listener, so a tap on the close button reaches its
			// onClick and dismisses the popup.
			rootView.findViewById(R.id.compensation_admitted_info_popup_close_btn).setOnClickListener(this);
		}
		
		
    };	

}
