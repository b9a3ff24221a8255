/*
 * Shows the service-info main menu, a list of text rows whose labels come from
 * serviceInfoMenuList.json and whose taps open the matching service screens. initView wires eleven
 * rows to this activity's onClick. initLanguage fills in the labels and, depending on whether the
 * locale is Korean, shows or hides three rows and their divider lines. onClick maps each row id to
 * a navigation method inherited from ServiceInfoActivity.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.LocaleUtil;

public class ServiceMain
        extends ServiceInfoActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_main);
        initView();
        initLanguage();
    }

    private void initView()
    {
        // Rows 1 to 9, 11 and 12 get this listener. A row also needs a case in onClick, otherwise
        // a tap reaches only super.onClick.
        findViewById(R.id.textViewMain1).setOnClickListener(this);
        findViewById(R.id.textViewMain2).setOnClickListener(this);
        findViewById(R.id.textViewMain3).setOnClickListener(this);
        findViewById(R.id.textViewMain4).setOnClickListener(this);
        findViewById(R.id.textViewMain5).setOnClickListener(this);
        findViewById(R.id.textViewMain6).setOnClickListener(this);
        findViewById(R.id.textViewMain7).setOnClickListener(this);
        findViewById(R.id.textViewMain8).setOnClickListener(this);
        findViewById(R.id.textViewMain9).setOnClickListener(this);
        findViewById(R.id.textViewMain11).setOnClickListener(this);
        findViewById(R.id.textViewMain12).setOnClickListener(this);
    }

    private void initLanguage()
    {
        loadLanguageJson("serviceinfo/serviceInfoMenuList.json");

        setTitleText(languageJson.optString("serviceInfoMenu1000"));

        // Id 1000 marks this main menu within the service-info submenu.
        initSubMenu(1000);

        ((TextView) findViewById(R.id.textViewMain1)).setText(languageJson.optString("serviceInfoMenu1001"));
        ((TextView) findViewById(R.id.textViewMain2)).setText(languageJson.optString("serviceInfoMenu1002"));
        ((TextView) findViewById(R.id.textViewMain3)).setText(languageJson.optString("serviceInfoMenu1003"));
        ((TextView) findViewById(R.id.textViewMain4)).setText(languageJson.optString("serviceInfoMenu1004"));
        // The labels for rows 5, 6 and 11 are set only for Korean. Other locales hide these rows,
        // so they never need the text.
        if (LocaleUtil.isKorean(this)) {
            ((TextView) findViewById(R.id.textViewMain5)).setText(languageJson.optString("serviceInfoMenu1005"));
            ((TextView) findViewById(R.id.textViewMain6)).setText(languageJson.optString("serviceInfoMenu1006"));
            ((TextView) findViewById(R.id.textViewMain11)).setText(languageJson.optString("serviceInfoMenu1011"));

            findViewById(R.id.textViewMain5).setVisibility(View.VISIBLE);
            // Row 6 stays hidden in Korean as well, while its divider line below is made visible.
            findViewById(R.id.textViewMain6).setVisibility(View.GONE);
            findViewById(R.id.textViewMain11).setVisibility(View.VISIBLE);

            findViewById(R.id.service_main_line_5).setVisibility(View.VISIBLE);
            findViewById(R.id.service_main_line_6).setVisibility(View.VISIBLE);
            findViewById(R.id.service_main_line_11).setVisibility(View.VISIBLE);
        } else {
            // GONE removes the three rows and their lines from layout, so the remaining rows close
            // up with no gaps.
            findViewById(R.id.textViewMain5).setVisibility(View.GONE);
            findViewById(R.id.textViewMain6).setVisibility(View.GONE);
            findViewById(R.id.textViewMain11).setVisibility(View.GONE);

            findViewById(R.id.service_main_line_5).setVisibility(View.GONE);
            findViewById(R.id.service_main_line_6).setVisibility(View.GONE);
            findViewById(R.id.service_main_line_11).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.textViewMain7)).setText(languageJson.optString("serviceInfoMenu1007"));
        ((TextView) findViewById(R.id.textViewMain8)).setText(languageJson.optString("serviceInfoMenu1008"));
        ((TextView) findViewById(R.id.textViewMain9)).setText(languageJson.optString("serviceInfoMenu1009"));
        ((TextView) findViewById(R.id.textViewMain12)).setText(languageJson.optString("serviceInfoMenu1013"));
    }

    @Override
    public void onClick(View view)
    {
        // super.onClick runs first for every tap. The switch then handles the row ids, and any
        // other id falls through with no action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.textViewMain1:
                goServiceInfoMenu1001();
                break;
            case R.id.textViewMain2:
                goServiceInfoMenu1002();
                break;
            case R.id.textViewMain3:
                goServiceInfoMenu1003();
                break;
            case R.id.textViewMain4:
                goServiceInfoMenu1004();
                break;
            case R.id.textViewMain5:
                goServiceInfoMenu1005();
                break;
            case R.id.textViewMain6:
                goServiceInfoMenu1006();
                break;
            case R.id.textViewMain7:
                goServiceInfoMenu1007();
                break;
            case R.id.textViewMain8:
                goServiceInfoMenu1008();
                break;
            case R.id.textViewMain9:
                // Row 9 opens duty-free through goDutyFree rather than a numbered menu method.
                goDutyFree();
                break;
            case R.id.textViewMain12:
                // Row 12 uses menu 1013, the same number as its label key.
                goServiceInfoMenu1013();
                break;
            case R.id.textViewMain11:
                goServiceInfoMenu1011();
                break;
        }
    }

    @Override
    protected String getScreenId()
    {
        return "S-MUI-08-001";
    }
}
