/*
 * Bottom tab bar of five tabs, each a Lottie animation above a text label, held in an inflated
 * binding. A click goes through onClickTab, which first records the tab as selected and restyles
 * all five buttons through update, then notifies the optional listener; selectTab does the same
 * restyling without notifying anyone. The selected type is the state update reads, and update runs
 * after both selectTab and setExtraIsScheduleTab so the buttons follow the current selection.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.databinding.IncludeTabViewBinding;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;

import e4.e_2;

public final class JJTabView extends ConstraintLayout {
    /**
     * Supplies the binding made by JJTabViewBinding; getBinding casts whatever getValue returns,
     * and every access to the tab views goes through it.
     */
    private final e_2 bindingDelegate;
    /**
     * Starts as NONE, which matches no tab, so until a tab is selected update treats all five as
     * unselected.
     */
    private TabType _selectedTabType;
    /**
     * Label size passed to TextView.setTextSize(float), which reads it as sp. It must be set
     * before initView, because setTabButtonImage applies it.
     */
    private float fontSize;
    private JJTabViewListener tabViewListener;
    private Typeface fontFace;
    /**
     * Chooses between the schedule and service animation and label for the EXTRA tab. initView
     * installs the schedule version, which matches the true set in the constructors.
     */
    private boolean extraIsScheduleTab;

    private final IncludeTabViewBinding getBinding() {
        Object value = this.bindingDelegate.getValue();
        return (IncludeTabViewBinding)value;
    }

    public final boolean getExtraIsScheduleTab() {
        return this.extraIsScheduleTab;
    }

    public final void setExtraIsScheduleTab(boolean value) {
        this.extraIsScheduleTab = value;
        // After the swap, update runs so the selection styling is applied again to the EXTRA tab's
        // new animation.
        if (this.extraIsScheduleTab) {
            this.setTabButtonImage(TabType.EXTRA, R.raw.tab_lottie_schedule, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt52));
        } else {
            this.setTabButtonImage(TabType.EXTRA, R.raw.tab_lottie_service, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt41));
        }


        this.update();
    }

    public final TabType getSelectedTabType() {
        return this._selectedTabType;
    }

    public final JJTabViewListener getTabViewListener() {
        return this.tabViewListener;
    }

    public final void setTabViewListener(JJTabViewListener tabViewListener) {
        this.tabViewListener = tabViewListener;
    }

    private final void initView() {
        // The binding inflates its layout without attaching it, so the root has to be added to
        // this view here.
        this.addView(this.getBinding().getRoot());
        // The font is loaded before the setTabButtonImage calls below, which apply it to each
        // label; called any later, the labels would get a null typeface.
        this.fontFace = Typeface.createFromAsset(this.getContext().getAssets(), JJConstKt.getFONT_MEDIUM());
        this.getBinding().tab1.setOnClickListener(view -> onHomeTabClick(this, view));
        this.getBinding().tab2.setOnClickListener(view -> onBookingTabClick(this, view));
        this.getBinding().tab3.setOnClickListener(view -> onTicketTabClick(this, view));
        this.getBinding().tab4.setOnClickListener(view -> onExtraTabClick(this, view));
        this.getBinding().tab5.setOnClickListener(view -> onMyTabClick(this, view));
        this.setTabButtonImage(TabType.HOME, R.raw.tab_lottie_home, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt38));
        this.setTabButtonImage(TabType.BOOKING, R.raw.tab_lottie_booking, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt39));
        this.setTabButtonImage(TabType.TICKET, R.raw.tab_lottie_ticket, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt40));
        this.setTabButtonImage(TabType.EXTRA, R.raw.tab_lottie_schedule, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt52));
        this.setTabButtonImage(TabType.MY, R.raw.tab_lottie_my, ContextExtensionsKt.getStringR(this.getContext(), R.string.common_txt42));
    }

    /**
     * Selection comes first so the buttons are restyled before the listener runs. The listener is
     * called even when the tab was already selected.
     */
    private final void onClickTab(TabType type) {
        this.selectTab(type);
        JJTabViewListener listener = this.tabViewListener;
        if (listener != null) {
            listener.onTab(type);
        }
    }

    /**
     * Public way to change the selection from code; unlike a click, it does not notify the
     * listener.
     */
    public final void selectTab(TabType tabType) {
        this._selectedTabType = tabType;
        this.update();
    }

    public final void setTabButtonImage(TabType tabType, int resourceId, String tabName) {
        // NONE, and any other value, leaves every tab unchanged.
        switch (tabType) {
            case HOME:
                this.getBinding().tab1LottieImage.setAnimation(resourceId);
                this.getBinding().tab1Text.setTypeface(this.fontFace);
                this.getBinding().tab1Text.setTextSize(this.fontSize);
                this.getBinding().tab1Text.setText(tabName);
                break;
            case BOOKING:
                this.getBinding().tab2LottieImage.setAnimation(resourceId);
                this.getBinding().tab2Text.setTypeface(this.fontFace);
                this.getBinding().tab2Text.setTextSize(this.fontSize);
                this.getBinding().tab2Text.setText(tabName);
                break;
            case TICKET:
                this.getBinding().tab3LottieImage.setAnimation(resourceId);
                this.getBinding().tab3Text.setTypeface(this.fontFace);
                this.getBinding().tab3Text.setTextSize(this.fontSize);
                this.getBinding().tab3Text.setText(tabName);
                break;
            case EXTRA:
                this.getBinding().tab4LottieImage.setAnimation(resourceId);
                this.getBinding().tab4Text.setTypeface(this.fontFace);
                this.getBinding().tab4Text.setTextSize(this.fontSize);
                this.getBinding().tab4Text.setText(tabName);
                break;
            case MY:
                this.getBinding().tab5LottieImage.setAnimation(resourceId);
                this.getBinding().tab5Text.setTypeface(this.fontFace);
                this.getBinding().tab5Text.setTextSize(this.fontSize);
                this.getBinding().tab5Text.setText(tabName);
                break;
            case NONE:
            default:
                break;
        }


    }

    /**
     * Restyles each tab in turn, passing whether it equals the selected type. For example, after
     * BOOKING is selected only BOOKING gets true, and TICKET, getting false, starts its looping
     * animation.
     */
    private final void update() {
        TabType type = TabType.HOME;
        LottieAnimationView lottieImage = this.getBinding().tab1LottieImage;
        AppCompatTextView tabText = this.getBinding().tab1Text;
        this.setTabBtn(type, lottieImage, tabText, this.getSelectedTabType() == type);
        type = TabType.BOOKING;
        lottieImage = this.getBinding().tab2LottieImage;
        tabText = this.getBinding().tab2Text;
        this.setTabBtn(type, lottieImage, tabText, this.getSelectedTabType() == type);
        type = TabType.TICKET;
        lottieImage = this.getBinding().tab3LottieImage;
        tabText = this.getBinding().tab3Text;
        this.setTabBtn(type, lottieImage, tabText, this.getSelectedTabType() == type);
        type = TabType.EXTRA;
        lottieImage = this.getBinding().tab4LottieImage;
        tabText = this.getBinding().tab4Text;
        this.setTabBtn(type, lottieImage, tabText, this.getSelectedTabType() == type);
        type = TabType.MY;
        lottieImage = this.getBinding().tab5LottieImage;
        tabText = this.getBinding().tab5Text;
        this.setTabBtn(type, lottieImage, tabText, this.getSelectedTabType() == type);
    }

    /**
     * Normal tabs play their animation when selected and sit paused at the first frame otherwise.
     * The TICKET tab is the reverse: it loops while unselected and is frozen at the first frame
     * when selected. Both selected cases use the title colour, and both unselected cases use the
     * information colour.
     */
    private final void setTabBtn(TabType tabType, LottieAnimationView tabImageView, TextView tabText, boolean isSelected) {
        int textColor;
        switch (tabType) {
            case TICKET:
                // the ticket tab loops its animation while it is not selected
                if (!isSelected) {
                    tabText.setTextColor(f0.a_2.b(this.getContext(), R.color.color_information_contents));
                    // The isAnimating checks keep a running animation from restarting each time
                    // update runs.
                    if (!tabImageView.isAnimating()) {
                        // A repeat count of -1 loops the animation without end.
                        tabImageView.setRepeatCount(-1);
                        tabImageView.playAnimation();
                    }
                    return;
                }
                textColor = f0.a_2.b(this.getContext(), R.color.color_title);
                break;
            default:
                if (isSelected) {
                    tabText.setTextColor(f0.a_2.b(this.getContext(), R.color.color_title));
                    if (!tabImageView.isAnimating()) {
                        // The repeat count is not set here, so these tabs play with whatever count
                        // the animation view already holds.
                        tabImageView.playAnimation();
                    }
                    return;
                }
                textColor = f0.a_2.b(this.getContext(), R.color.color_information_contents);
                break;
        }
        tabText.setTextColor(textColor);
        // Pausing and setting progress to 0 leaves the animation showing its first frame.
        tabImageView.pauseAnimation();
        tabImageView.setProgress(0.0F);
    }

    /**
     * The clicked View is ignored; each handler only maps its tab button to a fixed TabType.
     */
    private static final void onHomeTabClick(JJTabView tabView, View view) {
        tabView.onClickTab(TabType.HOME);
    }

    private static final void onBookingTabClick(JJTabView tabView, View view) {
        tabView.onClickTab(TabType.BOOKING);
    }

    private static final void onTicketTabClick(JJTabView tabView, View view) {
        tabView.onClickTab(TabType.TICKET);
    }

    private static final void onExtraTabClick(JJTabView tabView, View view) {
        tabView.onClickTab(TabType.EXTRA);
    }

    private static final void onMyTabClick(JJTabView tabView, View view) {
        tabView.onClickTab(TabType.MY);
    }

    /**
     * Fields are assigned before initView because it reads fontSize through setTabButtonImage;
     * both constructors keep the same order.
     */
    public JJTabView(Context context) {
        super(context);
        this.bindingDelegate = l_2.q(new JJTabViewBinding(this));
        this._selectedTabType = TabType.NONE;
        this.fontSize = 12.0F;
        this.extraIsScheduleTab = true;
        this.initView();
    }

    public JJTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindingDelegate = l_2.q(new JJTabViewBinding(this));
        this._selectedTabType = TabType.NONE;
        this.fontSize = 12.0F;
        this.extraIsScheduleTab = true;
        this.initView();
    }
}
