/*
 * Shows a three-item main introduction menu. It fills three TextViews and the title from a JSON
 * file, marks sub menu 10000 active, and registers itself as click listener so onClick can open
 * one page per text view.
 */
package com.norlanex.jejuair.android16.jejuairIntroduce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;

/**
 * 제주항공 소개 (메인)
 *
 */
public class JejuairIntroduceMenu extends JejuAirIntroduceBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jejuair_introduce_menu);

        // Must follow setContentView, since the text views are looked up in that layout.
        initMenuTexts();

        setActiveMenu(10000);

        // Registers this activity on all three views; without this, onClick never receives these
        // ids.
        bindMenuClicks();
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first. Ids other than the three fall through to
        // default and do nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textViewMain1:
                openPage1();
                break;
            case R.id.textViewMain2:
                openPage2();
                break;
            case R.id.textViewMain3:
                openPage3();
                break;
            default:
                break;
        }
    }

    /**
     * 메뉴리스트(json파일) 읽기
     */
    private void initMenuTexts() {

        // json 파일 읽기
        loadMenu("jejuairIntroduce/jejuMenuList.json");

        // The second text view shows key 1003 and the third shows key 1002, so the label order
        // follows this mapping rather than key order.
        setTitleText(menuJson.optString("jejuAirIntroduceMenu1000"));

        ((TextView) this.findViewById(R.id.textViewMain1)).setText(menuJson.optString("jejuAirIntroduceMenu1001"));

        ((TextView) this.findViewById(R.id.textViewMain2)).setText(menuJson.optString("jejuAirIntroduceMenu1003"));

        ((TextView) this.findViewById(R.id.textViewMain3)).setText(menuJson.optString("jejuAirIntroduceMenu1002"));
    }

    /**
     * 메뉴 바인드
     */
    private void bindMenuClicks() {
        this.findViewById(R.id.textViewMain1).setOnClickListener(this);
        this.findViewById(R.id.textViewMain2).setOnClickListener(this);
        this.findViewById(R.id.textViewMain3).setOnClickListener(this);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-12-001";
    }
}
