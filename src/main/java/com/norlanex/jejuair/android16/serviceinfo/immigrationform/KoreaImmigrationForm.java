/*
 * Shows one immigration form image under a title, and a tap on the image opens arrival_1 in
 * PinchImageViewActivity for zooming.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 한국 입국 신고서
 */
public class KoreaImmigrationForm extends ServiceInfoActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the base class's onCreate already sees false.
        hideActionBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immigration_form_korea_layout);

        setupTitle();
        setupListeners();
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_korea_title));
    }

    private void setupListeners()
    {
        findViewById(R.id.immigration_form_korea_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KoreaImmigrationForm.this, PinchImageViewActivity.class);
                // "path" holds a drawable resource id; it must match the image the layout
                // displays.
                intent.putExtra("path", R.drawable.arrival_1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-024";
    }
}
