/*
 * Builds a page of nineteen collapsible sections whose text comes from two JSON assets, and opens
 * or shuts a section when its header is tapped. onCreate sets the shared shell layout. initViews
 * then inflates the detail layout into its stub, binds the views to fields and registers this
 * activity as their click listener, and populateContent fills the titles and rows and collapses
 * the sections. All text is read from the inherited jsonContent, which is reloaded between the two
 * assets, so every key of the first asset has to be read before the second load. onClick reads a
 * section's current visibility to choose between expanding and collapsing it, then passes every
 * click on to the base class.
 */
package com.norlanex.jejuair.android16.refreshpoint.introduce;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import org.json.JSONException;

/**
 * The activity is its own OnClickListener, so one listener instance serves every registered row
 * and onClick tells them apart by view id. It relies on the base class for loadJson, jsonContent,
 * setTitleText, goSubPage, goLogin, TAG and its own onClick.
 */
public class Refresh_Introduce_Detail3 extends RefreshBaseActivity implements View.OnClickListener{

    /**
     * Holds the stub from the shell layout. After inflate the stub is no longer in the view tree,
     * and a second inflate on it would throw, so it is used only once, in initViews.
     */
    private ViewStub detailStub;

    /**
     * Section titles, numbered 1 to 19 to match the txtN_1 ids of the detail layout.
     * populateContent sets their text and makes them black, and onClick switches them between
     * black and #15a6df.
     */
    private TextView section1Title, section2Title, section3Title, section4Title, section5Title, section6Title, section7Title, section8Title, section9Title, section10Title, section11Title, section12Title, section13Title, section14Title, section15Title, section16Title, section17Title, section18Title, section19Title;
    /**
     * Row containers for each section. populateContent appends generated rows to them, and their
     * visibility is the only state onClick reads when it chooses between expanding and collapsing.
     * The number in a field name follows the layout id, not the JSON block: section3Content gets
     * the 1004 block and section19Content gets the 1003 block.
     */
    private LinearLayout section1Content,section2Content,section3Content,section4Content,section5Content,section6Content,section7Content,section8Content,section9Content,section10Content,section11Content,section12Content,section13Content,section14Content,section15Content,section16Content,section17Content,section18Content,section19Content;
    /**
     * Arrow icons beside the titles. Only onClick sets their image, so until the first tap on a
     * section its arrow shows whatever the layout defines.
     */
    private ImageView sectionArrow1, sectionArrow2, sectionArrow3, sectionArrow4,sectionArrow5,sectionArrow6,sectionArrow7,sectionArrow8,sectionArrow9,sectionArrow10,sectionArrow11,sectionArrow12,sectionArrow13,sectionArrow14,sectionArrow15,sectionArrow16,sectionArrow17,sectionArrow18,sectionArrow19;

    /**
     * Labels filled from the first JSON asset. Some of them share a key, for example introLabel0
     * and introLabel1 both show introduceText1021.
     */
    private TextView introLabel0, introLabel1, introLabel2, introLabel3, introLabel4, introLabel5, introLabel6, introLabel7;

    /**
     * Rows registered with this listener. onClick has cases for section1HeaderRow (id lyt1_0) and
     * for the lytN_1 header rows of sections 2 to 19. section1DetailRow and section2ExtraRow are
     * also registered, but onClick only shows or hides them together with sections 1 and 2.
     */
    private LinearLayout section1HeaderRow, section2ExtraRow, section1DetailRow, section2HeaderRow, section3HeaderRow, section4HeaderRow,
                        section5HeaderRow, section6HeaderRow, section7HeaderRow, section8HeaderRow, section9HeaderRow, section10HeaderRow,
                        section11HeaderRow, section12HeaderRow, section13HeaderRow, section14HeaderRow, section15HeaderRow, section16HeaderRow,
                        section17HeaderRow, section18HeaderRow, section19HeaderRow;

    /**
     * The shell layout must be set before initViews, because initViews finds the stub and then
     * every inner view through findViewById on this content view.
     */
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.refresh_default);

        initViews();
    }

    /**
     * Wires the views, and inflates the stub first: the ids below live in the detail layout, so
     * before inflation findViewById returns null for them and the first setOnClickListener or
     * setText would fail. It ends with populateContent, so data is filled only after every field
     * has been assigned.
     */
    private void initViews(){

        detailStub = (ViewStub) findViewById(R.id.layout_stub);
        // setLayoutResource must run before inflate. inflate then puts the detail layout in the
        // stub's place in the same parent.
        detailStub.setLayoutResource(R.layout.refresh_introduce_detail3);
        detailStub.inflate();

        //타이틀 참조
        section1Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt1_1);
        section2Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt2_1);
        section3Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt3_1);
        section4Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt4_1);
        section5Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt5_1);
        section6Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt6_1);
        section7Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt7_1);
        section8Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt8_1);
        section9Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt9_1);
        section10Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt10_1);
        section11Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt11_1);
        section12Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt12_1);
        section13Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt13_1);
        section14Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt14_1);
        section15Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt15_1);
        section16Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt16_1);
        section17Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt17_1);
        section18Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt18_1);
        section19Title = (TextView) findViewById(R.id.refresh_introduce_detail3_txt19_1);

        //컨텐츠 타이틀 참조
        introLabel7 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_7);
        // These lookups use ids without the detail3 prefix used elsewhere, and run from 7 down to
        // 0. Each lookup stands alone, so their order has no effect.
        introLabel6 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_6);
        introLabel5 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_5);
        introLabel4 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_4);
        introLabel3 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_3);
        introLabel2 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_2);
        introLabel1 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_1);
        introLabel0 = (TextView) findViewById(R.id.refresh_introduce_detail_txt2_0);

        //동적처리를 위한 컨텐츠 참조
        section1Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin1_3);
        section2Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin2_3);
        // Content lookups run out of numeric order here, which is harmless because each assignment
        // is independent of the others.
        section7Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin7_3);
        section6Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin6_3);
        section5Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin5_3);
        section4Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin4_3);
        section3Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin3_3);
        section8Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin8_3);
        section9Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin9_3);
        section10Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin10_3);
        section11Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin11_3);
        section12Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin12_3);
        section13Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin13_3);
        section14Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin14_3);
        section15Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin15_3);
        section16Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin16_3);
        section17Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin17_3);
        section18Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin18_3);
        section19Content = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lin19_3);

        //동적처리를 위한 이미지 참조
        sectionArrow1 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img1_2);
        sectionArrow2 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img2_2);
        sectionArrow3 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img3_2);
        sectionArrow4 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img4_2);
        sectionArrow5 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img5_2);
        sectionArrow6 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img6_2);
        sectionArrow7 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img7_2);
        sectionArrow8 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img8_2);
        sectionArrow9 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img9_2);
        sectionArrow10 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img10_2);
        sectionArrow11 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img11_2);
        sectionArrow12 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img12_2);
        sectionArrow13 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img13_2);
        sectionArrow14 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img14_2);
        sectionArrow15 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img15_2);
        sectionArrow16 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img16_2);
        sectionArrow17 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img17_2);
        sectionArrow18 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img18_2);
        sectionArrow19 = (ImageView)findViewById(R.id.refresh_introduce_detail3_img19_2);

        //토글 클릭을 위한 id 참조
        section1HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt1_0);
        // Section 1's header uses id lyt1_0, while every other section's header uses lytN_1. The
        // first case in onClick matches this id.
        section1HeaderRow.setOnClickListener(this);
        // Registered as a click target, but onClick has no case for this id, so a tap on this row
        // reaches only super.onClick. The section 2 case shows and hides it together with
        // section2Content.
        section2ExtraRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail_2_0_lyn);
        section2ExtraRow.setOnClickListener(this);

        // Like section2ExtraRow, this row has no case in onClick. It is shown and hidden together
        // with section 1's content.
        section1DetailRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt1_1);
        section1DetailRow.setOnClickListener(this);

        section2HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt2_1);
        section2HeaderRow.setOnClickListener(this);

        section3HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt3_1);
        section3HeaderRow.setOnClickListener(this);

        section4HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt4_1);
        section4HeaderRow.setOnClickListener(this);
        section5HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt5_1);
        section5HeaderRow.setOnClickListener(this);
        section6HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt6_1);
        section6HeaderRow.setOnClickListener(this);
        section7HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt7_1);
        section7HeaderRow.setOnClickListener(this);
        section8HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt8_1);
        section8HeaderRow.setOnClickListener(this);
        section9HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt9_1);
        section9HeaderRow.setOnClickListener(this);
        section10HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt10_1);
        section10HeaderRow.setOnClickListener(this);
        section11HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt11_1);
        section11HeaderRow.setOnClickListener(this);
        section12HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt12_1);
        section12HeaderRow.setOnClickListener(this);
        section13HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt13_1);
        section13HeaderRow.setOnClickListener(this);
        section14HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt14_1);
        section14HeaderRow.setOnClickListener(this);
        section15HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt15_1);
        section15HeaderRow.setOnClickListener(this);
        section16HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt16_1);
        section16HeaderRow.setOnClickListener(this);
        section17HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt17_1);
        section17HeaderRow.setOnClickListener(this);
        section18HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt18_1);
        section18HeaderRow.setOnClickListener(this);
        section19HeaderRow = (LinearLayout) findViewById(R.id.refresh_introduce_detail3_lyt19_1);
        section19HeaderRow.setOnClickListener(this);

        // Runs last, once every field above is non-null, because it writes to titles, labels and
        // containers without checking them.
        populateContent();

    }

    /**
     * Reads two assets in turn. Each section follows the same steps: build one row per key with
     * LocaleUtil.getIntroduceDetail, append it to the container, set the title from titleNNNN in
     * black, and collapse the container. Row keys use optString, so a missing row key still adds a
     * row with empty text. Titles and labels use getString, so a missing key throws JSONException,
     * which jumps to the catch and skips every later step. For example, if title1008 is missing,
     * section 7 keeps its three new rows but stays at its layout visibility, and sections 8 to 18
     * get no rows.
     */
    private void populateContent() {
        try {
            // The first asset supplies the page title and the labels. All of its keys must be read
            // before the second loadJson below, because after that call the lookups read the
            // detail asset instead.
            loadJson("refresh/introduce.json");
            // Uses optString, so a missing key gives an empty page title instead of ending the
            // method through the catch.
            setTitleText(jsonContent.optString("introduceText1004"));
            // A getString failure here aborts everything below. If the second asset is read far
            // enough, title1001 later replaces this text, and that is what ends up shown.
            section1Title.setText(jsonContent.getString("introduceText1041"));
            // Like section 1, this title and its black colour are set again from title1002 once
            // the detail asset is loaded.
            section2Title.setText(jsonContent.getString("introduceText1042"));
            section2Title.setTextColor(Color.parseColor("#000000"));
            // Keys repeat across the labels: 1021 is used twice, 1022 and 1023 twice each, and
            // 1025 and 1026 are not read.
            introLabel0.setText(jsonContent.getString("introduceText1021"));
            introLabel1.setText(jsonContent.getString("introduceText1021"));
            introLabel2.setText(jsonContent.getString("introduceText1022"));
            introLabel3.setText(jsonContent.getString("introduceText1023"));
            introLabel4.setText(jsonContent.getString("introduceText1024"));
            introLabel5.setText(jsonContent.getString("introduceText1022"));
            introLabel6.setText(jsonContent.getString("introduceText1023"));
            introLabel7.setText(jsonContent.getString("introduceText1027"));

            // From here on every key belongs to the detail asset, because this call switches the
            // data that the jsonContent lookups read.
            loadJson("refresh/introduce_detail.json");

            // Keys and colours are parallel arrays read at the same index, so each colour array
            // must be at least as long as its key array. The loop runs over the key array's
            // length, so any extra colours are ignored.
            String[] detailWords1001 = {"introduceDetail1001word1", "introduceDetail1001word2", "introduceDetail1001word3"};
            String[] colors1001 = {"Default", "Default", "Default"};
            for(int i=0; i<detailWords1001.length; i++) {
                // Each call builds a new row view. The colour string, whether "Default" or a hex
                // value, is passed unchanged for LocaleUtil.getIntroduceDetail to interpret.
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1001[i]), colors1001[i]);
                this.section1Content.addView(detailRow);
            }
            section1Title.setText(jsonContent.getString("title1001"));
            section1Title.setTextColor(Color.parseColor("#000000"));
            // The section starts collapsed so that the first tap on its header takes the expand
            // branch. section1DetailRow is hidden with it because onClick shows and hides the two
            // together.
            section1Content.setVisibility(LinearLayout.GONE);
            section1DetailRow.setVisibility(LinearLayout.GONE);

            String[] detailWords1002 = {"introduceDetail1002word1", "introduceDetail1002word2", "introduceDetail1002word3", "introduceDetail1002word4", "introduceDetail1002word5", "introduceDetail1002word6", "introduceDetail1002word7", "introduceDetail1002word8"};
            // Only the rows at index 4 and 7 (word5 and word8) get a hex colour. The other six
            // pass "Default".
            String[] colors1002 = {"Default", "Default", "Default", "Default", "#f15a22", "Default", "Default", "#f15a22"};
            for(int i=0; i<detailWords1002.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1002[i]), colors1002[i]);
                this.section2Content.addView(detailRow);
            }
            section2Title.setText(jsonContent.getString("title1002"));
            section2Title.setTextColor(Color.parseColor("#000000"));
            section2Content.setVisibility(LinearLayout.GONE);
            // Hiding this row now keeps it in step with the collapsed content, because the section
            // 2 case in onClick flips both together based only on section2Content.
            section2ExtraRow.setVisibility(LinearLayout.GONE);

            // The key order sets the row order: word8 is shown third, between word2 and word3, and
            // word4 is never read. This 1003 block and title1003 go into section 19, not section
            // 3.
            String[] detailWords1003 = {"introduceDetail1003word1", "introduceDetail1003word2", "introduceDetail1003word8", "introduceDetail1003word3", "introduceDetail1003word5", "introduceDetail1003word6", "introduceDetail1003word7"};
            String[] colors1003 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1003.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1003[i]), colors1003[i]);
                this.section19Content.addView(detailRow);
            }
            section19Title.setText(jsonContent.getString("title1003"));
            section19Title.setTextColor(Color.parseColor("#000000"));
            section19Content.setVisibility(LinearLayout.GONE);

            // The 1004 block fills section 3 (word3 is not read). From here each block NNNN goes
            // to section NNNN minus 1001: 1010 minus 1001 gives section 9, and 1019 lands in
            // section 18.
            String[] detailWords1004 = {"introduceDetail1004word1", "introduceDetail1004word2", "introduceDetail1004word4", "introduceDetail1004word5", "introduceDetail1004word6"};
            String[] colors1004 = {"Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1004.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1004[i]), colors1004[i]);
                this.section3Content.addView(detailRow);
            }
            section3Title.setText(jsonContent.getString("title1004"));
            section3Title.setTextColor(Color.parseColor("#000000"));
            section3Content.setVisibility(LinearLayout.GONE);

            // Rows at index 2 and 4 are built as spans below instead of by the generic branch, so
            // colours1005[2] is never read.
            String[] detailWords1005 = {
                    "introduceDetail1005word1",
                    "introduceDetail1005word2",
                    "introduceDetail1005word3",
                    "introduceDetail1005word5",
                    "introduceDetail1005word_for_simple_member_1",
                    "introduceDetail1005word6",
                    "introduceDetail1005word7",
                    "introduceDetail1005word8"};
            String[] colors1005 = {"Default", "Default", "#F15a22", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1005.length; i++) {
                View detailRow;
                // Row 2 joins three keys: word3 as plain text, word3_1 added through
                // StringUtils2.append with the main_color resource, and word3_2 as plain text. The
                // result goes to the overload of getIntroduceDetail that takes a span builder.
                if(i == 2) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1005word3"));
                    StringUtils2.append(spannableStringBuilder, jsonContent.optString("introduceDetail1005word3_1"), ContextCompat.getColor(this, R.color.main_color));
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1005word3_2"));
                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                }
                else if (i == 4){
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1005word_for_simple_member_1"));
                    StringUtils2.append(spannableStringBuilder, jsonContent.optString("introduceDetail1005word_for_simple_member_2"), ContextCompat.getColor(this, R.color.main_color));

                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1005word_for_simple_member_3"));

                    // The anonymous span keeps a reference to this activity and calls its
                    // goSubPage or goLogin when tapped.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Login state is read at tap time, not when the row is built, so a
                            // user who logs in while the page is still open goes straight to the
                            // page. Both branches target MyInfoModifyEnum.
                            LoginManager loginManager = LoginManager.getInstance(getBaseContext());
                            if (loginManager.isLogin()) {
                                goSubPage(PageEnum.MyInfoModifyEnum);
                            }else {
                                //비로그인 상태시 로그인 후 이동
                                goLogin(PageEnum.MyInfoModifyEnum);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };

                    String textLink = jsonContent.optString("introduceDetail1005word_for_simple_member_2");
                    // The link range is found by searching the built text: start is the first
                    // index of the middle key's text, and end is start plus its length. For
                    // leading "ab", link "cd" and tail "ef", the text is "abcdef", so start is 2
                    // and end is 4. indexOf returns the first match, so if the same text also
                    // appears in the leading part, the link covers that earlier copy.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // link.
                    spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.toString().indexOf(textLink), spannableStringBuilder.toString().indexOf(textLink) +  String.valueOf(textLink).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                    // The row is expected to hold a TextView with id word. LinkMovementMethod is
                    // what passes touches to the ClickableSpan; without it the phrase would not
                    // respond to taps.
                    TextView textview = (TextView) detailRow.findViewById(R.id.word);
                    textview.setMovementMethod(LinkMovementMethod.getInstance());
                }
                else {
                    detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1005[i]), colors1005[i]);
                }

                // Every branch assigns detailRow, so each of the eight keys adds exactly one row
                // to section 4.
                this.section4Content.addView(detailRow);
            }
            // If title1005 is missing, section 4 keeps its rows, but the sections filled after it
            // stay empty.
            section4Title.setText(jsonContent.getString("title1005"));
            section4Title.setTextColor(Color.parseColor("#000000"));
            section4Content.setVisibility(LinearLayout.GONE);

            // The 1006 block fills section 5 with seven rows. word2 is not in the key list and is
            // never read.
            String[] detailWords1006 = { "introduceDetail1006word1", "introduceDetail1006word3", "introduceDetail1006word4", "introduceDetail1006word5", "introduceDetail1006word6", "introduceDetail1006word7", "introduceDetail1006word8"};
            String[] colors1006 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1006.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1006[i]), colors1006[i]);
                this.section5Content.addView(detailRow);
            }
            section5Title.setText(jsonContent.getString("title1006"));
            section5Title.setTextColor(Color.parseColor("#000000"));
            section5Content.setVisibility(LinearLayout.GONE);

            // The 1007 block fills section 6 with four rows.
            String[] detailWords1007 = { "introduceDetail1007word1", "introduceDetail1007word2", "introduceDetail1007word3", "introduceDetail1007word4"};
            String[] colors1007 = {"Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1007.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1007[i]), colors1007[i]);
                this.section6Content.addView(detailRow);
            }
            section6Title.setText(jsonContent.getString("title1007"));
            section6Title.setTextColor(Color.parseColor("#000000"));
            section6Content.setVisibility(LinearLayout.GONE);

            // The 1008 block fills section 7 with three rows.
            String[] detailWords1008 = {"introduceDetail1008word1", "introduceDetail1008word2", "introduceDetail1008word3"};
            String[] colors1008 = {"Default", "Default", "Default"};
            for(int i=0; i<detailWords1008.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1008[i]), colors1008[i]);
                this.section7Content.addView(detailRow);
            }
            section7Title.setText(jsonContent.getString("title1008"));
            section7Title.setTextColor(Color.parseColor("#000000"));
            section7Content.setVisibility(LinearLayout.GONE);

            // A one-row block for section 8. It still uses the loop, so adding a row only needs
            // new entries in both arrays.
            String[] detailWords1009 = {"introduceDetail1009word1"};
            String[] colors1009 = {"Default"};
            for(int i=0; i<detailWords1009.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1009[i]), colors1009[i]);
                this.section8Content.addView(detailRow);
            }
            section8Title.setText(jsonContent.getString("title1009"));
            section8Title.setTextColor(Color.parseColor("#000000"));
            section8Content.setVisibility(LinearLayout.GONE);

            // The 1010 block fills section 9 and the 1011 block below fills section 10, each with
            // two rows.
            String[] detailWords1010 = {"introduceDetail1010word1", "introduceDetail1010word2"};
            String[] colors1010 = {"Default", "Default"};
            for(int i=0; i<detailWords1010.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1010[i]), colors1010[i]);
                this.section9Content.addView(detailRow);
            }
            section9Title.setText(jsonContent.getString("title1010"));
            section9Title.setTextColor(Color.parseColor("#000000"));
            section9Content.setVisibility(LinearLayout.GONE);

            String[] detailWords1011 = {"introduceDetail1011word1", "introduceDetail1011word2"};
            String[] colors1011 = {"Default", "Default"};
            for(int i=0; i<detailWords1011.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1011[i]), colors1011[i]);
                this.section10Content.addView(detailRow);
            }
            section10Title.setText(jsonContent.getString("title1011"));
            section10Title.setTextColor(Color.parseColor("#000000"));
            section10Content.setVisibility(LinearLayout.GONE);

            // The third key comes from a different key family. It is handled by the span branch at
            // index 2, which gives section 11 the same kind of member-info link as section 4.
            String[] detailWords1012 = {"introduceDetail1012word1", "introduceDetail1012word2", "noticeForSimpleMember_savePointFromOthers_1", "introduceDetail1012word3", "introduceDetail1012word4", "introduceDetail1012word5", "introduceDetail1012word6"};
            String[] colors1012 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1012.length; i++) {
                View detailRow;

                // Same construction as section 4's row 4: plain _1, coloured _2 and plain _3, with
                // the click span laid over the text of _2.
                if(i == 2) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(jsonContent.optString("noticeForSimpleMember_savePointFromOthers_1"));

                    StringUtils2.append(spannableStringBuilder, jsonContent.optString("noticeForSimpleMember_savePointFromOthers_2"), ContextCompat.getColor(this, R.color.main_color));

                    spannableStringBuilder.append(jsonContent.optString("noticeForSimpleMember_savePointFromOthers_3"));

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // As in section 4's link, login is checked only when the phrase is
                            // tapped, and both outcomes target MyInfoModifyEnum.
                            LoginManager loginManager = LoginManager.getInstance(getBaseContext());
                            if (loginManager.isLogin()) {
                                goSubPage(PageEnum.MyInfoModifyEnum);
                            }else {
                                //비로그인 상태시 로그인 후 이동
                                goLogin(PageEnum.MyInfoModifyEnum);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Skips super for the same reason as section 4's link: no link colour,
                            // no underline.
                            ds.setUnderlineText(false);
                        }
                    };

                    String textLink = jsonContent.optString("noticeForSimpleMember_savePointFromOthers_2");
                    // Uses the same first-match search as section 4, so the link lands on the
                    // first place the _2 text appears in the sentence.
                    spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.toString().indexOf(textLink), spannableStringBuilder.toString().indexOf(textLink) +  String.valueOf(textLink).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                    TextView textview = (TextView) detailRow.findViewById(R.id.word);
                    // Without this movement method, the link in section 11's third row would not
                    // respond to taps.
                    textview.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1012[i]), colors1012[i]);
                }

                // Seven rows in total go into section 11, one of them the link row.
                this.section11Content.addView(detailRow);
            }
            section11Title.setText(jsonContent.getString("title1012"));
            section11Title.setTextColor(Color.parseColor("#000000"));
            section11Content.setVisibility(LinearLayout.GONE);

            // The 1013 block fills section 12 with seven rows.
            String[] detailWords1013 = {"introduceDetail1013word1", "introduceDetail1013word2", "introduceDetail1013word3", "introduceDetail1013word4", "introduceDetail1013word5", "introduceDetail1013word6", "introduceDetail1013word7"};
            String[] colors1013 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1013.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1013[i]), colors1013[i]);
                this.section12Content.addView(detailRow);
            }
            section12Title.setText(jsonContent.getString("title1013"));
            section12Title.setTextColor(Color.parseColor("#000000"));
            section12Content.setVisibility(LinearLayout.GONE);

            String[] detailWords1014 = {"introduceDetail1014word1", "introduceDetail1014word2", "introduceDetail1014word3", "introduceDetail1014word4"};
            // The colour array has seven entries but there are only four keys, so the loop reads
            // only indexes 0 to 3.
            String[] colors1014 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1014.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1014[i]), colors1014[i]);
                this.section13Content.addView(detailRow);
            }
            section13Title.setText(jsonContent.getString("title1014"));
            section13Title.setTextColor(Color.parseColor("#000000"));
            section13Content.setVisibility(LinearLayout.GONE);

            // Reuses detailWords1014 and colors1014, so section 14 shows new copies of section
            // 13's four rows under title1015. The rows must be built again because a view can have
            // only one parent, and adding the same view twice would throw.
            for(int i=0; i<detailWords1014.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1014[i]), colors1014[i]);
                this.section14Content.addView(detailRow);
            }
            section14Title.setText(jsonContent.getString("title1015"));
            section14Title.setTextColor(Color.parseColor("#000000"));
            section14Content.setVisibility(LinearLayout.GONE);

            // The 1016 block fills section 15 with four rows. As in section 13, only the first
            // four colours are read.
            String[] detailWords1016 = {"introduceDetail1016word1", "introduceDetail1016word2", "introduceDetail1016word3", "introduceDetail1016word4"};
            String[] colors1016 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1016.length; i++) {
                View detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1016[i]), colors1016[i]);
                this.section15Content.addView(detailRow);
            }
            section15Title.setText(jsonContent.getString("title1016"));
            section15Title.setTextColor(Color.parseColor("#000000"));
            section15Content.setVisibility(LinearLayout.GONE);

            // The key order puts word8 fourth, word6 is never read, and row 6 (word7) is built as
            // a span below.
            String[] detailWords1017 = {"introduceDetail1017word1", "introduceDetail1017word2", "introduceDetail1017word3", "introduceDetail1017word8", "introduceDetail1017word4", "introduceDetail1017word5", "introduceDetail1017word7"};
            String[] colors1017 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1017.length; i++) {
                View detailRow;
                // Row 6 joins plain word7, word7_1 in main_color and plain word7_2. It has no
                // click span, so it needs no movement method.
                if(i == 6) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1017word7"));
                    StringUtils2.append(spannableStringBuilder, jsonContent.optString("introduceDetail1017word7_1"), ContextCompat.getColor(this, R.color.main_color));
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1017word7_2"));
                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                } else {
                    detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1017[i]), colors1017[i]);
                }
                this.section16Content.addView(detailRow);
            }
            section16Title.setText(jsonContent.getString("title1017"));
            section16Title.setTextColor(Color.parseColor("#000000"));
            section16Content.setVisibility(LinearLayout.GONE);

            // The 1018 block has eight keys, and word7 is never read. Row 6 is the word8 entry.
            String[] detailWords1018 = {"introduceDetail1018word1", "introduceDetail1018word2", "introduceDetail1018word3", "introduceDetail1018word4", "introduceDetail1018word5", "introduceDetail1018word6", "introduceDetail1018word8", "introduceDetail1018word9"};
            String[] colors1018 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1018.length; i++) {
                View detailRow;
                // Row 6 starts with word8 in main_color followed by plain word8_1. The inner check
                // repeats the outer condition, so it is always true at that point.
                if(i == 6) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    if(i == 6) {
                        StringUtils2.append(spannableStringBuilder, jsonContent.optString("introduceDetail1018word8"), ContextCompat.getColor(this, R.color.main_color));
                        spannableStringBuilder.append(jsonContent.optString("introduceDetail1018word8_1"));
                    }
                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                } else {
                    detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1018[i]), colors1018[i]);
                }
                this.section17Content.addView(detailRow);
            }
            section17Title.setText(jsonContent.getString("title1018"));
            section17Title.setTextColor(Color.parseColor("#000000"));
            section17Content.setVisibility(LinearLayout.GONE);

            // The 1019 block has eleven keys, and word8 is missing, so index 9 holds word11.
            String[] detailWords1019 = {"introduceDetail1019word1", "introduceDetail1019word2", "introduceDetail1019word3", "introduceDetail1019word4", "introduceDetail1019word5", "introduceDetail1019word6", "introduceDetail1019word7", "introduceDetail1019word9", "introduceDetail1019word10", "introduceDetail1019word11", "introduceDetail1019word12"};
            String[] colors1019 = {"Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default"};
            for(int i=0; i<detailWords1019.length; i++) {
                View detailRow;
                // Row 9 starts with word11 in main_color followed by plain word11_1. The other ten
                // rows use the generic branch.
                if(i == 9) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    StringUtils2.append(spannableStringBuilder, jsonContent.optString("introduceDetail1019word11"), ContextCompat.getColor(this, R.color.main_color));
                    spannableStringBuilder.append(jsonContent.optString("introduceDetail1019word11_1"));
                    detailRow = LocaleUtil.getIntroduceDetail(this, spannableStringBuilder);
                } else {
                    detailRow = LocaleUtil.getIntroduceDetail(this, jsonContent.optString(detailWords1019[i]), colors1019[i]);
                }
                this.section18Content.addView(detailRow);
            }
            // This is the last title read. Once it succeeds, all nineteen sections have rows and
            // are collapsed.
            section18Title.setText(jsonContent.getString("title1019"));
            section18Title.setTextColor(Color.parseColor("#000000"));
            section18Content.setVisibility(LinearLayout.GONE);

        } catch (JSONException e) {
            // Only JSONException is caught. Logging it leaves the activity open with whatever was
            // built before the failing key.
            Logger.e(TAG, "Exception", e);
        }
    }

    /**
     * Gives the base class a fixed screen identifier through this override.
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-07-041";
    }

    /**
     * Matches the tapped view's id against the header rows. If a matching section's content is
     * VISIBLE, it collapses the content, shows arrow_list_view3 and makes the title black.
     * Otherwise, whether the content is GONE or INVISIBLE, it expands it, shows arrow_list_close3
     * and colours the title #15a6df. Content visibility is the only state, so repeated taps
     * alternate. If populateContent stopped early, a section's first tap depends on its layout
     * visibility.
     */
    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            // Section 1's header id ends in lyt1_0. This branch also shows or hides
            // section1DetailRow together with the content.
            case R.id.refresh_introduce_detail3_lyt1_0:
                if(section1Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow1.setImageResource(R.drawable.arrow_list_view3);
                    section1Content.setVisibility(LinearLayout.GONE);
                    section1DetailRow.setVisibility(LinearLayout.GONE);
                    section1Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow1.setImageResource(R.drawable.arrow_list_close3);
                    section1Content.setVisibility(LinearLayout.VISIBLE);
                    section1Title.setTextColor(Color.parseColor("#15a6df"));
                    section1DetailRow.setVisibility(LinearLayout.VISIBLE);
                }

                break;
            // Besides the content, this branch flips section2ExtraRow, whose own taps have no case
            // and fall to default.
            case R.id.refresh_introduce_detail3_lyt2_1:
                if(section2Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow2.setImageResource(R.drawable.arrow_list_view3);
                    section2Content.setVisibility(LinearLayout.GONE);
                    section2ExtraRow.setVisibility(LinearLayout.GONE);
                    section2Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow2.setImageResource(R.drawable.arrow_list_close3);
                    section2Content.setVisibility(LinearLayout.VISIBLE);
                    section2Title.setTextColor(Color.parseColor("#15a6df"));
                    section2ExtraRow.setVisibility(LinearLayout.VISIBLE);
                }
                break;
            // Section 3 holds the 1004 block.
            case R.id.refresh_introduce_detail3_lyt3_1:
                if(section3Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow3.setImageResource(R.drawable.arrow_list_view3);
                    section3Content.setVisibility(LinearLayout.GONE);
                    section3Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow3.setImageResource(R.drawable.arrow_list_close3);
                    section3Content.setVisibility(LinearLayout.VISIBLE);
                    section3Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 4 holds the 1005 block, including the tappable member-info phrase, which is
            // hidden while the section is collapsed.
            case R.id.refresh_introduce_detail3_lyt4_1:
                if(section4Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow4.setImageResource(R.drawable.arrow_list_view3);
                    section4Content.setVisibility(LinearLayout.GONE);
                    section4Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow4.setImageResource(R.drawable.arrow_list_close3);
                    section4Content.setVisibility(LinearLayout.VISIBLE);
                    section4Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 5 holds the 1006 block.
            case R.id.refresh_introduce_detail3_lyt5_1:
                if(section5Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow5.setImageResource(R.drawable.arrow_list_view3);
                    section5Content.setVisibility(LinearLayout.GONE);
                    section5Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow5.setImageResource(R.drawable.arrow_list_close3);
                    section5Content.setVisibility(LinearLayout.VISIBLE);
                    section5Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 6 holds the 1007 block.
            case R.id.refresh_introduce_detail3_lyt6_1:
                if(section6Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow6.setImageResource(R.drawable.arrow_list_view3);
                    section6Content.setVisibility(LinearLayout.GONE);
                    section6Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow6.setImageResource(R.drawable.arrow_list_close3);
                    section6Content.setVisibility(LinearLayout.VISIBLE);
                    section6Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 7 holds the 1008 block.
            case R.id.refresh_introduce_detail3_lyt7_1:
                if(section7Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow7.setImageResource(R.drawable.arrow_list_view3);
                    section7Content.setVisibility(LinearLayout.GONE);
                    section7Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow7.setImageResource(R.drawable.arrow_list_close3);
                    section7Content.setVisibility(LinearLayout.VISIBLE);
                    section7Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 8 holds a single row from the 1009 block.
            case R.id.refresh_introduce_detail3_lyt8_1:
                if(section8Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow8.setImageResource(R.drawable.arrow_list_view3);
                    section8Content.setVisibility(LinearLayout.GONE);
                    section8Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow8.setImageResource(R.drawable.arrow_list_close3);
                    section8Content.setVisibility(LinearLayout.VISIBLE);
                    section8Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 9 holds the 1010 block.
            case R.id.refresh_introduce_detail3_lyt9_1:
                if(section9Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow9.setImageResource(R.drawable.arrow_list_view3);
                    section9Content.setVisibility(LinearLayout.GONE);
                    section9Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow9.setImageResource(R.drawable.arrow_list_close3);
                    section9Content.setVisibility(LinearLayout.VISIBLE);
                    section9Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 10 holds the 1011 block.
            case R.id.refresh_introduce_detail3_lyt10_1:
                if(section10Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow10.setImageResource(R.drawable.arrow_list_view3);
                    section10Content.setVisibility(LinearLayout.GONE);
                    section10Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow10.setImageResource(R.drawable.arrow_list_close3);
                    section10Content.setVisibility(LinearLayout.VISIBLE);
                    section10Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 11 holds the second tappable link row, which responds only while the section
            // is expanded.
            case R.id.refresh_introduce_detail3_lyt11_1:
                if(section11Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow11.setImageResource(R.drawable.arrow_list_view3);
                    section11Content.setVisibility(LinearLayout.GONE);
                    section11Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow11.setImageResource(R.drawable.arrow_list_close3);
                    section11Content.setVisibility(LinearLayout.VISIBLE);
                    section11Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 12 holds the 1013 block.
            case R.id.refresh_introduce_detail3_lyt12_1:
                if(section12Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow12.setImageResource(R.drawable.arrow_list_view3);
                    section12Content.setVisibility(LinearLayout.GONE);
                    section12Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow12.setImageResource(R.drawable.arrow_list_close3);
                    section12Content.setVisibility(LinearLayout.VISIBLE);
                    section12Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 13 holds the four 1014 rows under title1014.
            case R.id.refresh_introduce_detail3_lyt13_1:
                if(section13Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow13.setImageResource(R.drawable.arrow_list_view3);
                    section13Content.setVisibility(LinearLayout.GONE);
                    section13Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow13.setImageResource(R.drawable.arrow_list_close3);
                    section13Content.setVisibility(LinearLayout.VISIBLE);
                    section13Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 14 holds its own copies of the 1014 rows under title1015, so toggling it
            // does not affect section 13.
            case R.id.refresh_introduce_detail3_lyt14_1:
                if(section14Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow14.setImageResource(R.drawable.arrow_list_view3);
                    section14Content.setVisibility(LinearLayout.GONE);
                    section14Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow14.setImageResource(R.drawable.arrow_list_close3);
                    section14Content.setVisibility(LinearLayout.VISIBLE);
                    section14Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 15 holds the 1016 block.
            case R.id.refresh_introduce_detail3_lyt15_1:
                if(section15Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow15.setImageResource(R.drawable.arrow_list_view3);
                    section15Content.setVisibility(LinearLayout.GONE);
                    section15Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow15.setImageResource(R.drawable.arrow_list_close3);
                    section15Content.setVisibility(LinearLayout.VISIBLE);
                    section15Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 16 holds the 1017 block, including its coloured span row.
            case R.id.refresh_introduce_detail3_lyt16_1:
                if(section16Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow16.setImageResource(R.drawable.arrow_list_view3);
                    section16Content.setVisibility(LinearLayout.GONE);
                    section16Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow16.setImageResource(R.drawable.arrow_list_close3);
                    section16Content.setVisibility(LinearLayout.VISIBLE);
                    section16Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 17 holds the 1018 block.
            case R.id.refresh_introduce_detail3_lyt17_1:
                if(section17Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow17.setImageResource(R.drawable.arrow_list_view3);
                    section17Content.setVisibility(LinearLayout.GONE);
                    section17Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow17.setImageResource(R.drawable.arrow_list_close3);
                    section17Content.setVisibility(LinearLayout.VISIBLE);
                    section17Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 18 holds the 1019 block, the last one filled in populateContent.
            case R.id.refresh_introduce_detail3_lyt18_1:
                if(section18Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow18.setImageResource(R.drawable.arrow_list_view3);
                    section18Content.setVisibility(LinearLayout.GONE);
                    section18Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow18.setImageResource(R.drawable.arrow_list_close3);
                    section18Content.setVisibility(LinearLayout.VISIBLE);
                    section18Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            // Section 19 is the last case but holds the 1003 block, which populateContent fills
            // third, right after section 2.
            case R.id.refresh_introduce_detail3_lyt19_1:
                if(section19Content.getVisibility() ==  LinearLayout.VISIBLE) {

                    sectionArrow19.setImageResource(R.drawable.arrow_list_view3);
                    section19Content.setVisibility(LinearLayout.GONE);
                    section19Title.setTextColor(Color.parseColor("#000000"));

                }else{
                    sectionArrow19.setImageResource(R.drawable.arrow_list_close3);
                    section19Content.setVisibility(LinearLayout.VISIBLE);
                    section19Title.setTextColor(Color.parseColor("#15a6df"));
                }
                break;

            // section1DetailRow, section2ExtraRow and any other view end up here and change
            // nothing in this method.
            default:
                break;
        }

        // Runs after every click, matched or not, so the base class also sees header taps after
        // the local toggle.
        super.onClick(v);

    }
}
