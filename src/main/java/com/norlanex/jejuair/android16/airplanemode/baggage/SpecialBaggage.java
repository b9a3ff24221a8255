/*
 * Fills an information screen with texts read from a JSON file and opens a shared alert dialog
 * when one of three views is tapped. onCreate sets the layout first, then fills every text view,
 * then registers the click targets, because both later steps look views up by id in that layout.
 * The inherited jsonData is filled by loadJsonFile and read again on each click, so loading must
 * happen before any listener can fire.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.DialogUtil;

public class SpecialBaggage extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Base class setup runs before this screen inflates its own layout.
		super.onCreate(savedInstanceState);
		// The layout must be set before setupTexts and setupClickListeners, which both call
		// findViewById; without it the lookups return null and the casts or calls fail.
		setContentView(R.layout.special_baggage_layout);
		setupTexts();		
		setupClickListeners();
	}
	
	@Override
	public void onClick(View v) {
		// The base class still handles the click first; this override only adds the dialog for the
		// three ids below.
		super.onClick(v);
		int id = v.getId();
		// The confirmation button and the two text views all open the same dialog, whose message
		// comes from the jsonData that setupTexts loaded.
		if(id == R.id.special_baggage_confirmation_btn ||
			id == R.id.special_baggage_text15 ||
			id == R.id.special_baggage_text31) {
			DialogUtil.showCommonAlertDialog(this, jsonData.optString("airplaneModeText1009"));
		}
	}
	
	@Override
	protected String getScreenTag() {
		// Fixed tag returned to the base class for this screen.
		return "S-MUI-08-016";
	}

	private void setupTexts() {
		// Must stay first: every optString below, and the dialog text in onClick, reads the data
		// this call loads.
		loadJsonFile("serviceinfo/SpecialBaggage.json");
		
		// The title also comes from the JSON, not from string resources.
		setTitleText(jsonData.optString("special_baggage_text1000"));		
		((TextView)findViewById(R.id.special_baggage_text1)).setText(jsonData.optString("special_baggage_text1001"));		
		((TextView)findViewById(R.id.special_baggage_text2)).setText(jsonData.optString("special_baggage_text1002"));
		((TextView)findViewById(R.id.special_baggage_text3)).setText(jsonData.optString("special_baggage_text1003"));
		((TextView)findViewById(R.id.special_baggage_text4)).setText(jsonData.optString("special_baggage_text1004"));
		((TextView)findViewById(R.id.special_baggage_text5)).setText(jsonData.optString("special_baggage_text1005"));
		
		((TextView)findViewById(R.id.special_baggage_text6)).setText(jsonData.optString("special_baggage_for_sports"));
		((TextView)findViewById(R.id.special_baggage_text32)).setText(jsonData.optString("special_baggage_exchange_info"));
		
		((TextView)findViewById(R.id.special_baggage_text7)).setText(jsonData.optString("special_baggage_text1007"));
		((TextView)findViewById(R.id.special_baggage_text8)).setText(jsonData.optString("special_baggage_text1008"));
		((TextView)findViewById(R.id.special_baggage_text9)).setText(jsonData.optString("special_baggage_text1009"));
		((TextView)findViewById(R.id.special_baggage_text15)).setText(jsonData.optString("special_baggage_text1015"));
		((TextView)findViewById(R.id.special_baggage_text27)).setText(jsonData.optString("special_baggage_text1026"));
		((TextView)findViewById(R.id.special_baggage_confirmation_btn)).setText(jsonData.optString("special_baggage_confirmation"));
		((TextView)findViewById(R.id.special_baggage_text10)).setText(jsonData.optString("special_baggage_text1010"));
		((TextView)findViewById(R.id.special_baggage_text40)).setText(jsonData.optString("special_baggage_text1040"));
		((TextView)findViewById(R.id.special_baggage_text41)).setText(jsonData.optString("special_baggage_text1041"));
		((TextView)findViewById(R.id.special_baggage_text42)).setText(jsonData.optString("special_baggage_text1042"));
		((TextView)findViewById(R.id.special_baggage_text43)).setText(jsonData.optString("special_baggage_text1043"));
		((TextView)findViewById(R.id.special_baggage_text44)).setText(jsonData.optString("special_baggage_text1044"));
		((TextView)findViewById(R.id.special_baggage_text45)).setText(jsonData.optString("special_baggage_text1045"));
		((TextView)findViewById(R.id.special_baggage_text46)).setText(jsonData.optString("special_baggage_text1046"));
		((TextView)findViewById(R.id.special_baggage_text14)).setText(jsonData.optString("special_baggage_text1014"));
		((TextView)findViewById(R.id.special_baggage_text47)).setText(jsonData.optString("special_baggage_text1047"));
		((TextView)findViewById(R.id.special_baggage_text48)).setText(jsonData.optString("special_baggage_text1048"));
		((TextView)findViewById(R.id.special_baggage_text49)).setText(jsonData.optString("special_baggage_text1049"));
		((TextView)findViewById(R.id.special_baggage_text50)).setText(jsonData.optString("special_baggage_text1050"));
		((TextView)findViewById(R.id.special_baggage_text51)).setText(jsonData.optString("special_baggage_text1051"));
	}
	
	private void setupClickListeners() {
		// The activity itself receives these clicks through the onClick override above; text31
		// gets no text in setupTexts but is still a click target.
		findViewById(R.id.special_baggage_text15).setOnClickListener(this);
		findViewById(R.id.special_baggage_text31).setOnClickListener(this);
		findViewById(R.id.special_baggage_confirmation_btn).setOnClickListener(this);
	}	
}
