/*
 * Shows the over-baggage information screen. onCreate inflates the layout, fills the TextViews
 * from strings that loadJson pulls from serviceinfo/OverBaggage.json, creates two dialogs once and
 * then wires the click handlers. Taps on the two zone labels and on text27 go through the
 * overridden onClick after the base class has seen them. The regulation title has its own listener
 * that shows the baggage info dialog. The nested ZoneInfoPopup is a PopupDialog that fills nine
 * labels from json keys while it is built, and it dismisses itself from its close button.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.serviceinfo.BaggageInfoDialog;
import com.norlanex.jejuair.android16.view.PopupDialog;

public class OverBaggage extends AirplaneModeActivity {

	/**
	 * Created once in initPopups, so every tap on the regulation title shows this same dialog
	 * instance.
	 */
	private BaggageInfoDialog baggageInfoDialog;
	/**
	 * Built once in initPopups and reused on every zone-label tap, so its texts are bound a single
	 * time, at construction.
	 */
	private ZoneInfoPopup zoneInfoPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be inflated before bindTexts and bindClickListeners, because both look
		// views up with findViewById and would get nothing to cast or bind without it.
		setContentView(R.layout.over_baggage_layout);

		// bindTexts calls loadJson before its first optString lookup. The zone popup then reads
		// json during its construction in initPopups, after that load has happened.
		bindTexts();
		initPopups();
		bindClickListeners();
	}

	@Override
	public void onClick(View v) {
		// The base activity handles the click first. The switch below only reacts to the ids it
		// names and ignores the rest.
		super.onClick(v);

		switch (v.getId()) {
		// Both zone labels show the same popup, since they carry the same text (key
		// over_baggage_text1014).
		case R.id.over_baggage_text14:
		case R.id.over_baggage_text14_1:
			zoneInfoPopup.show();
			break;
		case R.id.over_baggage_text27:
			// Moves to the BeforeBaggage screen through the base class's goSubPage helper.
			goSubPage(BeforeBaggage.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-08-011";
	}

	private void initPopups() {
		// Both dialogs take the activity as their context. The popup inflates its layout and binds
		// its texts right here, not when it is shown.
		zoneInfoPopup = new ZoneInfoPopup(this);
		baggageInfoDialog = new BaggageInfoDialog(this);
	}

	private void bindTexts() {
		// All the lookups below read the json that this call loads. Several views share one key on
		// purpose: text6 through text6_5, plus text6_3_, all show over_baggage_text1006, and each
		// zone heading (zone12/13/14) appears in three or four places.
		loadJson("serviceinfo/OverBaggage.json");

		setTitleText(json.optString("over_baggage_text1000"));
		((TextView) findViewById(R.id.over_baggage_text1)).setText(json.optString("over_baggage_text1001"));
		((TextView) findViewById(R.id.over_baggage_text2)).setText(json.optString("over_baggage_text1002"));
		((TextView) findViewById(R.id.over_baggage_text3)).setText(json.optString("over_baggage_text1003"));
		((TextView) findViewById(R.id.over_baggage_text4)).setText(json.optString("over_baggage_text1004"));
		((TextView) findViewById(R.id.over_baggage_text5)).setText(json.optString("over_baggage_text1005"));
		((TextView) findViewById(R.id.over_baggage_text5_1)).setText(json.optString("over_baggage_text1005"));
		((TextView) findViewById(R.id.over_baggage_text5_2)).setText(json.optString("over_baggage_text1039"));
		((TextView) findViewById(R.id.over_baggage_text6)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text6_1)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text6_2)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text6_3)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text6_4)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text6_5)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text7)).setText(json.optString("over_baggage_text1007"));
		((TextView) findViewById(R.id.over_baggage_text8)).setText(json.optString("over_baggage_text1008"));
		((TextView) findViewById(R.id.over_baggage_text9)).setText(json.optString("over_baggage_text1009"));
		((TextView) findViewById(R.id.over_baggage_text9_1)).setText(json.optString("over_baggage_text1038"));
		((TextView) findViewById(R.id.over_baggage_text10)).setText(json.optString("over_baggage_text1010"));

		((TextView) findViewById(R.id.over_baggage_text11)).setText(json.optString("over_baggage_text1011"));
		((TextView) findViewById(R.id.over_baggage_text11_1)).setText(json.optString("over_baggage_text1041"));
		((TextView) findViewById(R.id.over_baggage_text11_2)).setText(json.optString("over_baggage_text1042"));

		((TextView) findViewById(R.id.over_baggage_text12)).setText(json.optString("over_baggage_text1012"));
		((TextView) findViewById(R.id.over_baggage_text13)).setText(json.optString("over_baggage_text1013"));
		((TextView) findViewById(R.id.over_baggage_text14)).setText(json.optString("over_baggage_text1014"));
		((TextView) findViewById(R.id.over_baggage_text14_1)).setText(json.optString("over_baggage_text1014"));
		((TextView) findViewById(R.id.over_baggage_text15)).setText(json.optString("over_baggage_text1040"));
		((TextView) findViewById(R.id.over_baggage_text16)).setText(json.optString("over_baggage_text_zone12"));
		((TextView) findViewById(R.id.over_baggage_text16_1)).setText(json.optString("over_baggage_text_zone12"));
		((TextView) findViewById(R.id.over_baggage_text16_2)).setText(json.optString("over_baggage_text_zone12"));

		((TextView) findViewById(R.id.over_baggage_text17)).setText(json.optString("over_baggage_text1040_z12"));
		((TextView) findViewById(R.id.over_baggage_text17_2)).setText(json.optString("over_baggage_text1042_z12"));
		((TextView) findViewById(R.id.over_baggage_text18)).setText(json.optString("over_baggage_text_zone13"));
		((TextView) findViewById(R.id.over_baggage_text18_1)).setText(json.optString("over_baggage_text_zone13"));
		((TextView) findViewById(R.id.over_baggage_text18_2)).setText(json.optString("over_baggage_text_zone13"));

		((TextView) findViewById(R.id.over_baggage_text19)).setText(json.optString("over_baggage_text1040_z13"));
		((TextView) findViewById(R.id.over_baggage_text19_2)).setText(json.optString("over_baggage_text1042_z13"));
		((TextView) findViewById(R.id.over_baggage_text20)).setText(json.optString("over_baggage_text_zone14"));
		((TextView) findViewById(R.id.over_baggage_text20_1)).setText(json.optString("over_baggage_text_zone14"));
		((TextView) findViewById(R.id.over_baggage_text20_2)).setText(json.optString("over_baggage_text_zone14"));

		((TextView) findViewById(R.id.over_baggage_text21)).setText(json.optString("over_baggage_text1040_z14"));
		((TextView) findViewById(R.id.over_baggage_text21_2)).setText(json.optString("over_baggage_text1042_z14"));

		((TextView) findViewById(R.id.over_baggage_text22)).setText(json.optString("over_baggage_text1041_z12"));
		((TextView) findViewById(R.id.over_baggage_text23)).setText(json.optString("over_baggage_text1041_z13"));
		((TextView) findViewById(R.id.over_baggage_text24)).setText(json.optString("over_baggage_text1041_z14"));
		((TextView) findViewById(R.id.over_baggage_text25)).setText(json.optString("over_baggage_text1025"));
		((TextView) findViewById(R.id.over_baggage_text26)).setText(json.optString("over_baggage_text1026"));
		((TextView) findViewById(R.id.over_baggage_text27)).setText(json.optString("over_baggage_text1027"));
		((TextView) findViewById(R.id.regulation_baggabe_title)).setText(json.optString("FreeBaggageText_regulation"));
		

		((TextView) findViewById(R.id.over_baggage_text6_3_)).setText(json.optString("over_baggage_text1006"));
		((TextView) findViewById(R.id.over_baggage_text15_)).setText(json.optString("over_baggage_text1043"));
		((TextView) findViewById(R.id.over_baggage_text16_)).setText(json.optString("over_baggage_text_zone12"));
		((TextView) findViewById(R.id.over_baggage_text17_)).setText(json.optString("over_baggage_text1043_z12"));
		((TextView) findViewById(R.id.over_baggage_text18_)).setText(json.optString("over_baggage_text_zone13"));
		((TextView) findViewById(R.id.over_baggage_text19_)).setText(json.optString("over_baggage_text1043_z13"));
		((TextView) findViewById(R.id.over_baggage_text20_)).setText(json.optString("over_baggage_text_zone14"));
		((TextView) findViewById(R.id.over_baggage_text21_)).setText(json.optString("over_baggage_text1043_z14"));

		((TextView) findViewById(R.id.over_baggage_description3)).setText(json.optString("over_baggage_description3"));
		((TextView) findViewById(R.id.over_baggage_description4)).setText(json.optString("over_baggage_description4"));
	}

	/**
	 * Only these four views get click handling. The first three route to this activity's onClick,
	 * which switches on their ids. The regulation title uses an inline listener, so it never
	 * reaches that switch.
	 */
	private void bindClickListeners() {
		findViewById(R.id.over_baggage_text14).setOnClickListener(this);
		findViewById(R.id.over_baggage_text14_1).setOnClickListener(this);
		findViewById(R.id.over_baggage_text27).setOnClickListener(this);
		findViewById(R.id.regulation_baggabe_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// baggageInfoDialog is read when the click happens, so it only has to be assigned
				// before the first tap, not before this listener is set.
				baggageInfoDialog.show();
			}
		});
	}

	/**
	 * A non-static inner class, so it can reach the enclosing activity's members without a
	 * reference being passed in.
	 */
	private class ZoneInfoPopup extends PopupDialog implements View.OnClickListener {

		ZoneInfoPopup(Context context) {
			// PopupDialog's constructor has to provide contentView, because the bind calls below
			// look their views up in it straight after this call.
			super(context, R.layout.over_baggage_zone_info_popup);
			doNothing();
			bindCloseButton();
			bindZoneTexts();
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Only the close button dismisses the popup. Any other view that routes here is
			// ignored.
			case R.id.reservation_start_popup_close_btn:
				this.dismiss();
				break;
			default:
				break;
			}
		}
		/**
		 * Fills the nine zone_info_text views from keys over_baggage_text1028 through
		 * over_baggage_text1036 in order. For example, zone_info_text1 gets 1028 and
		 * zone_info_text9 gets 1036.
		 */
		private void bindZoneTexts() {
			((TextView) contentView.findViewById(R.id.zone_info_text1)).setText(json.optString("over_baggage_text1028"));
			((TextView) contentView.findViewById(R.id.zone_info_text2)).setText(json.optString("over_baggage_text1029"));
			((TextView) contentView.findViewById(R.id.zone_info_text3)).setText(json.optString("over_baggage_text1030"));
			((TextView) contentView.findViewById(R.id.zone_info_text4)).setText(json.optString("over_baggage_text1031"));
			((TextView) contentView.findViewById(R.id.zone_info_text5)).setText(json.optString("over_baggage_text1032"));
			((TextView) contentView.findViewById(R.id.zone_info_text6)).setText(json.optString("over_baggage_text1033"));
			((TextView) contentView.findViewById(R.id.zone_info_text7)).setText(json.optString("over_baggage_text1034"));
			((TextView) contentView.findViewById(R.id.zone_info_text8)).setText(json.optString("over_baggage_text1035"));

			((TextView) contentView.findViewById(R.id.zone_info_text9)).setText(json.optString("over_baggage_text1036"));
		}

		private void bindCloseButton() {
			// The popup is its own listener, so a tap on the close button reaches the onClick
			// switch above.
			contentView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);
		}

		private void doNothing() {
		}
	}
}
