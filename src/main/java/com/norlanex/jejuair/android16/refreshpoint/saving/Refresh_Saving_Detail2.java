/*
 * Screen where a logged-in member enters a flight date, flight number and ticket number and sends
 * them to the missing-point server request. onCreate binds the views, fills every label from
 * localized JSON text files and decides whether name fields must also be filled. A submit tap
 * validates the input, runs SaveNameTask first when a name must be stored, and then runs
 * MissingPointTask, whose result picks the dialog shown. The ticket dialog can instead start a
 * capture screen whose JSON result fills the three inputs. submitRequest writes the flightDate,
 * flightNumber and ticketNumber fields, and the tasks read them together with nameInputRequired.
 */
package com.norlanex.jejuair.android16.refreshpoint.saving;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity handles its own view clicks and passes each click on to the base class afterwards.
 */
public class Refresh_Saving_Detail2 extends RefreshBaseActivity implements View.OnClickListener {

	private ViewStub layoutStub;
	
	private TextView savingInfoText;
	private TextView savingInfoText2;
	private TextView detailText4;
	private TextView titleBarText;
	private ImageView titleBarImage;
	private LinearLayout detailLayout4;
	private LinearLayout ticketSelectLayout;
	private LinearLayout titleBarLayout;
	private Button submitButton;
	private LinearLayout introduceContainer;
	
	private EditText fltNumberEdit;
	private EditText ticketNumberEdit;
	private TextView fltDateLabel;
	private TextView fltNumberLabel;
	private TextView ticketNumberLabel;
	private ImageButton dateButton;
	private TextView dateText;
	
	private CheckBox saveNameCheckBox;
	private EditText korLastNameEdit;
	private EditText korFirstNameEdit;
	private EditText engLastNameEdit;
	private EditText engFirstNameEdit;
	private LinearLayout korNameLayout;
	private LinearLayout addNameLayout;
	
// Date 
	private LinearLayout dateLayout;
	/**
	 * Taken when the activity is created; the date picker starts from this instant on its first
	 * opening.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Created on the first date tap and reused afterwards, so its listener is attached only once.
	 */
	private BirthDatePickerDialog datePickerDialog;
	
	/**
	 * Created lazily on the first tap of the ticket-select row; onActivityResult dismisses it
	 * after a successful capture.
	 */
	private TicketSelectDialog ticketSelectDialog;

// Alert Texts
	private String flightNumberMsg;
	private String ticketNumberMsg;
	private String flightDateMsg;
	private String alertTitle;
	private String nameRequiredMsg;
	
	/**
	 * Set by checkNameFields when the stored profile lacks the needed names, and cleared after
	 * SaveNameTask succeeds. While true, submitRequest demands the name inputs and
	 * MissingPointTask sends the typed names instead of the stored ones.
	 */
	private boolean nameInputRequired = false;
	
	/**
	 * These three are written by submitRequest or applyPassportInfo and read by MissingPointTask
	 * when it builds its request.
	 */
	private String flightDate;
	private String flightNumber;
	private String ticketNumber;
	
	/**
	 * Kept so that startMissingPointTask can cancel a still-running request before starting
	 * another one.
	 */
	private MissingPointTask missingPointTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refresh_default);
		
		// Only a member login builds the screen; anyone else is sent to login with this page as
		// the target, and the activity closes without binding any views.
		if (LoginManager.getInstance(this).isMemberLogin()) {
			initViews();
		} else {
			goLogin(PageEnum.RefreshSavingDetail2Enum);
			finish();
		}
	}

    /**
     * The stub must be inflated before any findViewById below, because every looked-up view lives
     * in the inflated layout. The calls at the end must come after the lookups: setDate writes
     * dateText, loadTexts fills labels and checkNameFields toggles the name layouts.
     */
    private void initViews() {

		layoutStub = (ViewStub) findViewById(R.id.layout_stub);
		layoutStub.setLayoutResource(R.layout.refresh_saving_detail2);
		layoutStub.inflate();

    	detailLayout4 = (LinearLayout)findViewById(R.id.refresh_saving_detail4_4_lyt);
    	detailLayout4.setOnClickListener(this);
    	ticketSelectLayout = (LinearLayout)findViewById(R.id.refresh_saving_detail4_1_lyt);
    	ticketSelectLayout.setOnClickListener(this);
    	titleBarLayout = (LinearLayout)findViewById(R.id.refresh_title_bar1_1_lyt);
    	titleBarLayout.setOnClickListener(this);
    	
    	fltDateLabel = (TextView)findViewById(R.id.refresh_saving_detail2_1_txv);
    	dateText = (TextView)findViewById(R.id.refresh_saving_detail2_2_txv);
    	fltNumberLabel = (TextView)findViewById(R.id.refresh_saving_detail2_3_txv);
    	fltNumberEdit = (EditText)findViewById(R.id.refresh_saving_detail2_4_txv);
    	ticketNumberLabel = (TextView)findViewById(R.id.refresh_saving_detail2_5_txv);
    	ticketNumberEdit = (EditText)findViewById(R.id.refresh_saving_detail2_6_txv);
    	titleBarText = (TextView)findViewById(R.id.refresh_title_bar1_1_txv);
    	savingInfoText = (TextView)findViewById(R.id.refresh_saving_info);
    	savingInfoText2 = (TextView)findViewById(R.id.refresh_saving_info2);
    	detailText4 = (TextView)findViewById(R.id.refresh_saving_detail4_0_txv);
    	titleBarImage = (ImageView)findViewById(R.id.refresh_title_bar1_1_img);
    	submitButton = (Button)findViewById(R.id.refresh_saving_detail4_2_btn);
    	submitButton.setOnClickListener(this);
    	dateButton = (ImageButton)findViewById(R.id.refresh_saving_detail2_1_btn);
    	dateButton.setOnClickListener(this);
    	introduceContainer = (LinearLayout)findViewById(R.id.refresh_saving_detail4_2_lin);
    	dateLayout = (LinearLayout)findViewById(R.id.refresh_saving_date_layout);
    	dateLayout.setOnClickListener(this);
    	
		saveNameCheckBox = (CheckBox)findViewById(R.id.cb_name_save);
		korLastNameEdit = (EditText)findViewById(R.id.et_kor_last_name);
		korFirstNameEdit = (EditText)findViewById(R.id.et_kor_first_name);
		engLastNameEdit = (EditText)findViewById(R.id.my_info_modify_eng_last_name_edittext);
		engFirstNameEdit = (EditText)findViewById(R.id.my_info_modify_eng_first_name_edittext);
		
    	setDate();
    	loadTexts();
		checkNameFields();
	}

    /**
     * Under the KR language branch the name form is shown only when all four stored names are
     * empty. In any other language both stored English names must be empty, and the Korean name
     * row is hidden so that only English names are asked for. In both cases nameInputRequired
     * becomes true, which submitRequest then checks.
     */
    private void checkNameFields() {

		if (LocaleUtil.getLanguage(getApplicationContext()) == "KR") {
			if (StringUtils2.isEmpty(UserInfo.getInstance().getKorFirstName())
					&& StringUtils2.isEmpty(UserInfo.getInstance().getKorLastName())
					&& StringUtils2.isEmpty(UserInfo.getInstance().getEngFirstName())
					&& StringUtils2.isEmpty(UserInfo.getInstance().getEngLastName())) {
				addNameLayout = (LinearLayout) findViewById(R.id.ll_sns_add_name);
				addNameLayout.setVisibility(View.VISIBLE);
				nameInputRequired = true;
			}
		} else {
			if (StringUtils2.isEmpty(UserInfo.getInstance().getEngFirstName())
					&& StringUtils2.isEmpty(UserInfo.getInstance().getEngLastName())) {
				addNameLayout = (LinearLayout) findViewById(R.id.ll_sns_add_name);
				korNameLayout = (LinearLayout) findViewById(R.id.my_info_modify_kor_name_layout);
				addNameLayout.setVisibility(View.VISIBLE);
				korNameLayout.setVisibility(View.GONE);
				nameInputRequired = true;
			}
		}
    }
    
    /**
     * Shows today's date as yyyy.MM.dd; submitRequest later strips the dots and sends the eight
     * digits yyyyMMdd.
     */
    public void setDate(){
    	Calendar c = Calendar.getInstance();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy.MM.dd");
		dateText.setText(fmt.format(c.getTime()));
    }

	/**
	 * Each loadJson call is followed by reads from texts for that file's keys, so the keys read
	 * after a load must belong to the file just loaded. Any exception stops the remaining labels
	 * from being filled and is only logged.
	 */
	private void loadTexts() {

		try {

			loadJson("refresh/save_point_info.json");
			setTitleText(texts.optString("save_point_infoText1001"));

			loadJson("refresh/request_missingpoint.json");
			flightNumberMsg = texts.optString("msgAlert4");
			ticketNumberMsg = texts.optString("msgAlert5");
			flightDateMsg = texts.optString("msgAlert6");

			fltDateLabel.setText(texts.optString("labelFltDate"));
			fltNumberLabel.setText(texts.optString("labelFltNumber"));
			ticketNumberLabel.setText(texts.optString("labelTicketNumber"));
			submitButton.setText(texts.optString("request_missingpointText1003"));
			savingInfoText.setText(texts.optString("request_missingpointText1001"));
			savingInfoText2.setText(texts.optString("request_missingpointText1002"));
			detailText4.setText(texts.optString("request_missingpointText1004"));

			fltNumberEdit.setHint(texts.optString("txtFltNumber.placeholder"));
			ticketNumberEdit.setHint(texts.optString("txtTicketNumber.placeholder"));
			// The detail section starts collapsed; a tap on the title bar expands it.
			detailLayout4.setVisibility(View.GONE);

			alertTitle = texts.optString("request_missingpointText1003");
			nameRequiredMsg = texts.optString("request_missingpointText1017");

			((TextView) findViewById(R.id.txt_missing_point_info)).setText(texts.optString("request_missingpointText1015"));

			loadJson("login/join/easyForm.json");
			((TextView) findViewById(R.id.my_info_modify_textview18)).setText(texts.optString("txt18"));
			((TextView) findViewById(R.id.my_info_modify_textview20)).setText(texts.optString("txt20"));
			((TextView) findViewById(R.id.my_info_modify_textview24)).setText(texts.optString("txt24"));
			((TextView) findViewById(R.id.my_info_modify_textview26)).setText(texts.optString("txt26"));

			saveNameCheckBox.setText(texts.optString("request_missingpointText1016"));

			loadJson("refresh/introduce_detail.json");

			// This array and rungus are parallel: index i pairs a text key with a colour, so both
			// must keep the same length.
			String[] detailTexts = { "introduceDetail1005word1", "introduceDetail1005word2", "introduceDetail1005word3", "introduceDetail1005word5",
					"introduceDetail1005word_for_simple_member_1", "introduceDetail1005word6", "introduceDetail1005word7", "introduceDetail1005word8",
					"introduceDetail1005word9", "introduceDetail1005word10" };

			String[] rungus = { "Default", "Default", "#F15a22", "Default", "Default", "Default", "Default", "Default", "Default", "Default" };

			View v;

			for (int i = 0; i < detailTexts.length; i += 1) {
				// Index 2 is built from three text parts with the middle part in the main colour,
				// instead of using the single key from the array.
				if (i == 2) {
					SpannableStringBuilder builder = new SpannableStringBuilder();

					builder.append(texts.optString("introduceDetail1005word3"));
					StringUtils2.append(builder, texts.optString("introduceDetail1005word3_1"), ContextCompat.getColor(this, R.color.main_color));
					builder.append(texts.optString("introduceDetail1005word3_2"));

					v = LocaleUtil.getIntroduceDetail(this, builder);

				} else if (i == 4) {

					SpannableStringBuilder builder = new SpannableStringBuilder();

					builder.append(texts.optString("introduceDetail1005word_for_simple_member_1"));
					StringUtils2.append(builder, texts.optString("introduceDetail1005word_for_simple_member_2"), ContextCompat.getColor(this, R.color.main_color));
					builder.append(texts.optString("introduceDetail1005word_for_simple_member_3"));

					ClickableSpan clickableSpan = new ClickableSpan() {

						@Override
						public void onClick(View widget) {

							if (LoginManager.getInstance(getBaseContext()).isLogin()) {
								goSubPage(PageEnum.MyInfoModifyEnum);

							} else {
								goLogin(PageEnum.MyInfoModifyEnum);
								return;
							}
						}

						@Override
						public void updateDrawState(TextPaint ds) { // 텍스트 밑줄 제거
							ds.setUnderlineText(false);
						}
					};

					// The span range comes from the first match of the middle word in the combined
					// text. If the first part already contains that word, the span lands there
					// instead; an empty word matches at 0 and gives an empty span.
					String word = texts.optString("introduceDetail1005word_for_simple_member_2");
					builder.setSpan(clickableSpan, builder.toString().indexOf(word), builder.toString().indexOf(word) + word.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					// Without LinkMovementMethod the TextView does not pass taps on to the
					// ClickableSpan.
					v = LocaleUtil.getIntroduceDetail(this, builder);
					((TextView) v.findViewById(R.id.word)).setMovementMethod(LinkMovementMethod.getInstance());

				} else {
					// Every other index uses its key and its colour from the two arrays.
					v = LocaleUtil.getIntroduceDetail(this, texts.optString(detailTexts[i]), rungus[i]);
				}
				introduceContainer.addView(v);
			}

			titleBarText.setText(texts.optString("title1005"));

		} catch (Exception e) {
			Logger.e(TAG, "Exception",e);
		}
	}
    
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// The date row and the calendar button both open the same picker.
		case R.id.refresh_saving_date_layout:
		case R.id.refresh_saving_detail2_1_btn:
			if(datePickerDialog==null){
				datePickerDialog = new BirthDatePickerDialog(Refresh_Saving_Detail2.this, false);
				datePickerDialog.initCalendar(calendar);
				datePickerDialog.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
					
					@Override
					public void onSelected(Calendar selectedCalendar) {
						// The date is read from the dialog rather than from the callback argument,
						// then written back in the same yyyy.MM.dd form that setDate uses.
						Calendar calendar = datePickerDialog.getSelectedDate();
						SimpleDateFormat fmt = new SimpleDateFormat("yyyy.MM.dd");
						dateText.setText(fmt.format(calendar.getTime()));
					}
				});
			}
			datePickerDialog.show();
			break;
		case R.id.refresh_saving_detail4_1_lyt:
			if(ticketSelectDialog==null){
				ticketSelectDialog = new TicketSelectDialog(this);
			}
			ticketSelectDialog.show();
			break;
		case R.id.refresh_saving_detail4_2_btn:
			submitRequest();
			break;
		// Toggles the detail section; the arrow image and title colour change together with its
		// visibility so that they stay in step.
		case R.id.refresh_title_bar1_1_lyt:
			if(detailLayout4.getVisibility() == View.VISIBLE){
				detailLayout4.setVisibility(View.GONE);
				titleBarImage.setImageResource(R.drawable.arrow_list_view3);
				titleBarText.setTextColor(Color.parseColor("#000000"));
			}else if(detailLayout4.getVisibility() == View.GONE){
				detailLayout4.setVisibility(View.VISIBLE);
				titleBarText.setTextColor(Color.parseColor("#15a6df"));
				titleBarImage.setImageResource(R.drawable.arrow_list_close3);
			}
			break;
		}
		// Runs for every click, including the cases handled above.
		super.onClick(v);
	}
	
	/**
	 * Each submit path disables the button first and re-enables it on every exit that shows an
	 * alert, so repeated taps cannot start overlapping requests.
	 */
	private void setSubmitEnabled(boolean enable) {
		submitButton.setEnabled(enable);
		Logger.e(TAG, "refresh_saving_detail4_2_btn : " + submitButton.isEnabled());
	}
	
	private void submitRequest() {

		setSubmitEnabled(false);

		String alertMessage = null;

		// The dots are removed because the request takes the date as digits only, yyyy.MM.dd
		// becoming yyyyMMdd.
		flightDate = dateText.getText().toString().replace(".", "");
		flightNumber = fltNumberEdit.getText().toString();
		ticketNumber = ticketNumberEdit.getText().toString();

		// The checks run in a fixed order and only the first missing value is reported: with both
		// date and flight number absent, only the date message is shown.
		if (StringUtils2.isNull(flightDate)) {
			alertMessage = flightDateMsg;

		} else if (StringUtils2.isNull(flightNumber)) {
			alertMessage = flightNumberMsg;

		} else if (StringUtils2.isNull(ticketNumber)) {
			alertMessage = ticketNumberMsg;
		}

		if (StringUtils2.isNotNull(alertMessage)) {
			showAlert(alertMessage);
			setSubmitEnabled(true);
			return;
		}

		// Name checks follow the same language split as checkNameFields: four names under KR, both
		// English names otherwise.
		if (nameInputRequired) {
			if (LocaleUtil.getLanguage(getApplicationContext()) == "KR") {
				if (StringUtils2.isEmpty(korLastNameEdit.getText().toString()) || StringUtils2.isEmpty(korFirstNameEdit.getText().toString())
						|| StringUtils2.isEmpty(engLastNameEdit.getText().toString()) || StringUtils2.isEmpty(engFirstNameEdit.getText().toString())) {
					showAlert(nameRequiredMsg);
					setSubmitEnabled(true);
					return;
				}
			} else {
				if (StringUtils2.isEmpty(engLastNameEdit.getText().toString()) || StringUtils2.isEmpty(engFirstNameEdit.getText().toString())) {
					showAlert(nameRequiredMsg);
					setSubmitEnabled(true);
					return;
				}
			}
		}

		Logger.d("acme", "cbSaveName == " + saveNameCheckBox.isChecked());
		// Stores the typed names first when the box is ticked; SaveNameTask starts
		// MissingPointTask only on success. Without the tick, the typed names are still sent with
		// the request but are not stored.
		if (nameInputRequired && saveNameCheckBox.isChecked()) {
			new SaveNameTask(this).execute();
		} else {
			startMissingPointTask();
		}
	}

	/**
	 * Cancels an earlier request that is still running, so only the newest one reports a result.
	 */
	private void startMissingPointTask() {

		if (LocaleUtil.isRunningAsyncTask(missingPointTask)) {
			missingPointTask.cancel();
		}

		missingPointTask = new MissingPointTask(this);
		missingPointTask.execute();
	}

	/**
	 * The title is the submit-button text loaded in loadTexts, so this must not be called before
	 * loadTexts.
	 */
	private void showAlert(String message) {
		CustomAlertDialog CustomAlertDialog = new CustomAlertDialog(this);
		CustomAlertDialog.setTitle(alertTitle);
		CustomAlertDialog.setMessage(message);
		CustomAlertDialog.setPositiveButton(R.string.alert_confirm, null);
		CustomAlertDialog.show();
	}

	/**
	 * Request code 300 is the one that onActivityResult matches; type is the "1", "2" or "3"
	 * picked in the ticket dialog.
	 */
	private void startOcrCapture(String type) {
		Intent intent = new Intent();
		intent.putExtra("OCR_TYPE", type);
		goSubPageForResult(PageEnum.OcrCaptureActivityEnum, intent, 300);
	}

	/**
	 * Reads the keys ticketNumber, flightDate and flightNumber from the capture result and copies
	 * them into the inputs; absent keys become empty strings. If the JSON does not parse, the
	 * exception is only logged and none of the fields or inputs change.
	 */
	private void applyPassportInfo(String ticketDataJson) {

		Logger.d(TAG, "PassportInfo json : " + ticketDataJson);
		try {
			JSONObject data = new JSONObject(ticketDataJson);

			ticketNumber = data.optString("ticketNumber");
			flightDate = data.optString("flightDate");
			flightNumber = data.optString("flightNumber");

			dateText.setText(flightDate);
			fltNumberEdit.setText(flightNumber);
			ticketNumberEdit.setText(ticketNumber);

			DialogUtil.showCommonAlertDialog(this, texts.optString("request_missingpointText1014"));

		} catch (JSONException e) {
			Logger.e(TAG, "Exception",e);
		}
	}

	/**
	 * Returns the four characters at positions 1 to 4 of the server message, so "[T013] ..." gives
	 * "T013". A message that is null or shorter than five characters gives "", which matches none
	 * of the codes handled and falls through to the generic error.
	 */
	private String extractTicketCode(String message) {

		String code = "";

		if (!StringUtils2.isNull(message) && message.length() >= 5) {
			code = message.substring(1, 5);
		}

		return code;
	}

	/**
	 * Stores the names typed into the form on the server for the current member before the
	 * missing-point request is sent.
	 */
	private class SaveNameTask extends BaseAsyncTask<Void, Void, Integer> {

		SaveNameTask(Context context) {
			super(context, true);
		}

		@Override
		protected Integer doInBackground(Void... params) {

			String url = ApiUrls.Refresh_Saving_Name;
			HashMap<String, String> parms = new HashMap<String, String>();
			LoginManager loginManager = LoginManager.getInstance(context);
			UserInfo userInfo = UserInfo.getInstance();
			parms.put("ffpNo", loginManager.getFFPNo());

			parms.put("korLastName", korLastNameEdit.getText().toString());
			parms.put("korFirstName", korFirstNameEdit.getText().toString());
			parms.put("engLastName", engLastNameEdit.getText().toString());
			parms.put("engFirstName", engFirstNameEdit.getText().toString());

			int resultCode = -1;

			try {
				connection = HttpClient.send(url, parms, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(TAG, "Exception",e);
				return 1008;
			}

			if (resultCode == 200) {

				if (resultCode == 200) {

					try {

						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# SetSocialLink JSON : " + json);

						JSONObject root = new JSONObject(json);
						final String result = root.optString("result");

						if ("success".equals(result)) {
							resultCode = 200;
						} else {
							resultCode = 220;
						}

					} catch (Exception e) {
						Logger.e(TAG, "Exception",e);
						resultCode = 1009;
					}
				}

			}

			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			handleSaveNameResult(result);
		}

		/**
		 * On 200 the typed names are copied into UserInfo and nameInputRequired is cleared, so
		 * MissingPointTask then sends these stored names. 220 and any unlisted code reach default,
		 * which shows the generic error and re-enables submit.
		 */
		protected void handleSaveNameResult(Integer result) {

			super.onPostExecute(result);
			final int requestCode = result;

			// Loads the file that holds the result messages before any key below is read.
			loadJson("refresh/save_point.json");

			CustomAlertDialog alertDialog = new CustomAlertDialog(Refresh_Saving_Detail2.this);
			View.OnClickListener retryListener = null;

			switch (requestCode) {

			case 200:
				UserInfo.getInstance().setKorLastName(korLastNameEdit.getText().toString());
				UserInfo.getInstance().setKorFirstName(korFirstNameEdit.getText().toString());
				UserInfo.getInstance().setEngLastName(engLastNameEdit.getText().toString());
				UserInfo.getInstance().setEngFirstName(engFirstNameEdit.getText().toString());

				nameInputRequired = false;
				addNameLayout.setVisibility(View.GONE);

				startMissingPointTask();
				return;

			// Returns without a dialog and without re-enabling the button.
			case 210:
			case 230:

				break;

			case 1005:
			case 40000:
			case 1008:
			case 1009:

				// The retry runs a fresh SaveNameTask with the current contents of the name
				// fields.
				retryListener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						new SaveNameTask(Refresh_Saving_Detail2.this).execute();
					}
				};
				showNetworkErrorDialog(retryListener);
				break;

			default:
				showAlert(texts.optString("msgError1"));
				setSubmitEnabled(true);
				break;
			}
		}
	}

	/**
	 * Sends the flight, ticket and name data as the missing-point request and reports the outcome
	 * in a dialog.
	 */
	private class MissingPointTask extends BaseAsyncTask<Void, Void, Integer> {

		String missingPointMessage;

		MissingPointTask(Context context) {
			super(context, true);
		}

		@Override
		protected Integer doInBackground(Void... params) {

			String url = ApiUrls.Refresh_Saving_Missings;
			HashMap<String, String> parms = new HashMap<String, String>();
			LoginManager loginManager = LoginManager.getInstance(context);
			UserInfo userInfo = UserInfo.getInstance();
			parms.put("processType", "A99");
			parms.put("ffpNo", loginManager.getFFPNo());
			// The fixed prefix "806" goes in front of the entered number, so 1234567890 is sent as
			// 8061234567890.
			parms.put("ticketNo", "806" + ticketNumber);
			parms.put("fltDate", flightDate);
			parms.put("fltNo", flightNumber);
			// While nameInputRequired holds, the typed names are sent; otherwise the names stored
			// in UserInfo are sent.
			parms.put("korLstnm", nameInputRequired ? korLastNameEdit.getText().toString() : userInfo.getKorLastName());
			parms.put("korFrtnm", nameInputRequired ? korFirstNameEdit.getText().toString() : userInfo.getKorFirstName());
			parms.put("engLstnm", nameInputRequired ? engLastNameEdit.getText().toString() : userInfo.getEngLastName());
			parms.put("engFrtnm", nameInputRequired ? engFirstNameEdit.getText().toString() : userInfo.getEngFirstName());
			parms.put("userCode", loginManager.getUserID());
			parms.put("channel", "mobile(aOS)");

			int resultCode = -1;

			try {
				connection = HttpClient.send(url, parms, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(TAG, "Exception",e);
				return 1008;
			}

			if (resultCode == 200) {

				if (resultCode == 200) {

					try {

						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						Logger.d("jdoe", "JSON : " + json);

						JSONObject root = new JSONObject(json);
						final String result = root.getJSONObject("Result").getJSONObject("DATA").optString("CODE");

						if ("S".equals(result)) {
							resultCode = 200;
						} else {
							missingPointMessage = root.getJSONObject("Result").getJSONObject("DATA").optString("MESSAGE");
							resultCode = 210;
						}

					} catch (Exception e) {
						Logger.e(TAG, "Exception",e);
						resultCode = 1009;
					}
				}

			}

			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			handleMissingPointResult(result);
		}

		/**
		 * Every dialog shown here ends by re-enabling submit when confirmed, except the
		 * network-error and duplicate-login dialogs.
		 */
		protected void handleMissingPointResult(Integer result) {

			super.onPostExecute(result);

			int requestCode = result;

			loadJson("refresh/save_point.json");

			CustomAlertDialog alertDialog = new CustomAlertDialog(Refresh_Saving_Detail2.this);
			View.OnClickListener retryListener = null;

			switch (requestCode) {

			case 200:

				alertDialog.setTitle(alertTitle);
				alertDialog.setMessage(texts.optString("msgAlert1"));
				alertDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setSubmitEnabled(true);
					}
				});

				alertDialog.show();
				break;

			case 210:

				// The code taken from the server message chooses a localized message; any code not
				// listed shows the generic msgError1.
				String errorCode = extractTicketCode(missingPointMessage);

				CustomAlertDialog dialog = new CustomAlertDialog(Refresh_Saving_Detail2.this);
				dialog.setTitle(alertTitle);

				if ("T013".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgError4"));

				} else if ("T015".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgError2"));

				} else if ("T019".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgError1"));

				} else if ("T023".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgError3"));
					
				} else if ("T042".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgErrorT042"));
					
				} else if ("T043".equals(errorCode)) {
					dialog.setMessage(texts.optString("msgErrorT043"));
					
				} else {
					dialog.setMessage(texts.optString("msgError1"));
				}

				dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setSubmitEnabled(true);
					}
				});

				dialog.show();
				break;

			case 1005:
			case 40000:
			case 1008:
			case 1009:

				// The retry starts a new task directly, so it is not stored in missingPointTask
				// and cannot be cancelled by startMissingPointTask.
				retryListener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						new MissingPointTask(Refresh_Saving_Detail2.this).execute();
					}
				};
				showNetworkErrorDialog(retryListener);
				break;

			// A 230 result leads to the duplicate-login dialog, which is given the submit button.
			case 230:
				showDuplicatedLoginErrorDialog(submitButton);
				break;

			default:
				showAlert(texts.optString("msgError1"));
				setSubmitEnabled(true);
				break;
			}
		}
	}

	/**
	 * Popup for choosing one of three ticket types and starting the capture screen with the chosen
	 * type.
	 */
	private class TicketSelectDialog extends PopupDialog implements View.OnClickListener {
		
		private TextView titleText;
		private TextView descText;
		
		private ImageView ticketImage2;
		private ImageView ticketImage3;
		private ImageView ticketImage4;
		
		private Button selectButton;
		
		private RadioButton option1Radio;
		private RadioButton option2Radio;
		private RadioButton option3Radio;
		
		/**
		 * Holds "1", "2" or "3"; it starts at "1" together with the first radio button.
		 */
		private String selectedType;

		TicketSelectDialog(Context context) {
			super(context, R.layout.refresh_select_ticket);
			init();
		}
		
		public void init(){
			titleText = (TextView)dialogView.findViewById(R.id.refresh_select_text1);
			descText = (TextView)dialogView.findViewById(R.id.refresh_select_text2);
			selectButton = (Button)dialogView.findViewById(R.id.refresh_select_btn);
			selectButton.setOnClickListener(this);
			dialogView.findViewById(R.id.refresh_select_ticket_close_btn).setOnClickListener(this);
			
			// Each image is bound to the radio button of the same type, so tapping the picture has
			// the same effect as tapping that option.
			ticketImage2 = (ImageView)dialogView.findViewById(R.id.refresh_select_img2);
			ticketImage2.setOnClickListener(this);
			
			ticketImage3 = (ImageView)dialogView.findViewById(R.id.refresh_select_img3);
			ticketImage3.setOnClickListener(this);
			
			ticketImage4 = (ImageView)dialogView.findViewById(R.id.refresh_select_img4);
			ticketImage4.setOnClickListener(this);
			
			option1Radio = (RadioButton)dialogView.findViewById(R.id.refresh_select_1_rbtn);
			option1Radio.setOnClickListener(this);
			option2Radio = (RadioButton)dialogView.findViewById(R.id.refresh_select_2_rbtn);
			option2Radio.setOnClickListener(this);
			option3Radio = (RadioButton)dialogView.findViewById(R.id.refresh_select_3_rbtn);
			option3Radio.setOnClickListener(this);
			
			option1Radio.setChecked(true);
			selectedType = "1";
			
			bindTexts();
		}
		
		/**
		 * Reads its labels from texts as they stand when the dialog is first created.
		 */
		private void bindTexts() {

			titleText.setText(texts.optString("request_missingpointText1004"));
			descText.setText(texts.optString("request_missingpointText1009"));

			option1Radio.setText(texts.optString("request_missingpointText1010"));
			option2Radio.setText(texts.optString("request_missingpointText1011"));
			option3Radio.setText(texts.optString("request_missingpointText1012"));
			selectButton.setText(texts.optString("request_missingpointText1013"));
		}

		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.refresh_select_1_rbtn:

				selectedType = "1";
				break;
			case R.id.refresh_select_img2:
				option1Radio.setChecked(true);
				selectedType = "1";
				break;
			case R.id.refresh_select_2_rbtn:
				selectedType = "2";
				break;
			case R.id.refresh_select_img3:
				option2Radio.setChecked(true);
				selectedType = "2";
				break;
			case R.id.refresh_select_3_rbtn:
				selectedType = "3";
				break;
			case R.id.refresh_select_img4:
				option3Radio.setChecked(true);
				selectedType = "3";
				break;
			// Starts the capture screen without dismissing the popup; it is dismissed only after a
			// successful result arrives.
			case R.id.refresh_select_btn:

				startOcrCapture(selectedType);

				break;

			case R.id.refresh_select_ticket_close_btn:
				dismiss();
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only a result of 1000 for request 300 is used; any other result leaves the popup open
		// and the inputs unchanged.
		if (requestCode == 300 && resultCode == 1000) {

			if (ticketSelectDialog != null) {
				ticketSelectDialog.dismiss();
			}

			// The extra is read as a string and parsed as JSON by applyPassportInfo.
			String xml = data.getStringExtra("OCR_RESULT_DATA");
			applyPassportInfo(xml);
		}
	}

	@Override
	protected String getScreenId() {
		// Fixed identifier that this screen reports to the base class.
		return "S-MUI-07-012";
	}

}
