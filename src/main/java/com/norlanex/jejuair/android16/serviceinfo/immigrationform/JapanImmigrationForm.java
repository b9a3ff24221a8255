/*
 * Shows one immigration form image under a title and opens arrival_6 in PinchImageViewActivity
 * when the image is tapped.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

/**
 * 일본 입국 신고서
 */
public class JapanImmigrationForm extends ServiceInfoActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // hideActionBar is not assigned here, unlike the other form screens, so it keeps whatever
        // value the base class gives it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.japan_immigration_form_layout);

        setupTitle();
        setupListeners();
    }

    private void setupTitle()
    {
        setTitleText(getString(R.string.immigration_form_japan_title));
    }

    private void setupListeners()
    {
        findViewById(R.id.immigration_form_japan_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JapanImmigrationForm.this, PinchImageViewActivity.class);
                // "path" holds a drawable resource id, fixed to the one image this screen shows.
                intent.putExtra("path", R.drawable.arrival_6);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getScreenTag()
    {
        return "S-MUI-08-029";
    }
}
