/*
 * Fills a static CI BI introduction screen with text read from a JSON file. onCreate runs the base
 * setup and inflates the layout. initContent then loads the file into menuJson and copies its
 * strings into the title and 31 TextViews. Each view text1 to text31 takes the key whose number is
 * 1000 plus its own number: text7 shows jejuairBIIntroduce1007, text31 shows
 * jejuairBIIntroduce1031, and key 1000 goes to the title. The screen only displays; nothing is
 * read back from these views. Adding a line needs a new layout view id, a new JSON key and a
 * matching setText call.
 */
package com.norlanex.jejuair.android16.jejuairIntroduce;

import android.os.Bundle;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;

/**
 * CI BI 서브
 */
public class JejuAirBIIntroduce extends JejuAirIntroduceBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Base setup runs before any layout or menu call that may rely on it.
        super.onCreate(savedInstanceState);

        // Must precede initContent, because its findViewById calls find views only in this layout.
        // An id absent from the layout would return null, and the setText call on it would throw.
        setContentView(R.layout.jejuair_bi_introduce);

        // Loads the JSON, sets the title, marks sub menu 10002 active, then fills every text view.
        // Each view gets its own key, so the order of these calls does not change the result.
        initContent();
    }

    /**
     * 메뉴리스트(json파일) 읽기
     */
    private void initContent() {

        // json 파일 읽기
        loadMenu("jejuairIntroduce/jejuairBIIntroduce.json");

        // 타이틀
        setTitleText(menuJson.optString("jejuairBIIntroduce1000"));

        // sub 메뉴
        setActiveMenu(10002);

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text1)).setText(menuJson.optString("jejuairBIIntroduce1001"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text2)).setText(menuJson.optString("jejuairBIIntroduce1002"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text3)).setText(menuJson.optString("jejuairBIIntroduce1003"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text4)).setText(menuJson.optString("jejuairBIIntroduce1004"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text5)).setText(menuJson.optString("jejuairBIIntroduce1005"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text6)).setText(menuJson.optString("jejuairBIIntroduce1006"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text7)).setText(menuJson.optString("jejuairBIIntroduce1007"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text8)).setText(menuJson.optString("jejuairBIIntroduce1008"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text9)).setText(menuJson.optString("jejuairBIIntroduce1009"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text10)).setText(menuJson.optString("jejuairBIIntroduce1010"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text11)).setText(menuJson.optString("jejuairBIIntroduce1011"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text12)).setText(menuJson.optString("jejuairBIIntroduce1012"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text13)).setText(menuJson.optString("jejuairBIIntroduce1013"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text14)).setText(menuJson.optString("jejuairBIIntroduce1014"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text15)).setText(menuJson.optString("jejuairBIIntroduce1015"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text16)).setText(menuJson.optString("jejuairBIIntroduce1016"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text17)).setText(menuJson.optString("jejuairBIIntroduce1017"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text18)).setText(menuJson.optString("jejuairBIIntroduce1018"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text19)).setText(menuJson.optString("jejuairBIIntroduce1019"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text20)).setText(menuJson.optString("jejuairBIIntroduce1020"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text21)).setText(menuJson.optString("jejuairBIIntroduce1021"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text22)).setText(menuJson.optString("jejuairBIIntroduce1022"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text23)).setText(menuJson.optString("jejuairBIIntroduce1023"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text24)).setText(menuJson.optString("jejuairBIIntroduce1024"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text25)).setText(menuJson.optString("jejuairBIIntroduce1025"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text26)).setText(menuJson.optString("jejuairBIIntroduce1026"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text27)).setText(menuJson.optString("jejuairBIIntroduce1027"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text28)).setText(menuJson.optString("jejuairBIIntroduce1028"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text29)).setText(menuJson.optString("jejuairBIIntroduce1029"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text30)).setText(menuJson.optString("jejuairBIIntroduce1030"));

        ((TextView) this.findViewById(R.id.jejuair_bi_introduce_text31)).setText(menuJson.optString("jejuairBIIntroduce1031"));
    }
	
    /**
     * A fixed id for this screen, returned to the base class rather than taken from the intent.
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-12-004";
    }
}
