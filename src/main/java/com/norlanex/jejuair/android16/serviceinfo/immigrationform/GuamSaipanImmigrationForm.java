/*
 * Shows a two-tab immigration form image. Each tab swaps the main drawable and the tab indicators,
 * and tapping the image opens the drawable of the current tab in PinchImageViewActivity. The
 * selected tab is recorded only by tabImage1's visibility, which the image handler checks. Tab
 * taps send screen tags S-MUI-08-030 and S-MUI-08-031; the first matches getScreenTag.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 괌/사이판 입국 신고서
 */
public class GuamSaipanImmigrationForm extends ServiceInfoActivity
{
    private ImageView tabImage1;
    private ImageView tabImage2;
    private ImageView mainImage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the base class's onCreate already sees false.
        hideActionBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immigration_form_guam_saipan_layout);

        // Views are bound first because both tab listeners and the image listener dereference
        // these fields.
        bindViews();
        setupTitle();
        setupListeners();
    }

    private void bindViews()
    {
        tabImage1   = (ImageView) findViewById(R.id.immigration_form_guam_saipan_tab_image1);
        tabImage2   = (ImageView) findViewById(R.id.immigration_form_guam_saipan_tab_image2);
        mainImage   = (ImageView) findViewById(R.id.immigration_form_guam_saipan_imageview);
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_guam_saipan_title));
    }

    private void setupListeners()
    {
        findViewById(R.id.immigration_form_guam_saipan_tab_text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.VISIBLE);
                tabImage2.setVisibility(View.GONE);
                mainImage.setImageResource(R.drawable.arrival_13);

                AnalyticsTracker2.sendScreenTag(
                        GuamSaipanImmigrationForm.this, "S-MUI-08-030");
            }
        });

        findViewById(R.id.immigration_form_guam_saipan_tab_text2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.GONE);
                tabImage2.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.arrival_14);

                AnalyticsTracker2.sendScreenTag(
                        GuamSaipanImmigrationForm.this, "S-MUI-08-031");
            }
        });

        // Example: after a tap on the second tab, tabImage1 is GONE, so arrival_14 is passed. The
        // tab-to-drawable pairing here has to stay in step with the two tab handlers above.
        findViewById(R.id.immigration_form_guam_saipan_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuamSaipanImmigrationForm.this, PinchImageViewActivity.class);
                if(tabImage1.getVisibility() == View.VISIBLE) {
                    intent.putExtra("path", R.drawable.arrival_13);
                } else {
                    intent.putExtra("path", R.drawable.arrival_14);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-030";
    }
}
