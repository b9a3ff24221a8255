/*
 * Builds a baggage service-info screen. onCreate sets the layout, fills its text views from a JSON
 * string table loaded through the base class, creates two popups and wires the clicks. The
 * inherited jsonData is the state they share: bindTexts loads it, and the inner zone popup reads
 * that same table while it is being constructed, so loading must come before popup creation. Taps
 * on the two zone labels open the zone popup, one label navigates to another baggage page, and the
 * regulation title opens the regulation dialog.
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
import com.norlanex.jejuair.android16.serviceinfo.BaggageInfoDialog;
import com.norlanex.jejuair.android16.view.PopupDialog;

/**
 * Screen activity that relies on ServiceInfoActivity for loading the JSON table, setting the
 * title, sub-page navigation and base click handling.
 */
public class OverBaggage extends ServiceInfoActivity {

	/**
	 * Created once in initPopups and reused for every tap on either zone label, so its texts are
	 * bound only when it is constructed.
	 */
	private ZoneInfoPopup zoneInfoPopup;
	/**
	 * Dialog opened from the regulation title; only the anonymous listener uses it, and that
	 * listener reads the field at click time.
	 */
	private BaggageInfoDialog regulationPopup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before bindTexts, because every lookup there goes through
		// findViewById on this content view.
		setContentView(R.layout.over_baggage_layout);

		this.bindTexts();
		// Must run after bindTexts: the ZoneInfoPopup constructor reads OverBaggage.this.jsonData,
		// and that table is only filled by loadJson inside bindTexts.
		this.initPopups();
		// Listeners are attached last so that no tap reaches onClick while zoneInfoPopup is still
		// unset.
		this.bindClickListeners();
	}
	
	@Override
	public void onClick(View v) {
		// The base class sees every click first; the switch below only adds behaviour for the ids
		// this screen registered.
		super.onClick(v);
		
		int id = v.getId();
		
		switch (id) {
			// Both zone labels show the same text (key over_baggage_text1014) and open the same
			// popup instance.
			case R.id.over_baggage_text14 :
			case R.id.over_baggage_text14_1 :
				this.zoneInfoPopup.show();
				break;
			case R.id.over_baggage_text27 :
				// Hands navigation to the base class with the BeforeBaggageEnum page; ids not
				// matched here fall through the switch and trigger nothing extra.
				this.goSubPage(PageEnum.BeforeBaggageEnum);
				break;
		}
	}

	private void initPopups() {
		// Constructing the popup inflates its layout and copies nine strings from jsonData into it
		// right away, not on show.
		this.zoneInfoPopup = new ZoneInfoPopup(this);
		this.regulationPopup = new BaggageInfoDialog(this);
	}

	/**
	 * Loads serviceinfo/OverBaggage.json into the inherited jsonData, then copies keyed strings
	 * into each view. optString yields an empty string for a missing key, so an absent entry
	 * leaves its view blank instead of throwing. Several views share a key: over_baggage_text6
	 * through text6_5 plus text6_3_ all show over_baggage_text1006, and each zone label key
	 * (zone12, zone13, zone14) fills four views. Every id must exist in the layout as a TextView,
	 * or the lookup or cast fails.
	 */
	private void bindTexts() {
		this.loadJson("serviceinfo/OverBaggage.json");
		// The title comes from the same table, so loadJson must come before this call.
		this.setTitleText(this.jsonData.optString("over_baggage_text1000"));
		
		((TextView)this.findViewById(R.id.over_baggage_text1)).setText(this.jsonData.optString("over_baggage_text1001"));
		((TextView)this.findViewById(R.id.over_baggage_text2)).setText(this.jsonData.optString("over_baggage_text1002"));
		((TextView)this.findViewById(R.id.over_baggage_text3)).setText(this.jsonData.optString("over_baggage_text1003"));
		((TextView)this.findViewById(R.id.over_baggage_text4)).setText(this.jsonData.optString("over_baggage_text1004"));
		((TextView)this.findViewById(R.id.over_baggage_text5)).setText(this.jsonData.optString("over_baggage_text1005"));
		((TextView)this.findViewById(R.id.over_baggage_text5_1)).setText(this.jsonData.optString("over_baggage_text1005"));
		((TextView)this.findViewById(R.id.over_baggage_text5_2)).setText(this.jsonData.optString("over_baggage_text1039"));
		((TextView)this.findViewById(R.id.over_baggage_text6)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text6_1)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text6_2)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text6_3)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text6_4)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text6_5)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text7)).setText(this.jsonData.optString("over_baggage_text1007"));
		((TextView)this.findViewById(R.id.over_baggage_text8)).setText(this.jsonData.optString("over_baggage_text1008"));
		((TextView)this.findViewById(R.id.over_baggage_text9)).setText(this.jsonData.optString("over_baggage_text1009"));
		((TextView)this.findViewById(R.id.over_baggage_text9_1)).setText(this.jsonData.optString("over_baggage_text1038"));
		((TextView)this.findViewById(R.id.over_baggage_text10)).setText(this.jsonData.optString("over_baggage_text1010"));
		((TextView)this.findViewById(R.id.over_baggage_text11)).setText(this.jsonData.optString("over_baggage_text1011"));
		((TextView)this.findViewById(R.id.over_baggage_text11_1)).setText(this.jsonData.optString("over_baggage_text1041"));
		((TextView)this.findViewById(R.id.over_baggage_text11_2)).setText(this.jsonData.optString("over_baggage_text1042"));
		((TextView)this.findViewById(R.id.over_baggage_text12)).setText(this.jsonData.optString("over_baggage_text1012"));
		((TextView)this.findViewById(R.id.over_baggage_text13)).setText(this.jsonData.optString("over_baggage_text1013"));
		((TextView)this.findViewById(R.id.over_baggage_text14)).setText(this.jsonData.optString("over_baggage_text1014"));
		((TextView)this.findViewById(R.id.over_baggage_text14_1)).setText(this.jsonData.optString("over_baggage_text1014"));
		((TextView)this.findViewById(R.id.over_baggage_text15)).setText(this.jsonData.optString("over_baggage_text1040"));
		((TextView)this.findViewById(R.id.over_baggage_text16)).setText(this.jsonData.optString("over_baggage_text_zone12"));
		((TextView)this.findViewById(R.id.over_baggage_text16_1)).setText(this.jsonData.optString("over_baggage_text_zone12"));
		((TextView)this.findViewById(R.id.over_baggage_text16_2)).setText(this.jsonData.optString("over_baggage_text_zone12"));
		((TextView)this.findViewById(R.id.over_baggage_text17)).setText(this.jsonData.optString("over_baggage_text1040_z12"));
		((TextView)this.findViewById(R.id.over_baggage_text17_2)).setText(this.jsonData.optString("over_baggage_text1042_z12"));
		((TextView)this.findViewById(R.id.over_baggage_text18)).setText(this.jsonData.optString("over_baggage_text_zone13"));
		((TextView)this.findViewById(R.id.over_baggage_text18_1)).setText(this.jsonData.optString("over_baggage_text_zone13"));
		((TextView)this.findViewById(R.id.over_baggage_text18_2)).setText(this.jsonData.optString("over_baggage_text_zone13"));
		((TextView)this.findViewById(R.id.over_baggage_text19)).setText(this.jsonData.optString("over_baggage_text1040_z13"));
		((TextView)this.findViewById(R.id.over_baggage_text19_2)).setText(this.jsonData.optString("over_baggage_text1042_z13"));
		((TextView)this.findViewById(R.id.over_baggage_text20)).setText(this.jsonData.optString("over_baggage_text_zone14"));
		((TextView)this.findViewById(R.id.over_baggage_text20_1)).setText(this.jsonData.optString("over_baggage_text_zone14"));
		((TextView)this.findViewById(R.id.over_baggage_text20_2)).setText(this.jsonData.optString("over_baggage_text_zone14"));
		((TextView)this.findViewById(R.id.over_baggage_text21)).setText(this.jsonData.optString("over_baggage_text1040_z14"));
		((TextView)this.findViewById(R.id.over_baggage_text21_2)).setText(this.jsonData.optString("over_baggage_text1042_z14"));
		((TextView)this.findViewById(R.id.over_baggage_text22)).setText(this.jsonData.optString("over_baggage_text1041_z12"));
		((TextView)this.findViewById(R.id.over_baggage_text23)).setText(this.jsonData.optString("over_baggage_text1041_z13"));
		((TextView)this.findViewById(R.id.over_baggage_text24)).setText(this.jsonData.optString("over_baggage_text1041_z14"));
		((TextView)this.findViewById(R.id.over_baggage_text25)).setText(this.jsonData.optString("over_baggage_text1025"));
		((TextView)this.findViewById(R.id.over_baggage_text26)).setText(this.jsonData.optString("over_baggage_text1026"));
		((TextView)this.findViewById(R.id.over_baggage_text27)).setText(this.jsonData.optString("over_baggage_text1027"));
		
		((TextView)this.findViewById(R.id.regulation_baggabe_title)).setText(this.jsonData.optString("FreeBaggageText_regulation"));
		
		((TextView)this.findViewById(R.id.over_baggage_text6_3_)).setText(this.jsonData.optString("over_baggage_text1006"));
		((TextView)this.findViewById(R.id.over_baggage_text15_)).setText(this.jsonData.optString("over_baggage_text1043"));
		((TextView)this.findViewById(R.id.over_baggage_text16_)).setText(this.jsonData.optString("over_baggage_text_zone12"));
		((TextView)this.findViewById(R.id.over_baggage_text17_)).setText(this.jsonData.optString("over_baggage_text1043_z12"));
		((TextView)this.findViewById(R.id.over_baggage_text18_)).setText(this.jsonData.optString("over_baggage_text_zone13"));
		((TextView)this.findViewById(R.id.over_baggage_text19_)).setText(this.jsonData.optString("over_baggage_text1043_z13"));
		((TextView)this.findViewById(R.id.over_baggage_text20_)).setText(this.jsonData.optString("over_baggage_text_zone14"));
		((TextView)this.findViewById(R.id.over_baggage_text21_)).setText(this.jsonData.optString("over_baggage_text1043_z14"));
		
		((TextView)this.findViewById(R.id.over_baggage_description3)).setText(this.jsonData.optString("over_baggage_description3"));
		((TextView)this.findViewById(R.id.over_baggage_description4)).setText(this.jsonData.optString("over_baggage_description4"));
		
	}
	
	/**
	 * Three ids route to this activity's onClick; the regulation title gets its own anonymous
	 * listener instead.
	 */
	private void bindClickListeners() {
		this.findViewById(R.id.over_baggage_text14).setOnClickListener(this);
		this.findViewById(R.id.over_baggage_text14_1).setOnClickListener(this);
		this.findViewById(R.id.over_baggage_text27).setOnClickListener(this);
		
		this.findViewById(R.id.regulation_baggabe_title).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The field is read when the title is tapped, so regulationPopup only has to be
				// assigned before the first tap.
				regulationPopup.show();
			}
		});
	}

	@Override
	protected String getScreenTag() {
		// Fixed tag for the base class; the zone popup reports a separate tag of its own each time
		// it is shown.
		return "S-MUI-08-011";
	}
	
	/**
	 * Non-static inner class, so its constructor and show can reach the enclosing activity's
	 * jsonData and context.
	 */
	private class ZoneInfoPopup extends PopupDialog implements View.OnClickListener {

		ZoneInfoPopup(Context context) {
			// The superclass is given the popup layout; the rootView that the bind methods search
			// is expected to come from that call.
			super(context, R.layout.over_baggage_zone_info_popup);

			this.doNothing();

			this.bindCloseButton();
			this.bindZoneTexts();
		}
		
		@Override
		public void show() {
			super.show();
			
			// Sent after super.show() on every display, so reopening the popup logs the screen
			// again.
			AnalyticsTracker2.sendScreenTag(OverBaggage.this, "S-MUI-08-012");
		}
		
		@Override
		public void onClick(View v) {
			int id = v.getId();

			// Only the close button is registered with this listener, so any other id is ignored.
			if (id == R.id.reservation_start_popup_close_btn) {
				this.dismiss();
			}
		}
		
		/**
		 * Fills nine fixed text views, zone_info_text1 to 9, with keys over_baggage_text1028 to
		 * 1036 in the same order.
		 */
		private void bindZoneTexts() {
			((TextView)this.rootView.findViewById(R.id.zone_info_text1)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1028"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text2)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1029"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text3)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1030"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text4)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1031"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text5)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1032"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text6)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1033"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text7)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1034"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text8)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1035"));
			((TextView)this.rootView.findViewById(R.id.zone_info_text9)).setText(OverBaggage.this.jsonData.optString("over_baggage_text1036"));
		}
		
		private void bindCloseButton() {
			this.rootView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);
		}
		
		private void doNothing() {}
	}
}
