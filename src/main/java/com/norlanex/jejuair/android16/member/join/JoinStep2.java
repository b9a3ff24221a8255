/*
 * Drives the second sign-up screen. It collects user id, password, names, birth date, email,
 * phone, country and consent boxes, checks each field as the user types, and posts the finished
 * form to the join API. onCreate runs initViews, setClickListeners and applyTexts in that order,
 * and the join type read from the intent (LOCAL, CHILD or FOREIGNER) decides which sections show
 * and which values are prefilled from an identity-certification result. Id availability is checked
 * by a polling thread that waits for a one-second pause in typing, then hands off to the main
 * thread through a Handler that starts a server lookup. Every network call is a BaseAsyncTask
 * inner class whose integer result code picks the UI reaction in onPostExecute, and the underline
 * views share a tag rule in which "error" keeps a line red until its field's text changes.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.model.CountryItem;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.data.PhoneCodeItem;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.member.model.JoinType;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.navigation.ErrorCodeUtil;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.EmailDomainDialog;
import com.norlanex.jejuair.android16.view.ItemPicker;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All form state lives in fields of the activity; the inner task classes read those fields and
 * write results back into them on completion.
 */
public class JoinStep2 extends BaseActivity2 {

	/**
	 * Eight consent boxes are found by resource name join_step2_checkbox1 to join_step2_checkbox8
	 * and stored at indices 0 to 7. Indices 0 to 3 follow the four term rows, 4 is the "em" master
	 * box, and 5, 6 and 7 follow the app, SMS and email rows.
	 */
	private final int checkBoxCount		= 8;
	/**
	 * Comma-separated list of five two-character entries. It tests whether a one-character last
	 * name plus the first character of the first name forms a listed entry. Every entry has two
	 * characters and none holds a comma, so a two-character candidate can only match a whole
	 * entry.
	 */
	private final String surnames = "남궁,황보,선우,제갈,사공";

	/**
	 * Recommender id the server has accepted. It stays null until RecommendIdCheckTask returns
	 * 200, and JoinTask sends it only for LOCAL when it is non-empty.
	 */
	private String recommendId = null;
	/**
	 * Counts calls to setAuthCheckBoxes and is never reset, so once it passes 1 the auth row stays
	 * visible for the life of the screen.
	 */
	private int authClickCount = 0;

	/**
	 * Written by IdDuplicateCheckTask on its background thread and cleared on every id keystroke,
	 * hence volatile. submitJoin refuses to continue while it is false.
	 */
	private volatile boolean idAvailable = false;
	/**
	 * True only after a certification result whose user auth value is "Y". CHILD sign-ups cannot
	 * be submitted without it.
	 */
	private boolean childCertDone = false;

	/**
	 * Milliseconds since the last id keystroke. idCheckTimer advances it in 100 ms steps while
	 * idTimerActive is true, and both fields are reset under the activity's lock.
	 */
	private volatile int idTimerElapsed;
	private volatile boolean idTimerActive;
	/**
	 * Loop condition for idCheckTimer. initViews sets it true and onDestroy sets it false so the
	 * thread leaves its loop.
	 */
	private volatile boolean idCheckRunning;

	/**
	 * Result of LocaleUtil.checkPasswordCaseSpecial. 0 means all three rules are met and is the
	 * only value submitJoin accepts, 7 means none is met, and 8 shows hint text instead of the
	 * rule panel.
	 */
	private int pwStage;
	/**
	 * Last top position seen at each nesting depth 1 to 5 while setScrollTag walks the form. Tags
	 * at deeper levels are built from sums of these.
	 */
	private int topOffset1;
	private int topOffset2;
	private int topOffset3;
	private int topOffset4;
	private int topOffset5;
	/**
	 * Current recursion depth of assignScrollTags. It returns to its starting value after a walk
	 * over a non-empty tree.
	 */
	private int scrollDepth;

    /**
     * Alternative split of the Korean name offered by krLastNameSuggestion. After each click it
     * holds the split that was just replaced, so a second click swaps back.
     */
    private String suggestedLastName;
    private String suggestedFirstName;

	private ScrollView scrollView;

	private EditText idEditText, pwEditText, pwConfirmEditText;
	private EditText krLastNameEditText, krFirstNameEditText;
	private EditText enLastNameEditText, enFirstNameEditText;
	private EditText emailEditText, emailDomainEditText, phoneEditText;

	private TextView birthTextView, emailDomainTextView;
	private TextView countryTextView, localeTextView, phoneCodeTextView;
	private TextView idInfoText, pwHintText, pwConfirmInfoText;
	private TextView pwInfoTitle, pwInfoText01, pwInfoText02, pwInfoText03;
	private TextView krLastNameSuggestion;

	private ImageView pwInfoCheck, pwInfoIcon01, pwInfoIcon02, pwInfoIcon03;
	private ImageView pwIcon, pwConfirmIcon;

	private LinearLayout idInfoLayout, pwInfoLayout;
	private LinearLayout enNameListLayout, krNameListLayout;
	private LinearLayout certEmailLayout, certSmsLayout, certAppLayout;
	
	private RadioButton manRadioButton;

	private ItemPicker countryPicker, localePicker, phoneCodePicker;
	private CountryItem selectedCountry, selectedLocale;
	private PhoneCodeItem selectedPhoneCode;

	private ProgressBar idInfoProgress;
	private View idUnderline, pwUnderline, pwConfirmUnderline;
	private View krLastNameUnderline, krFirstNameUnderline;
	private View enLastNameUnderline, enFirstNameUnderline;
	private View birthUnderline, emailUnderline, phoneUnderline;
	private View pwInfoBar01, pwInfoBar02, pwInfoBar03; // 비밀번호 규칙

	private TextInputLayout lastNameInput, firstNameInput, engLastNameInput, engFirstNameInput;

	private BirthDatePickerDialog birthPicker;
	private EmailDomainDialog emailDomainDialog;

	/**
	 * For LOCAL this is the certification passed in the intent. For CHILD it is replaced by the
	 * parent's certification in onActivityResult, and its dupe, co and name values are sent as
	 * parent data.
	 */
	private MobileCertificationResult certResult;
	private JoinType joinType;

	private CheckBox[] checkBoxes;

	private CheckBox allCheckBox;

	private ListView enLastNameList, enFirstNameList;

	private ArrayAdapter<String> enLastNameAdapter, enFirstNameAdapter;
    
	/**
	 * Hides the auth row on the first call and shows it on every later call, because
	 * authClickCount only grows. Example: the first tap on the em box gives count 1 and the row
	 * stays hidden; a second tap gives 2 and the row appears.
	 */
	private void updateAuthVisibility() {
		authClickCount++;

		if(authClickCount > 1){
			findViewById(R.id.ll_auth_efg).setVisibility(View.VISIBLE);
		}else {
			findViewById(R.id.ll_auth_efg).setVisibility(View.GONE);
		}
	}

	/**
	 * Keeps box 4 equal to "any of boxes 5, 6 or 7 checked", then refreshes the all box. Example:
	 * with only the SMS box (6) checked, box 4 is checked; unchecking it while 5 and 7 are clear
	 * unchecks box 4.
	 */
	private void updateEmailCheckBox() {
		if (checkBoxes[5].isChecked()||checkBoxes[6].isChecked()||checkBoxes[7].isChecked()) {
			checkBoxes[4].setChecked(true);
		}else{
			checkBoxes[4].setChecked(false);
		}
		updateAllCheckBox();
	}

	/**
	 * Copies one state onto the three channel boxes and bumps the auth-row counter. It does not
	 * recompute box 4 or the all box itself; callers that need those update them afterwards.
	 */
	private void setAuthCheckBoxes(boolean checked) {
		checkBoxes[5].setChecked(checked);
		checkBoxes[6].setChecked(checked);
		checkBoxes[7].setChecked(checked);
		updateAuthVisibility();
	}

	/**
	 * Returns the foreigner page id when the intent's JOIN_TYPE extra is FOREIGNER. It returns the
	 * default id for any other type, including when the extra is missing.
	 */
	@Override
	protected String getPageId() {
		JoinType joinType = (JoinType) getIntent().getSerializableExtra("JOIN_TYPE");
		String pageId = "S-MUI-02-008";
		if(joinType != null && joinType == JoinType.FOREIGNER){
			pageId = "S-MUI-02-009";
		}
		return pageId;
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.join_step2);

		// setContentView must come before initViews, which looks up every view. applyTexts runs
		// last because it writes into views and fields that initViews assigns, such as idInfoText
		// and lastNameInput.
		initViews();
		setClickListeners();
		applyTexts();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Clears both password fields when the screen is destroyed.
		if(pwEditText != null)
			pwEditText.setText("");
		
		if(pwConfirmEditText != null)
			pwConfirmEditText.setText("");
		
		// Ends idCheckTimer's loop on its next 100 ms tick and drops this field's reference to the
		// thread.
		idCheckRunning = false;
		idCheckTimer = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// 200 is the request code used by startMobileCertification, and 201 is the result code
		// treated as a returned certification. Any other combination is ignored and leaves
		// certResult unchanged.
		if(requestCode == 200 && resultCode == 201) {
			certResult = (MobileCertificationResult) data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");

			// childCertResult
			if("Y".equals(certResult.getUserAuthResult())) {
				// On "Y" the certification button is swapped for the completion panel, which shows
				// the certified name after the txt62 label, and childCertDone opens the CHILD path
				// through submitJoin.
				findViewById(R.id.join_step2_child_cert_btn_layout).setVisibility(View.GONE);
				findViewById(R.id.join_step2_child_cert_complete_layout).setVisibility(View.VISIBLE);

				TextView joinStep2Txt62 = (TextView) findViewById(R.id.join_step2_textview62);
				joinStep2Txt62.setText(pageJson.optString("txt62")+ " : " + certResult.getNiceNm());
				childCertDone = true;
			} else {
				// Any other auth result restores the button and blocks CHILD submission, even if
				// an earlier certification had succeeded.
				findViewById(R.id.join_step2_child_cert_btn_layout).setVisibility(View.VISIBLE);
				findViewById(R.id.join_step2_child_cert_complete_layout).setVisibility(View.GONE);
				childCertDone = false;
			}
		}

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Row clicks toggle the matching box in code and then rebuild the boxes derived from it.
		// Channel rows go through updateEmailCheckBox, which also refreshes the all box; term rows
		// refresh only the all box.
		switch (view.getId()) {
		case R.id.ll_auth_g:
			toggleCheckBox(5);
			updateEmailCheckBox();
			break;
		case R.id.ll_auth_f:
			toggleCheckBox(6);
			updateEmailCheckBox();
			break;
		case R.id.ll_auth_e:
			toggleCheckBox(7);
			updateEmailCheckBox();
			break;

		case R.id.join_step2_checkbox1_layout:
			toggleCheckBox(0);
			updateAllCheckBox();
			break;
		case R.id.join_step2_checkbox2_layout:
			toggleCheckBox(1);
			updateAllCheckBox();
			break;
		case R.id.join_step2_checkbox3_layout:
			toggleCheckBox(2);
			updateAllCheckBox();
			break;
		case R.id.join_step2_checkbox4_layout:
			toggleCheckBox(3);
			updateAllCheckBox();
			break;
		// The all box keeps its own selected flag, flipped here, and pushes that flag onto all
		// eight boxes. updateAllCheckBox later rewrites the flag from the five counted boxes.
		case R.id.join_step2_all_checkbox:
			allCheckBox.setSelected(!allCheckBox.isSelected());
			setAllCheckBoxes(allCheckBox.isSelected());
			break;
		case R.id.join_step2_date_textview:
			birthPicker.show();
			break;
		// Toggling box 4 copies its new state to boxes 5 to 7 and then recomputes box 4 from them,
		// so the master box and the channels end up consistent.
		case R.id.join_step2_em_checkbox_layout:
			toggleCheckBox(4);
			setAuthCheckBoxes(checkBoxes[4].isChecked());
			updateEmailCheckBox();
			updateAllCheckBox();
			break;
		case R.id.join_step2_email_domain_textview:
			emailDomainDialog.show();
			break;
		case R.id.join_step2_country_select_textview:
			countryPicker.show();
			break;
		case R.id.join_step2_locale_select_textview:
			localePicker.show();
			break;
		case R.id.join_step2_phone_code_textview:
			phoneCodePicker.show();
			break;
		// Both certification buttons open the same screen; the boolean argument selects the i-PIN
		// mode.
		case R.id.join_step2_mobile_cert_btn:
			startMobileCertification(false);
			break;
		case R.id.join_step2_i_pin_cert_btn:
			startMobileCertification(true);
			break;
		case R.id.join_step2_recommend_id_textview:
			checkRecommendId();
			break;
		case R.id.join_step2_provision_detail_layout1:
			openProvisionDetail(0, pageJson.optString("txt03"));
			break;
		case R.id.join_step2_provision_detail_layout2:
			openProvisionDetail(1, pageJson.optString("txt04"));
			break;
		case R.id.join_step2_provision_detail_layout3:
			openProvisionDetail(2, pageJson.optString("txt05"));
			break;
		case R.id.join_step2_provision_detail_layout4:
			openProvisionDetail(3, pageJson.optString("txt06"));
			break;
		case R.id.join_step2_join_btn:
			submitJoin();
			break;
		case R.id.join_step2_pw_ic_view:
			togglePwVisibility();
			break;
		case R.id.join_step2_pw_confirm_ic_view:
			togglePwConfirmVisibility();
			break;
		default:
			break;
		}
	}

	private void initViews() {
		// idCheckRunning must be true before the first id keystroke starts the polling thread, or
		// its loop would exit at once. pwStage starts at 7 ("no rule met"), so an untouched
		// password blocks submission.
		idCheckRunning = true;
		pwStage = 7;

		idUnderline = findViewById(R.id.join_step2_id_underline);
		pwUnderline = findViewById(R.id.join_step2_pw_underline);
		pwConfirmUnderline = findViewById(R.id.join_step2_pw_confirm_underline);

		krLastNameUnderline = findViewById(R.id.join_step2_kr_lastname_underline);
		krFirstNameUnderline = findViewById(R.id.join_step2_kr_firstname_underline);
		enLastNameUnderline = findViewById(R.id.join_step2_en_lastname_underline);
		enFirstNameUnderline = findViewById(R.id.join_step2_en_firstname_underline);
		birthUnderline = findViewById(R.id.join_step2_birth_underline);
		emailUnderline = findViewById(R.id.join_step2_email_underline);
		phoneUnderline = findViewById(R.id.join_step2_phone_underline);
		
		// All underlines start gray. Their tags are still null here, so the colour is applied
		// without the "error" check.
		idUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		pwUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		pwConfirmUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		krLastNameUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		krFirstNameUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		enLastNameUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		enFirstNameUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		birthUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		emailUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		phoneUnderline.setBackgroundResource(R.color.joinstep2_underline_gray);
		certEmailLayout = (LinearLayout) findViewById(R.id.ll_auth_e);
		certSmsLayout = (LinearLayout) findViewById(R.id.ll_auth_f);
		certAppLayout = (LinearLayout) findViewById(R.id.ll_auth_g);

		// joinType defaults to LOCAL when the extra is absent. The switch below and most later
		// branches depend on it being set at this point.
		joinType = (JoinType) getIntent().getSerializableExtra("JOIN_TYPE");
		if(joinType == null) joinType = JoinType.LOCAL;

        krLastNameEditText = findViewById(R.id.join_step2_kor_last_name_edittext);
        krLastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in a focused field calls setUnderlineBlue with true, which clears an
                // "error" tag so a red line goes back to blue once the user edits. Without focus,
                // the gray call leaves any error in place.
                if (krLastNameEditText.hasFocus()) {
                    setUnderlineBlue(krLastNameUnderline, true);
                } else {
                    setUnderlineGray(krLastNameUnderline, false);
                }
            }
        });

        krLastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // The Korean surname suggestion appears only while the last-name field has
                    // focus, and only if setKrNameSuggestion has created it.
                    if(krLastNameSuggestion != null) krLastNameSuggestion.setVisibility(View.VISIBLE);
                    scrollToView(krLastNameEditText);
                    setUnderlineBlue(krLastNameUnderline, false);
                } else {
                    setUnderlineGray(krLastNameUnderline, false);
                }
            }
        });

        krFirstNameEditText = findViewById(R.id.join_step2_kor_first_name_edittext);
        krFirstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (krFirstNameEditText.hasFocus()) {
                    setUnderlineBlue(krFirstNameUnderline, true);
                } else {
                    setUnderlineGray(krFirstNameUnderline, false);
                }

            }
        });

        krFirstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    scrollToView(krFirstNameEditText);
                    setUnderlineBlue(krFirstNameUnderline, false);
                } else {
                    setUnderlineGray(krFirstNameUnderline, false);
                }
            }
        });

		// Korean name fields are limited to 15 characters through StringUtils2.
		StringUtils2.setEditTextKR(krLastNameEditText, 15);
		StringUtils2.setEditTextKR(krFirstNameEditText, 15);

        enLastNameEditText = findViewById(R.id.join_step2_eng_last_name_edittext);
        enLastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The English suggestion list shows while the field is empty and hides as soon as
                // a character is typed.
                if (s.length() == 0) enLastNameList.setVisibility(View.VISIBLE);
                else enLastNameList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
				if (enLastNameEditText.hasFocus()) {
                    setUnderlineBlue(enLastNameUnderline, true);
                } else {
                    setUnderlineGray(enLastNameUnderline, false);
                }
            }
        });

        enLastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
					// Focus shows the list even when the field has text; onTextChanged hides it
					// again on the next edit.
					enLastNameList.setVisibility(View.VISIBLE);
                    scrollToView(enLastNameEditText);
                    setUnderlineBlue(enLastNameUnderline, false);
                } else {
                    setUnderlineGray(enLastNameUnderline, false);
                }
            }
        });

        enFirstNameEditText = findViewById(R.id.join_step2_eng_first_name_edittext);
        enFirstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) enFirstNameList.setVisibility(View.VISIBLE);
                else enFirstNameList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
				if (enFirstNameEditText.hasFocus()) {
                    setUnderlineBlue(enFirstNameUnderline, true);
                } else {
                    setUnderlineGray(enFirstNameUnderline, false);
                }
            }
        });

        enFirstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
					enFirstNameList.setVisibility(View.VISIBLE);
                    scrollToView(enFirstNameEditText);
                    setUnderlineBlue(enFirstNameUnderline, false);
                } else {
                    setUnderlineGray(enFirstNameUnderline, false);
                }
            }
        });

		StringUtils2.setEditTextCapEnglish(enLastNameEditText);
		StringUtils2.setEditTextCapEnglish(enFirstNameEditText);

		// These stay zero unless LOCAL fills them from the certification. A zero year later skips
		// initCalendar, so the picker is not marked selected.
		int year = 0;
		int month = 0;
		int day = 0;

		switch (joinType) {
			case LOCAL:
				findViewById(R.id.join_step2_child_cert_layout).setVisibility(View.GONE);

				// LOCAL needs the certification extra. Name, sex, birth date and phone come from
				// it, and the name and phone fields are locked.
				certResult = (MobileCertificationResult) getIntent().getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
				krLastNameEditText.setText(certResult.getNm1());
				krLastNameEditText.setEnabled(false);
				krFirstNameEditText.setText(certResult.getNm2());
				krFirstNameEditText.setEnabled(false);

				// Only "F" checks the woman button; any other value leaves the layout's default.
				if ("F".equals(certResult.getSex())) {
					((RadioGroup) findViewById(R.id.join_step2_sex_radio_group)).check(R.id.join_step2_woman_radio_btn);
				}

				year = certResult.getBirthYear();
				month = certResult.getBirthMon();
				day = certResult.getBirthDay();

				// phoneEditText is looked up here for LOCAL so it can be filled early. The common
				// lookup further down finds the same view for every join type and attaches its
				// listeners.
				phoneEditText = (EditText) findViewById(R.id.join_step2_phone_number_edittext);
				phoneEditText.setText(certResult.getMobileNo());
				phoneEditText.setEnabled(false);
				
				// Only LOCAL asks the server whether recommender ids are in use; the section's
				// visibility follows the reply.
				new RecommendUsableTask(this).execute();
				break;
			case CHILD:
				// CHILD shows the parent-certification block and hides the phone row. submitJoin
				// skips phone validation for this type and sends empty phone values.
				findViewById(R.id.join_step2_child_cert_layout).setVisibility(View.VISIBLE);
				findViewById(R.id.join_step2_linear_phone).setVisibility(View.GONE);
				break;
			case FOREIGNER:
				findViewById(R.id.join_step2_kor_name_layout).setVisibility(View.GONE);
				break;
		}
		scrollView = (ScrollView) findViewById(R.id.join_step2_scrollview);

		// Ids are resolved by name at runtime, so the layout must define join_step2_checkbox1 to
		// join_step2_checkbox8 to fill indices 0 to 7 in order.
		checkBoxes = new CheckBox[checkBoxCount];
		for (int i = 0; i < checkBoxCount; i++) {
			int id = getResources().getIdentifier("join_step2_checkbox" + (i + 1), "id", getPackageName());
			checkBoxes[i] = (CheckBox) findViewById(id);
		}

		allCheckBox = (CheckBox) findViewById(R.id.join_step2_all_checkbox);

		idEditText = (EditText) findViewById(R.id.join_step2_id_edittext);
		// Id input is forced to lowercase and held to at most 15 characters.
		StringUtils2.setEditTextLowercase(idEditText, 15);
		idEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke voids any earlier availability result and restarts the one-second
				// quiet period. The lock pairs with the polling thread's increment.
				synchronized (JoinStep2.this) {
					idAvailable = false;
					idTimerElapsed = 0;
					idTimerActive = true;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The polling thread is started on the first edit and then left running; later
				// edits only reset the counters above.
				if (!idCheckTimer.isAlive()) {
					idCheckTimer.start();
				}
			}
		});

		idEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) setUnderlineBlue(idUnderline, false);
				else setUnderlineGray(idUnderline, false);
			}
		});

		pwEditText = (EditText) findViewById(R.id.join_step2_pw_edittext);
		pwEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String pw = s.toString();

				// An empty password hides the rule panel and resets pwStage to the "no rule met"
				// value.
				if (pw.length() == 0) {
					pwStage = 7;
					hideView(pwInfoLayout);
					if(pwEditText.hasFocus()) {
                        setUnderlineBlue(pwUnderline, true);
                    }
				} else {
					// A non-empty password is scored and drawn by updatePwStrength, which also
					// stores the score in pwStage.
					int stage = LocaleUtil.checkPasswordCaseSpecial(pw);
					updatePwStrength(stage);
				}
			}
		});

		pwEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					scrollToView(pwEditText);
					setUnderlineBlue(pwUnderline, false);
				}else{
					setUnderlineGray(pwUnderline, false);
				}

			}
		});

		pwConfirmEditText = (EditText) findViewById(R.id.join_step2_pw_confirm_edittext);

		pwConfirmEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// The match check runs only from the confirmation field's own listeners. Editing
				// the first password does not re-run it until the confirmation is typed in or
				// gains or loses focus.
				checkPasswordMatch();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		pwConfirmEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				checkPasswordMatch();
				
				if (hasFocus) {
					scrollToView(pwConfirmEditText);
					setUnderlineBlue(pwConfirmUnderline, false);
				}else{
					setUnderlineGray(pwConfirmUnderline, false);
				}
			}
		});

		// FOREIGNER uses the kr name fields for English input: applyTexts gives them the
		// English-name hints and submitJoin reads them as English names. They therefore get the
		// capital-English filter.
		if (joinType == JoinType.FOREIGNER) {
			StringUtils2.setEditTextCapEnglish(krLastNameEditText);
			StringUtils2.setEditTextCapEnglish(krFirstNameEditText);
		} else {
			StringUtils2.setEditTextCapEnglish(enLastNameEditText);
			StringUtils2.setEditTextCapEnglish(enFirstNameEditText);
		}

		birthTextView = (TextView) findViewById(R.id.join_step2_date_textview);
		birthPicker = new BirthDatePickerDialog(this, true);
		birthPicker.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {

			@Override
			public void onSelected(Calendar selectedDate) {
				// Choosing a date prints it and passes true, which clears any "error" tag on the
				// birth underline.
				birthTextView.setText(BirthDatePickerDialog.convertCalendarToString(selectedDate));
				setUnderlineGray(birthUnderline, true);
			}
		});

		if (year != 0) {
			// The month from the certification is reduced by one before being handed to the
			// picker, because Calendar months are zero-based.
			birthPicker.initCalendar(year, month - 1, day);
			birthPicker.setSelected(true);
		}

		// The label shows the picker's date even when nothing was chosen, so the initial text
		// alone does not mean a birth date was selected. submitJoin checks isSelected instead.
		birthTextView.setText(BirthDatePickerDialog.convertCalendarToString(birthPicker.getSelectedDate()));

		emailEditText = (EditText) findViewById(R.id.join_step2_email_edittext);
		emailEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (emailEditText.hasFocus()) {
					setUnderlineBlue(emailUnderline, true);
				} else {
					setUnderlineGray(emailUnderline, false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					scrollToView(emailEditText);
					setUnderlineBlue(emailUnderline, false);
				}
				else{
					setUnderlineGray(emailUnderline, false);
				}
			}
		});
		emailDomainEditText = (EditText) findViewById(R.id.join_step2_email_domain_edittext);
		emailDomainTextView = (TextView) findViewById(R.id.join_step2_email_domain_textview);

		// FOREIGNER arrives with the email already chosen. Both parts are shown read-only and no
		// domain dialog is created, which is why setClickListeners skips the domain label for this
		// type.
		if (joinType == JoinType.FOREIGNER) {
			String joinEmail = getIntent().getStringExtra("JOIN_EMAIL");
			String joinEmailDomain = getIntent().getStringExtra("JOIN_EMAIL_DOMAIN");

			emailEditText.setText(joinEmail);
			emailEditText.setEnabled(false);
			emailDomainTextView.setText(joinEmailDomain);
			emailDomainTextView.setVisibility(View.VISIBLE);
			emailDomainEditText.setVisibility(View.GONE);
		}else {
			emailDomainDialog = new EmailDomainDialog(this);
			emailDomainDialog.setOnEmailSelectedListener(new EmailDomainDialog.OnEmailSelectedListener() {

				@Override
				public void onEmailSelected(int location, String email) {
					emailDomainTextView.setText(email);
					// Choosing the dialog's last item opens the free-text domain field and focuses
					// it. Any other item hides that field and returns focus to the email id part.
					if (emailDomainDialog.isLastItem()) {
						emailDomainEditText.setVisibility(View.VISIBLE);
						emailDomainEditText.requestFocus();
					} else {
						emailDomainEditText.setVisibility(View.GONE);
						emailEditText.requestFocus();
					}
				}
			});
			
			// The label starts with the dialog's current selection, and the free-text field's hint
			// is the text of the last item.
			emailDomainTextView.setText(emailDomainDialog.getSelectedItem());
			emailDomainEditText.setHint(emailDomainDialog.getLastItem());
		}

		manRadioButton = (RadioButton) findViewById(R.id.join_step2_man_radio_btn);
		recommendEditText = (EditText) findViewById(R.id.join_step2_recommend_id_edittext);
		phoneEditText = (EditText) findViewById(R.id.join_step2_phone_number_edittext);

		phoneEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (phoneEditText.hasFocus()) {
					setUnderlineBlue(phoneUnderline, true);
				} else {
					setUnderlineGray(phoneUnderline, false);
				}
			}
		});

		phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					scrollToView(phoneEditText);
					setUnderlineBlue(phoneUnderline, false);
				}
				else{
					setUnderlineGray(phoneUnderline, false);

				}
			}
		});

		// The country, locale and phone-code pickers and their labels must exist before
		// setClickListeners registers those labels.
		setupCountryLists();

		idInfoLayout = (LinearLayout) findViewById(R.id.join_step2_id_infolayout);
		idInfoLayout.setVisibility(View.GONE);
		idInfoProgress = (ProgressBar) findViewById(R.id.join_step2_id_infoprogress);
		idInfoText = (TextView) findViewById(R.id.join_step2_id_infotext);

		pwInfoLayout = (LinearLayout) findViewById(R.id.join_step2_pw_infolayout);
		pwInfoLayout.setVisibility(View.GONE);
		pwInfoBar01 = findViewById(R.id.join_step2_pw_infobar01);
		pwInfoBar02 = findViewById(R.id.join_step2_pw_infobar02);
		pwInfoBar03 = findViewById(R.id.join_step2_pw_infobar03);
		pwInfoCheck = (ImageView) findViewById(R.id.join_step2_pw_infocheck);
		pwInfoTitle = (TextView) findViewById(R.id.join_step2_pw_infotitle);
		pwInfoIcon01 = (ImageView) findViewById(R.id.join_step2_pw_info_icon01);
		pwInfoIcon02 = (ImageView) findViewById(R.id.join_step2_pw_info_icon02);
		pwInfoIcon03 = (ImageView) findViewById(R.id.join_step2_pw_info_icon03);
		pwInfoText01 = (TextView) findViewById(R.id.join_step2_pw_infotext01);
		pwInfoText02 = (TextView) findViewById(R.id.join_step2_pw_infotext02);
		pwInfoText03 = (TextView) findViewById(R.id.join_step2_pw_infotext03);
		
		pwConfirmInfoText = (TextView) findViewById(R.id.join_step2_pw_confirm_infotext);
		pwConfirmInfoText.setVisibility(View.GONE);

		pwIcon = (ImageView) findViewById(R.id.join_step2_pw_ic_view);
		pwConfirmIcon = (ImageView) findViewById(R.id.join_step2_pw_confirm_ic_view);

		lastNameInput = (TextInputLayout) findViewById(R.id.join_step2_lastname_textinput);
		firstNameInput = (TextInputLayout) findViewById(R.id.join_step2_firstname_textinput);

		engLastNameInput = (TextInputLayout) findViewById(R.id.join_step2_englast_textinput);
		engFirstNameInput = (TextInputLayout) findViewById(R.id.join_step2_engfirst_textinput);


		pwHintText = (TextView) findViewById(R.id.join_step2_pw_infotext);
		pwHintText.setVisibility(View.GONE);

		enNameListLayout = findViewById(R.id.join_step2_linear_en_namelist);
		android.view.ViewGroup.LayoutParams params = enNameListLayout.getLayoutParams();
		// The English suggestion area gets half the screen height.
		params.height = LocaleUtil.getScreenHeight(this)/2;

		enLastNameList = (ListView) findViewById(R.id.join_step2_list_en_lastname);
		enLastNameList.setVisibility(View.INVISIBLE);
		enFirstNameList = (ListView) findViewById(R.id.join_step2_list_en_firstname);
		enFirstNameList.setVisibility(View.INVISIBLE);

		// Both adapters start empty; RecommendNameTask fills them.
		enLastNameAdapter = new ArrayAdapter<String>(this, R.layout.join_step2_englist_row);
		enFirstNameAdapter = new ArrayAdapter<String>(this, R.layout.join_step2_englist_row);

		enLastNameList.setAdapter(enLastNameAdapter);
		enFirstNameList.setAdapter(enFirstNameAdapter);

		enLastNameList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking a suggestion fills the field, puts the cursor at the end and hides the
				// list.
				enLastNameEditText.setText(enLastNameAdapter.getItem(position).toString());
				enLastNameEditText.setSelection(enLastNameEditText.getText().length());
				enLastNameList.setVisibility(View.INVISIBLE);
			}
		});

		enFirstNameList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				enFirstNameEditText.setText(enFirstNameAdapter.getItem(position).toString());
				enFirstNameEditText.setSelection(enFirstNameEditText.getText().length());
				enFirstNameList.setVisibility(View.INVISIBLE);
			}
		});

		if(joinType == JoinType.LOCAL) {
			// For LOCAL with a certification, this checks for an alternative surname split and
			// starts the English-name lookup for the certified split.
			if(certResult != null) {
				String lastName = certResult.getNm1();
				String firstName = certResult.getNm2();

				// Example: last name "A" and first name "BCD" give the candidate "AB". If "AB" is
				// listed, the suggestion becomes last name "AB" and first name "CD". A
				// one-character first name yields an empty second part.
				if(lastName.length() == 1 && firstName.length() > 0) {
					String nm1 = lastName + firstName.substring(0, 1);
					if(surnames.contains(nm1)) {
                        String nm2 = firstName.substring(1,firstName.length());
                        setKrNameSuggestion(nm1, nm2);
                    }
                }

				RecommendNameTask task = new RecommendNameTask(this, 1, certResult.getNm1(), certResult.getNm2());
				task.execute();
			}
		}

		// Scroll tags are rebuilt on every focus change so scrollToView reads a current offset.
		registerScrollTagListener();
	}

	/**
	 * Builds the alternative-name suggestion for LOCAL. It sizes the Korean list area to half the
	 * screen, stores the alternative split and puts it in krLastNameSuggestion, which stays hidden
	 * until the last-name field gains focus. It also re-enables the last-name field that LOCAL had
	 * locked.
	 */
	private void setKrNameSuggestion(String nm1, String nm2) {
	    krNameListLayout = findViewById(R.id.join_step2_linear_kr_namelist);
	    krNameListLayout.getLayoutParams().height = LocaleUtil.getScreenHeight(this)/2;

	    krLastNameSuggestion = findViewById(R.id.join_step2_txt_kr_lastname);
	    krLastNameSuggestion.setVisibility(View.INVISIBLE);

        suggestedLastName = nm1;
        suggestedFirstName = nm2;

        krLastNameSuggestion.setText(suggestedLastName);
        krLastNameEditText.setEnabled(true);

        // A click swaps the field contents with the stored split, so two clicks return to the
        // original. It then hides the suggestion and requests English spellings for the split now
        // in the fields.
        krLastNameSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String curKrLastNanme = krLastNameEditText.getText().toString();
                String curKrFirstNamd = krFirstNameEditText.getText().toString();

                krLastNameEditText.setText(suggestedLastName);
                krFirstNameEditText.setText(suggestedFirstName);

                String nm1 = suggestedLastName;
                String nm2 = suggestedFirstName;

                suggestedLastName = curKrLastNanme;
                suggestedFirstName = curKrFirstNamd;

                krLastNameSuggestion.setText(suggestedLastName);
                krLastNameSuggestion.setVisibility(View.INVISIBLE);

                RecommendNameTask task = new RecommendNameTask(JoinStep2.this, 1, nm1, nm2);
                task.execute();
            }
        });
    }

	/**
	 * Every listed view routes to onClick. The domain label is skipped for FOREIGNER because
	 * emailDomainDialog is null for that type.
	 */
	private void setClickListeners() {
		findViewById(R.id.join_step2_checkbox1_layout).setOnClickListener(this);
		findViewById(R.id.join_step2_checkbox2_layout).setOnClickListener(this);
		findViewById(R.id.join_step2_checkbox3_layout).setOnClickListener(this);
		findViewById(R.id.join_step2_checkbox4_layout).setOnClickListener(this);
		allCheckBox.setOnClickListener(this);
		if(joinType != JoinType.FOREIGNER)
		emailDomainTextView.setOnClickListener(this);
		birthTextView.setOnClickListener(this);
		countryTextView.setOnClickListener(this);
		localeTextView.setOnClickListener(this);
		phoneCodeTextView.setOnClickListener(this);
		findViewById(R.id.join_step2_em_checkbox_layout).setOnClickListener(this);
		findViewById(R.id.join_step2_join_btn).setOnClickListener(this);
		findViewById(R.id.join_step2_provision_detail_layout1).setOnClickListener(this);
		findViewById(R.id.join_step2_provision_detail_layout2).setOnClickListener(this);
		findViewById(R.id.join_step2_provision_detail_layout3).setOnClickListener(this);
		findViewById(R.id.join_step2_provision_detail_layout4).setOnClickListener(this);
		findViewById(R.id.join_step2_mobile_cert_btn).setOnClickListener(this);
		findViewById(R.id.join_step2_i_pin_cert_btn).setOnClickListener(this);
		findViewById(R.id.join_step2_recommend_id_textview).setOnClickListener(this);

		pwIcon.setOnClickListener(this);
		pwConfirmIcon.setOnClickListener(this);

		certEmailLayout.setOnClickListener(this);
		certSmsLayout.setOnClickListener(this);
		certAppLayout.setOnClickListener(this);
	}

	/**
	 * Builds one country list shared by the country and locale pickers, with ten ranked codes
	 * moved to the front in rank order and the rest in JSON key order. It also builds the
	 * phone-code list from a string array, and picks each default from the current language.
	 */
	private void setupCountryLists() {
		JSONObject json = LocaleUtil.loadJSONObject(this, "com/country_list.json");
		JSONObject countryListObject = json.optJSONObject("COUNTRY_LIST");


		String[] topCountries = {"KR", "CN","JP","HK","TW","TH","PH","US","GU","VN"};
		List<ListItem> countryList = new ArrayList<ListItem>();
		// Reverse-ordered keys make the walk run from rank 9 down to 0, and each item is inserted
		// at index 0, so rank 0 ends up first. Example: with KR (0) and CN (1) present, CN goes in
		// first and KR is then inserted before it, giving [KR, CN, others]. Ranked codes absent
		// from the JSON leave no entry.
		Map<Integer, CountryItem> rankSort = new TreeMap<Integer, CountryItem>(Collections.reverseOrder());
		Iterator<String> iter = countryListObject.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			boolean isTop10 = false;
			JSONObject countryJson = countryListObject.optJSONObject(key);
			CountryItem item = new CountryItem(key, countryJson.optString("LOCAL"), countryJson.optString("KR"), countryJson.optString("EN"));
			for (int i = 0; i < topCountries.length; i++) {
				if (topCountries[i].equals(key)) {
					rankSort.put(i, item);
					isTop10 = true;
				}
			}

			if (!isTop10) {
				countryList.add(item);
			}
		}

		Iterator<Integer> irnak = rankSort.keySet().iterator();
		Integer key;
		while(irnak.hasNext()){
			key = irnak.next();
			countryList.add(0, rankSort.get(key));
		}

		countryTextView = (TextView) findViewById(R.id.join_step2_country_select_textview);
		countryPicker = new ItemPicker(this, countryList);
		countryPicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
			@Override
			public void onListSelected(int location, ListItem itemSelected) {
				countryTextView.setText(itemSelected.getDisplayString());
				selectedCountry = (CountryItem) itemSelected;
				countryPicker.setSelection(location);
			}
		});


		// The last match wins. If the language's code is not in the list, index 0 is used, which
		// is the highest-ranked country present.
		int countryDefaultIndex = 0;
		String countryCode = LocaleUtil.getCurrentLanguage(this).getCountryListCode();
		for (int i = 0; i < countryList.size(); i++) {
			if (countryCode.equals(((CountryItem) countryList.get(i)).getCode())) {
				countryDefaultIndex = i;
			}
		}
		selectedCountry = (CountryItem) countryList.get(countryDefaultIndex);
		countryTextView.setText(selectedCountry.getDisplayString());
		countryPicker.setSelection(countryDefaultIndex);

		
		localeTextView = (TextView) findViewById(R.id.join_step2_locale_select_textview);
		localePicker = new ItemPicker(this, countryList);
		localePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {

			@Override
			public void onListSelected(int location, ListItem itemSelected) {
				localeTextView.setText(itemSelected.getDisplayString());
				selectedLocale = (CountryItem) itemSelected;
				localePicker.setSelection(location);
			}
		});

		// The locale defaults to the same entry as the country.
		int localeDefaultIndex = countryDefaultIndex;
		selectedLocale = (CountryItem) countryList.get(localeDefaultIndex);
		localeTextView.setText(selectedLocale.getDisplayString());
		localePicker.setSelection(localeDefaultIndex);


		List<ListItem> phoneCodeList = new ArrayList<ListItem>();
		// Each resource string becomes one PhoneCodeItem in array order.
		for (String countryPhoneCode : getResources().getStringArray(R.array.phone_code)) {
			PhoneCodeItem phoneCode = new PhoneCodeItem(countryPhoneCode);
			phoneCodeList.add(phoneCode);
		}

		phoneCodeTextView = (TextView) findViewById(R.id.join_step2_phone_code_textview);
		phoneCodePicker = new ItemPicker(this, phoneCodeList);
		phoneCodePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {

			@Override
			public void onListSelected(int location, ListItem itemSelected) {
				phoneCodeTextView.setText(itemSelected.getDisplayString());
				selectedPhoneCode = (PhoneCodeItem) itemSelected;
				phoneCodePicker.setSelection(location);
			}
		});

		// 일치하는 전화 코드가 없으면 국가 기본 위치를 그대로 사용한다.
		int phoneCodeDefaultIndex = countryDefaultIndex;
		String code = LocaleUtil.getCurrentLanguage(this).getPhoneCode();
		// Uses the same last-match rule as the country search, this time against the language's
		// phone code.
		for (int i = 0; i < phoneCodeList.size(); i++) {
			if (code.equals(((PhoneCodeItem) phoneCodeList.get(i)).getCode())) {
				phoneCodeDefaultIndex = i;
			}
		}
		selectedPhoneCode = (PhoneCodeItem) phoneCodeList.get(phoneCodeDefaultIndex);
		phoneCodeTextView.setText(selectedPhoneCode.getDisplayString());
		phoneCodePicker.setSelection(phoneCodeDefaultIndex);
	}

	/**
	 * Reads the offset that setScrollTag stored in the target's tag and smooth-scrolls the form to
	 * that y position on the UI thread.
	 */
	private void scrollToView(final View target) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (target.getTag().toString() != null) {
					scrollView.setSmoothScrollingEnabled(true);
					scrollView.smoothScrollTo(0, Integer.valueOf((target.getTag().toString())));
				}
			}
		});
	}

	/**
	 * Walks the form depth-first. Depth rises on entry to a group and falls after its last child,
	 * so siblings share a depth and the counter returns to its previous value once a non-empty
	 * group is done. Example: the root's children are tagged at depth 1 and their children at
	 * depth 2.
	 */
	private void assignScrollTags(ViewGroup parentView) {
		// 계층을 1부터 카운트하며 순서대로 태그를 붙여준다.
		scrollDepth++;
		for (int i = 0; i < parentView.getChildCount(); i++) {
			View childView = parentView.getChildAt(i);

			setScrollTag(childView, scrollDepth, i);

			if (childView instanceof ViewGroup) {
				ViewGroup childViewGroup = (ViewGroup) childView;
				if (childViewGroup.getChildCount() > 0) {
					assignScrollTags(childViewGroup);
				}
			}

			// 자식뷰를 순회한 후 깊이 조절
			if (i == parentView.getChildCount() - 1) {
				scrollDepth--;
			}
		}
	}

	private void setScrollTag(View view, int depth, int index) {
		int viewTop = 0;

		// The listed input fields are tagged one level shallower than their real depth, so they
		// use the offset formula of their parent's level.
		if (view.getId() == pwEditText.getId() || view.getId() == pwConfirmEditText.getId() || view.getId() == krLastNameEditText.getId()
				|| view.getId() == krFirstNameEditText.getId() || view.getId() == enLastNameEditText.getId()
				|| view.getId() == enFirstNameEditText.getId() || view.getId() == emailEditText.getId()
				|| view.getId() == phoneEditText.getId()) {
			depth -= 1;
		}
		// Depths 1 and 2 use real top positions. Depths 3 to 6 add the stored offsets of shallower
		// levels to the child index instead of the view's own top. Example: at depth 3 with
		// topOffset1 = 400, topOffset2 = 120 and index 2, the tag is 522. Depths above 6 get 0.
		switch (depth) {
			case 1:
				viewTop = view.getTop();
				topOffset1 = view.getTop();
				break;
			case 2:
				viewTop = topOffset1 + view.getTop();
				topOffset2 = view.getTop();
				break;
			case 3:
				viewTop = topOffset1 + topOffset2 + index;
				topOffset3 = view.getTop();
				break;
			case 4:
				viewTop = topOffset1 + topOffset2 + topOffset3 + index;
				topOffset4 = view.getTop();
				break;
			case 5:
				viewTop = topOffset1 + topOffset2 + topOffset3 + topOffset4 + index;
				topOffset5 = view.getTop();
				break;
			case 6:
				viewTop = topOffset1 + topOffset2 + topOffset3 + topOffset4 + topOffset5 + index;
				break;
		}
		// Views tagged "error" keep that tag, so the red-underline rule in setUnderlineBlue and
		// setUnderlineGray still applies to them.
		if (!"error".equals(view.getTag())) {
			view.setTag(viewTop);
		}
	}

	private void registerScrollTagListener() {

		// Nothing is registered when the scroll view was not found.
		if (scrollView != null) {
			scrollView.getViewTreeObserver().addOnGlobalFocusChangeListener(
					new ViewTreeObserver.OnGlobalFocusChangeListener() {
						@Override
						public void onGlobalFocusChanged(View oldFocus, View newFocus) {
						// The walk starts at the scroll view's first child, which is cast to a
						// ViewGroup.
						assignScrollTags((ViewGroup) scrollView.getChildAt(0));
					}
					});
		}
	}
	/**
	 * Indices of 8 or more are ignored; negative indices are not checked.
	 */
	private void toggleCheckBox(int index) {
		if (index < checkBoxCount) {
			checkBoxes[index].setChecked(!checkBoxes[index].isChecked());
		}
	}

	private void applyTexts() {
		// pageJson must be loaded before any lookup below. Every label and dialog in this class
		// reads its text from it, including later ones in the tasks and in onActivityResult.
		loadPageJson("login/join/easyForm.json");
		setTitleText(pageJson.optString("pageName"));
		((TextView) findViewById(R.id.join_step2_textview2)).setText(pageJson.optString("joinStepTxt2"));

		((TextView) findViewById(R.id.join_step2_checkbox1_textview1)).setText(pageJson.optString("txt01"));
		((TextView) findViewById(R.id.join_step2_checkbox1_textview2)).setText(pageJson.optString("txt03"));
		((TextView) findViewById(R.id.join_step2_checkbox2_textview1)).setText(pageJson.optString("txt01"));
		((TextView) findViewById(R.id.join_step2_checkbox2_textview2)).setText(pageJson.optString("txt04"));
		((TextView) findViewById(R.id.join_step2_checkbox3_textview1)).setText(pageJson.optString("txt01"));
		((TextView) findViewById(R.id.join_step2_checkbox3_textview2)).setText(pageJson.optString("txt05"));
		((TextView) findViewById(R.id.join_step2_checkbox4_textview1)).setText(pageJson.optString("txt02"));
		((TextView) findViewById(R.id.join_step2_checkbox4_textview2)).setText(pageJson.optString("txt06"));
		allCheckBox.setText(pageJson.optString("txt08"));

		((TextView) findViewById(R.id.join_step2_textview9)).setText(pageJson.optString("txt09"));

		((TextInputLayout) findViewById(R.id.join_step2_id_textinput)).setHint(pageJson.optString("txt10"));
		((TextInputLayout) findViewById(R.id.join_step2_pw_textinput)).setHint(pageJson.optString("txt13"));
		((TextInputLayout) findViewById(R.id.join_step2_pw_confirm_textinput)).setHint(pageJson.optString("txt15"));

		((TextView) findViewById(R.id.join_step2_textview17)).setText(pageJson.optString("txt17"));

		// FOREIGNER relabels the kr name inputs with the same English-name texts used for the
		// English inputs.
		if(joinType == JoinType.FOREIGNER) {
			lastNameInput.setHint(pageJson.optString("txt78"));
			firstNameInput.setHint(pageJson.optString("txt79"));
		}else {
			lastNameInput.setHint(pageJson.optString("txt18"));
			firstNameInput.setHint(pageJson.optString("txt20"));
		}

		manRadioButton.setText(" " + pageJson.optString("txt22"));
		((TextView) findViewById(R.id.join_step2_woman_radio_btn)).setText(" " + pageJson.optString("txt23"));

		engLastNameInput.setHint(pageJson.optString("txt78"));
		engFirstNameInput.setHint(pageJson.optString("txt79"));

		((TextView)findViewById(R.id.join_step2_textview29)).setText(pageJson.optString("txt29"));
		((TextView)findViewById(R.id.join_step2_textview30)).setText(pageJson.optString("txt80"));
		((TextView)findViewById(R.id.join_step2_textview32)).setText(pageJson.optString("txt32"));
		
		emailEditText.setHint(pageJson.optString("txt33"));

		((TextView)findViewById(R.id.join_step2_textview36)).setText(pageJson.optString("txt77"));
		((TextView)findViewById(R.id.join_step2_textview37)).setText(pageJson.optString("txt81"));
		phoneEditText.setHint(pageJson.optString("txt38"));

		((TextView)findViewById(R.id.join_step2_textview39)).setText(pageJson.optString("txt39"));
		((TextView)findViewById(R.id.join_step2_textview40)).setText(pageJson.optString("txt40"));

		((TextView)findViewById(R.id.join_step2_textview41)).setText(pageJson.optString("txt41"));
		((TextView)findViewById(R.id.join_step2_textview42)).setText(pageJson.optString("txt42"));
		((TextView)findViewById(R.id.join_step2_em_select_textview)).setText(pageJson.optString("txt02"));
		((TextView)findViewById(R.id.join_step2_textview43)).setText(pageJson.optString("txt43"));
		((TextView)findViewById(R.id.join_step2_textview44)).setText(pageJson.optString("txt44"));
		((TextView)findViewById(R.id.join_step2_join_btn)).setText(pageJson.optString("txt47"));
		((TextView)findViewById(R.id.join_step2_textview48)).setText(pageJson.optString("txt48"));
		((TextView)findViewById(R.id.join_step2_textview50)).setText(pageJson.optString("txt74"));
		((TextView)findViewById(R.id.join_step2_textview51)).setText(pageJson.optString("txt84"));
		((TextView)findViewById(R.id.join_step2_textview64)).setText(pageJson.optString("txt64"));
		
		((TextView)findViewById(R.id.join_step2_recommend_id_guide_textview)).setText(pageJson.optString("JoinStep2Text1001"));
		((TextView)findViewById(R.id.join_step2_recommend_id_textview)).setText(pageJson.optString("txt54"));
		recommendEditText.setHint(pageJson.optString("JoinStep2Text1002"));

		// The third term row is shown only in the Korean locale. This matches submitJoin, which
		// requires box 2 only in that locale.
		if (!LocaleUtil.isKorean(this)) {
			findViewById(R.id.join_step2_checkbox3_layout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.join_step2_checkbox3_layout).setVisibility(View.VISIBLE);
		}

		idInfoText.setText(pageJson.optString("JoinStep2Text1010"));
		pwInfoTitle.setText(pageJson.optString("txt72"));
		pwInfoText01.setText(pageJson.optString("txt66"));
		pwInfoText02.setText(pageJson.optString("txt67"));
		pwInfoText03.setText(pageJson.optString("txt68"));
		
		((TextView)findViewById(R.id.join_step2_textview73)).setText(pageJson.optString("txt73"));
		((TextView)findViewById(R.id.join_step2_textview74)).setText(pageJson.optString("txt74"));
		pwConfirmInfoText.setText(pageJson.optString("txt76"));

		pwHintText.setText(pageJson.optString("txt85"));

		((TextView)findViewById(R.id.tv_auth_g)).setText(pageJson.optString("label_app"));
		((TextView)findViewById(R.id.tv_auth_f)).setText(pageJson.optString("label_sms"));
		((TextView)findViewById(R.id.tv_auth_e)).setText(pageJson.optString("label_email"));
	}

	
	/**
	 * Runs on the main thread after a one-second typing pause. Empty input hides the info line. A
	 * valid-format id shows the progress bar and starts IdDuplicateCheckTask, while an invalid
	 * format shows the rule message in red without a server call.
	 */
	private void checkIdInput(String userId) {
		if (userId.length() == 0) {
			idInfoLayout.setVisibility(View.GONE);
			if (idEditText.hasFocus()) {
				setUnderlineBlue(idUnderline, true);
			} else {
				setUnderlineGray(idUnderline, false);
			}
		} else {
			idInfoLayout.setVisibility(View.VISIBLE);
			idInfoProgress.setVisibility(View.VISIBLE);
			if (LocaleUtil.checkUserId(userId)) {
				IdDuplicateCheckTask checkTask = new IdDuplicateCheckTask(this, userId);
				checkTask.execute();
			} else {
				idInfoProgress.setVisibility(View.GONE);
				idInfoText.setText(pageJson.optString("JoinStep2Text1010"));
				idInfoText.setTextColor(Color.RED);
				setUnderlineRed(idUnderline);
			}
		}
		// Stopping the counter here keeps the timer from firing again until the next keystroke.
		synchronized (this) {
			idTimerActive = false;
			idTimerElapsed = 0;
		}
	}
	
	/**
	 * Stage 8 swaps the rule panel for hint text; any other stage shows the panel. Only stage 0
	 * avoids the red underline. Stage 7 leaves all bars gray; stages 6, 5 and 4 light one red bar
	 * and one rule icon; 3, 2 and 1 light two orange bars and two icons; 0 lights three green
	 * bars. Example: stage 2 gives two orange bars with icons 1 and 3 on.
	 */
	private void updatePwStrength(int stage) {
		if(stage == 8) {
			showPwHint();
		}else {
			hidePwHint();
			showView(pwInfoLayout);
		}
		
		if(stage == 0) {
			if (pwEditText.hasFocus()) setUnderlineBlue(pwUnderline, true);
		}else {
			setUnderlineRed(pwUnderline);
		}
		pwStage = stage;
		
		switch (stage) {
		case 7:
            pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoCheck.setImageResource(R.drawable.check_x_red);
            pwInfoIcon01.setImageResource(R.drawable.ic_pw_false);
            pwInfoIcon02.setImageResource(R.drawable.ic_pw_false);
            pwInfoIcon03.setImageResource(R.drawable.ic_pw_false);
            break;
        case 6:
        	pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_red);
        	pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoCheck.setImageResource(R.drawable.check_x_red);
        	pwInfoIcon01.setImageResource(R.drawable.ic_pw_true);
        	pwInfoIcon02.setImageResource(R.drawable.ic_pw_false);
        	pwInfoIcon03.setImageResource(R.drawable.ic_pw_false);
            break;
        case 5:
        	pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_red);
        	pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoCheck.setImageResource(R.drawable.check_x_red);
        	pwInfoIcon01.setImageResource(R.drawable.ic_pw_false);
        	pwInfoIcon02.setImageResource(R.drawable.ic_pw_true);
        	pwInfoIcon03.setImageResource(R.drawable.ic_pw_false);
            break;
        case 4:
        	pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_red);
        	pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
        	pwInfoCheck.setImageResource(R.drawable.check_x_red);
        	pwInfoIcon01.setImageResource(R.drawable.ic_pw_false);
        	pwInfoIcon02.setImageResource(R.drawable.ic_pw_false);
        	pwInfoIcon03.setImageResource(R.drawable.ic_pw_true);
            break;
        case 3:
            pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoCheck.setImageResource(R.drawable.check_x_red);
            pwInfoIcon01.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon02.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon03.setImageResource(R.drawable.ic_pw_false);
            break;
        case 2:
            pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoCheck.setImageResource(R.drawable.check_x_red);
            pwInfoIcon01.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon02.setImageResource(R.drawable.ic_pw_false);
            pwInfoIcon03.setImageResource(R.drawable.ic_pw_true);
            break;
        case 1:
            pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_orange);
            pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_gray);
            pwInfoCheck.setImageResource(R.drawable.check_x_red);
            pwInfoIcon01.setImageResource(R.drawable.ic_pw_false);
            pwInfoIcon02.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon03.setImageResource(R.drawable.ic_pw_true);
            break;
        case 0:
            pwInfoBar01.setBackgroundResource(R.color.joinstep2_color_green);
            pwInfoBar02.setBackgroundResource(R.color.joinstep2_color_green);
            pwInfoBar03.setBackgroundResource(R.color.joinstep2_color_green);
            pwInfoCheck.setImageResource(R.drawable.check_on);
            pwInfoIcon01.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon02.setImageResource(R.drawable.ic_pw_true);
            pwInfoIcon03.setImageResource(R.drawable.ic_pw_true);
            break;
		}
	}
	
	/**
	 * Acts only when the hint is GONE. It hides the rule panel when the hint appears.
	 */
	private void showPwHint() {
		if(pwHintText.getVisibility() == View.GONE) {
			pwHintText.setVisibility(View.VISIBLE);
			hideView(pwInfoLayout);
		}
	}

	private void hidePwHint() {
		if(pwHintText.getVisibility() == View.VISIBLE) {
			pwHintText.setVisibility(View.GONE);
		}
	}

	/**
	 * A selected icon means the password is shown as plain text. Switching back restores the
	 * password input type and the masking transformation, and the cursor is moved to the end after
	 * either change.
	 */
	private void togglePwVisibility() {
		if (pwIcon.isSelected()) {
			pwIcon.setSelected(false);
			pwEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
			pwEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}else {
			pwIcon.setSelected(true);
			pwEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}
		pwEditText.setSelection(pwEditText.getText().length());
	}

	private void togglePwConfirmVisibility() {
		if (pwConfirmIcon.isSelected()) {
			pwConfirmIcon.setSelected(false);
			pwConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
			pwConfirmEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}else {
			pwConfirmIcon.setSelected(true);
			pwConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}
		pwConfirmEditText.setSelection(pwConfirmEditText.getText().length());
	}

	/**
	 * An empty confirmation shows no message. A mismatch shows the message and turns the underline
	 * red; the blue calls pass true, so the next matching or empty edit clears the error.
	 */
	private void checkPasswordMatch() {
		String pw1 = pwEditText.getText().toString();
		String pw2 = pwConfirmEditText.getText().toString();
		
		if(pw2.length() == 0) {
			pwConfirmInfoText.setVisibility(View.GONE);
			if (pwConfirmEditText.hasFocus()) setUnderlineBlue(pwConfirmUnderline, true);
		}else {
			if(pw1.equals(pw2)) {
				pwConfirmInfoText.setVisibility(View.GONE);
				if (pwConfirmEditText.hasFocus()) setUnderlineBlue(pwConfirmUnderline, true);
			}else {
				pwConfirmInfoText.setVisibility(View.VISIBLE);
				setUnderlineRed(pwConfirmUnderline);
			}
		}
	}

	/**
	 * Animates only a change from GONE to VISIBLE; null views and views already visible or
	 * invisible are left alone.
	 */
	private void showView(View view) {
		if (view == null){
			return;
		}

		Animation anim = AnimationUtils.loadAnimation(this, R.anim.bg_show);
		if (view.getVisibility() == View.GONE) {
			view.startAnimation(anim);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides only a visible view and clears its animation; INVISIBLE and GONE views are left as
	 * they are.
	 */
	private void hideView(View view) {
		if (view == null) {
			return;
		}
		if (view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.GONE);
			view.clearAnimation();
		}
	}
	/**
	 * A null tag always turns the line blue. An "error" tag blocks the change unless isUpdateView
	 * first replaces the tag with "". Example: a red line followed by a keystroke (true) turns
	 * blue, while a focus change (false) keeps it red. Integer tags written by setScrollTag do not
	 * block the colour.
	 */
	private void setUnderlineBlue(View view, boolean isUpdateView) {
		if (view != null) {
			if(view.getTag() == null) {
				view.setBackgroundResource(R.color.joinstep2_underline_blue);
			}else {
				if (isUpdateView) view.setTag("");
				if (!view.getTag().toString().equals("error")) {
					view.setBackgroundResource(R.color.joinstep2_underline_blue);
				}
			}
		}
	}

	/**
	 * Follows the same tag rules as setUnderlineBlue, with gray instead of blue.
	 */
	private void setUnderlineGray(View view, boolean isUpdateView) {
		if (view != null) {
			if(view.getTag() == null) {
				view.setBackgroundResource(R.color.joinstep2_underline_gray);
			}else {
				if (isUpdateView) view.setTag("");
				if (!view.getTag().toString().equals("error")) {
					view.setBackgroundResource(R.color.joinstep2_underline_gray);
				}
			}
		}
	}

	/**
	 * The "error" tag makes the red line survive focus changes until a call with isUpdateView true
	 * clears it.
	 */
	private void setUnderlineRed(View view) {
		if (view != null) {
			view.setBackgroundResource(R.color.joinstep2_underline_red);
			view.setTag("error");
		}
	}

	/**
	 * Sets all eight boxes, then sets the channel boxes again through setAuthCheckBoxes, which
	 * also counts toward showing the auth row.
	 */
	private void setAllCheckBoxes(boolean isChecked) {
		for (int i = 0; i < checkBoxCount; i++) {
			checkBoxes[i].setChecked(isChecked);
		}
		setAuthCheckBoxes(isChecked);
	}

	/**
	 * Only indices 0 to 4 count (checkBoxCount - 3 = 5). The all box is selected and checked only
	 * when all five are. Example: four of five checked clears it. The third term row counts even
	 * when it is hidden outside the Korean locale.
	 */
	private void updateAllCheckBox() {
		int checkedCount = 0;
		for (int i = 0; i < checkBoxCount - 3; i++) {
			if (checkBoxes[i].isChecked()) {
				checkedCount++;
			}
		}
		allCheckBox.setSelected(checkedCount == (checkBoxCount - 3));
		allCheckBox.setChecked(checkedCount == (checkBoxCount - 3));
	}

	/**
	 * An id that fails the format check clears any previously accepted recommender; a valid one is
	 * checked on the server. Editing the field after a successful check does not clear
	 * recommendId.
	 */
	private void checkRecommendId() {
		String id = recommendEditText.getText().toString();

		if (!LocaleUtil.checkUserId(id)) {
			CustomAlertDialog dialog = new CustomAlertDialog(this);
			dialog.setMessage(pageJson.optString("JoinStep2Text1010"));
			dialog.setPositiveButton(pageJson.optString("txt54"), null);
			dialog.show();
			recommendId = null;
		} else {
			RecommendIdCheckTask task = new RecommendIdCheckTask(this, id);
			task.execute();
		}
	}

	/**
	 * CHILD asks the certification screen for parent information; the other types use JOIN.
	 * Request code 200 is the one matched in onActivityResult.
	 */
	private void startMobileCertification(boolean isIPin) {
		Intent intent = new Intent(this, MobileCertification.class);
		intent.putExtra("MOBILE_CERTIFICATION_TYPE_KEY", isIPin);
		
		CertificationType certificationType = CertificationType.JOIN;
		if(this.joinType == JoinType.CHILD) {
			certificationType = CertificationType.PARENT_INFO;
		}
		intent.putExtra("MOBILE_CERTIFICATION_PARAM_KEY", certificationType.getCode());
		
		startActivityForResult(intent, 200);
	}

	/**
	 * Reads every value, then runs the checks in a fixed order. The first failing check focuses
	 * its field or shows an alert and stops, so one problem is reported per tap. English names are
	 * upper-cased before they are validated and sent.
	 */
	private void submitJoin() {
		String userId = idEditText.getText().toString();
		String pw = pwEditText.getText().toString();
		String pwConfirm = pwConfirmEditText.getText().toString();
		String krFirstName = krFirstNameEditText.getText().toString();
		String krLastName = krLastNameEditText.getText().toString();
		String engFirstName = enFirstNameEditText.getText().toString().toUpperCase();
		String engLastName = enLastNameEditText.getText().toString().toUpperCase();

		Calendar calendar = birthPicker.getSelectedDate();
		String emailId = emailEditText.getText().toString();
		String emailDomain = "";

		// FOREIGNER takes the domain from the read-only label and reads the English names from the
		// kr fields.
		if (joinType == JoinType.FOREIGNER) {
			emailDomain = emailDomainTextView.getText().toString();
			engFirstName = krFirstNameEditText.getText().toString();
			engLastName = krLastNameEditText.getText().toString();
		} else {
			// Other types use the dialog's selection, or the free-text domain when the last item
			// is chosen.
			if (!emailDomainDialog.isLastItem()) {
				emailDomain = emailDomainDialog.getSelectedItem();
			} else {
				emailDomain = emailDomainEditText.getText().toString();
			}
		}

		String phone = phoneEditText.getText().toString();


		if (!LocaleUtil.checkUserId(userId)) {
			focusView(idEditText);
			
			idInfoLayout.setVisibility(View.VISIBLE);
			idInfoProgress.setVisibility(View.GONE);
			idInfoText.setText(pageJson.optString("JoinStep2Text1010"));
			idInfoText.setTextColor(Color.RED);
			setUnderlineRed(idUnderline);

		} else if (!idAvailable) {
			focusView(idEditText);
			setUnderlineRed(idUnderline);
		} else if (pwStage > 0) {
			focusView(pwEditText);
			setUnderlineRed(pwUnderline);
		} else if (!pw.equals(pwConfirm)) {
			focusView(pwConfirmEditText);
			pwConfirmInfoText.setVisibility(View.VISIBLE);
			setUnderlineRed(pwConfirmUnderline);
		} else if ((joinType == JoinType.LOCAL || joinType == JoinType.CHILD) && !StringUtils2.checkKorName(krLastName)) {
			showAlertAndFocus("JoinStep2Text1015", krLastNameEditText);
			setUnderlineRed(krLastNameUnderline);
		} else if ((joinType == JoinType.LOCAL || joinType == JoinType.CHILD) && !StringUtils2.checkKorName(krFirstName)) {
			showAlertAndFocus("JoinStep2Text1016", krFirstNameEditText);
			setUnderlineRed(krFirstNameUnderline);
		} else if (!StringUtils2.checkEngName(engLastName)) {
			showAlertAndFocus("JoinStep2Text1017", enLastNameEditText);
			if (joinType == JoinType.FOREIGNER)
				setUnderlineRed(krLastNameUnderline);
			else
				setUnderlineRed(enLastNameUnderline);
		} else if (!StringUtils2.checkEngName(engFirstName)) {
			showAlertAndFocus("JoinStep2Text1018", enFirstNameEditText);
			if (joinType == JoinType.FOREIGNER)
				setUnderlineRed(krFirstNameUnderline);
			else
				setUnderlineRed(enFirstNameUnderline);
		} else if (!birthPicker.isSelected()) {
			showAlertAndFocus("JoinStep2Text1020",birthTextView);
			setUnderlineRed(birthUnderline);
		} else if (joinType == JoinType.CHILD && LocaleUtil.ageCalculator(calendar)) {
			showAlertAndFocus("JoinStep2Text1022",birthTextView);
			setUnderlineRed(birthUnderline);
		} else if (calendar.get(Calendar.YEAR) > (Calendar.getInstance().get(Calendar.YEAR) - 2)) {
			showAlertAndFocus("JoinStep2Text1021",birthTextView);
			setUnderlineRed(birthUnderline);
		} else if (StringUtils2.isNull(emailId)) {
			showAlertAndFocus("JoinStep2Text1025",emailEditText);
			setUnderlineRed(emailUnderline);
		} else if (StringUtils2.isNull(emailDomain)) {
			showAlertAndFocus("JoinStep2Text1025",emailDomainTextView);
		} else if ((!LocaleUtil.isValidPhoneNumber(phone)) && joinType!=JoinType.CHILD) {
			showAlertAndFocus("JoinStep2Text1024",phoneEditText);
			setUnderlineRed(phoneUnderline);
		} else if ( (joinType== JoinType.CHILD) && (childCertDone==false)) {
			showAlertAndFocus("JoinStep2Text1023", findViewById(R.id.join_step2_child_cert_btn_layout));
		} else if (!checkBoxes[0].isChecked()) {
			showAlertAndFocus("JoinStep2Text1007", checkBoxes[0]);
		} else if (!checkBoxes[1].isChecked()) {
			showAlertAndFocus("JoinStep2Text1007", checkBoxes[1]);
		} else if (LocaleUtil.isKorean(this) && !checkBoxes[2].isChecked()) {
			showAlertAndFocus("JoinStep2Text1009", checkBoxes[2]);

		} else {
			if (joinType == JoinType.FOREIGNER && !LocaleUtil.ageCalculator(calendar)) {
				CustomAlertDialog dialog = new CustomAlertDialog(this);
				dialog.setMessage(pageJson.optString("msgRestrictAgeUnder14"));
				dialog.show();
			} else {
				try {
					// Box 3 is sent as termsExpires, boxes 7, 6 and 5 as agreeEmail, agreeSms and
					// appPush. CHILD sends an empty phone code and number.
					JoinTask joinTask = new JoinTask(this, checkBoxes[3].isChecked(), manRadioButton.isChecked(), checkBoxes[7].isChecked(),
							checkBoxes[6].isChecked(), userId, pw, krLastName, krFirstName, engLastName, engFirstName,
							selectedCountry.getCode(), selectedLocale.getCode(), emailId, emailDomain,
							joinType != JoinType.CHILD ? selectedPhoneCode.getCode() : "", joinType == JoinType.CHILD ? "" : phone,
							calendar, joinType, certResult, recommendId, checkBoxes[5].isChecked());
					joinTask.execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Shows the pageJson text for the key. The target is focused only after the user taps confirm,
	 * posted to the scroll view's queue so it runs after the click handler returns.
	 */
	private void showAlertAndFocus(String key, final View target){
		CustomAlertDialog dialog = new CustomAlertDialog(JoinStep2.this);
		dialog.setMessage(pageJson.optString(key));
		dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						target.getParent().requestChildFocus(target, target);
					}
				});
			}
		});
		dialog.show();
	}

	/**
	 * requestChildFocus on the scroll view brings the view on screen; it is posted to run after
	 * the current event.
	 */
	private void focusView(final View focusView) {
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.requestChildFocus(focusView, focusView);
			}
		});
	}

	/**
	 * Opens the term detail page for index 0 to 3 with that row's title.
	 */
	private void openProvisionDetail(int index, String title) {
		Intent intent = new Intent();
		intent.putExtra("PROVISION_DETAIL_INDEX", index);
		intent.putExtra("PROVISION_DETAIL_TITLE", title);
		goSubPage(PageEnum.ProvisionDetailEnum, intent);
	}

	/**
	 * Recommender id input; checkRecommendId validates its text.
	 */
	private EditText recommendEditText;

	/**
	 * Asks the server whether recommender ids are in use. The result is 200 when isUsable is "Y"
	 * and 210 otherwise, 1008 when the request throws, 1009 when the body cannot be read or
	 * parsed, and any non-200 status from getResponseCode as it is.
	 */
	private class RecommendUsableTask extends BaseAsyncTask<Void, Void, Integer> {
		RecommendUsableTask(Context context) {
			super(context, true);
		}

		@Override
		protected Integer doInBackground(Void...params) {
			String url = ApiUrls.USE_RECOMMEND_ID;
			int resultCode;

			try {
				connection = HttpClient.send(url, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String isUsable = jsonObject.optString("isUsable");

						if ("Y".equals(isUsable)) {
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			
			// Every result except 200, errors included, hides the recommender section.
			if (result != 200) {		
				findViewById(R.id.join_step2_recommend_id_layout).setVisibility(View.GONE);
			}else {
				findViewById(R.id.join_step2_recommend_id_layout).setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Checks one recommender id on the server. The result is 200 when chkDupID is "EXIST" and 210
	 * for any other value, with the same 1008 and 1009 codes as the other tasks.
	 */
	private class RecommendIdCheckTask extends BaseAsyncTask<Void, Void, Integer> {
		private String recId;

		RecommendIdCheckTask(Context context, String recId) {
			super(context, true);
			this.recId = recId;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			String url = ApiUrls.RECOMMEND_ID_CHECK;

			HashMap<String, String> param = new HashMap<String, String>();
			param.put("recId", recId);

			int resultCode;
			try {
				connection = HttpClient.send(url, param, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String chkDupID = jsonObject.optString("chkDupID");

						if ("EXIST".equals(chkDupID)) {
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			// 200 accepts recId with a toast, and 210 shows an alert and clears recommendId. 230
			// is handled as a duplicate login. The network-type codes offer a retry with the same
			// id, and any other code shows a generic error.
			switch (result) {
				case 200:
					ToastUtil.makeToast(context, pageJson.optString("txt56")).show();
					recommendId = recId;
					break;
				case 210:
					CustomAlertDialog dialog = new CustomAlertDialog(context);
					dialog.setMessage(pageJson.optString("JoinStep2Text1003"));
					dialog.setPositiveButton(pageJson.optString("txt54"), null);
					dialog.show();
					recommendId = null;
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1005:
				case 40000:
				case 1008:
				case 1009:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							RecommendIdCheckTask task = new RecommendIdCheckTask(context, recId);
							task.execute();
						}
					});
					break;
				default:
					showErrorDialog(result);
					break;
			}
		}
	}
	
	/**
	 * Fetches English spellings for a Korean name in two chained requests. checkType 1 sends the
	 * last name and, on success, starts checkType 2 with the first name. Names are collected off
	 * the main thread in mNames and added to the adapter only in onPostExecute.
	 */
	private class RecommendNameTask extends BaseAsyncTask<Void, Void, Integer> {
    	int checkType;
    	String lastName;
    	String firstName;
    	ArrayList<String> mNames;
    	
		RecommendNameTask(Context context, int checkType, String lastName, String firstName) {
			super(context, true);
			this.checkType = checkType;
			this.lastName = lastName;
			this.firstName = firstName;

			// Constructing a type-1 task clears both adapters, so a new lookup replaces old
			// suggestions instead of appending to them.
			if(checkType == 1) {
				enLastNameAdapter.clear();
				enFirstNameAdapter.clear();
			}
	         
	        mNames = new ArrayList<String>();
		}

		@Override
		protected Integer doInBackground(Void... params) {
			String url = ApiUrls.RECOMMENT_ENG_NAME;
			int resultCode;

			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("chkType", checkType+"");
				
				switch(checkType) {
				case 1:
					param.put("targetText", lastName);
					break;
				case 2:
					param.put("targetText", firstName);
					break;
				default:
					break;
				}
								
				connection = HttpClient.send(url, param);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String result = jsonObject.optString("code");

						// Code "0000" means success, and each chgEnList element's nameList string
						// becomes one suggestion. Any other code gives 210 and leaves the adapters
						// empty.
						if ("0000".equals(result)) {
							JSONArray mJsonArray = jsonObject.getJSONArray("chgEnList");

							if (mJsonArray != null && enLastNameAdapter != null && enFirstNameAdapter != null) {
								for (int i = 0; i < mJsonArray.length(); i++) {
									JSONObject json2 = mJsonArray.getJSONObject(i);
									if(json2 != null){
										String nameList = json2.getString("nameList").toString();
										mNames.add(nameList);
									}
								}
							}
							resultCode = 200;
					  	} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}

				}
			}

			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// Failures are silent. A failed type-1 request means no first-name request is made.
			if (result == 200) {
				switch (checkType) {
					case 1:
						enLastNameAdapter.addAll(mNames);
						enLastNameAdapter.notifyDataSetChanged();
						
						RecommendNameTask task = new RecommendNameTask(JoinStep2.this, 2, lastName, firstName);
						task.execute();
						break;
					case 2:
						enFirstNameAdapter.addAll(mNames);
						enFirstNameAdapter.notifyDataSetChanged();
						break;
				}
			}
		}
	}

	/**
	 * Holds a copy of every form value taken at submit time. The password travels as pid and is
	 * cleared from the task once it has been put into the request map.
	 */
	private class JoinTask extends BaseAsyncTask<Void, Void, Integer> {
		private boolean termsExpires, isMale, agreeEmail, agreeSms;
		private String engLastName, engFirstName;
		private String nationality, countryCode, emailId, emailDomain, mobile1, mobile2, pid, userId;
		private String korFirstName, korLastName;
		private Calendar birthDate;
		private MobileCertificationResult certResult;
		private JoinType joinType;
		private String recommendId;
		private boolean appPush;
		private String userName, ffpNo;
		private String errorCode = "";

		JoinTask(Context context, boolean termsExpires, boolean isMale, boolean agreeEmail, boolean agreeSms,
				 String userId, String pid, String krLastName, String krFirstName, String engLastName, String engFirstName,
					 String nationality, String countryCode, String emailId, String emailDomain, String mobile1, String mobile2, Calendar birthDate,
				 JoinType joinType, MobileCertificationResult certResult, String recommendId, boolean appPush) {
			super(context, true);
			this.termsExpires = termsExpires;
			this.isMale = isMale;
			this.agreeEmail = agreeEmail;
			this.agreeSms = agreeSms;
			this.userId = userId;
			this.pid = pid;
			this.korLastName = krLastName;
			this.korFirstName = krFirstName;
			this.engLastName = engLastName;
			this.engFirstName = engFirstName;
			this.nationality = nationality;
			this.countryCode = countryCode;
			this.emailId = emailId;
			this.emailDomain = emailDomain;
			this.mobile1 = mobile1;
			this.mobile2 = mobile2;
			this.birthDate = birthDate;
			this.joinType = joinType;
			this.certResult = certResult;
			this.recommendId = recommendId;
			this.appPush = appPush;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			String url = ApiUrls.JOIN;

			HashMap<String, String> inputParam = new HashMap<String, String>();
			// The three required-term flags are sent as Y regardless of the boxes; only box 3 is
			// taken from the form.
			inputParam.put("joinDevice", "AND");
			inputParam.put("termsService", "Y"); // 이용약관 (필수)
			inputParam.put("termsPrivacy", "Y"); // 개인정보처리방침 (필수)
			inputParam.put("termsIdentify", "Y"); // 고유식별정보 (필수)
			inputParam.put("termsExpires", termsExpires ? "Y" : "N");

			inputParam.put("userId", this.userId);
			inputParam.put("pid", this.pid);
			this.pid = "";// pid 초기화

			// Korean names and the SMS choice are sent only for non-foreigners; foreigners always
			// send agreeSMSReceive as N.
			if (JoinStep2.this.joinType != JoinType.FOREIGNER) {
				inputParam.put("txtKorLastName", this.korLastName);
				inputParam.put("txtKorFirstName", this.korFirstName);
				inputParam.put("agreeSMSReceive", agreeSms ? "Y" : "N");
			} else {
				inputParam.put("agreeSMSReceive", "N");
			}

			inputParam.put("txtEngLastName", this.engLastName);
			inputParam.put("txtEngFirstName", this.engFirstName);
			inputParam.put("sex", isMale ? "M" : "F");
			// The birth date is formatted as eight digits: year, two-digit month, two-digit day.
			inputParam.put("txtBirthDay", new SimpleDateFormat("yyyyMMdd").format((birthDate.getTime())));
			inputParam.put("nationalityCd", nationality);
			inputParam.put("countryCd", countryCode);
			inputParam.put("txtEmailDomain", emailDomain);
			inputParam.put("txtEmailId", this.emailId);
			inputParam.put("txtMobile1", mobile1);
			inputParam.put("txtMobile2", mobile2);
			inputParam.put("agreeEmailRecieve", agreeEmail ? "Y" : "N");
			inputParam.put("chkAppPushReceive", appPush ? "Y" : "N");

			inputParam.put("act", joinType.getCode());
			inputParam.put("hidPageLang", joinType == JoinType.FOREIGNER ? "FOR" : "KR");
			// hidLangType carries the locale picker's code, which arrives here as countryCode,
			// while nationalityCd carries the country picker's code.
			inputParam.put("hidLangType", this.countryCode);

			// LOCAL sends the identity-certification keys and the recommender when one was
			// accepted. CHILD sends the parent certification stored by onActivityResult, and
			// FOREIGNER adds nothing.
			switch (joinType) {
				case LOCAL:
					inputParam.put("hidDupeInfo", certResult.getDupeInfo());
					inputParam.put("hidCoInfo", certResult.getCoInfo());

					if (StringUtils2.isNotNull(recommendId)) {
						inputParam.put("recId", recommendId);
					}
					break;
				case FOREIGNER:
					break;
				case CHILD:
					inputParam.put("radParentConfirm", "Y");
					inputParam.put("txtParentDiNo", certResult.getDupeInfo());
					inputParam.put("txtParentCiNo", certResult.getCoInfo());
					inputParam.put("txtParentName", certResult.getNiceNm());
					break;
			}

			int resultCode;
			try {
				connection = HttpClient.send(url, inputParam, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String result = jsonObject.optString("isOK");

						// An isOK of "Y" gives 200 and keeps the user name and number for the next
						// screen. Anything else gives 210 and keeps the server's errorCode.
						if ("Y".equals(result)) {
							this.userName = jsonObject.optString("user_name");
							this.ffpNo = jsonObject.optString("ffp_no");
							resultCode = 200;
						} else {
							resultCode = 210;
							this.errorCode = jsonObject.optString("errorCode");
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			switch (result) {
				// On success it opens step 3 with the user name and number, sets result code 9 for
				// the caller, records the registration with the analytics tracker and closes this
				// screen.
				case 200:
					Intent intent = new Intent();
					intent.putExtra("USER_ID", this.userName);
					intent.putExtra("USER_NUMBER", this.ffpNo);
					goSubPage(PageEnum.JoinStep3Enum, intent);
					JoinStep2.this.setResult(9);
					AnalyticsTracker2.UserRegister(this.context);
					JoinStep2.this.finish();
					break;

				case 210:
					// 210 turns the server's errorCode into a message through ErrorCodeUtil.
					DialogUtil.showCommonAlertDialog(this.context, ErrorCodeUtil.getErrorCodeContent(JoinStep2.this.context, errorCode));
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1005:
				case 40000:
				case 1008:
				case 1009:
					showNetworkErrorDialog();
					break;
				default:
					showErrorDialog(result);
					break;
			}
		}
	}

	
	/**
	 * Checks one id on the server and sets idAvailable from its background thread; the value is
	 * true only when chkDupID is "NOT_EXIST". The id field is made unclickable from onPreExecute
	 * until the result is handled.
	 */
	private class IdDuplicateCheckTask extends BaseAsyncTask<Void, Void, Integer> {
		private String userId;

		IdDuplicateCheckTask(Context context, String userId) {
			super(context, false);
			this.userId = userId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			idEditText.setClickable(false);
		}

		@Override
		protected Integer doInBackground(Void... params) {
			String url = ApiUrls.DUPLICATED_ID_CHECK;

			HashMap<String, String> inputParam = new HashMap<String, String>();
			inputParam.put("txtUserId", this.userId);

			int resultCode;
			try {
				connection = HttpClient.send(url, inputParam, context);
				resultCode = HttpClient.getResponseCode(connection);

			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d(logTag, "JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String result = jsonObject.optString("chkDupID");

						if ("NOT_EXIST".equals(result)) {
							idAvailable = true;
							resultCode = 200;
						} else {
							resultCode = 210;
							idAvailable = false;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			
			// A reply for text that has since changed is dropped: availability is cleared and the
			// progress bar is left for the next check to hide.
			if (!userId.equals(idEditText.getText().toString())) {
				idAvailable = false;
				idEditText.setClickable(true);
				return;
			}

			// 200 and 210 need nothing here, because the message below is drawn from idAvailable.
			// On error codes idAvailable keeps the false value set by the keystroke that led to
			// this check.
			switch (result) {
				case 200:
				case 210:
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1005:
				case 40000:
				case 1008:
				case 1009:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							IdDuplicateCheckTask task = new IdDuplicateCheckTask(context, userId);
							task.execute();						
						}
					});
					
					break;
				default:
					showErrorDialog(result);
					break;
			}

			// When the id is available, the text turns blue and the underline gets true, which
			// clears its error tag. Otherwise the text and the underline turn red.
			if (idAvailable) {
				idInfoText.setText(pageJson.optString("txt69"));
				idInfoText.setTextColor(Color.parseColor("#01a7e1"));
				if (idEditText.hasFocus()) {
					setUnderlineBlue(idUnderline, true);
				} else {
					setUnderlineGray(idUnderline, true);
				}
			} else {
				idInfoText.setText(pageJson.optString("txt70"));
				idInfoText.setTextColor(Color.RED);
				setUnderlineRed(idUnderline);
			}
			
			idEditText.setClickable(true);
			idInfoProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * Ticks every 100 ms while idCheckRunning is true. Once 1000 ms have passed with no keystroke
	 * and the id is not confirmed, it posts message 0 to idCheckHandler, and checkIdInput then
	 * stops the counter. Example: ten ticks after the last keystroke idTimerElapsed reaches 1000
	 * and the check fires.
	 */
	private Thread idCheckTimer = new Thread(new Runnable() {
		@Override
		public void run() {
			Logger.d(logTag, "mIdCheckTimer start");

			while (idCheckRunning) {
				try {
					Thread.sleep(100);
					synchronized (JoinStep2.this) {
						if (idTimerActive) {
							idTimerElapsed += 100;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// This read is outside the lock; the fields are volatile, so it sees the latest
				// written values.
				if (idTimerElapsed >= 1000 && !idAvailable) {
					idCheckHandler.sendEmptyMessage(0);
				}
			}
		}
	});

	/**
	 * Created while the activity object is built, so it delivers messages on that thread's looper,
	 * the main thread, where checkIdInput can touch views.
	 */
	private Handler idCheckHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				checkIdInput(idEditText.getText().toString());
			}
		}
	};
}
