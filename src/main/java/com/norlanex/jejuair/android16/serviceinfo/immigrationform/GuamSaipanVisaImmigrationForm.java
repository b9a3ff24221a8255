/*
 * Shows one immigration form image under a title, and tapping it opens arrival_12 in the zoomable
 * PinchImageViewActivity; the screen has no tabs or other state.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 괌/사이판 입국 신고서 (비자)
 */
public class GuamSaipanVisaImmigrationForm extends ServiceInfoActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the base class's onCreate already sees false.
        hideActionBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immigration_form_guam_saipan_visa_layout);

        setupTitle();
        setupListeners();
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_guam_saipan_visa_title));
    }

    private void setupListeners()
    {
        findViewById(R.id.immigration_form_guam_saipan_visa_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuamSaipanVisaImmigrationForm.this, PinchImageViewActivity.class);
                // A fixed drawable id is sent whatever the ImageView displays, so it must match
                // the layout's image.
                intent.putExtra("path", R.drawable.arrival_12);
                startActivity(intent);
            }
        });
    }

    /**
     * Same tag that KoreaImmigrationForm and LaosImmigrationForm return.
     */
    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-024";
    }
}
