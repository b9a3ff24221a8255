/*
 * Shows the US immigration form guide. initTexts sets the title, then fills seven text views, each
 * with a base string and a second string that StringUtils2.append joins with the main_color color.
 * initImageClick makes the form image open full-screen in PinchImageViewActivity. Both run after
 * setContentView because they look views up by id.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;
import com.norlanex.jejuair.android16.util.StringUtils2;
import androidx.core.content.ContextCompat;

public class USAImmigrationForm extends ServiceInfoActivity {

	@Override
    protected String getScreenTag() {
		return "S-MUI-08-034";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is in place while the superclass's onCreate runs.
		baseSetupEnabled = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_usa_layout);
		initTexts();
		initImageClick();
	}

	private void initTexts() {
		setTitleText(getString(R.string.immigration_form_usa_title));

		// ContextCompat.getColor resolves the main_color resource to a color int once per call.
		// StringUtils2.append receives the builder holding text3, the text3_1 string and that
		// color, and its return value is what the text view shows.
		SpannableStringBuilder b1 = StringUtils2.append(new SpannableStringBuilder(getString(R.string.immigration_form_usa_text3)), getString(R.string.immigration_form_usa_text3_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview3)).setText(b1);

		// One builder is reused for each later row: clear it, load the row's base string, then
		// pass it to StringUtils2.append with the row's _1 string. The same pattern repeats for
		// text12 through text17, so adding a row means repeating this three-step block with its
		// own ids.
		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text12));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text12_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview12)).setText(b1);

		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text13));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text13_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview13)).setText(b1);

		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text14));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text14_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview14)).setText(b1);

		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text15));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text15_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview15)).setText(b1);

		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text16));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text16_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview16)).setText(b1);

		b1.clear(); b1.append(getString(R.string.immigration_form_usa_text17));
		b1 = StringUtils2.append(b1, getString(R.string.immigration_form_usa_text17_1), ContextCompat.getColor(this, R.color.main_color));
		((TextView) findViewById(R.id.immigration_form_usa_textview17)).setText(b1);
	}

	private void initImageClick() {
		// Tapping the form image opens it in PinchImageViewActivity.
		findViewById(R.id.immigration_form_usa_imageview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(USAImmigrationForm.this, PinchImageViewActivity.class);
				// The extra is the arrival_11 drawable id as an int under the "path" key, the same
				// key the other form screens use.
				intent.putExtra("path", R.drawable.arrival_11);
				startActivity(intent);
			}
		});
	}

}
