/*
 * Acts as a launch target whose only lasting effect is the PririraConfig.init call; the layout is
 * a bare full-screen LinearLayout.
 */
package com.pririra.launcher.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import common.ConfigStrings;

import com.pririra.common.PririraConfig;
import com.pririra.launcher.photopicker.LauncherKeys;

public class LauncherView extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 콜게이트 키를 설정한 뒤 빈 화면을 띄우고 바로 종료한다.
        PririraConfig.init(ConfigStrings.get(""), LauncherKeys.get(""));
        LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        LinearLayout backgroundLayout = new LinearLayout(this);
        backgroundLayout.setLayoutParams(LP);
        setContentView(backgroundLayout);

        // Calling finish() inside onCreate sends the activity straight to onDestroy, so it never
        // becomes interactive.
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
