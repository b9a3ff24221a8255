/*
 * Shows one point-use detail screen, with its content chosen by the "UI_NAME" intent extra.
 * onCreate sets the shared layout, inflates the detail layout into its stub and looks up its
 * views. loadDetailContent then fills a list of localized text items. For the two known screen
 * codes it also sets the title, blue heading, description and icon. usePointType is read once in
 * initViews and drives both these texts and the analytics screen name.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.jejutravel.util.DisplayUtil;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONException;

public class Refresh_UsePoint_Detail6 extends RefreshBaseActivity implements OnClickListener {

    private String usePointType = "";

    private ViewStub detailStub;
    private LinearLayout detailContainer;

    private TextView detailTitle;
    private TextView detailDesc;

    private TextView blueTitle;

    private ImageView titleImage;
    private ImageView detailImage;

    private Button detailButton;

    @Override
    protected String getScreenName() {
	// Only the two codes that loadDetailContent handles map to a screen name; a missing extra or
	// any other value gives null.
	if ("S-MUI-07-042".equals(usePointType) == true) {
	    return "S-MUI-07-042";
	} else if ("S-MUI-07-025".equals(usePointType) == true) {
	    return "S-MUI-07-025";
	}

	return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.refresh_default);
	initViews();
    }

    private void initViews() {
	usePointType = getIntent().getStringExtra("UI_NAME");
	Logger.i(logTag, "checkpoint init usePointType : " + usePointType);

	// The views looked up below belong to the inflated layout, so the lookups come only after
	// inflate(); before it, findViewById returns null for them.
	detailStub = (ViewStub) findViewById(R.id.layout_stub);
	detailStub.setLayoutResource(R.layout.refresh_usepoint_detail1);
	detailStub.inflate();

	detailTitle = (TextView) findViewById(R.id.refresh_use_detail_1_1_txv);
	detailDesc = (TextView) findViewById(R.id.refresh_use_detail_1_2_txv);
	blueTitle = (TextView) findViewById(R.id.refresh_title_blue_txv);

	detailButton = (Button) findViewById(R.id.refresh_use_detail_1_1_btn);
	titleImage = (ImageView) findViewById(R.id.refresh_title_img);
	detailImage = (ImageView) findViewById(R.id.refresh_use_detail_1_1_img);
	detailImage.setImageResource(R.drawable.point_10);

	// Width and height both come from 32 dp converted to pixels and then floored, so a conversion
	// result of 96.75 gives a 96-pixel square.
	LayoutParams params = (LayoutParams) detailImage.getLayoutParams();
	params.width = (int) Math.floor(DisplayUtil.convertDpToPixel(32, this));
	params.height = (int) Math.floor(DisplayUtil.convertDpToPixel(32, this));
	detailImage.setLayoutParams(params);

	detailContainer = (LinearLayout) findViewById(R.id.refresh_use_detail_1_1_lin);

	loadDetailContent();
    }

    private void loadDetailContent() {
	try {
	    loadTextJson("refresh/use_point.json");

	    String[] tags;
	    String country = LocaleUtil.getLanguage(this);
	    // Korean users get a fifth item, liAdd06; all other languages get only the first four.
	    if ("KR".equals(country)) {
		tags = new String[] { "liAdd01", "liAdd02", "liAdd05", "liAdd04", "liAdd06" };
	    } else {
		tags = new String[] { "liAdd01", "liAdd02", "liAdd05", "liAdd04" };
	    }

	    // The loop indexes both arrays with i, so classes needs at least as many entries as tags;
	    // seven covers the five-tag list.
	    String[] classes = new String[] { "Default", "Default", "Default", "Default", "Default", "Default", "Default" };

	    for (int i = 0; i < tags.length; i++) {
		// optString gives an empty string for a missing key, so a missing tag still adds an item
		// instead of throwing.
		View detail_item = LocaleUtil.getIntroduceDetail(this, textJson.optString(tags[i]), classes[i]);
		detailContainer.addView(detail_item);
	    }

	    // Any other usePointType leaves the layout's own texts and the point_10 icon set in
	    // initViews.
	    if ("S-MUI-07-042".equals(usePointType) == true) {
		setTitleText(textJson.optString("usingpointText1203"));
		// getString throws JSONException on a missing key; the catch below then skips the
		// remaining setters and the hiding of detailButton.
		blueTitle.setText(textJson.getString("usepointblueText1201"));
		detailTitle.setText(textJson.getString("pBaggagePoint"));
		detailDesc.setText(textJson.getString("pBaggagePointDesc"));
		detailImage.setImageResource(R.drawable.point_10);

	    } else if ("S-MUI-07-025".equals(usePointType) == true) {
		setTitleText(textJson.optString("usingpointText1204"));
		blueTitle.setText(textJson.getString("usepointblueText1202"));
		detailTitle.setText(textJson.getString("pMealPoint"));
		detailDesc.setText(textJson.getString("pMealPointDesc"));
		detailImage.setImageResource(R.drawable.point_11);
	    }

	    detailButton.setVisibility(View.GONE);

	} catch (JSONException e) {
	    Logger.e(logTag, "Exception", e);
	}
    }

    @Override
    public void onClick(View v) {
	v.getId();

	super.onClick(v);
    }
}
