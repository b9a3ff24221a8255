package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list read page by page: its footer holds a "more" button, shown while pages are left, that
 * asks the screen for the next page (getMore).
 */
public class MoreListView extends ListView {

    protected LinearLayout footerContainer;
    protected TextView moreButton;
    private int currentPage = 1;
    private int totalPage = 1;
    private int totalCount;

    public MoreListView(Context context) {
        super(context);
        init(context);
    }

    public MoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        moreButton = new TextView(context);
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        moreButton.setText("+");
        moreButton.setVisibility(View.GONE);
        footerContainer.addView(moreButton);
        addFooterView(footerContainer, null, false);
    }

    /** The number of pages; the more button shows while the current page is below it. */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        updateFooter();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** The items shown so far and the total; the more button shows while items are left. */
    public void setTotalCount(int shownCount, int totalCount) {
        this.totalCount = totalCount;
        moreButton.setVisibility(shownCount < totalCount ? View.VISIBLE : View.GONE);
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** The number of the first page. */
    public int getStartPageIndex() {
        return 1;
    }

    /** Back to the first page (a new search); returns its number. */
    public int resetPage() {
        currentPage = getStartPageIndex();
        updateFooter();
        return currentPage;
    }

    /** Moves to the next page and returns its number. */
    public int getMore() {
        currentPage++;
        updateFooter();
        return currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setFooterText(String text) {
        moreButton.setText(text);
    }

    public void setFooterOnClickListener(View.OnClickListener listener) {
        moreButton.setOnClickListener(listener);
    }

    private void updateFooter() {
        moreButton.setVisibility(currentPage < totalPage ? View.VISIBLE : View.GONE);
    }
}
