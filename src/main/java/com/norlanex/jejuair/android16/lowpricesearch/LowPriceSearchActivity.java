/*
 * Sets up the low-price search screen. onCreate inflates the layout, loads main.json through the
 * base class, and titles the screen from a key read out of menuJson. It then puts a
 * LowPriceSearchFragment into the container, and that fragment supplies the rest of the screen.
 */
package com.norlanex.jejuair.android16.lowpricesearch;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;

public class LowPriceSearchActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

		setContentView(R.layout.low_price_search);

		// 메인 json 가져오기 조작
		loadMainJson();

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// replace rather than add, so if the activity is recreated, a fresh fragment takes the
		// place of any fragment restored into the container.
		fragmentTransaction.replace(R.id.low_price_container, new LowPriceSearchFragment());
		fragmentTransaction.commit();
    }

    /**
     * 메인 json을 가져오기 위한 함수.
     */
    private void loadMainJson() {
        loadJson("main.json");

        // initTitle is called only after loadJson, so menuJson is read once main.json has been
        // loaded.
        initTitle();
    }

    /**
     * 타이틀 설정
     */
    private void initTitle() {
    	setTitleText(menuJson.optString("reservedText1078"));
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-01-023";
    }
}
