/*
 * Shows the prohibited-baggage screen. onCreate inflates the layout, binds fixed TextViews from
 * serviceinfo/RejectBaggage.json and adds two tap handlers that open the same alert. The end of
 * bindTexts builds three tables at runtime, one per BaggageItemType. addBaggageRows finds each
 * table's container by a resource name that the BaggageRow supplies. It optionally adds a header
 * and then adds three rows of four cells. Each cell's text and its colour come from a json key
 * that the row gives for each cell position.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.serviceinfo.baggage.BaggageItemType;
import com.norlanex.jejuair.android16.serviceinfo.baggage.BaggageRow;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class RejectBaggage extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// bindTexts and bindClickListeners both call findViewById against this layout, so it must
		// be set first.
		setContentView(R.layout.reject_baggage_layout);

		bindTexts();
		bindClickListeners();
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-08-017";
	}

	private void bindTexts() {
		loadJson("serviceinfo/RejectBaggage.json");

		setTitleText(json.optString("reject_baggage_text1000"));
		((TextView) findViewById(R.id.reject_baggage_text1)).setText(json.optString("reject_baggage_text1001"));
		((TextView) findViewById(R.id.reject_baggage_text2)).setText(json.optString("reject_baggage_text1002"));
		((TextView) findViewById(R.id.reject_baggage_text3)).setText(json.optString("reject_baggage_text1003"));
		((TextView) findViewById(R.id.reject_baggage_text4)).setText(json.optString("reject_baggage_text1004"));
		((TextView) findViewById(R.id.reject_baggage_text5)).setText(json.optString("reject_baggage_text1005"));
		((TextView) findViewById(R.id.reject_baggage_text6)).setText(json.optString("reject_baggage_text1006"));
		((TextView) findViewById(R.id.reject_baggage_text7)).setText(json.optString("reject_baggage_text1007"));
		((TextView) findViewById(R.id.reject_baggage_text8)).setText(json.optString("reject_baggage_text1008"));
		((TextView) findViewById(R.id.reject_baggage_text9)).setText(json.optString("reject_baggage_text1009"));
		((TextView) findViewById(R.id.reject_baggage_text10)).setText(json.optString("reject_baggage_text1010"));

		((TextView) findViewById(R.id.reject_baggage_text11)).setText(json
				.optString("reject_baggage_duty_free_case_1"));
		((TextView) findViewById(R.id.reject_baggage_text11_1)).setText(json
				.optString("reject_baggage_duty_free_case_1_1"));
		((TextView) findViewById(R.id.reject_baggage_text11_2)).setText(json
				.optString("reject_baggage_duty_free_case_1_2"));
		((TextView) findViewById(R.id.reject_baggage_text11_3)).setText(json
				.optString("reject_baggage_duty_free_case_1_3"));
		((TextView) findViewById(R.id.reject_baggage_text11_4)).setText(json
				.optString("reject_baggage_duty_free_case_1_4"));
		((TextView) findViewById(R.id.reject_baggage_text12)).setText(json
				.optString("reject_baggage_duty_free_case_2"));
		((TextView) findViewById(R.id.reject_baggage_text13)).setText(json
				.optString("reject_baggage_duty_free_case_3"));
		((TextView) findViewById(R.id.reject_baggage_text15)).setText(json.optString("reject_baggage_text1015"));
		((TextView) findViewById(R.id.reject_baggage_text16)).setText(json.optString("reject_baggage_text1016"));
		((TextView) findViewById(R.id.reject_baggage_text17)).setText(json.optString("reject_baggage_text1017"));
		((TextView) findViewById(R.id.reject_baggage_text18)).setText(json.optString("reject_baggage_text1018"));

		((TextView) findViewById(R.id.reject_baggage_text1100)).setText(json.optString("reject_baggage_text1100"));
		((TextView) findViewById(R.id.reject_baggage_text1101)).setText(json.optString("reject_baggage_text1101"));
		((TextView) findViewById(R.id.reject_baggage_text1102)).setText(json.optString("reject_baggage_text1102"));

		((TextView) findViewById(R.id.reject_baggage_text52)).setText(json.optString("reject_baggage_text1052"));
		((TextView) findViewById(R.id.reject_baggage_text53)).setText(json.optString("reject_baggage_text1053"));
		((TextView) findViewById(R.id.reject_baggage_text54)).setText(json.optString("reject_baggage_text1054"));
		((TextView) findViewById(R.id.reject_baggage_text55)).setText(json.optString("reject_baggage_text1055"));

		((TextView) findViewById(R.id.reject_baggage_text56)).setText(json.optString("reject_baggage_text1056") + " / " + 
				json.optString("reject_baggage_text1060"));
		
		
		// The label for text57 joins two json strings. The first is appended plainly. The second
		// goes through StringUtils2.appendAndSize with a colour value and a size of 40, and the
		// builder that call returns replaces ssb before it is displayed.
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		ssb.append(json.optString("reject_baggage_text1057"));
		ssb = StringUtils2.appendAndSize(ssb, json.optString("reject_baggage_text1057_1"), 0xff01a7e1, 40);
		
		((TextView) findViewById(R.id.reject_baggage_text57)).setText(ssb);
		((TextView) findViewById(R.id.reject_baggage_text59)).setText(json.optString("reject_baggage_text1058"));
		((TextView) findViewById(R.id.reject_baggage_text60)).setText(json.optString("reject_baggage_text1059"));

		((TextView) findViewById(R.id.reject_baggage_text63)).setText(json.optString("reject_baggage_text1062"));
		((TextView) findViewById(R.id.reject_baggage_text64)).setText(json.optString("reject_baggage_text1063"));
		((TextView) findViewById(R.id.reject_baggage_text65)).setText(json.optString("reject_baggage_text1064"));
		((TextView) findViewById(R.id.reject_baggage_text66)).setText(json.optString("reject_baggage_text1065"));
		((TextView) findViewById(R.id.reject_baggage_text67)).setText(json.optString("reject_baggage_text1066"));
		((TextView) findViewById(R.id.reject_baggage_text68)).setText(json.optString("reject_baggage_text1067"));
		((TextView) findViewById(R.id.reject_baggage_text69)).setText(json.optString("reject_baggage_text1068"));
		((TextView) findViewById(R.id.reject_baggage_text70)).setText(json.optString("reject_baggage_text1069"));
		((TextView) findViewById(R.id.reject_baggage_text71)).setText(json.optString("reject_baggage_text1070"));
		((TextView) findViewById(R.id.reject_baggage_text72)).setText(json.optString("reject_baggage_text1071"));
		findViewById(R.id.reject_baggage_text72_).setVisibility(
				LocaleUtil.getLanguage(this) == "KR" ? View.VISIBLE : View.GONE);
		((TextView) findViewById(R.id.reject_baggage_text72_)).setText(json.optString("reject_baggage_text1072"));
		((TextView) findViewById(R.id.reject_baggage_text73)).setText(json.optString("reject_baggage_text1073"));

		// One table per item type. Each BaggageRow names its own container id and cell keys, and
		// addBaggageRows appends its rows to that container.
		addBaggageRows(new BaggageRow(BaggageItemType.INSTALLED));
		addBaggageRows(new BaggageRow(BaggageItemType.SPAREBATTERY));
		addBaggageRows(new BaggageRow(BaggageItemType.SMARTLUGGAGE));
	}

	private void bindClickListeners() {
		findViewById(R.id.reject_baggage_text4).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// text4 and text5 both open a common alert with the json string under
				// airplaneModeText1009, which is read when the tap happens.
				DialogUtil.showCommonAlertDialog(RejectBaggage.this, json.optString("airplaneModeText1009"));
			}
		});
		findViewById(R.id.reject_baggage_text5).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtil.showCommonAlertDialog(RejectBaggage.this, json.optString("airplaneModeText1009"));
			}
		});
	}

	private void addBaggageRows(BaggageRow row) {
		// row.getId() is an id resource name that is resolved at runtime. It must name a
		// LinearLayout in reject_baggage_layout, since the result is cast and then added to.
		LinearLayout parent = (LinearLayout) findViewById(getResources().getIdentifier(row.getId(), "id", getPackageName()));
		if (row.isHeader()) {
			// The header is inflated with no parent and appended only for rows that report
			// isHeader(). Its four cells are filled from keys 1103 to 1106.
			LinearLayout content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.reject_baggage_row_header, null);

			((TextView) content.findViewById(R.id.reject_baggage_row_tv1)).setText(json.optString("reject_baggage_text1103"));
			((TextView) content.findViewById(R.id.reject_baggage_row_tv2)).setText(json.optString("reject_baggage_text1104"));
			((TextView) content.findViewById(R.id.reject_baggage_row_tv3)).setText(json.optString("reject_baggage_text1105"));
			((TextView) content.findViewById(R.id.reject_baggage_row_tv4)).setText(json.optString("reject_baggage_text1106"));

			parent.addView(content);
		}

		// The sizes are fixed: three rows of four cells. getContents(i, j) must return a non-null
		// key for every i in 0..2 and j in 0..3, because equals is called on the result.
		for (int i = 0; i < 3; i++) {
			LinearLayout content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.reject_baggage_row, null);

			for (int j = 0; j < 4; j++) {

				int textColor;
				// The colour is chosen by the key name, not by the text. reject_baggage_text1120
				// gets 0xFF00A7E1, reject_baggage_text1121 gets 0xFFF58220, and any other key gets
				// 0xFF555555.
				if (row.getContents(i,j).equals("reject_baggage_text1120")) textColor = 0xFF00A7E1;
				else if (row.getContents(i,j).equals("reject_baggage_text1121")) textColor = 0xFFF58220;
				else textColor = 0xFF555555;

				// The cell id is built from the column index. For example, j = 0 resolves
				// "reject_baggage_row_tv1" and j = 3 resolves "reject_baggage_row_tv4", which
				// matches the four TextViews in reject_baggage_row.
				TextView tv = (TextView) content.findViewById(getResources().getIdentifier("reject_baggage_row_tv" + (j + 1), "id", getPackageName()));
				// The cell shows the json value for the key, while the colour above was chosen
				// from the key itself.
				tv.setText(json.optString(row.getContents(i,j)));
				tv.setTextColor(textColor);
			}
			// Each filled row is appended under the header, or directly to the container when
			// there is none, so the rows appear in i order 0, 1, 2.
			parent.addView(content);
		}
	}
}
