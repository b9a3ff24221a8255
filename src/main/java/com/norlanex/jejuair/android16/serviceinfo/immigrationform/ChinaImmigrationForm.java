/*
 * Shows an immigration form image with guide texts and lets the user switch between two tabs. Each
 * tab swaps the image, eight texts and the visibility of four extra sections. The selected tab is
 * not kept in a field: tabImage1's visibility records it, and the image click handler reads that
 * to choose which drawable to open in PinchImageViewActivity. onCreate binds the views before
 * registering listeners, since every listener dereferences the cached fields. Each tab tap also
 * reports its own screen tag through AnalyticsTracker2.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 중국 입국 신고서
 */
public class ChinaImmigrationForm extends ServiceInfoActivity
{
    /**
     * After any tab tap exactly one indicator is VISIBLE, and tabImage1's visibility doubles as
     * the selected-tab flag.
     */
    private ImageView tabImage1;
    private ImageView tabImage2;
    private ImageView mainImage;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;
    private TextView textView8;
    /**
     * Sections shown only on the second tab; the first tab sets them to GONE, which also removes
     * the space they take in the layout.
     */
    private View infoLayout9;
    private View infoLayout10;
    private View infoLayout11;
    private View infoLayout12;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so any use of the flag during the base class's onCreate
        // already sees false.
        hideActionBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immigration_form_china_layout);

        // bindViews must come after setContentView and before setupListeners, because the
        // listeners use these fields, which stay null until bound.
        bindViews();
        setupTitle();
        setupListeners();
    }

    private void bindViews()
    {
        // tabImage2 and the second tab text use ids without the china part, unlike the other views
        // here; the layout must declare them under exactly these names, or the field stays null
        // and the tab handlers throw.
        tabImage1 = (ImageView) findViewById(R.id.immigration_form_china_tab_image1);
        tabImage2 = (ImageView) findViewById(R.id.immigration_form_tab_image2);
        mainImage = (ImageView) findViewById(R.id.immigration_form_china_imageview);
        textView1 = (TextView) findViewById(R.id.immigration_form_china_textview1);
        textView2 = (TextView) findViewById(R.id.immigration_form_china_textview2);
        textView3 = (TextView) findViewById(R.id.immigration_form_china_textview3);
        textView4 = (TextView) findViewById(R.id.immigration_form_china_textview4);
        textView5 = (TextView) findViewById(R.id.immigration_form_china_textview5);
        textView6 = (TextView) findViewById(R.id.immigration_form_china_textview6);
        textView7 = (TextView) findViewById(R.id.immigration_form_china_textview7);
        textView8 = (TextView) findViewById(R.id.immigration_form_china_textview8);
        infoLayout9 = findViewById(R.id.immigration_form_china_layout9);
        infoLayout10 = findViewById(R.id.immigration_form_china_layout10);
        infoLayout11 = findViewById(R.id.immigration_form_china_layout11);
        infoLayout12 = findViewById(R.id.immigration_form_china_layout12);
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_china_title));
    }

    private void setupListeners()
    {
        // First tab: rewrites every view the second tab changes, so returning to it restores the
        // whole first-tab state whatever the order of taps.
        findViewById(R.id.immigration_form_china_tab_text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.VISIBLE);
                tabImage2.setVisibility(View.GONE);
                mainImage.setImageResource(R.drawable.arrival_7);
                textView1.setText(getString(R.string.immigration_form_china_text1));
                textView2.setText(getString(R.string.immigration_form_china_text2));
                textView3.setText(getString(R.string.immigration_form_china_text3));
                textView4.setText(getString(R.string.immigration_form_china_text4));
                textView5.setText(getString(R.string.immigration_form_china_text5));
                textView6.setText(getString(R.string.immigration_form_china_text6));
                textView7.setText(getString(R.string.immigration_form_china_text7));
                textView8.setText(getString(R.string.immigration_form_china_text8));
                infoLayout9.setVisibility(View.GONE);
                infoLayout10.setVisibility(View.GONE);
                infoLayout11.setVisibility(View.GONE);
                infoLayout12.setVisibility(View.GONE);

                // Sends the same tag that getScreenTag returns, so the first tab and the screen
                // itself both report S-MUI-08-030.
                AnalyticsTracker2.sendScreenTag(
                        ChinaImmigrationForm.this, "S-MUI-08-030");
            }
        });

        // Second tab: mirrors the first handler with the _1 strings and shows the four extra
        // sections.
        findViewById(R.id.immigration_form_tab_text2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabImage1.setVisibility(View.GONE);
                tabImage2.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.arrival_8);
                textView1.setText(getString(R.string.immigration_form_china_text1_1));
                textView2.setText(getString(R.string.immigration_form_china_text2_1));
                textView3.setText(getString(R.string.immigration_form_china_text3_1));
                textView4.setText(getString(R.string.immigration_form_china_text4_1));
                textView5.setText(getString(R.string.immigration_form_china_text5_1));
                textView6.setText(getString(R.string.immigration_form_china_text6_1));
                textView7.setText(getString(R.string.immigration_form_china_text7_1));
                textView8.setText(getString(R.string.immigration_form_china_text8_1));
                infoLayout9.setVisibility(View.VISIBLE);
                infoLayout10.setVisibility(View.VISIBLE);
                infoLayout11.setVisibility(View.VISIBLE);
                infoLayout12.setVisibility(View.VISIBLE);

                AnalyticsTracker2.sendScreenTag(ChinaImmigrationForm.this, "S-MUI-08-031");
            }
        });

        // Example: after a tap on the second tab, tabImage1 is GONE, so arrival_8 is passed. Any
        // state other than VISIBLE, including INVISIBLE, also picks arrival_8. Before any tap the
        // choice follows tabImage1's visibility as the layout declares it.
        findViewById(R.id.immigration_form_china_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChinaImmigrationForm.this, PinchImageViewActivity.class);
                if(tabImage1.getVisibility() == View.VISIBLE) {
                    // The "path" extra carries a drawable resource id, an int, not a file path.
                    intent.putExtra("path", R.drawable.arrival_7);
                } else {
                    intent.putExtra("path", R.drawable.arrival_8);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Same value the first tab sends when tapped.
     */
    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-030";
    }
}
