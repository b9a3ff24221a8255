/*
 * Lets the signed-in user edit one of their earlier inquiries and send the change back to the
 * server. onCreate builds the views, binds click handlers, loads page labels, then fills the form
 * from the AskItem passed in the launching Intent. A QuestionTypeLoader then fetches the main and
 * detail inquiry types and preselects the pair matching the inquiry's stored kind. Saving
 * validates the form, then runs SubmitQuestionTask off the main thread, which posts a multipart
 * form with an optional file. On success the screen sets result code 8 and closes; on failure it
 * shows a dialog, some of which offer a retry.
 */
package com.norlanex.jejuair.android16.mypage;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.QuestionTypeLoader;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.model.AskItem;
import com.norlanex.jejuair.android16.model.Attachment;
import com.norlanex.jejuair.android16.data.PhoneCodeItem;
import com.norlanex.jejuair.android16.model.QuestionCategory;
import com.norlanex.jejuair.android16.model.QuestionType;
import com.norlanex.jejuair.android16.member.join.ListItem;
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

import org.json.JSONObject;

/**
 * 나의 문의 수정 화면
 */
public class MyAskModify extends MyPageBaseActivity {
    /**
     * Compared with the inquiry's qnaKnd in bindQnaInfo; together with a lost baggage number and
     * keep location it locks both type selectors.
     */
    public static final String LOST_BAGGAGE_CODE = "408";  // 문의코드 : 분실수하물

    private TextView questionTypeTextView;
    /**
     * One list object is shared with questionTypePicker; the loader refills it in place and then
     * hands it to the picker again.
     */
    private ArrayList<QuestionType> questionTypes;
    private ItemPicker questionTypePicker;

    private TextView detailTypeTextView;
    /**
     * Detail types grouped by main type; the main picker looks entries up by the selected type's
     * cdNm.
     */
    private HashMap<String, ArrayList<QuestionType>> detailTypesByCode;
    /**
     * Replaced with a new ItemPicker each time setupDetailTypePicker runs, so any selection state
     * belongs to the current instance only.
     */
    private ItemPicker detailTypePicker;

    private TextView phoneCodeTextView;
    private ItemPicker phoneCodePicker;
    private EditText phoneNumberEditText;

    private EditText titleEditText;

    private EditText contentEditText;
    private TextView contentLengthTextView;

    private TextView fileNameTextView;
    private LinearLayout fileLayout;

    private AskItem qnaInfo;
    /**
     * Stays null until handleFilePicked accepts a file; while null, no file part is sent on save.
     */
    private Attachment attachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because every findViewById call there reads
        // from it.
        setContentView(R.layout.my_ask_modify);

        // The order matters: initViews assigns the fields the next three calls use. bindQnaInfo
        // must also come after bindClickListeners, so its lost baggage branch can remove listeners
        // that were already set.
        initViews();
        bindClickListeners();
        applyLabels();

        // 바인딩 처리
        bindQnaInfo(getIntent());

        // 문의유형 가져오기
        new QuestionTypeLoader(MyAskModify.this, new QuestionTypeLoader.QuestionTypeListener() {
            @Override
            public void getQuestionTypeListener(BaseAsyncTask baseAsyncTask, int resultCode, ArrayList<QuestionType> questionTypeArrayList, HashMap<String, ArrayList<QuestionType>> detailTypesByCode, ArrayList<QuestionCategory> questionSubTypeArrayList) {
                // On any non-200 result the pickers keep their empty lists and the placeholder
                // labels stay in place.
                if (resultCode != 200) {
                    baseAsyncTask.showErrorDialog(resultCode);
                } else {
                    // QuestionType 설정
                    MyAskModify.this.questionTypes.clear();
                    // Cleared and refilled rather than reassigned, so the list object the picker
                    // was built with stays in sync.
                    MyAskModify.this.questionTypes.addAll(questionTypeArrayList);
                    questionTypePicker.setItemList(MyAskModify.this.questionTypes);

                    // 상세:카테고리 목록
                    MyAskModify.this.detailTypesByCode.clear();
                    MyAskModify.this.detailTypesByCode.putAll(detailTypesByCode);

                    // 문의 유형 / 상세 문의 유형 설정
                    for (String code : MyAskModify.this.detailTypesByCode.keySet()) {
                        ArrayList<QuestionType> typeArrayList = MyAskModify.this.detailTypesByCode.get(code);

                        for (int i = 0; i < typeArrayList.size(); i++) {
                            QuestionType type = typeArrayList.get(i);
                            // Looks for the detail type whose cdId matches the stored kind. For
                            // example, a stored qnaKnd of "408" matches the detail entry with cdId
                            // "408", at index i of its group.
                            if (type.getCdId().equals(qnaInfo.getQnaKnd())) {
                                for (int j = 0; j < MyAskModify.this.questionTypes.size(); j++) {
                                    QuestionType mainType = MyAskModify.this.questionTypes.get(j);
                                    // The main type is found by cdNm equal to the matched detail's
                                    // cdNm, and its index j becomes the main picker's selection.
                                    if (mainType.getCdNm().equals(type.getCdNm())) {
                                        // init QuestionTypePicker
                                        questionTypePicker.setSelection(j);
                                        questionTypePicker.setSelected(true);
                                        questionTypeTextView.setText(mainType.getDisplayString());

                                        // init DetailTypePicker
                                        setupDetailTypePicker(typeArrayList);
                                        detailTypePicker.setSelection(i);
                                        detailTypePicker.setSelected(true);
                                        detailTypeTextView.setText(type.getDisplayString());

                                        // Leaves only the inner scan over main types; the outer
                                        // loops keep running over the remaining entries.
                                        break;
                                    }
                                }
                            }
                        } // TYPE
                    } // key
                } // if
            }
        }).execute();
    }

    /**
     * Activity methods
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one openFilePicker passes to startActivityForResult; a cancelled
        // pick returns a different result and is ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            handleFilePicked(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.d(tag, "onRequestPermissionsResult   requestCode : " + requestCode +
                "   permissions : " + Arrays.toString(permissions) +
                "   resultCode : " + Arrays.toString(grantResults));

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 1000 matches the code passed to checkFilePermission. The picker is opened again only
            // when every requested permission was granted.
            case 1000:
                if (isAllGranted(grantResults)) {
                    openFilePicker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The view ids are the ones registered in bindClickListeners. The two type selectors stop
        // reaching this switch once bindQnaInfo removes their listeners.
        switch (v.getId()) {
            case R.id.my_ask_modify_close_btn:
                finish();
                break;

            case R.id.my_ask_modify_file_btn:
                // 파일 첨부 클릭
                openFilePicker();
                break;

            case R.id.my_ask_modify_type_textview1:
                // 문의 유형  값 선택
                questionTypePicker.show();
                break;

            case R.id.my_ask_modify_type_textview2:
                // 상세 문의 유형 값 선택
                detailTypePicker.show();
                break;

            case R.id.my_ask_modify_phone_code_textview:
                // 전화번호 코드 값 선택
                phoneCodePicker.show();
                break;

            case R.id.my_ask_modify_save_btn:
                // 저장 클릭
                submitQuestion();
                break;

            case R.id.my_ask_modify_cancel_btn:
                // 취소 클릭
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 이 함수는 항상 가장 먼저 호출되어야 한다.
     */
    private void initViews() {
        // QuestionType
        questionTypeTextView = (TextView) this.findViewById(R.id.my_ask_modify_type_textview1);
        // The list starts empty; the question type loader fills it after the network call.
        questionTypes = new ArrayList<QuestionType>();
        questionTypePicker = new ItemPicker(MyAskModify.this, questionTypes);
        questionTypePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
            @Override
            public void onListSelected(int position, ListItem item) {
                // key 는 "cdNm" 값 이다.
                ArrayList<QuestionType> questionTypeArrayList = MyAskModify.this.detailTypesByCode.get(((QuestionType) item).getCdNm());
                if (questionTypeArrayList == null) {
                    questionTypeArrayList = new ArrayList<QuestionType>();
                }

                Logger.d(tag, "questionTypeArrayList : " + questionTypeArrayList.size() + "   item : " + item.getDisplayString());

                // Switching main type rebuilds the detail picker and puts its placeholder text
                // back, so a detail chosen under the earlier main type is dropped.
                setupDetailTypePicker(questionTypeArrayList);

                questionTypeTextView.setText(item.getDisplayString());
            }
        });

        // DetailType
        detailTypeTextView = (TextView) this.findViewById(R.id.my_ask_modify_type_textview2);
        detailTypesByCode = new HashMap<String, ArrayList<QuestionType>>();
        // Creates an initial detail picker with a null list, so detailTypePicker is never null
        // before the first main type is chosen.
        setupDetailTypePicker(null);

        // phoneNumber
        phoneNumberEditText = (EditText) this.findViewById(R.id.my_ask_modify_phone_number_edittext);
        phoneCodeTextView = (TextView) this.findViewById(R.id.my_ask_modify_phone_code_textview);
        // The phone code list holds one fixed entry, so position 0 is the only selection.
        ArrayList<PhoneCodeItem> phoneCodes = new ArrayList<PhoneCodeItem>();
        phoneCodes.add(new PhoneCodeItem("82 - 한국"));
        phoneCodePicker = new ItemPicker(MyAskModify.this, phoneCodes);
        phoneCodePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
            @Override
            public void onListSelected(int position, ListItem item) {
                phoneCodeTextView.setText(item.getDisplayString());
                phoneCodePicker.setSelection(position);
            }
        });
        phoneCodePicker.setSelection(0);
        // Shows the preselected code right away, so the label is filled before the user opens the
        // picker.
        phoneCodeTextView.setText(phoneCodePicker.getgetSelectedItemDisplayString());

        // title
        titleEditText = (EditText) this.findViewById(R.id.my_ask_modify_title_edittext);

        // content
        contentEditText = (EditText) this.findViewById(R.id.my_ask_modify_content_edittext);
        contentLengthTextView = (TextView) this.findViewById(R.id.my_ask_modify_content_length_textview);
        // { 상세 내용 바이트 설정
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Counts bytes in KSC5601, where each Hangul syllable takes 2 bytes and each
                    // ASCII character 1. So "가a" shows 3, and the 4000 limit below is in these
                    // bytes, not in characters.
                    byte[] strBuf = contentEditText.getText().toString().getBytes("KSC5601");
                    contentLengthTextView.setText(String.valueOf(strBuf.length));
                } catch (UnsupportedEncodingException e) {
                    Logger.e(tag, "UnsupportedEncodingException", e);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String add = editable.toString();

                // 4000 바이트가 넘으면 마지막 글자 삭제
                try {
                    // The check reads the Editable as passed in. Text longer than the limit, such
                    // as a paste, is trimmed one character per pass until the byte count is at
                    // most 4000.
                    if (add.getBytes("KSC5601").length > 4000) {
                        // Removes the last character, so for "abcd" the "d" goes. The
                        // delete edits the text again, so the watcher runs again and keeps
                        // trimming until the count is at most 4000.
                        editable.delete(editable.length() - 1, editable.length());
                    }
                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                }
            }
        });
        // } 상세 내용 바이트 설정

        // file
        fileNameTextView = (TextView) this.findViewById(R.id.my_ask_modify_file_textview);
        fileLayout = (LinearLayout) this.findViewById(R.id.my_ask_modify_file_layout);
    }

    private void bindClickListeners() {
        // Every control routes to the single onClick switch of this Activity.
        this.findViewById(R.id.my_ask_modify_close_btn).setOnClickListener(MyAskModify.this);
        this.findViewById(R.id.my_ask_modify_file_btn).setOnClickListener(MyAskModify.this);
        this.findViewById(R.id.my_ask_modify_cancel_btn).setOnClickListener(MyAskModify.this);
        this.findViewById(R.id.my_ask_modify_save_btn).setOnClickListener(MyAskModify.this);
        // These three labels act as buttons that open their pickers.
        phoneCodeTextView.setOnClickListener(MyAskModify.this);
        questionTypeTextView.setOnClickListener(MyAskModify.this);
        detailTypeTextView.setOnClickListener(MyAskModify.this);
    }

    /**
     * apply labels
     */
    private void applyLabels() {
        // loadPage must run before any pageData.optString call; all label and alert texts on this
        // screen come from that page data.
        loadPage("mypage/askUpdate.json");
        setTitleText(pageData.optString("pageName"));
        TextView textView = (TextView) this.findViewById(R.id.my_ask_modify_textview1);
        textView.setText(pageData.optString("txt01"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview2);
        textView.setText(pageData.optString("txt02"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview3);
        textView.setText(pageData.optString("txt03"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview4);
        textView.setText(pageData.optString("txt04"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview5);
        textView.setText(pageData.optString("txt05"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview7);
        textView.setText(pageData.optString("txt07"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview8);
        textView.setText(pageData.optString("txt08"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview10);
        textView.setText(pageData.optString("txt10"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview1000);
        textView.setText(pageData.optString("myAskModifyText1000"));
        phoneNumberEditText.setHint(pageData.optString("myAskModifyText1001"));
        // These placeholder texts are later replaced by the loader once the stored types are
        // matched.
        questionTypeTextView.setText(pageData.optString("myAskModifyText1004"));
        detailTypeTextView.setText(pageData.optString("myAskModifyText1005"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_title_edittext);
        textView.setHint(pageData.optString("myAskModifyText1006"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview1002);
        textView.setText(pageData.optString("myAskModifyText1002"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_content_edittext);
        textView.setHint(pageData.optString("myAskModifyText1007"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_content_length_textview);
        // Resets the byte counter. bindQnaInfo runs later and sets the stored content, which fires
        // the watcher and replaces this "0" with the real count.
        textView.setText("0");
        textView = (TextView) this.findViewById(R.id.my_ask_modify_textview1003);
        textView.setText(pageData.optString("myAskModifyText1003"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_file_btn);
        textView.setText(pageData.optString("txt09"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_cancel_btn);
        textView.setText(pageData.optString("txt12"));
        textView = (TextView) this.findViewById(R.id.my_ask_modify_save_btn);
        textView.setText(pageData.optString("txt13"));
    }

    private void bindQnaInfo(Intent intent) {
        // Requires the launching Intent to carry an AskItem under "MY_ASK_INFO"; qnaInfo is read
        // here without a null check and is used again by the loader callback and by the upload.
        UserInfo userInfo = UserInfo.getInstance();
        // 나의 문의 정보 받기
        qnaInfo = (AskItem) intent.getSerializableExtra("MY_ASK_INFO");
        // 사용자 명 바인딩
        TextView nameTextView = (TextView) this.findViewById(R.id.my_ask_modify_name_textview);
        nameTextView.setText(userInfo.getKorFullName());
        // 이메일 바인딩
        TextView emailTextView = (TextView) this.findViewById(R.id.my_ask_modify_email_textview);
        emailTextView.setText(userInfo.getEmail());
        // 제목 바인딩
        titleEditText.setText(qnaInfo.getTitle());
        // 내용 바인딩
        contentEditText.setText(qnaInfo.getContent());
        // 유니크 일련번호
        if (StringUtils2.isNotNull(qnaInfo.getResvNum())) {
            // Shows a shortened form of resvNum as the file label, while the click below opens the
            // full value.
            fileNameTextView.setText(qnaInfo.getSubStringResvNum());
            fileLayout.setVisibility(View.VISIBLE);
            // 업로드 파일 OPEN
            fileNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // resvNum is parsed as a URI and opened with ACTION_VIEW; any failure,
                        // such as having no app to handle it, is logged rather than shown.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qnaInfo.getResvNum()));
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                    }
                }
            });
        }

        // 전화번호
        phoneNumberEditText.setText(qnaInfo.getHp1() + qnaInfo.getHp2() + qnaInfo.getHp3());

        // 분실수하물 관련 QnA 수정 시 상세유형/문의/유형값의 변경 방지
        if (StringUtils2.isNotNull(qnaInfo.getLostBagNum()) && StringUtils2.isNotNull(qnaInfo.getKeepLoc()) && LOST_BAGGAGE_CODE.equals(qnaInfo.getQnaKnd())) {
            // A lost baggage inquiry keeps its type: the listeners set in bindClickListeners are
            // removed and the labels lose their background, so they no longer look tappable.
            questionTypeTextView.setOnClickListener(null);
            detailTypeTextView.setOnClickListener(null);
            questionTypeTextView.setBackgroundColor(Color.TRANSPARENT);
            detailTypeTextView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * DetailTypePicker
     * @param questionTypeArrayList questionTypeArrayList
     */
    private void setupDetailTypePicker(ArrayList<QuestionType> questionTypeArrayList) {
        // Uses the list reference as passed. From initViews it may be null, and from the main
        // picker it is never null.
        detailTypePicker = new ItemPicker(MyAskModify.this, questionTypeArrayList);
        detailTypePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
            @Override
            public void onListSelected(int position, ListItem item) {
                detailTypeTextView.setText(item.getDisplayString());
            }
        });

        // Each rebuild puts the "select detail type" placeholder back on the label.
        detailTypeTextView.setText(pageData.optString("myAskModifyText1005"));
    }

    private boolean isAllGranted(int[] grantResults) {
        // A null or empty result array is treated as not granted, so the picker is not reopened.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * openFilePicker
     */
    private void openFilePicker() {
        // Request code 1000 links this to the case in onRequestPermissionsResult. When the check
        // returns false, nothing opens here and the picker is only reopened from that callback.
        if (FileUtils.checkFilePermission(MyAskModify.this, 1000)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            startActivityForResult(intent, 0);
        }
    }

    /**
     * handleFilePicked
     * @param data Intent
     */
    private void handleFilePicked(Intent data) {
        // The result Intent's data holds the content URI of the picked file; it is used for the
        // size, the name and later the upload.
        Uri fileUri = data.getData();   // 첨부 된 파일의 uri

        // 파일이 존재 하지 않습니다.
        if (FileUtils.getFileSize(MyAskModify.this, fileUri) < 0) {
            // A negative size means the file could not be read. The upper limit is 5 * 1024 * 1024
            // = 5,242,880 bytes, so a file of exactly that size is accepted and one byte more is
            // rejected.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1008"));
        } else if (FileUtils.getFileSize(MyAskModify.this, fileUri) > 5 * 1024 * 1024) {
            DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1014"));
        } else {
            // 업로드 가능한 파일인지 확인한다.
            String fileName = FileUtils.getFileName(MyAskModify.this, fileUri);

            // Whether a file is accepted depends only on its name, which FileUtils.checkUploadFile
            // judges.
            if (!FileUtils.checkUploadFile(fileName))
                // 지원하지 않는 확장자입니다.
                DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1008"));
            else {
                // 업로드 파일
                attachment = new Attachment(fileName, fileUri);
                // A new pick replaces the earlier attachment and the label that showed the stored
                // file.
                fileNameTextView.setText(fileName);
                fileLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 저장 클릭
     */
    private void submitQuestion() {
        // Values are read once here and passed to the task by value, so edits made while the
        // upload runs are not sent.
        String phoneNumber = phoneNumberEditText.getText().toString();
        String title = titleEditText.getText().toString();
        String content = contentEditText.getText().toString();

        // Checks run in form order and only the first failure is shown; each uses its own alert
        // text from the page data.
        if (!LocaleUtil.isValidPhoneNumber(phoneNumber)) {
            // 연락받으실 전화번호를 입력해 주십시요.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1011"));
        } else if (!questionTypePicker.isSelected()) {
            // 문의 유형을 선택해 주십시요.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1012"));
        } else if (!detailTypePicker.isSelected()) {
            // 상세 문의 유형을 선택해 주십시요.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("myAskModifyText1013"));
        } else if (StringUtils2.isNull(title)) {
            // 제목을 입력해 주십시요.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("alertText02"));
        } else if (StringUtils2.isNull(content)) {
            // 내용을 입력해 주십시요.
            DialogUtil.showCommonAlertDialog(this, pageData.optString("alertText04"));
        } else {
            // Only the detail type's cdId is sent; the main type is used for validation only.
            QuestionType detailQuestionType = (QuestionType) detailTypePicker.getSelectedItem();

            // 문의하기 전송
            SubmitQuestionTask submitQuestionTask = new SubmitQuestionTask(MyAskModify.this, title, content, detailQuestionType.getCdId(), phoneNumber, attachment);
            submitQuestionTask.execute();
        }
    }

    /**
     * 문의 수정 내용을 서버로 전송한다.
     */
    private class SubmitQuestionTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * These hold copies of the validated inputs so a retry can rebuild the same request.
         */
        private String subject;
        private String content;
        private String inquiryType;
        private String phoneNumber;
        private Attachment attachment;

        SubmitQuestionTask(Context context, String subject, String content, String inquiryType, String phoneNumber, Attachment attachment) {
            // The second argument is passed to BaseAsyncTask as true; its effect is defined there.
            super(context, true);
            this.subject = subject;
            this.content = content;
            this.phoneNumber = phoneNumber;
            this.attachment = attachment;
            this.inquiryType = inquiryType;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // The inquiry id goes in the query string and also as the qnaId form field below.
            String url = ApiUrls.REGISTRATION_QUESTION + "?qnaId=" + qnaInfo.getQnaId();

            int httpResultCode;
            int resultCode;
            try {
                // The form is encoded as UTF-8, while the on-screen byte counter uses KSC5601.
                MultipartRequest multipartRequest = new MultipartRequest(context, url, "UTF-8");

                HashMap<String, String> paramMap = new HashMap<String, String>();

                // Without a new attachment no file part and no hidFileName are sent.
                if (attachment != null) {
                    multipartRequest.addFilePart("addFile", attachment.getFileName(), attachment.getUri(), context);
                    paramMap.put("hidFileName", attachment.getFileName());
                }

                LoginManager loginManager = LoginManager.getInstance(context);
                paramMap.put("qnaId", qnaInfo.getQnaId());                  // 문의ID
                paramMap.put("userId", loginManager.getUserID());           // user ID
                paramMap.put("ffpNo", loginManager.getFFPNo());             // 우수회원번호
                paramMap.put("email", loginManager.getEmail());             // 회원 이메일
                paramMap.put("koname", UserInfo.getInstance().getKorFullName());   // 고객명
                paramMap.put("subject", subject);                           // 제목
                paramMap.put("content", content);                           // 내용
                // 연락처를 입력하세요.
                paramMap.put("hp1", phoneNumber.substring(0, 3));           // 핸드폰1 :
                // The number is split into first three digits, middle and last four digits. For
                // example, "01012345678" gives hp1 "010", hp2 "1234" and hp3 "5678".
                paramMap.put("hp2", phoneNumber.substring(3, phoneNumber.length() - 4));           // 핸드폰2 :
                paramMap.put("hp3", phoneNumber.substring(phoneNumber.length() - 4));           // 핸드폰3 :
                // end 연락처를 입력하세요.
                paramMap.put("inType", inquiryType);        // 문의유형
                paramMap.put("language", LocaleUtil.getLanguage(context));  // 언어 구분

                {
                    String logStr = "url : " + url + "\n";

                    // Each field is logged and added to the request in one pass; the HashMap
                    // decides the order of the fields.
                    Iterator<String> keys = paramMap.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = paramMap.get(key);
                        logStr += "key : " + key + "   value : " + value + "\n";

                        multipartRequest.addFormField(key, value);
                    }

                    Logger.d(tag, logStr);
                }

                // finish sends the request, and the connection is kept so the body can be read
                // below.
                connection = multipartRequest.finish();
                httpResultCode = HttpClient.getResponseCode(connection);
                // http 결과 코드가 200인 경우는 연동 성공이다.
                // http 결과 코드가 200인 경우에만 json 형식의 데이타를 받아온다.
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);

                // Any failure while building or sending the request maps to 1008, which
                // onPostExecute answers with a network error dialog and a retry.
                return 1008;
            }

            // A non-200 HTTP code is returned as it is and lands in the default error branch, or
            // in a named case if it matches one.
            resultCode = httpResultCode;
            if (httpResultCode == 200) {
                Logger.d(tag, "resultCode : " + httpResultCode);

                try {
                    String json = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d(tag, "JSON : " + json);
                    JSONObject o = new JSONObject(json);

                    String error = o.optString("code");
                    // The server reports its own status in "code": "0000" becomes 200, and any
                    // other value, including a missing one, becomes 210.
                    if ("0000".equals(error)) {
                        resultCode = 200;
                    } else {
                        resultCode = 210;
                    }

                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    // An unreadable body or invalid JSON maps to 1009, which also gets the retry
                    // dialog.
                    resultCode = 1009;
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);

            // Runs on the main thread, so it can show dialogs and finish the Activity.
            switch (resultCode) {
                case 200:
                    // Result code 8 tells the caller the inquiry was changed before this screen
                    // closes.
                    setResult(8);
                    finish();
                    break;

                case 1005:
                case 1008:
                case 1009:
                case 40000:
                    // Network-type failures offer a retry that builds a new task from the same
                    // inputs.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // MyAskModify.this.attachment is the outer field, so a retry sends the
                            // file chosen at retry time.
                            SubmitQuestionTask submitQuestionTask = new SubmitQuestionTask(context, subject, content, inquiryType, phoneNumber, MyAskModify.this.attachment);
                            submitQuestionTask.execute();
                        }
                    });
                    break;

                // A 230 code goes to the duplicated-login dialog of the base class.
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;

                case 210:
                    // 210 means the server answered but rejected the change, and the screen stays
                    // open so it can be edited again.
                    DialogUtil.showCommonAlertDialog(context, pageData.optString("myAskModifyText1009"));
                    break;

                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    @Override
    protected String getScreenId() {
        // Fixed identifier returned for this screen through the base class hook.
        return "S-MUI-04-036";
    }
}
