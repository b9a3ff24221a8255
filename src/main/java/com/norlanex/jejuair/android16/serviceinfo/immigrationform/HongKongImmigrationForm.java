/*
 * Shows one immigration form image under a title, and a tap on the image opens arrival_2 in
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
 * 홍콩 입국 신고서
 */
public class HongKongImmigrationForm extends ServiceInfoActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the base class's onCreate already sees false.
        hideActionBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immigration_form_hongkong_layout);

        setupTitle();
        setupListeners();
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_hongkong_title));
    }

    private void setupListeners()
    {
        findViewById(R.id.immigration_form_hongkong_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HongKongImmigrationForm.this, PinchImageViewActivity.class);
                // "path" holds a drawable resource id; it is fixed here and must match the image
                // the layout shows.
                intent.putExtra("path", R.drawable.arrival_2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-025";
    }
}
