/*
 * Binds the home screen layout to a HomeViewModel, keeping its own views and ten included layout
 * bindings in step with the view model's LiveData values. Changes are recorded as bits in
 * mDirtyFlags: setViewModel sets the view-model bit, onFieldChange sets one bit per observed
 * LiveData or included binding, and invalidateAll sets a bit that forces every value.
 * executeBindings takes and clears those bits under the object lock, recomputes only the values
 * whose bits are set, writes them to views and included bindings, and then runs each included
 * binding's own pass. Clicks on the notice close and arrow buttons come back through
 * _internalCallbackOnClick, while the nested adapter classes forward other interface callbacks to
 * named view model methods.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.BR;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.service.TopAlertListItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import java.util.List;

/**
 * Implements the click-callback listener interface so the three OnClickListener objects built in
 * the constructor can hand clicks, tagged with a numeric id, back to _internalCallbackOnClick on
 * this instance.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layout slots are filled by included layouts; built once in the static block
     * and handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, so mapBindings is given no extra views to look up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the binding array; it matches the count passed to mapBindings in the
        // public constructor and covers the highest slot read, 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 8 holds one include, the main title layout, whose binding lands in slot
        // 11 and becomes titleContainer.
        sIncludes.setIncludes(8, new String[] {"include_title_main"}, new int[] {11}, new int[] {R.layout.include_title_main});
        // The view in slot 10 holds nine includes in this order, landing in slots 12 through 20;
        // the private constructor casts each slot to the matching binding type, for example slot
        // 16 to IncludeHomeAffiliateBinding and slot 20 to IncludeHomeFooterBinding, so the two
        // lists must stay aligned.
        sIncludes.setIncludes(10, new String[] {"include_home_personalization", "include_home_reservation", "include_home_recommendation", "include_home_premium", "include_home_affiliate", "include_home_benefit", "include_home_boarding_pass", "include_home_marketing", "include_home_footer"}, new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[] {R.layout.include_home_personalization, R.layout.include_home_reservation, R.layout.include_home_recommendation, R.layout.include_home_premium, R.layout.include_home_affiliate, R.layout.include_home_benefit, R.layout.include_home_boarding_pass, R.layout.include_home_marketing, R.layout.include_home_footer});
        // With no id-only views, every reference in the binding array comes from the layout's own
        // binding markers and the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Receives both the tint chosen from pin mode and background color and the offset listener
     * installed through BindingAdapters.setOnAppBar in executeBindings.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Its minimum height follows notice visibility: 0 when the notice is hidden or unset, 58 when
     * it is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the notice icon; its drawable comes from the noticeIcon value and its right margin
     * from the size of the top alert list.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private RightButtonClickListenerImpl mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * These adapter fields are created on first use in executeBindings and reused on later passes,
     * with setValue pointing them at the current view model; each stays null until a non-null view
     * model has been bound at least once. This one carries app bar offset results to
     * onOffsetChangedListener.
     */
    @Nullable
    private IResultImpl mViewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult;
    /**
     * Handed to the scroll view through BindingAdapters.setOnScrollChangeListener so scroll
     * positions reach HomeViewModel.onScrollChange with all five arguments.
     */
    @Nullable
    private OnScrollChangeListenerImpl mViewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener;
    /**
     * Given to the reservation include as its select listener; forwards the selected type to
     * onSelectListener.
     */
    @Nullable
    private ISelectListenerImpl mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener;
    /**
     * Attached to the notice pager through BindingAdapters.setOnPageScrollStateChanged and
     * forwards the selected type to onNoticeSelected.
     */
    @Nullable
    private ISelectListenerImpl1 mViewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener;
    /**
     * This and the two fields after it serve the reservation include: left goes to
     * onDepartureClick, other to onReplaceClick, confirm to onReservationClick.
     */
    @Nullable
    private LeftButtonClickListenerImpl mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    @Nullable
    private OtherButtonClickListenerImpl mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    @Nullable
    private ConfirmButtonClickListenerImpl mViewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener;
    /**
     * This and the two fields after it serve the title include: left goes to onLeftClick, right to
     * onRightClick, other to onOtherClick.
     */
    @Nullable
    private LeftButtonClickListenerImpl1 mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    @Nullable
    private RightButtonClickListenerImpl1 mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    @Nullable
    private OtherButtonClickListenerImpl1 mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback55;
    /**
     * Callback id 3; attached to the notice close button and routed to onNotificaionCloseClick.
     */
    @NonNull
    private final View.OnClickListener mCallback56;
    /**
     * Callback id 1; attached to the notice left arrow and routed to onNotificaionArrowLeftClick.
     */
    @NonNull
    private final View.OnClickListener mCallback54;

    /**
     * mapBindings walks the root view and fills a 21-slot array with views and included bindings,
     * which the private constructor then casts into fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base is the number of local observable ids, 0 through 16, the same
     * range handled by onFieldChange; each cast after it takes the slot that sIncludes or the
     * layout assigns, e.g. slot 13 for the reservation include and slot 0 for the coordinator
     * root.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeAffiliateBinding) bindings[16]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeBenefitBinding) bindings[17]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeBoardingPassBinding) bindings[18]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeMarketingBinding) bindings[19]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomePersonalizationBinding) bindings[12]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomePremiumBinding) bindings[15]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeRecommendationBinding) bindings[14]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeReservationBinding) bindings[13]
            , (com.norlanex.jejuair.android16.databinding.IncludeHomeFooterBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[11]
            , (com.norlanex.jejuair.android16.util.loopingviewpager.widget.LoopingViewPager) bindings[5]
            );
        // Marks each included binding as contained by this one, so a rebind request raised by a
        // child is passed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.fragmentHomeIncludeAffiliate);
        setContainedBinding(this.fragmentHomeIncludeBenefit);
        setContainedBinding(this.fragmentHomeIncludeBoardingPass);
        setContainedBinding(this.fragmentHomeIncludeMarketing);
        setContainedBinding(this.fragmentHomeIncludePersonalization);
        setContainedBinding(this.fragmentHomeIncludePremium);
        setContainedBinding(this.fragmentHomeIncludeRecommendation);
        setContainedBinding(this.fragmentHomeIncludeReservation);
        setContainedBinding(this.fragmentHomeIncludefooter);
        // Tags used by mapBindings to find these views are cleared once each view is held in a
        // field.
        this.fragmnetHomeFrame.setTag(null);
        this.homeParent.setTag(null);
        this.itemHomeNotiBtnClose.setTag(null);
        this.itemHomeNotiBtnLeft.setTag(null);
        this.itemHomeNotiBtnRight.setTag(null);
        // Views that have no field in the base class are kept in private mboundView fields, read
        // from the same slot numbers the layout assigns.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollview.setTag(null);
        setContainedBinding(this.titleContainer);
        this.viewpagerNoti.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, because invalidateAll touches every included binding
        // and asks for a rebind.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single 0x40000 bit, which every view-model mask in
     * executeBindings includes (0x60000, 0x60400 and so on), so the next pass recomputes every
     * value and is the only kind of pass that attaches the three click listeners. Each included
     * binding is then invalidated in turn before the rebind request.
     */
    @Override
    public void invalidateAll() {
        // The same lock is taken wherever mDirtyFlags is read or written, so a set bit is never
        // lost between the copy and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        titleContainer.invalidateAll();
        fragmentHomeIncludePersonalization.invalidateAll();
        fragmentHomeIncludeReservation.invalidateAll();
        fragmentHomeIncludeRecommendation.invalidateAll();
        fragmentHomeIncludePremium.invalidateAll();
        fragmentHomeIncludeAffiliate.invalidateAll();
        fragmentHomeIncludeBenefit.invalidateAll();
        fragmentHomeIncludeBoardingPass.invalidateAll();
        fragmentHomeIncludeMarketing.invalidateAll();
        fragmentHomeIncludefooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding holds any dirty bit, including bits set only by
     * included bindings' change handlers, or when any included binding reports pending work;
     * checking stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludePersonalization.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeReservation.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeRecommendation.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludePremium.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeAffiliate.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeBenefit.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeBoardingPass.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludeMarketing.hasPendingBindings()) {
            return true;
        }
        if (fragmentHomeIncludefooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted; the object is cast to HomeViewModel and stored through
     * setViewModel, so a different type under that id fails at the cast. Any other id leaves state
     * untouched and returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x20000 so the next executeBindings pass reads the
     * new instance; that bit, together with 0x40000, gates rebuilding the listener adapters and
     * pushing the model into the included bindings. Null is allowed and leads to null listeners
     * and null LiveData registrations on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding with the same id 30 that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the title include and to each of the nine home includes, so every
     * binding that observes LiveData uses the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludePersonalization.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeReservation.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeRecommendation.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludePremium.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeAffiliate.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeBenefit.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeBoardingPass.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludeMarketing.setLifecycleOwner(lifecycleOwner);
        fragmentHomeIncludefooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local id; each id maps to one bit, 1 shifted left by the id, so id 10
     * (the top alert list) sets 0x400 and id 16 (the reservation include) sets 0x10000. The
     * LiveData ids are exactly those passed to updateLiveDataRegistration in executeBindings (3,
     * 5, 6, 8, 9, 10 and 13); any unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHomeIncludeBoardingPass((com.norlanex.jejuair.android16.databinding.IncludeHomeBoardingPassBinding) object, fieldId);
            case 1 :
                return onChangeFragmentHomeIncludefooter((com.norlanex.jejuair.android16.databinding.IncludeHomeFooterBinding) object, fieldId);
            case 2 :
                return onChangeFragmentHomeIncludeAffiliate((com.norlanex.jejuair.android16.databinding.IncludeHomeAffiliateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsPinMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) object, fieldId);
            case 5 :
                return onChangeViewModelNoticeIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBgColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFragmentHomeIncludeMarketing((com.norlanex.jejuair.android16.databinding.IncludeHomeMarketingBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNoticeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelReservationTripType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTopAlertList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.TopAlertListItem>>) object, fieldId);
            case 11 :
                return onChangeFragmentHomeIncludePremium((com.norlanex.jejuair.android16.databinding.IncludeHomePremiumBinding) object, fieldId);
            case 12 :
                return onChangeFragmentHomeIncludeRecommendation((com.norlanex.jejuair.android16.databinding.IncludeHomeRecommendationBinding) object, fieldId);
            case 13 :
                return onChangeViewModelTicketIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeFragmentHomeIncludeBenefit((com.norlanex.jejuair.android16.databinding.IncludeHomeBenefitBinding) object, fieldId);
            case 15 :
                return onChangeFragmentHomeIncludePersonalization((com.norlanex.jejuair.android16.databinding.IncludeHomePersonalizationBinding) object, fieldId);
            case 16 :
                return onChangeFragmentHomeIncludeReservation((com.norlanex.jejuair.android16.databinding.IncludeHomeReservationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id reported for whole-object changes; it sets its
     * bit under the lock and returns true so the base class schedules a rebind, while any other
     * field id is ignored and returns false.
     */
    private boolean onChangeFragmentHomeIncludeReservation(com.norlanex.jejuair.android16.databinding.IncludeHomeReservationBinding FragmentHomeIncludeReservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludePremium(com.norlanex.jejuair.android16.databinding.IncludeHomePremiumBinding FragmentHomeIncludePremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludeRecommendation(com.norlanex.jejuair.android16.databinding.IncludeHomeRecommendationBinding FragmentHomeIncludeRecommendation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludePersonalization(com.norlanex.jejuair.android16.databinding.IncludeHomePersonalizationBinding FragmentHomeIncludePersonalization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass re-read ticket icon visibility and pass VISIBLE or GONE to
     * the title include.
     */
    private boolean onChangeViewModelTicketIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTicketIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass rebuild the pager's data, both arrow visibilities and both
     * notice margins from the alert list.
     */
    private boolean onChangeViewModelTopAlertList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.TopAlertListItem>> ViewModelTopAlertList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludeBenefit(com.norlanex.jejuair.android16.databinding.IncludeHomeBenefitBinding FragmentHomeIncludeBenefit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass re-read the trip type and push it into the reservation
     * include.
     */
    private boolean onChangeViewModelReservationTripType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReservationTripType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls in masks 0x60100 and 0x60108, so it refreshes both the notice strip's
     * minimum height and the pager's visibility.
     */
    private boolean onChangeViewModelNoticeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoticeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludeMarketing(com.norlanex.jejuair.android16.databinding.IncludeHomeMarketingBinding FragmentHomeIncludeMarketing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls inside mask 0x60048, so a background color change re-runs the pin-mode block
     * and recomputes the app bar tint.
     */
    private boolean onChangeViewModelBgColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass choose the notice icon drawable again.
     */
    private boolean onChangeViewModelNoticeIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoticeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding TitleContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read pin mode, which chooses the title icon and color, the
     * app bar tint and part of the pager's visibility.
     */
    private boolean onChangeViewModelIsPinMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPinMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludefooter(com.norlanex.jejuair.android16.databinding.IncludeHomeFooterBinding FragmentHomeIncludefooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludeAffiliate(com.norlanex.jejuair.android16.databinding.IncludeHomeAffiliateBinding FragmentHomeIncludeAffiliate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHomeIncludeBoardingPass(com.norlanex.jejuair.android16.databinding.IncludeHomeBoardingPassBinding FragmentHomeIncludeBoardingPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so changes that arrive while this pass
     * runs set fresh bits for the next one. Values are computed into locals first and written to
     * views only under the same masks that produced them; bits above 0x40000 are set only on the
     * local copy, to mark which branch a value took, and never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one instance, even if setViewModel
        // stores another one meanwhile.
        HomeViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsPinMode = null;
        Boolean viewModelIsPinModeGetValue = null;
        boolean viewModelIsPinModeNot = false;
        Drawable titleRightDrawable = null;
        Drawable noticeIconDrawable = null;
        boolean viewModelNoticeVisibleNot = false;
        int noticeMinHeight = 0;
        int viewModelReservationTripTypeSafeUnbox = 0;
        List<TopAlertListItem> viewModelTopAlertListGetValue = null;
        boolean viewModelTopAlertListGetValueNotNull = false;
        int ticketIconVisibleVisibleGone = 0;
        int pinModeNoticeVisibility = 0;
        java.lang.String viewModelBgColorGetValue = null;
        int closeBtnMarginTop = 0;
        int arrowBtnVisibility = 0;
        int noticeIconMarginRight = 0;
        int noticeVisibility = 0;
        java.lang.String tintStr = null;
        LeftButtonClickListenerImpl viewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        OtherButtonClickListenerImpl viewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        OtherButtonClickListenerImpl1 viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = null;
        OnScrollChangeListenerImpl viewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener = null;
        ISelectListenerImpl viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = null;
        LeftButtonClickListenerImpl1 viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        ConfirmButtonClickListenerImpl viewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener = null;
        RightButtonClickListenerImpl1 viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        IResultImpl viewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult = null;
        ISelectListenerImpl1 viewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener = null;

        // Combines the view model and invalidate bits with every view-model LiveData bit; when
        // only included-binding bits are set this whole section is skipped, and those children are
        // still run by executeBindingsOn at the end.
        if ((dirtyFlags & 0x62768L) != 0) {


            // Listener adapters are refreshed only when the view model itself changed or
            // everything was invalidated; with a null view model all eleven listener locals stay
            // null and null is later passed to the includes and BindingAdapters.
            if ((dirtyFlags & 0x60000L) != 0) {
                if(viewModel != null) {
                    // read viewModel::onDepartureClick
                    viewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel::onReplaceClick
                    viewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = (((mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl()) : mViewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel));
                    // read viewModel::onArrivalsClick
                    viewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel::onOtherClick
                    viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = (((mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener == null) ? (mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener = new OtherButtonClickListenerImpl1()) : mViewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener).setValue(viewModel));
                    // read viewModel::onScrollChange
                    viewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener = (((mViewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener == null) ? (mViewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener = new OnScrollChangeListenerImpl()) : mViewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener).setValue(viewModel));
                    // read viewModel::onSelectListener
                    viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = (((mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl()) : mViewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener).setValue(viewModel));
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl1()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read viewModel::onReservationClick
                    viewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener = (((mViewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener == null) ? (mViewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener = new ConfirmButtonClickListenerImpl()) : mViewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl1()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel::onOffsetChangedListener
                    viewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult = (((mViewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult == null) ? (mViewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult = new IResultImpl()) : mViewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult).setValue(viewModel));
                    // read viewModel::onNoticeSelected
                    viewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener = (((mViewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener == null) ? (mViewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl1()) : mViewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener).setValue(viewModel));
                }
            }
            // Pin mode is re-read when pin mode, background color, the view model or everything
            // changed (mask 0x60048), because the tint depends on both pin mode and color.
            if ((dirtyFlags & 0x60048L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPinMode()
                    viewModelIsPinMode = viewModel.isPinMode();
                }
                // Registers this LiveData under local id 3 so its changes reach onFieldChange case
                // 3; a null LiveData drops the earlier registration for that id, so switching view
                // models moves the observation to the new one.
                updateLiveDataRegistration(3, viewModelIsPinMode);

                if (viewModelIsPinMode != null) {
                    // read viewModel.isPinMode().getValue()
                    viewModelIsPinModeGetValue = viewModelIsPinMode.getValue();
                }

                // safeUnbox turns a null value into false, so an unset pin mode counts as not
                // pinned.
                boolean viewModelIsPinModeGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsPinModeGetValue);
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(viewModelIsPinModeGetValueSafeUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read !viewModel.isPinMode().getValue()
                viewModelIsPinModeNot = !viewModelIsPinModeGetValueSafeUnbox;
                if((dirtyFlags & 0x60048L) != 0) {
                    // Not pinned sets local bit 0x10000000000, which later makes this pass read
                    // the background color; pinned leaves it clear, and the tint below becomes
                    // white.
                    if(viewModelIsPinModeNot) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelIsPinModeNot) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Not pinned picks icon_menu_wh_27, pinned picks icon_menu_26, both loaded through
                // AppCompatResources with the root view's context.
                if((dirtyFlags & 0x60008L) != 0) {

                        // read !viewModel.isPinMode().getValue() ? @drawable/icon_menu_wh_27 : @drawable/icon_menu_26
                        titleRightDrawable = viewModelIsPinModeNot ? androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_menu_wh_27) : androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_menu_26);
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<Integer> viewModelNoticeIcon = null;
                Integer viewModelNoticeIconGetValue = null;

                if (viewModel != null) {
                    // read viewModel.getNoticeIcon()
                    viewModelNoticeIcon = viewModel.getNoticeIcon();
                }
                // Registers the icon LiveData under local id 5, matching onFieldChange case 5; a
                // null LiveData drops the earlier registration.
                updateLiveDataRegistration(5, viewModelNoticeIcon);

                if (viewModelNoticeIcon != null) {
                    // read viewModel.getNoticeIcon().getValue()
                    viewModelNoticeIconGetValue = viewModelNoticeIcon.getValue();
                }

                // read viewModel.getNoticeIcon().getValue() == 0
                boolean viewModelNoticeIconGetValueInt0 = ViewDataBinding.safeUnbox(viewModelNoticeIconGetValue) == 0;
                // An icon value of 0, including a null value that safeUnbox turns into 0, selects
                // icon_notice_white_20; any other number selects icon_notice_230, both loaded with
                // the icon view's context.
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelNoticeIconGetValueInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.getNoticeIcon().getValue() == 0 ? @drawable/icon_notice_white_20 : @drawable/icon_notice_230
                noticeIconDrawable = viewModelNoticeIconGetValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_notice_white_20) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_notice_230);
            }
            // Notice visibility is re-read when it, pin mode, the view model or everything changed
            // (mask 0x60108), since the pager's visibility below combines notice visibility with
            // pin mode.
            if ((dirtyFlags & 0x60108L) != 0) {
                LiveData<Boolean> viewModelNoticeVisible = null;
                Boolean viewModelNoticeVisibleGetValue = null;

                if (viewModel != null) {
                    // read viewModel.getNoticeVisible()
                    viewModelNoticeVisible = viewModel.getNoticeVisible();
                }
                // Registers notice visibility under local id 8, matching onFieldChange case 8.
                updateLiveDataRegistration(8, viewModelNoticeVisible);

                if (viewModelNoticeVisible != null) {
                    // read viewModel.getNoticeVisible().getValue()
                    viewModelNoticeVisibleGetValue = viewModelNoticeVisible.getValue();
                }

                // read !viewModel.getNoticeVisible().getValue()
                viewModelNoticeVisibleNot = !ViewDataBinding.safeUnbox(viewModelNoticeVisibleGetValue);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(viewModelNoticeVisibleNot) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // When the notice is shown, local bit 0x2000000000 is set, which later triggers
                // the pin-mode read that decides the pager's visibility; when hidden, that read is
                // skipped because the pager is hidden either way.
                if((dirtyFlags & 0x60108L) != 0) {
                    if(viewModelNoticeVisibleNot) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Minimum height: hidden, or null treated as false, gives 0; shown gives 58. Only
                // recomputed under 0x60100, so a pin-mode change alone does not touch it.
                if ((dirtyFlags & 0x60100L) != 0) {

                        // read !viewModel.getNoticeVisible().getValue() ? 0 : 58
                        noticeMinHeight = viewModelNoticeVisibleNot ? 0 : 58;
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<Integer> viewModelReservationTripType = null;

                if (viewModel != null) {
                    // read viewModel.getReservationTripType()
                    viewModelReservationTripType = viewModel.getReservationTripType();
                }
                // Registers the trip type under local id 9; a null LiveData or a null value both
                // become 0 through safeUnbox on the next line.
                updateLiveDataRegistration(9, viewModelReservationTripType);

                // read viewModel.getReservationTripType().getValue()
                viewModelReservationTripTypeSafeUnbox = ViewDataBinding.safeUnbox(viewModelReservationTripType != null ? viewModelReservationTripType.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<List<TopAlertListItem>> viewModelTopAlertList = null;

                if (viewModel != null) {
                    // read viewModel.getTopAlertList()
                    viewModelTopAlertList = viewModel.getTopAlertList();
                }
                // Registers the alert list under local id 10, matching onFieldChange case 10.
                updateLiveDataRegistration(10, viewModelTopAlertList);

                if (viewModelTopAlertList != null) {
                    // read viewModel.getTopAlertList().getValue()
                    viewModelTopAlertListGetValue = viewModelTopAlertList.getValue();
                }

                // read viewModel.getTopAlertList().getValue() != null
                viewModelTopAlertListGetValueNotNull = (viewModelTopAlertListGetValue) != (null);
                // A non-null list sets three local bits, 0x400000, 0x10000000 and 0x100000000000,
                // which together make the size check below run; a null list sets the alternate
                // bits instead, so size is never read on a null list.
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelTopAlertListGetValueNotNull) {
                            dirtyFlags |= 0x400000L | 0x10000000L | 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x8000000L | 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<Boolean> viewModelTicketIconVisible = null;

                if (viewModel != null) {
                    // read viewModel.getTicketIconVisible()
                    viewModelTicketIconVisible = viewModel.getTicketIconVisible();
                }
                // Registers ticket icon visibility under local id 13, matching onFieldChange case
                // 13.
                updateLiveDataRegistration(13, viewModelTicketIconVisible);

                // read viewModel.getTicketIconVisible().getValue()
                boolean viewModelTicketIconVisibleGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelTicketIconVisible != null ? viewModelTicketIconVisible.getValue() : null);
                // True gives View.VISIBLE (0); false or null gives View.GONE (8) for the title's
                // ticket icon.
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelTicketIconVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read viewModel.getTicketIconVisible().getValue() ? View.VISIBLE : View.GONE
                ticketIconVisibleVisibleGone = viewModelTicketIconVisibleGetValueSafeUnbox ? 0 : 8;
            }
        }
        // Runs only when the notice is shown and one of its inputs changed; pin mode is read again
        // here because the earlier pin-mode block does not run when only notice visibility
        // changed. Pinned yields View.GONE (8), not pinned View.VISIBLE (0).
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPinMode()
                    viewModelIsPinMode = viewModel.isPinMode();
                }
                updateLiveDataRegistration(3, viewModelIsPinMode);

                if (viewModelIsPinMode != null) {
                    // read viewModel.isPinMode().getValue()
                    viewModelIsPinModeGetValue = viewModelIsPinMode.getValue();
                }

                boolean viewModelIsPinModeGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsPinModeGetValue);
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(viewModelIsPinModeGetValueSafeUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.isPinMode().getValue() ? View.GONE : View.VISIBLE
                pinModeNoticeVisibility = viewModelIsPinModeGetValueSafeUnbox ? 8 : 0;
        }
        // The background color is read only when this pass found the app bar not pinned, since
        // only then is the color used for the tint; it is registered under local id 6.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                LiveData<String> viewModelBgColor = null;

                if (viewModel != null) {
                    // read viewModel.getBgColor()
                    viewModelBgColor = viewModel.getBgColor();
                }
                updateLiveDataRegistration(6, viewModelBgColor);

                if (viewModelBgColor != null) {
                    // read viewModel.getBgColor().getValue()
                    viewModelBgColorGetValue = viewModelBgColor.getValue();
                }
        }
        // Runs only for a non-null list. Example: one alert gives a close button top margin of 14,
        // arrows GONE (8) and an icon right margin of 14; three alerts give 10, VISIBLE (0) and 7.
        // An empty list also takes the not-one branch.
        if ((dirtyFlags & 0x100010400000L) != 0) {
                int viewModelTopAlertListGetValueSize = 0;

                if (viewModelTopAlertListGetValue != null) {
                    // read viewModel.getTopAlertList().getValue().size()
                    viewModelTopAlertListGetValueSize = viewModelTopAlertListGetValue.size();
                }

                // read viewModel.getTopAlertList().getValue().size() == 1
                boolean viewModelTopAlertListGetValueSizeInt1 = (viewModelTopAlertListGetValueSize) == (1);
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(viewModelTopAlertListGetValueSizeInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(viewModelTopAlertListGetValueSizeInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x100000000000L) != 0) {
                    if(viewModelTopAlertListGetValueSizeInt1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                        closeBtnMarginTop = viewModelTopAlertListGetValueSizeInt1 ? 14 : 10;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                        // the arrow buttons are hidden when there is only one notice
                        arrowBtnVisibility = viewModelTopAlertListGetValueSizeInt1 ? 8 : 0;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                        noticeIconMarginRight = viewModelTopAlertListGetValueSizeInt1 ? 14 : 7;
                }
        }
        // A null list falls back to VISIBLE arrows, top margin 10 and right margin 7, the same as
        // a list with several items. When the list did not change, the values are zeroed, but the
        // writes below that use them are skipped under the same 0x60400 mask.
        if ((dirtyFlags & 0x60400L) != 0) {

                // read viewModel.getTopAlertList().getValue() != null ? ... : default
                arrowBtnVisibility = viewModelTopAlertListGetValueNotNull ? arrowBtnVisibility : 0;
                closeBtnMarginTop = viewModelTopAlertListGetValueNotNull ? closeBtnMarginTop : 10;
                noticeIconMarginRight = viewModelTopAlertListGetValueNotNull ? noticeIconMarginRight : 7;
        }
        else {
                arrowBtnVisibility = 0;
                noticeIconMarginRight = 0;
                closeBtnMarginTop = 0;
        }
        // Example: notice hidden gives GONE whatever the pin mode; shown and pinned gives GONE;
        // shown and not pinned gives VISIBLE.
        if ((dirtyFlags & 0x60108L) != 0) {

                // read !viewModel.getNoticeVisible().getValue() ? View.GONE : (viewModel.isPinMode().getValue() ? View.GONE : View.VISIBLE)
                noticeVisibility = viewModelNoticeVisibleNot ? 8 : pinModeNoticeVisibility;
        }
        // Not pinned uses the current background color string, which is null when the color
        // LiveData or its value is null; pinned uses "#FFFFFF".
        if ((dirtyFlags & 0x60048L) != 0) {

                // read !viewModel.isPinMode().getValue() ? viewModel.getBgColor().getValue() : "#FFFFFF"
                tintStr = viewModelIsPinModeNot ? viewModelBgColorGetValue : "#FFFFFF";
        }

        // Runs only for a new view model or a full invalidation, so LiveData changes alone never
        // reinstall these listeners; every home include gets the same view model, and the
        // reservation and title includes also get their button adapters.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.fragmentHomeIncludeAffiliate.setViewModel(viewModel);
            this.fragmentHomeIncludeBenefit.setViewModel(viewModel);
            this.fragmentHomeIncludeBoardingPass.setViewModel(viewModel);
            this.fragmentHomeIncludeMarketing.setViewModel(viewModel);
            this.fragmentHomeIncludePersonalization.setViewModel(viewModel);
            this.fragmentHomeIncludePremium.setViewModel(viewModel);
            this.fragmentHomeIncludeRecommendation.setViewModel(viewModel);
            this.fragmentHomeIncludeReservation.setConfirmClick(viewModelOnReservationClickComNorlanexJejuairAndroid16BaseConfirmButtonClickListener);
            this.fragmentHomeIncludeReservation.setLeftClick(viewModelOnDepartureClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.fragmentHomeIncludeReservation.setOtherClick(viewModelOnReplaceClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.fragmentHomeIncludeReservation.setRightClick(viewModelOnArrivalsClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
            this.fragmentHomeIncludeReservation.setSelectListener(viewModelOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener);
            this.fragmentHomeIncludeReservation.setViewModel(viewModel);
            this.fragmentHomeIncludefooter.setViewModel(viewModel);
            // The app bar, scroll view and notice pager receive their adapters through
            // BindingAdapters, so events from them reach the view model held by each adapter.
            BindingAdapters.setOnAppBar(this.mboundView1, viewModelOnOffsetChangedListenerComNorlanexJejuairAndroid16BaseIResult);
            BindingAdapters.setOnScrollChangeListener(this.scrollview, viewModelOnScrollChangeAndroidxCoreWidgetNestedScrollViewOnScrollChangeListener);
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setOtherClick(viewModelOnOtherClickComNorlanexJejuairAndroid16BaseOtherButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
            BindingAdapters.setOnPageScrollStateChanged(this.viewpagerNoti, viewModelOnNoticeSelectedComNorlanexJejuairAndroid16BaseISelectListener);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Receives 0 when the trip type or its LiveData is null.
            this.fragmentHomeIncludeReservation.setReservationType(viewModelReservationTripTypeSafeUnbox);
        }
        // Only invalidateAll sets 0x40000, so the three click listeners are attached once per full
        // invalidation; they read mViewModel when clicked, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.itemHomeNotiBtnClose.setOnClickListener(mCallback56);
            this.itemHomeNotiBtnLeft.setOnClickListener(mCallback54);
            this.itemHomeNotiBtnRight.setOnClickListener(mCallback55);
        }
        // Every output derived from the alert list is written together: the close button's top
        // margin, both arrows' visibility, the icon's right margin and the pager's data, which may
        // be null.
        if ((dirtyFlags & 0x60400L) != 0) {

            BindingAdapters.convertDpToPixelsMargin(this.itemHomeNotiBtnClose, 0f, closeBtnMarginTop, 0f, 0f);
            this.itemHomeNotiBtnLeft.setVisibility(arrowBtnVisibility);
            this.itemHomeNotiBtnRight.setVisibility(arrowBtnVisibility);
            BindingAdapters.convertDpToPixelsMargin(this.mboundView3, 0f, 0f, noticeIconMarginRight, 0f);
            BindingAdapters.bindAdapter(this.viewpagerNoti, viewModelTopAlertListGetValue);
        }
        // Applies the tint chosen from pin mode and background color to the app bar.
        if ((dirtyFlags & 0x60048L) != 0) {

            BindingAdapters.setTint(this.mboundView1, tintStr);
        }
        // Applies the 0 or 58 minimum height to the notice strip.
        if ((dirtyFlags & 0x60100L) != 0) {

            BindingAdapters.setCustomMinHeight(this.mboundView2, noticeMinHeight);
        }
        // Applies the icon chosen from the noticeIcon value.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.mboundView3.setImageDrawable(noticeIconDrawable);
        }
        // Passes VISIBLE or GONE for the ticket icon into the title include.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.titleContainer.setVisibleTicket(ticketIconVisibleVisibleGone);
        }
        // isWhite is true exactly when not pinned, matching the white menu icon chosen for that
        // case.
        if ((dirtyFlags & 0x60008L) != 0) {

            this.titleContainer.setIsWhite(viewModelIsPinModeNot);
            this.titleContainer.setImageSrcRight(titleRightDrawable);
        }
        // Applies the combined notice and pin-mode visibility to the pager.
        if ((dirtyFlags & 0x60108L) != 0) {

            this.viewpagerNoti.setVisibility(noticeVisibility);
        }
        // Included bindings run after this binding's writes so the view model and listeners just
        // pushed into them take effect in the same pass; each call is made whatever bits were set
        // here.
        executeBindingsOn(titleContainer);
        executeBindingsOn(fragmentHomeIncludePersonalization);
        executeBindingsOn(fragmentHomeIncludeReservation);
        executeBindingsOn(fragmentHomeIncludeRecommendation);
        executeBindingsOn(fragmentHomeIncludePremium);
        executeBindingsOn(fragmentHomeIncludeAffiliate);
        executeBindingsOn(fragmentHomeIncludeBenefit);
        executeBindingsOn(fragmentHomeIncludeBoardingPass);
        executeBindingsOn(fragmentHomeIncludeMarketing);
        executeBindingsOn(fragmentHomeIncludefooter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;



        // Source ids match the ids given to the three listeners in the constructor: 1 is the left
        // arrow, 2 the right arrow, 3 close. The view model is read once into a local, and when
        // none is bound the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel::onNotificaionArrowRightClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificaionArrowRightClick();
                }
                break;
            }
            case 1: {
                // viewModel::onNotificaionArrowLeftClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificaionArrowLeftClick();
                }
                break;
            }
            case 3: {
                // viewModel::onNotificaionCloseClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificaionCloseClick();
                }
                break;
            }
        }
    }
    /**
     * Forwards the reservation include's left button to onDepartureClick. setValue returns this
     * only for a non-null view model and null otherwise, and executeBindings passes on only what
     * setValue returned, so a handed-out adapter has a non-null value when setValue runs; the
     * callback calls value directly.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onDepartureClick();
        }
    }
    /**
     * Forwards the reservation include's other button to onReplaceClick; setValue follows the same
     * null rule as the adapter above.
     */
    public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public OtherButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onOtherClick() {
            this.value.onReplaceClick();
        }
    }
    /**
     * Forwards the reservation include's right button to onArrivalsClick; setValue returns null
     * for a null view model.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onArrivalsClick();
        }
    }
    /**
     * Forwards the title include's left button to onLeftClick on the view model.
     */
    public static class LeftButtonClickListenerImpl1 implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public LeftButtonClickListenerImpl1 setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    /**
     * Forwards each result from the app bar adapter, as an untyped object, to
     * onOffsetChangedListener unchanged.
     */
    public static class IResultImpl implements com.norlanex.jejuair.android16.base.IResult{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public IResultImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void OnResult(java.lang.Object item) {
            this.value.onOffsetChangedListener(item);
        }
    }
    /**
     * Forwards the title include's other button to onOtherClick on the view model.
     */
    public static class OtherButtonClickListenerImpl1 implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public OtherButtonClickListenerImpl1 setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onOtherClick() {
            this.value.onOtherClick();
        }
    }
    /**
     * Forwards the reservation include's selection type, unchanged, to onSelectListener.
     */
    public static class ISelectListenerImpl implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public ISelectListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectListener(int type) {
            this.value.onSelectListener(type);
        }
    }
    /**
     * Forwards scroll changes with the view and both old and new positions to onScrollChange in
     * the same argument order.
     */
    public static class OnScrollChangeListenerImpl implements androidx.core.widget.NestedScrollView.OnScrollChangeListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public OnScrollChangeListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollChange(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.value.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
    /**
     * Forwards the notice pager's selection type to onNoticeSelected, a different view model
     * method than the reservation adapter's.
     */
    public static class ISelectListenerImpl1 implements com.norlanex.jejuair.android16.base.ISelectListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public ISelectListenerImpl1 setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectListener(int type) {
            this.value.onNoticeSelected(type);
        }
    }
    /**
     * Forwards the reservation include's confirm button to onReservationClick.
     */
    public static class ConfirmButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.ConfirmButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public ConfirmButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onConfirmClick() {
            this.value.onReservationClick();
        }
    }
    /**
     * Forwards the title include's right button to onRightClick on the view model.
     */
    public static class RightButtonClickListenerImpl1 implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value;
        public RightButtonClickListenerImpl1 setValue(com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentHomeIncludeBoardingPass
        flag 1 (0x2L): fragmentHomeIncludefooter
        flag 2 (0x4L): fragmentHomeIncludeAffiliate
        flag 3 (0x8L): viewModel.isPinMode
        flag 4 (0x10L): titleContainer
        flag 5 (0x20L): viewModel.noticeIcon
        flag 6 (0x40L): viewModel.bgColor
        flag 7 (0x80L): fragmentHomeIncludeMarketing
        flag 8 (0x100L): viewModel.noticeVisible
        flag 9 (0x200L): viewModel.reservationTripType
        flag 10 (0x400L): viewModel.topAlertList
        flag 11 (0x800L): fragmentHomeIncludePremium
        flag 12 (0x1000L): fragmentHomeIncludeRecommendation
        flag 13 (0x2000L): viewModel.ticketIconVisible
        flag 14 (0x4000L): fragmentHomeIncludeBenefit
        flag 15 (0x8000L): fragmentHomeIncludePersonalization
        flag 16 (0x10000L): fragmentHomeIncludeReservation
        flag 17 (0x20000L): viewModel
    flag mapping end*/
}
