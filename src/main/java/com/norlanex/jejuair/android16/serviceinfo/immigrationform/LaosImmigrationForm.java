/*
 * Shows a two-tab immigration form image. Each tab swaps the main drawable between arrival_15 and
 * arrival_15_1 and toggles the tab indicators. A tap on the image opens the drawable of the
 * current tab in PinchImageViewActivity, chosen by reading tabImage1's visibility. Unlike the
 * other two-tab screens, tab switches send no analytics screen tag.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 라오스 입국 신고서
 */
public class LaosImmigrationForm extends ServiceInfoActivity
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
        setContentView(R.layout.immigration_form_laos_layout);

        // bindViews has to run first, since setupListeners attaches a listener directly to the
        // mainImage field.
        bindViews();
        setupTitle();
        setupListeners();
    }

    private void bindViews()
    {
        tabImage1   = (ImageView) findViewById(R.id.immigration_form_laos_tab_image1);
        tabImage2   = (ImageView) findViewById(R.id.immigration_form_laos_tab_image2);
        mainImage   = (ImageView) findViewById(R.id.immigration_form_laos_imageview);
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_laos_title));
    }

    private void setupListeners()
    {
        // Tab handlers only change visibility and the drawable; no AnalyticsTracker2 call is made
        // here.
        findViewById(R.id.immigration_form_laos_tab_text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.VISIBLE);
                tabImage2.setVisibility(View.GONE);
                mainImage.setImageResource(R.drawable.arrival_15);
            }
        });

        findViewById(R.id.immigration_form_laos_tab_text2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.GONE);
                tabImage2.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.arrival_15_1);
            }
        });

        // Attached through the field that bindViews filled from the same id. Example: after a tap
        // on the second tab, tabImage1 is GONE and arrival_15_1 is passed; any non-VISIBLE state
        // picks it too.
        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LaosImmigrationForm.this, PinchImageViewActivity.class);
                if(tabImage1.getVisibility() == View.VISIBLE) {
                    intent.putExtra("path", R.drawable.arrival_15);
                } else {
                    intent.putExtra("path", R.drawable.arrival_15_1);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Same tag that KoreaImmigrationForm and GuamSaipanVisaImmigrationForm return.
     */
    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-024";
    }
}
