/*
 * Builds the customer-center menu screen. onCreate inflates the layout, binds five text rows,
 * fills them and the title from a menu JSON, registers this activity as their click listener and
 * logs an event. onClick sends each row to a sub-page or to a dedicated navigation helper. The
 * call order in onCreate matters because the later steps use the views that bindViews assigns.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;

public class CustomerCenter extends CustomerCenterBaseActivity implements View.OnClickListener {

	@Override
	protected String getScreenId() {
		return "S-MUI-10-001";
	}

	private TextView qnaText;
	private TextView questionText;
	private TextView reservationText;
	private TextView agreementText;
	private TextView personalInfoText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customer_center_layout);

		// bindViews must run first, because loadTexts and bindClickListeners read the fields it
		// assigns, which are null until then.
		bindViews();
		loadTexts();
		bindClickListeners();
		logEvent(10000);
	}

	private void bindViews() {
		qnaText = (TextView) findViewById(R.id.textViewMain1);
		questionText = (TextView) findViewById(R.id.textViewMain2);
		reservationText = (TextView) findViewById(R.id.textViewMain3);
		agreementText = (TextView) findViewById(R.id.textViewMain4);
		personalInfoText = (TextView) findViewById(R.id.textViewMain5);
	}

	private void loadTexts() {
		// Loads this menu's JSON before any optString lookup below, so the title and row keys
		// resolve against it.
		loadTextJson("customercenter/CustomercenterMenuList.json");

		setTitleText(texts.optString("CustomerCenterMainActivity1000"));

		qnaText.setText(texts.optString("CustomerCenterMainActivity1001"));
		questionText.setText(texts.optString("CustomerCenterMainActivity1002"));
		reservationText.setText(texts.optString("CustomerCenterMainActivity1003"));
		agreementText.setText(texts.optString("CustomerCenterMainActivity1004"));
		personalInfoText.setText(texts.optString("CustomerCenterMainActivity1005"));
	}

	private void bindClickListeners() {
		qnaText.setOnClickListener(this);
		questionText.setOnClickListener(this);
		reservationText.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		personalInfoText.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Base click handling runs first for every view. The switch only adds navigation for the
		// five rows.
		super.onClick(view);

		// Rows 1, 3 and 4 open sub-pages by page enum. Rows 2 and 5 use their own helpers, and any
		// other id does nothing here.
		switch (view.getId()) {
		case R.id.textViewMain1:
			goSubPage(PageEnum.CustomerQNAEnum);
			break;
		case R.id.textViewMain2:
			goQuestion();
			break;
		case R.id.textViewMain3:
			goSubPage(PageEnum.CustomerReservationCenterEnum);
			break;
		case R.id.textViewMain4:
			goSubPage(PageEnum.CustomerAgreementOfUtilizationEnum);
			break;
		case R.id.textViewMain5:
			goPersonalInformation();
			break;
		default:
			break;
		}
	}
}
