/*
 * Builds a baggage service-info screen. onCreate sets the layout, bindTexts loads
 * serviceinfo/RejectBaggage.json and copies its strings into the views, and bindClickListeners
 * makes two labels open external web addresses. Beyond plain text, one label joins two strings
 * with a slash, another gets a differently formatted tail, and one view is shown only for one
 * language. Three tables are built at runtime by addBaggageRows from row definitions. All text
 * comes from the inherited jsonData, so every step that reads it runs after loadJson.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class RejectBaggage extends ServiceInfoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Set before bindTexts, since every text view and table container is looked up in this
		// layout.
		setContentView(R.layout.reject_baggage_layout);

		this.doNothing();
		
		this.bindTexts();
		// Listeners go on views already filled by bindTexts; their targets are fixed URL constants
		// that do not depend on jsonData.
		this.bindClickListeners();
	}
	
	/**
	 * Every key is read with optString, so a key absent from the JSON leaves its view empty rather
	 * than failing.
	 */
	private void bindTexts() {
		this.loadJson("serviceinfo/RejectBaggage.json");
		this.setTitleText(this.jsonData.optString("reject_baggage_text1000"));
		((TextView)this.findViewById(R.id.reject_baggage_text1)).setText(this.jsonData.optString("reject_baggage_text1001"));
		((TextView)this.findViewById(R.id.reject_baggage_text2)).setText(this.jsonData.optString("reject_baggage_text1002"));
		((TextView)this.findViewById(R.id.reject_baggage_text3)).setText(this.jsonData.optString("reject_baggage_text1003"));
		((TextView)this.findViewById(R.id.reject_baggage_text4)).setText(this.jsonData.optString("reject_baggage_text1004"));
		((TextView)this.findViewById(R.id.reject_baggage_text5)).setText(this.jsonData.optString("reject_baggage_text1005"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text6)).setText(this.jsonData.optString("reject_baggage_text1006"));
		((TextView)this.findViewById(R.id.reject_baggage_text7)).setText(this.jsonData.optString("reject_baggage_text1007"));
		((TextView)this.findViewById(R.id.reject_baggage_text8)).setText(this.jsonData.optString("reject_baggage_text1008"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text9)).setText(this.jsonData.optString("reject_baggage_text1009"));
		((TextView)this.findViewById(R.id.reject_baggage_text10)).setText(this.jsonData.optString("reject_baggage_text1010"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text11)).setText(this.jsonData.optString("reject_baggage_duty_free_case_1"));
		((TextView)this.findViewById(R.id.reject_baggage_text11_1)).setText(this.jsonData.optString("reject_baggage_duty_free_case_1_1"));
		((TextView)this.findViewById(R.id.reject_baggage_text11_2)).setText(this.jsonData.optString("reject_baggage_duty_free_case_1_2"));
		((TextView)this.findViewById(R.id.reject_baggage_text11_3)).setText(this.jsonData.optString("reject_baggage_duty_free_case_1_3"));
		((TextView)this.findViewById(R.id.reject_baggage_text11_4)).setText(this.jsonData.optString("reject_baggage_duty_free_case_1_4"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text12)).setText(this.jsonData.optString("reject_baggage_duty_free_case_2"));
		((TextView)this.findViewById(R.id.reject_baggage_text13)).setText(this.jsonData.optString("reject_baggage_duty_free_case_3"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text15)).setText(this.jsonData.optString("reject_baggage_text1015"));
		((TextView)this.findViewById(R.id.reject_baggage_text16)).setText(this.jsonData.optString("reject_baggage_text1016"));
		((TextView)this.findViewById(R.id.reject_baggage_text17)).setText(this.jsonData.optString("reject_baggage_text1017"));
		((TextView)this.findViewById(R.id.reject_baggage_text18)).setText(this.jsonData.optString("reject_baggage_text1018"));

		((TextView)this.findViewById(R.id.reject_baggage_text1100)).setText(this.jsonData.optString("reject_baggage_text1100"));
		((TextView)this.findViewById(R.id.reject_baggage_text1101)).setText(this.jsonData.optString("reject_baggage_text1101"));
		((TextView)this.findViewById(R.id.reject_baggage_text1102)).setText(this.jsonData.optString("reject_baggage_text1102"));

		((TextView)this.findViewById(R.id.reject_baggage_text52)).setText(this.jsonData.optString("reject_baggage_text1052"));
		((TextView)this.findViewById(R.id.reject_baggage_text53)).setText(this.jsonData.optString("reject_baggage_text1053"));
		((TextView)this.findViewById(R.id.reject_baggage_text54)).setText(this.jsonData.optString("reject_baggage_text1054"));
		((TextView)this.findViewById(R.id.reject_baggage_text55)).setText(this.jsonData.optString("reject_baggage_text1055"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text56)).setText(this.jsonData.optString("reject_baggage_text1056") + " / " + this.jsonData.optString("reject_baggage_text1060"));
		
		// Builds a two-part label: the first string is appended plain, and the second goes through
		// StringUtils2.appendAndSize with colour #01a7e1 and size argument 40.
		SpannableStringBuilder sb = new SpannableStringBuilder();		
		sb.append(this.jsonData.optString("reject_baggage_text1057"));
		// appendAndSize returns the builder to keep using, so its result is reassigned before the
		// text is set.
		sb = StringUtils2.appendAndSize(sb, this.jsonData.optString("reject_baggage_text1057_1"), Color.parseColor("#01a7e1"), 40);
		((TextView)this.findViewById(R.id.reject_baggage_text57)).setText(sb);
		
		((TextView)this.findViewById(R.id.reject_baggage_text59)).setText(this.jsonData.optString("reject_baggage_text1058"));
		((TextView)this.findViewById(R.id.reject_baggage_text60)).setText(this.jsonData.optString("reject_baggage_text1059"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text63)).setText(this.jsonData.optString("reject_baggage_text1062"));
		((TextView)this.findViewById(R.id.reject_baggage_text64)).setText(this.jsonData.optString("reject_baggage_text1063"));
		((TextView)this.findViewById(R.id.reject_baggage_text65)).setText(this.jsonData.optString("reject_baggage_text1064"));
		((TextView)this.findViewById(R.id.reject_baggage_text66)).setText(this.jsonData.optString("reject_baggage_text1065"));
		((TextView)this.findViewById(R.id.reject_baggage_text67)).setText(this.jsonData.optString("reject_baggage_text1066"));
		((TextView)this.findViewById(R.id.reject_baggage_text68)).setText(this.jsonData.optString("reject_baggage_text1067"));
		((TextView)this.findViewById(R.id.reject_baggage_text69)).setText(this.jsonData.optString("reject_baggage_text1068"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text70)).setText(this.jsonData.optString("reject_baggage_text1069"));
		((TextView)this.findViewById(R.id.reject_baggage_text71)).setText(this.jsonData.optString("reject_baggage_text1070"));
		((TextView)this.findViewById(R.id.reject_baggage_text72)).setText(this.jsonData.optString("reject_baggage_text1071"));
		
		// Shown only for the Korean language setting
		this.findViewById(R.id.reject_baggage_text72_).setVisibility(
			(LocaleUtil.getLanguage(this) == "KR" ? View.VISIBLE : View.GONE)
		);
		((TextView)this.findViewById(R.id.reject_baggage_text72_)).setText(this.jsonData.optString("reject_baggage_text1072"));
		
		((TextView)this.findViewById(R.id.reject_baggage_text73)).setText(this.jsonData.optString("reject_baggage_text1073"));

		// Each call fills a separate table named by its row definition; these calls come last
		// because the cells read jsonData, which is loaded at the top of this method.
		this.addBaggageRows(new BaggageRow(BaggageItemType.INSTALLED));
		this.addBaggageRows(new BaggageRow(BaggageItemType.SPAREBATTERY));
		this.addBaggageRows(new BaggageRow(BaggageItemType.SMARTLUGGAGE));
	}
	
	private void bindClickListeners() {
		this.findViewById(R.id.reject_baggage_text4).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// ACTION_VIEW with a parsed URI hands the address to whichever installed app
				// handles it, typically a browser.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.REJECTBAGGAGE));
				startActivity(intent);
			}
		});

		this.findViewById(R.id.reject_baggage_text5).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same pattern for the second label, with a different URL constant.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.INSTEADREJECTBAGGAGE));
				startActivity(intent);
			}
		});
	}

	private void doNothing() {}

	// Fills the table whose view id is named by the row definition: optional header, then 3 rows of 4 cells
	private void addBaggageRows(BaggageRow row) {
		
		// The container id is resolved by name at runtime, so the name from row.getId() must match
		// an id in this layout. getIdentifier returns 0 for an unknown name, and the lookup then
		// finds no view.
		final LinearLayout table = (LinearLayout)this.findViewById(
			this.getResources().getIdentifier(
				row.getId(),
				"id",
				this.getPackageName()
			)
		);
		
		// isHeader decides per table whether a column-title row comes first; without it the table
		// holds only the three data rows.
		if (row.isHeader()) {
			// The header is inflated from its own layout and filled from the fixed keys
			// reject_baggage_text1103 to 1106, the same for every table.
			LinearLayout rowView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.reject_baggage_row_header, null);
			
			((TextView)rowView.findViewById(R.id.reject_baggage_row_tv1)).setText(this.jsonData.optString("reject_baggage_text1103"));
			((TextView)rowView.findViewById(R.id.reject_baggage_row_tv2)).setText(this.jsonData.optString("reject_baggage_text1104"));
			((TextView)rowView.findViewById(R.id.reject_baggage_row_tv3)).setText(this.jsonData.optString("reject_baggage_text1105"));
			((TextView)rowView.findViewById(R.id.reject_baggage_row_tv4)).setText(this.jsonData.optString("reject_baggage_text1106"));
			
			table.addView(rowView);
		}
		
		for (int rowIdx = 0; rowIdx < 3; ++rowIdx) {
			// A fresh row view is inflated on each iteration, so the three rows never share cell
			// views.
			LinearLayout rowView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.reject_baggage_row, null);
			
			for (int colIdx = 0; colIdx < 4; ++colIdx) {
				
				// Cell ids are built from the column index: colIdx 0 to 3 gives
				// reject_baggage_row_tv1 to tv4, so colIdx 2 resolves reject_baggage_row_tv3.
				final TextView view = (TextView)rowView.findViewById(
					this.getResources().getIdentifier(
						"reject_baggage_row_tv" + (colIdx + 1),
						"id",
						this.getPackageName()
					)
				);
				
				// getContents returns a JSON key, not display text; the same key also decides the
				// colour below.
				view.setText(this.jsonData.optString(row.getContents(rowIdx, colIdx)));
				
				int color;
				
				// Colour depends only on the key: reject_baggage_text1120 gives #00a7e1,
				// reject_baggage_text1121 gives #f58220, and any other key gives #555555. For
				// example, a cell defined with key reject_baggage_text1121 shows that key's string
				// in #f58220.
				if (row.getContents(rowIdx, colIdx).equals("reject_baggage_text1120")) {
					color = Color.parseColor("#00a7e1");
				}
				else if (row.getContents(rowIdx, colIdx).equals("reject_baggage_text1121")) {
					color = Color.parseColor("#f58220");
				}
				else {
					color = Color.parseColor("#555555");
				}
				
				view.setTextColor(color);
			}
			
			// Data rows are appended after any header, so a header, when present, is the first
			// child this call adds.
			table.addView(rowView);
		}
	}
	
	@Override
	protected String getScreenTag() {
		// Fixed tag returned to the base class for this screen.
		return "S-MUI-08-017";
	}
}
