/*
 * Lets a logged-in member file a customer question, with an optional lost-baggage mode started by
 * an intent extra. onCreate builds the pickers, views, texts and listeners, then loads question
 * types in the background; the loader callback fills the type list and the per-type detail lists.
 * In lost-baggage mode the callback selects and locks the lost-baggage detail, and otherwise that
 * detail is removed from every list. The user picks a type, then a detail, and may attach one
 * file. submitQuestion checks the fields and runs SubmitQuestionTask, which posts a multipart form
 * and turns the reply into a result code that handleResult acts on.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.member.join.ListItem;
import com.norlanex.jejuair.android16.model.Attachment;
import com.norlanex.jejuair.android16.data.PhoneCodeItem;
import com.norlanex.jejuair.android16.model.QuestionCategory;
import com.norlanex.jejuair.android16.model.QuestionType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.serviceinfo.model.LostBaggageQuestion;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.QuestionTypeLoader;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.FileUtils;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.MultipartRequest;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.ItemPicker;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class CustomerQuestion extends CustomerBaseActivity {
	/**
	 * Detail code for lost baggage. onCreate strips it from the detail lists in normal mode, and
	 * restoreLostBaggageSelection looks for it in lost-baggage mode.
	 */
	public static final String LOST_BAGGAGE_CODE = "408";

	@Override
	protected String getPageName() {
		return "";
	}

	private TextView nameText;
	private TextView emailText;
	private EditText subjectEdit;
	private EditText contentEdit;
	private TextView typeText;
	private TextView detailText;
	private TextView locationText;
	private TextView byteCountText;
	private TextView fileNameText;
	private EditText phoneNumberEdit;
	private TextView phoneCodeText;
	/**
	 * Null means no file. handleFileResult sets it, clearAttachment resets it, and submitQuestion
	 * passes it to the task as it stands.
	 */
	private Attachment attachment;
	private ItemPicker typeSelector;
	private ArrayList<QuestionType> typeItems;
	/**
	 * Maps a type's getCdNm value, the key onListSelected looks up, to its detail list. Only the
	 * loader callback fills it.
	 */
	private HashMap<String, ArrayList<QuestionType>> typeSubItemsMap;
	private ItemPicker detailSelector;
	/**
	 * Non-null only when the intent carries the extra. It switches the screen to locked
	 * lost-baggage mode, and SubmitQuestionTask reads it as well.
	 */
	private LostBaggageQuestion lostBaggageInfo;
	private ItemPicker phoneCodeSelector;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.customer_question_layout);

		// The login redirect finishes before any view or picker is set up, so none of the other
		// handlers may run in this branch.
		if (LoginManager.getInstance(this).isMemberLogin() == false ) {
			/* 회원으로 로그인된 상태가 아니라면 이 페이지로 들어오지 않고 로그아웃 형태이기 때문에 즉시 로그인 페이지로 이동한다. */
			goLogin(PageEnum.CustomerQuestionEnum);
			finish();
		} else {

			// initTypeSelectors goes first because it creates detailText and the pickers that
			// bindListeners and onClick use. bindViews then supplies typeText, which the type
			// picker's listener writes to.
			initTypeSelectors();
			bindViews();
			bindTexts();
			bindListeners();

			// Read before loader.execute() because the callback decides between lost-baggage mode
			// and normal mode from this field.
			lostBaggageInfo = (LostBaggageQuestion) getIntent().getSerializableExtra("LOST_BAGGAGE_QUESTION_DATA");

			QuestionTypeLoader loader = new QuestionTypeLoader(this, new QuestionTypeLoader.QuestionTypeListener() {
				@Override
				public void getQuestionTypeListener(BaseAsyncTask task, int resultCode, ArrayList<QuestionType> typeList, HashMap<String, ArrayList<QuestionType>> typeSubItems, ArrayList<QuestionCategory> questionCategories) {
					switch (resultCode) {
					case 200:
						
						// Clearing and refilling keeps the same list instance that typeSelector
						// was built with, and setItemList then refreshes the picker.
						typeItems.clear();
						typeItems.addAll(typeList);
						typeSelector.setItemList(typeItems);

						if (lostBaggageInfo != null) {
							// Kept unfiltered so restoreLostBaggageSelection can find the code 408
							// detail.
							typeSubItemsMap.clear();
							typeSubItemsMap.putAll(typeSubItems);
							restoreLostBaggageSelection();
						} else {
							// Every key gets a copy without code 408. For example, details [401,
							// 408, 409] become [401, 409], and a null list becomes an empty one.
							typeSubItemsMap.clear();
							Iterator keyIterator = typeSubItems.keySet().iterator();
							while (keyIterator.hasNext()) {
								String key = (String) keyIterator.next();
								ArrayList<QuestionType> subItemList = typeSubItems.get(key);
								ArrayList<QuestionType> filteredList = new ArrayList<QuestionType>();
								for (int i = 0; subItemList != null && i < subItemList.size(); i++) {
									QuestionType questionType = subItemList.get(i);
									if (LOST_BAGGAGE_CODE.equals(questionType.getCdId()) == false) {
										filteredList.add(questionType);
									}
								}
								typeSubItemsMap.put(key, filteredList);
							}
						}
						
						break;

					default:
						// Any non-200 load leaves the type list empty and shows the loader's error
						// dialog.
						task.showErrorDialog(resultCode);
						break;
					}
				}
			});
			loader.execute();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.question_text4:
			typeSelector.show();
			break;

		case R.id.question_text6:
			// Detail lists come from the chosen type, so the detail picker cannot open before a
			// type is selected.
			if (typeSelector.isSelected() == false) {
				DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1029"));
			} else {
				detailSelector.show();
			}
			break;

		case R.id.question_text14:
			pickFile();
			break;

		case R.id.question_file_textview:
			// Tapping the shown file name removes the attachment.
			clearAttachment();
			break;

		case R.id.question_text16:
			submitQuestion();
			break;
		case R.id.question_phone_code_textview:
			phoneCodeSelector.show();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 0 is the request code pickFile uses. A cancelled pick is ignored and keeps any earlier
		// attachment.
		case 0:
			if (resultCode == Activity.RESULT_OK) {
				handleFileResult(data);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] resultCode) {
		Logger.d(logTag, "onRequestPermissionsResult   requestCode : "+requestCode+"   permissions : "+Arrays.toString(permissions)+"   resultCode : "+Arrays.toString(resultCode));
		super.onRequestPermissionsResult(requestCode, permissions, resultCode);
		
		// 1000 is the request code given to checkFilePermission. Only a grant reopens the picker;
		// a denial does nothing.
		if (requestCode == 1000 && resultCode.length > 0 && resultCode[0] == PackageManager.PERMISSION_GRANTED) {
			pickFile();
		}
	}

	private void initTypeSelectors() {
		typeItems = new ArrayList<QuestionType>();
		// typeSelector keeps a reference to typeItems, which the loader callback fills in later.
		typeSelector = new ItemPicker(this, typeItems);
		typeSelector.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
					@Override
					public void onListSelected(int position, ListItem item) {
						String key = ((QuestionType) item).getCdNm();
						// A type with no entry in the map gets an empty detail list, so
						// setDetailItems is never given null from here.
						ArrayList<QuestionType> subItems = typeSubItemsMap.get(key);
						if (subItems == null) {
							subItems = new ArrayList<QuestionType>();
						}
						// This rebuilds the detail picker and resets its text, so changing the
						// type drops any earlier detail choice.
						setDetailItems(subItems);
						typeText.setText(item.getDisplayString());
					}
				});

		// detailText is found here, not in bindViews, because setDetailItems just below writes to
		// it.
		detailText = (TextView) findViewById(R.id.question_text6);

		typeSubItemsMap = new HashMap<String, ArrayList<QuestionType>>();
		ArrayList<QuestionType> emptyList = null;
		setDetailItems(emptyList);

		fileNameText = (TextView) findViewById(R.id.question_file_textview);
		phoneNumberEdit = (EditText) findViewById(R.id.question_phone_number_edittext);
		phoneCodeText = (TextView) findViewById(R.id.question_phone_code_textview);


		// The phone code picker gets one entry and selects index 0 at once, so its text view shows
		// that entry from the start.
		ArrayList<PhoneCodeItem> phoneCodeList = new ArrayList<PhoneCodeItem>();
		phoneCodeList.add(new PhoneCodeItem(""));
		phoneCodeSelector = new ItemPicker(this, phoneCodeList);
		phoneCodeSelector.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
			@Override
			public void onListSelected(int position, ListItem item) {
				phoneCodeText.setText(item.getDisplayString());
				// Storing the position keeps the picker's selection in step with the text shown.
				phoneCodeSelector.setSelection(position);
			}
		});
		phoneCodeSelector.setSelection(0);
		phoneCodeText.setText(phoneCodeSelector.getgetSelectedItemDisplayString());
	}

	private void bindViews() {
		nameText = (TextView) findViewById(R.id.question_text17);
		emailText = (TextView) findViewById(R.id.question_text18);
		subjectEdit = (EditText) findViewById(R.id.question_edittext3);
		contentEdit = (EditText) findViewById(R.id.question_edittext4);
		typeText = (TextView) findViewById(R.id.question_text4);
		locationText = (TextView) findViewById(R.id.question_text8);
		byteCountText = (TextView) findViewById(R.id.question_text11);
	}

	private void bindTexts() {

		// loadJson has to run before the optString lookups below, which read localizedStrings.
		loadJson("customercenter/CustomerQuestion.json");

		setTitleText(localizedStrings.optString("questiontext1000"));

		UserInfo userProfile = UserInfo.getInstance();

		((TextView) findViewById(R.id.question_text1)).setText(localizedStrings.optString("questiontext1001"));
		// The locale chooses between the Korean and the English full name.
		if (LocaleUtil.isKorean(this) == true) {
			nameText.setText(userProfile.getKorFullName());
		} else {
			nameText.setText(userProfile.getEngFullName());
		}

		((TextView) findViewById(R.id.question_text2)).setText(localizedStrings.optString("questiontext1003"));
		emailText.setText(userProfile.getEmail());

		((TextView) findViewById(R.id.question_text3)).setText(localizedStrings.optString("questiontext1005"));
		typeText.setText(localizedStrings.optString("questiontext1006"));
		((TextView) findViewById(R.id.question_text5)).setText(localizedStrings.optString("questiontext1007"));
		detailText.setText(localizedStrings.optString("questiontext1008"));
		((TextView) findViewById(R.id.question_text7)).setText(localizedStrings.optString("questiontext1009"));
		locationText.setHint(localizedStrings.optString("questiontext1010"));
		((TextView) findViewById(R.id.question_text9)).setText(localizedStrings.optString("questiontext1011"));
		subjectEdit.setHint(localizedStrings.optString("questiontext1012"));
		((TextView) findViewById(R.id.question_text10)).setText(localizedStrings.optString("questiontext1013"));
		contentEdit.setHint(localizedStrings.optString("questiontext1014"));
		byteCountText.setText(localizedStrings.optString("questiontext1015"));
		((TextView) findViewById(R.id.question_text12)).setText(localizedStrings.optString("questiontext1016"));
		((TextView) findViewById(R.id.question_text13)).setText(localizedStrings.optString("questiontext1017"));
		((TextView) findViewById(R.id.question_text14)).setText(localizedStrings.optString("questiontext1018"));
		((TextView) findViewById(R.id.question_text15)).setText(localizedStrings.optString("questiontext1019"));
		((TextView) findViewById(R.id.question_text16)).setText(localizedStrings.optString("questiontext1020"));
		((TextView) findViewById(R.id.question_text23)).setText(localizedStrings.optString("questiontext1023"));
		((TextView) findViewById(R.id.question_phone_code_textview)).setHint(localizedStrings.optString("questiontext1024"));
		phoneNumberEdit.setHint(localizedStrings.optString("questiontext1025"));

		// A stored mobile number is prefilled with its dashes removed, for example "010-1234-5678"
		// becomes "01012345678".
		if (StringUtils2.isNotNull(userProfile.getMobilePhone()) == true) {
			phoneNumberEdit.setText(userProfile.getMobilePhone().replaceAll("-", ""));
		}
	}

	TextWatcher byteCountWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			try {
				// Counts bytes in KSC5601, where a Hangul syllable takes two bytes and an ASCII
				// character one, so "가a" shows 3.
				byte[] strByte = contentEdit.getText().toString().getBytes("KSC5601");
				byteCountText.setText(String.valueOf(strByte.length));
			} catch (UnsupportedEncodingException e) {
				Logger.e(logTag, "UnsupportedEncodingException", e);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			String str = s.toString();
			try {
				byte[] strByte = str.getBytes("KSC5601");
				// Over 4000 bytes, the last character is deleted. That delete fires the watcher
				// again, so trimming repeats one character at a time until the text fits.
				if (strByte.length > 4000) {
					s.delete(s.length() - 1, s.length());
				}
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
			}
		}
	};

	private void bindListeners() {

		typeText.setOnClickListener(this);
		detailText.setOnClickListener(this);
		byteCountText.setOnClickListener(this);
		contentEdit.addTextChangedListener(byteCountWatcher);
		findViewById(R.id.question_text16).setOnClickListener(this);
		findViewById(R.id.question_text14).setOnClickListener(this);
		findViewById(R.id.question_file_textview).setOnClickListener(this);

		findViewById(R.id.question_phone_code_textview).setOnClickListener(this);

	}

	private void setDetailItems(ArrayList<QuestionType> detailItemList) {
		// Each call builds a new picker, which drops the old picker's selection.
		detailSelector = new ItemPicker(this, detailItemList);
		detailSelector.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
					@Override
					public void onListSelected(int position, ListItem item) {
						detailText.setText(item.getDisplayString());
					}
				});
		detailText.setText(localizedStrings.optString("questiontext1008"));
	}

	private void pickFile() {
		// When the check returns false nothing opens here; a later grant for request 1000 calls
		// pickFile again through onRequestPermissionsResult.
		if ( FileUtils.checkFilePermission(this, 1000) ) {
			
			// 첨부할 파일을 고르기 위해서 파일 선택 화면으로 이동한다.
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			// Any MIME type can be picked, and the file name is only checked afterwards in
			// handleFileResult.
			intent.setType("*/*");
			
			startActivityForResult(intent, 0);
		}
	}

	private void handleFileResult(Intent data) {
		//  Uri을 얻어오면 원하는 정보를 얻어올 수 있다.
		Uri photoURI = data.getData();
		// A negative size means the size could not be read. The upper limit is 5 * 1024 * 1024 =
		// 5,242,880 bytes, and a file of exactly that size passes.
		if ( FileUtils.getFileSize(this, photoURI) < 0 ) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1021"));
		} else if ( FileUtils.getFileSize(this, photoURI) > (5 * 1024 * 1024) ) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1031"));
		} else {
			String fileName = FileUtils.getFileName(this, photoURI);
			if ( FileUtils.checkUploadFile(fileName) == false ) {
				DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1021"));
			} else {
				// Replaces any earlier attachment, so at most one file is sent.
				attachment = new Attachment(fileName, photoURI);
				attachment.setUri(photoURI);
				fileNameText.setText(fileName);
				findViewById(R.id.question_list_layout).setVisibility(View.VISIBLE);
			}
		}
	}
	
	private void clearAttachment() {
		attachment = null;
		// The file name text is left as it is, but its layout is hidden, and the next pick
		// overwrites it.
		findViewById(R.id.question_list_layout).setVisibility(View.GONE);
	}

	private void submitQuestion() {

		String phoneNumber = phoneNumberEdit.getText().toString();
		String title = subjectEdit.getText().toString();
		String content = contentEdit.getText().toString();

		// Checks run in the order phone, type, detail, subject, content, and only the first
		// failure is reported.
		if ( LocaleUtil.isValidPhoneNumber(phoneNumber) == false ) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1026"));
		} else if (typeSelector.isSelected() == false) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1029"));
		} else if (detailSelector.isSelected() == false) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1030"));
		} else if (StringUtils2.isNull(title)) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1027"));
		} else if (StringUtils2.isNull(content)) {
			DialogUtil.showCommonAlertDialog(this, localizedStrings.optString("questiontext1028"));
		} else {
			// Only the selected detail's cdId is sent, as inType; the type itself is not sent.
			QuestionType qt = (QuestionType) detailSelector.getSelectedItem();

			SubmitQuestionTask task = new SubmitQuestionTask(this, title, content, qt.getCdId(), phoneNumber, attachment);
			task.execute();
		}
	}

	private void restoreLostBaggageSelection() {
		// Shows the lost-baggage section with the location name passed in the intent.
		findViewById(R.id.customer_question_lost_layout).setVisibility(View.VISIBLE);
		locationText.setText(lostBaggageInfo.getLocationName());

		Iterator keyIt = typeSubItemsMap.keySet().iterator();
		while (keyIt.hasNext()) {
			String key = (String) keyIt.next();
			ArrayList<QuestionType> subItemList = typeSubItemsMap.get(key);
			for (int i = 0; subItemList != null && i < subItemList.size(); i++) {
				QuestionType questionType = subItemList.get(i);
				if (LOST_BAGGAGE_CODE.equals(questionType.getCdId()) == true) {
					// Selects the first entry in typeItems whose getCdNm equals the code 408
					// item's getCdNm.
					for (int index = 0; index < typeItems.size(); index++) {
						QuestionType type = typeItems.get(index);
						if (questionType.getCdNm().equals(type.getCdNm())) {
							typeSelector.setSelection(index);
							typeSelector.setSelected(true);
							typeText.setText(typeItems.get(index).getCdNm());
							// Removing the click listener and the background locks the type so the
							// user cannot change it.
							typeText.setOnClickListener(null);
							typeText.setBackgroundColor(Color.TRANSPARENT);
							break;
						}
					}
					// Rebuilds the detail picker with the list that holds code 408, then selects
					// that item's index i and locks it the same way.
					setDetailItems(subItemList);
					detailSelector.setSelection(i);
					detailSelector.setSelected(true);
					detailText.setText(questionType.getDesc());
					detailText.setOnClickListener(null);
					detailText.setBackgroundColor(Color.TRANSPARENT);
					// This break leaves only the scan of the current list; the remaining keys are
					// still scanned.
					break;
				}
			}
		}

	}

	/**
	 * 고객 문의 등록(질문)에 대한 결과를 처리하는 Task
	 *
	 */
	private class SubmitQuestionTask extends BaseAsyncTask<Void, Void, Integer> {
		/**
		 * The constructor arguments are kept so a retry can build an identical task.
		 */
		private String subject;
		private String content;
		private String phoneNumber;
		private Attachment attachment;
		private String inType;

		SubmitQuestionTask(Context context, String subject, String content, String inType, String phoneNumber, Attachment attachment) {
			super(context, true);
			this.subject = subject;
			this.content = content;
			// Removing dashes makes the substring offsets in doInBackground count digits only.
			this.phoneNumber = phoneNumber.replaceAll("-", "");
			this.attachment = attachment;
			this.inType = inType;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			LoginManager loginManager = LoginManager.getInstance(context);
			
			// The member's FFP number is appended to the registration URL.
			String url = ApiUrls.REGISTRATION_QUESTION + loginManager.getFFPNo();

			try {
				MultipartRequest multipart = new MultipartRequest(context, url, "UTF-8");

				HashMap<String, String> param = new HashMap<String, String>();

				if (attachment != null) {
					// An attachment is sent as the "addFile" part, and its name is also sent as
					// the hidFileName field.
					multipart.addFilePart("addFile", attachment.getFileName(), attachment.getUri(), context);
					param.put("hidFileName", attachment.getFileName());
				}
				param.put("userId", loginManager.getUserID());
				param.put("ffpNo", loginManager.getFFPNo());
				param.put("email", loginManager.getEmail());
				param.put("koname", UserInfo.getInstance().getKorFullName());
				param.put("subject", subject);
				param.put("content", content);
				// The number is split 3, 4 and the rest, for example "1234567890" gives "123",
				// "4567" and "890".
				param.put("hp1", phoneNumber.substring(0, 3));
				param.put("hp2", phoneNumber.substring(3, 7));
				param.put("hp3", phoneNumber.substring(7, phoneNumber.length()));

				param.put("inType", inType);
				param.put("language", LocaleUtil.getLanguage(context));
				
				if (lostBaggageInfo != null) {
					param.put("", lostBaggageInfo.getLocationCode());
					param.put("", lostBaggageInfo.getLocationName());
					param.put("", lostBaggageInfo.getBranchCode());
				}
				
				String paramStr = "url : "+url+"\n";

				// HashMap iteration order is unspecified, so form fields go out in no fixed order;
				// the log lists them in the order they were sent.
				Set<Map.Entry<String, String>> entry = param.entrySet();

				for (Map.Entry<String, String> e : entry) {
					paramStr += "key : "+e.getKey()+"   value : "+e.getValue()+"\n";
					multipart.addFormField(e.getKey(), e.getValue());
				}

				Logger.d(logTag, paramStr);
				
				// finish() sends the request and returns the connection that the response is read
				// from.
				urlConnection = multipart.finish();

				int resultCode = HttpClient.getResponseCode(urlConnection);

				// On HTTP 200 the JSON "code" decides the result: "0000" gives 200, any other
				// value 210, and a read or parse failure 1009. Other HTTP codes pass through
				// unchanged.
				switch (resultCode) {
				case 200:
					Logger.d(logTag, "resultCode : "+resultCode);
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(urlConnection);
						Logger.d(logTag, "JSON : "+json);

						JSONObject jsonObject = new JSONObject(json);
						String codeStr = jsonObject.optString("code");
						if ("0000".equals(codeStr) == true) {
							resultCode = 200;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						resultCode = 1009;
					}
					break;
				default:
					break;
				}

				return resultCode;
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				// Any exception while building or sending the request gives 1008.
				return 1008;
			}
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// onPostExecute runs on the main thread, so handleResult can update the UI and open
			// dialogs.
			handleResult(result);
		}

		protected void handleResult(Integer result) {
			switch (result.intValue()) {
			case 200:
				// On success, opens the completion page and closes this screen.
				CustomerQuestion.this.goSubPage(PageEnum.CustomerQuestionCompleteEnum);
				CustomerQuestion.this.finish();
				break;
			case 210:
				DialogUtil.showCommonAlertDialog(context, CustomerQuestion.this.localizedStrings.optString("questiontext1022"));
				break;
			case 1005:
			case 1008:
			case 1009:
			case 40000:
				// The retry builds a new task with the same fields, because an AsyncTask instance
				// can execute only once.
				showNetworkErrorDialog(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						SubmitQuestionTask task = new SubmitQuestionTask(context, SubmitQuestionTask.this.subject, SubmitQuestionTask.this.content, SubmitQuestionTask.this.inType, SubmitQuestionTask.this.phoneNumber, SubmitQuestionTask.this.attachment);
						task.execute();
					}
				});
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			default:
				// Other codes, including non-200 HTTP codes passed through from doInBackground,
				// get the generic error dialog.
				showErrorDialog(result.intValue());
				break;
			}
		}
	}

}
