/*
 * Fills a baggage information screen from a JSON text asset. onCreate sets the layout and then
 * calls bindViews, which loads serviceinfo/BeforeBaggage.json, sets the title and copies keyed
 * strings into the layout's TextViews, some as plain text and some as coloured 12 dp spans built
 * through StringUtils2. One line carries a tappable middle segment that opens the news sub-page,
 * and the purchase button hands off to goLogin with the reservation page as its target.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class BeforeBaggage extends ServiceInfoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	// The layout has to be set before bindViews, because every findViewById there searches
    	// this content view; in the other order those lookups would return null.
    	setContentView(R.layout.before_baggage_layout);
    	initEmpty();
    	bindViews();
	}
	
	private void initEmpty(){
		
	}
	
	private void bindViews(){
		// The JSON asset is loaded before any jsonText lookup below, so this call has to stay
		// first in the method.
		this.loadJson("serviceinfo/BeforeBaggage.json");
		this.setTitleText(jsonText.optString("before_baggage_text1000"));
		
		TextView text1 = (TextView)findViewById(R.id.before_baggage_text1);
		text1.setText(jsonText.optString("before_baggage_text1001"));
		
		SpannableStringBuilder sb = new SpannableStringBuilder();
		String origin = jsonText.optString("before_baggage_text1002");
		// The pixel size comes from 12 dp scaled by the screen density and truncated by the int
		// cast: density 2.0 gives 24 and density 1.5 gives 18. The same conversion is repeated for
		// every styled segment.
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#f15a22"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		origin = jsonText.optString("before_baggage_text1002_1");
			
		// The second segment is appended to the same builder, so text2 shows the #f15a22 part
		// followed by the #000000 part as one string.
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#000000"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		TextView text2 = (TextView)findViewById(R.id.before_baggage_text2);
		text2.setText(sb);
		
		// A fresh builder is started for each styled TextView so that text and spans from the
		// previous one are not carried over.
		sb = new SpannableStringBuilder();
		origin = jsonText.optString("before_baggage_text1003");
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#f15a22"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		
		TextView text4 = (TextView)findViewById(R.id.before_baggage_text4);
		text4.setText(sb);
		
		
		sb = new SpannableStringBuilder();
		origin = jsonText.optString("before_baggage_text1004_2");
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#000000"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		
		TextView text6 = (TextView)findViewById(R.id.before_baggage_text6);
		text6.setText(sb);
						
		sb = new SpannableStringBuilder();
		origin = jsonText.optString("before_baggage_text1005");
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#000000"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		
		TextView text8 = (TextView)findViewById(R.id.before_baggage_text8);
		text8.setText(sb);

		TextView text9 = (TextView)findViewById(R.id.before_baggage_text9);
		text9.setText(jsonText.optString("before_baggage_text1006"));
		
		TextView text10 = (TextView)findViewById(R.id.before_baggage_text10);
		text10.setText(jsonText.optString("before_baggage_text1007"));

		TextView text11 = (TextView)findViewById(R.id.before_baggage_text11);
		text11.setText(jsonText.optString("before_baggage_text1008"));

		
		sb = new SpannableStringBuilder();
		origin = jsonText.optString("before_baggage_text1009");
		sb = StringUtils2.appendAndSize(sb, origin, Color.parseColor("#000000"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		
		origin = jsonText.optString("before_baggage_text1009_1");
		// This builder pairs a #000000 lead-in with a #f15a22 continuation styled through the Bold
		// helper.
		sb = StringUtils2.appendAndSizeBold(sb, origin, Color.parseColor("#f15a22"), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
		
		TextView text12 = (TextView)findViewById(R.id.before_baggage_text12);
		text12.setText(sb);
		
		TextView text14 = (TextView)findViewById(R.id.before_baggage_text14);
		text14.setText(jsonText.optString("before_baggage_text1020"));
		
		TextView text16 = (TextView)findViewById(R.id.before_baggage_text16);
		text16.setText(jsonText.optString("before_baggage_text1013"));
		
		TextView text17 = (TextView)findViewById(R.id.before_baggage_text17);
		text17.setText(jsonText.optString("before_baggage_text1014"));
		
		TextView text21 = (TextView)findViewById(R.id.before_baggage_text21);
		text21.setText(jsonText.optString("before_baggage_text1018"));
		
		TextView text22 = (TextView)findViewById(R.id.before_baggage_text22);
		text22.setText(jsonText.optString("before_baggage_text1019"));



		SpannableString ss = new SpannableString(jsonText.optString("before_baggage_system_fees_underline"));
		ClickableSpan cs = new ClickableSpan() { 
			@Override
			public void onClick(View v) { 
				goSubPage(PageEnum.NewsEnum);
			} 
		};
		TextView linkTarget = (TextView)findViewById(R.id.before_baggage_system_fees);
		// The click span covers the whole middle string, from 0 to its length, and
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the link.
		ss.setSpan(cs, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Prefix, link and suffix are appended in that order, so only the middle part is tappable,
		// and the span's offsets shift to sit after the prefix.
		SpannableStringBuilder builder = new SpannableStringBuilder();	
		builder.append(jsonText.optString("before_baggage_system_fees_prefix")); 
		builder.append(ss);
		builder.append(jsonText.optString("before_baggage_system_fees_suffix")); 
		
		linkTarget.setText(builder, TextView.BufferType.SPANNABLE); 
		// Without LinkMovementMethod the TextView does not pass touches on to the ClickableSpan,
		// so tapping the link would do nothing.
		linkTarget.setMovementMethod(LinkMovementMethod.getInstance());

		
		TextView label = (TextView)findViewById(R.id.before_baggage_purchase_btn);
		label.setText(jsonText.optString("label_btn_purchase_title"));
		
		// The purchase button goes through goLogin with the reservation page as its target rather
		// than calling goSubPage directly.
		findViewById(R.id.before_baggage_purchase_btn).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				goLogin(PageEnum.MyReservationEnum);
			}
		});
	}
	


	@Override
	protected String getScreenId(){
		// Fixed screen identifier returned through the base class hook.
		return "S-MUI-08-013";
	}

}
