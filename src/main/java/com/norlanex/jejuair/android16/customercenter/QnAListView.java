/*
 * A paged list view for Q&A entries that builds its own footer in each constructor and attaches it
 * to the inherited footer container once a total page count is set. A JSON object fills the
 * footer's three labels, and only the third label responds to clicks.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.MoreListView;

import org.json.JSONObject;

public class QnAListView extends MoreListView {
	private View footerView;

	public QnAListView(Context context) {
		super(context);
		// The footer is inflated with this list as parent but not attached, so it gets layout
		// params without joining the view tree yet.
		footerView = LayoutInflater.from(context).inflate(
				R.layout.qna_list_footer, this, false);
	}

	public QnAListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerView = LayoutInflater.from(context).inflate(
				R.layout.qna_list_footer, this, false);
	}

	public QnAListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		footerView = LayoutInflater.from(context).inflate(
				R.layout.qna_list_footer, this, false);
	}

	@Override
	public void setTotalPage(int totalPage) {
		super.setTotalPage(totalPage);
		// Attaching happens here rather than in the constructors, so the footer is added only once
		// a page count is known.
		footerContainer.addView(footerView);
	}

	/**
	 * Missing keys do not throw, because optString returns a default value instead.
	 */
	public void setFooterText(JSONObject t, View.OnClickListener l) {
		((TextView) footerView.findViewById(R.id.qna_list_footer_text1))
				.setText(t.optString("qna_list_text1011"));
		((TextView) footerView.findViewById(R.id.qna_list_footer_text2))
				.setText(t.optString("qna_list_text1012"));
		((TextView) footerView.findViewById(R.id.qna_list_footer_text3))
				.setText(t.optString("qna_list_text1013"));
		// Only the third label gets the listener. Passing null leaves it with no click handler.
		footerView.findViewById(R.id.qna_list_footer_text3).setOnClickListener(
				l);
	}
}
