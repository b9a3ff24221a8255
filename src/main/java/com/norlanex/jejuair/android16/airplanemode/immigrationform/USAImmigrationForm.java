/*
 * Shows the USA entry card guide. onCreate does the base setup and inflates the layout, then sets
 * the title, fills seven text views with a two-part string each, and makes the picture open
 * PinchImageViewActivity with arrival_11. Each two-part string is a base text followed by a
 * suffix, which is passed to StringUtils2.append together with the app's main_color value.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class USAImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set before super.onCreate so the base class's onCreate sees false.
		preCreateFlag = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_usa_layout);
		
		initTitleAndTexts();
		initImageListener();
		
	}
	
	private void initTitleAndTexts() {
		
		this.setTitleText(getString(R.string.immigration_form_usa_title));
		
		/*** 텍스트 색상 설정 ***/
		int color = ContextCompat.getColor(this, R.color.main_color);
		SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.immigration_form_usa_text3));
		// StringUtils2.append receives the builder, the suffix and the color, and its return value
		// replaces sb. Later clear and append calls therefore act on whatever builder it returned.
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text3_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview3)).setText(sb);
		
		// Emptying the builder before each pair keeps the previous view's text out. The same
		// clear, append, append pattern repeats for text views 12 through 17.
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text12));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text12_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview12)).setText(sb);
		
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text13));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text13_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview13)).setText(sb);
		
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text14));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text14_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview14)).setText(sb);
		
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text15));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text15_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview15)).setText(sb);
		
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text16));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text16_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview16)).setText(sb);
		
		sb.clear();
		sb.append(getString(R.string.immigration_form_usa_text17));
		sb = StringUtils2.append(sb, getString(R.string.immigration_form_usa_text17_1), color);
		((TextView)findViewById(R.id.immigration_form_usa_textview17)).setText(sb);
		
	}
	
	private void initImageListener() {
		
		findViewById(R.id.immigration_form_usa_imageview).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(USAImmigrationForm.this, PinchImageViewActivity.class);
				// The "path" extra is an int drawable id rather than a file path.
				intent.putExtra("path", R.drawable.arrival_11);
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	protected String getScreenId() {
		return "S-MUI-08-034"; // 입국 신고서 | 미국
	}
	
}
