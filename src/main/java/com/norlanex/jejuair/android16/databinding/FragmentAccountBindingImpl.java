/*
 * Binds an account settings screen's views to an AccountViewModel by watching its user list,
 * title, user id, login state and user info model, and turning their current values into text,
 * list contents, click handlers and visibility. Each change callback only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits, adds derived bits
 * for the branches it chooses, and updates only the views whose inputs changed. The title bar is a
 * nested include binding whose invalidation, pending state, lifecycle owner and execution are
 * forwarded from here. Clicks on four views arrive as numbered callbacks in
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: 0x1 title include, 0x2 user list, 0x4 title text, 0x8 user id, 0x10
 * login state, 0x20 user info model, 0x40 the view model itself, 0x80 full invalidation; higher
 * bits exist only inside executeBindings and record which side of a derived condition was taken.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include_title layout placed in root slot 0, whose binding lands in slot 15 of
     * the 22-slot array filled by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 16 to 21, so mapBindings can still
     * hand them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{15}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_account_img, 16);
        sViewsWithIds.put(R.id.fragment_account_txt_noti, 17);
        sViewsWithIds.put(R.id.fragment_account_txt_login_a, 18);
        sViewsWithIds.put(R.id.fragment_account_txt_logout, 19);
        sViewsWithIds.put(R.id.fragment_account_txt_contact_us, 20);
        sViewsWithIds.put(R.id.fragment_account_txt_login_ab, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Click relays numbered 1 to 4; each calls back into _internalCallbackOnClick with its number,
     * and that number selects the view model method.
     */
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback179;
    /**
     * Starts with all bits set so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x80; every read and write of it here happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills 22 slots with the tagged bound views, the
        // views listed in sViewsWithIds and the include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, numbered 0 to 5 as in onFieldChange; the
        // listed slots become the superclass's view fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views.
        this.fragmentAccountBtnLogin.setTag(null);
        this.fragmentAccountTxtLoginSaved.setTag(null);
        this.fragmentAccountTxtLoginStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.recyclerSns.setTag(null);
        this.scrollview.setTag(null);
        // Registers the title include as local field 0, so its changes reach
        // onChangeTitleContainer.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 1);
        mCallback177 = new OnClickListener(this, 2);
        mCallback178 = new OnClickListener(this, 3);
        mCallback179 = new OnClickListener(this, 4);
        // Schedules the first bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings that tests source bits, so this
                // single bit makes the next pass recompute and apply every value and wire the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is due; the include is asked only when this binding itself
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData observed by the include follow the same lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the include, 1 to 5 for the view
        // model's observables registered in executeBindings; unknown slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.userinfo.UserInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoginState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfoModel((androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.bridge.UserInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // fieldId 0 means the whole observable changed; changes reported for single properties are
        // ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.data.room.userinfo.UserInfo>> ViewModelUserInfoList, int fieldId) {
        // 0x2 is picked up by masks 0xd2 and 0xc2, which recompute list emptiness, the saved-user
        // list and the container and scroll view visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        // 0x4 feeds only the title text, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoUserId, int fieldId) {
        // 0x8 triggers re-reading the user id text (mask 0xc8) and the id row visibility (mask
        // 0xd8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoginState, int fieldId) {
        // 0x10 feeds masks 0xd0 and 0xd8 and, through 0xd2, the container and scroll view
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoModel(androidx.lifecycle.LiveData<com.norlanex.jejuair.android16.model.bridge.UserInfoModel> ViewModelUserInfoModel, int fieldId) {
        // 0x20 feeds only the SNS account list, through mask 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id this binding accepts for its view model; any other id returns
        // false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every source mask except the click-wiring one, so a new view model causes
            // all its observables to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that the view model property changed before the rebind
        // is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
        // and schedules another bind instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        List<UserInfo> viewModelUserInfoListGetValue = null;
        boolean isUserInfoEmpty = false;
        boolean isLoginStatus = false;
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        String viewModelTxtTitleGetValue = null;
        LiveData<String> viewModelUserInfoUserId = null;
        String viewModelUserInfoUserIdGetValue = null;
        LiveData<Boolean> viewModelIsLoginState = null;
        Boolean viewModelIsLoginStateGetValue = null;
        List<SnsAccountListItem> viewModelUserInfoModelGetValueSnsAccountList = null;
        // All defaults are VISIBLE; each is changed only in branches whose masks match, and each
        // view is written only when its own mask matches.
        int loginSavedVisibility = View.VISIBLE;
        int loginStatusVisibility = View.VISIBLE;
        int loginContainerVisibility = View.VISIBLE;
        int scrollviewVisibility = View.VISIBLE;
        int userIdVisibility = View.VISIBLE;
        int userIdLineVisibility = View.VISIBLE;

        // 0xfe is every source bit except the include's, so a change confined to the title include
        // skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xd2L) != 0) {
                LiveData<List<UserInfo>> viewModelUserInfoList = null;
                if (viewModel != null) {
                    // read viewModel.getUserInfoList()
                    viewModelUserInfoList = viewModel.getUserInfoList();
                }
                // Re-registering slot 1 points the observer at whatever LiveData the current view
                // model returns, so a replaced view model is followed.
                updateLiveDataRegistration(1, viewModelUserInfoList);

                if (viewModelUserInfoList != null) {
                    // read viewModel.getUserInfoList().getValue()
                    viewModelUserInfoListGetValue = viewModelUserInfoList.getValue();
                }

                // read viewModel.getUserInfoList().getValue().size() == 0
                isUserInfoEmpty = (viewModelUserInfoListGetValue != null ? viewModelUserInfoListGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (isUserInfoEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // An empty list sets 0x20000 and 0x80000, together 0xa0000, which makes the later
                // login-state block run even when the login bit itself is clean.
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (isUserInfoEmpty) {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }
                // An empty saved-user list hides both its label and its RecyclerView.
                if ((dirtyFlags & 0xc2L) != 0 && isUserInfoEmpty) {
                    loginSavedVisibility = View.GONE;
                }
            }
            // The listener wrappers are created once and reused across passes; setValue repoints
            // them at the current view model.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read getViewModel().onLeftClick()
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                    // read getViewModel().onRightClick()
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelTxtTitle = null;
                    if (viewModel != null) {
                        // read viewModel.getTxtTitle()
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                    updateRegistration(2, viewModelTxtTitle);

                    if (viewModelTxtTitle != null) {
                        // read viewModel.getTxtTitle().get()
                        viewModelTxtTitleGetValue = viewModelTxtTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUserInfoUserId()
                        viewModelUserInfoUserId = viewModel.getUserInfoUserId();
                    }
                    updateLiveDataRegistration(3, viewModelUserInfoUserId);

                    if (viewModelUserInfoUserId != null) {
                        // read viewModel.getUserInfoUserId().getValue()
                        viewModelUserInfoUserIdGetValue = viewModelUserInfoUserId.getValue();
                    }
            }
            // 0xd8 includes the user id bit 0x8 because the id row visibility depends on both the
            // id and the login state.
            if ((dirtyFlags & 0xd8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoginState()
                        viewModelIsLoginState = viewModel.isLoginState();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoginState);

                    if (viewModelIsLoginState != null) {
                        // read viewModel.isLoginState().getValue()
                        viewModelIsLoginStateGetValue = viewModelIsLoginState.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset LiveData reads as logged out.
                    isLoginStatus = ViewDataBinding.safeUnbox(viewModelIsLoginStateGetValue);
                if ((dirtyFlags & 0x800d0L) != 0) {
                    if (isLoginStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isLoginStatus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x8000 marks the logged-in case, the only case in which the user id's emptiness
                // is evaluated further down.
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (isLoginStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // When logged out, the login status text and its container are hidden.
                if ((dirtyFlags & 0xd0L) != 0 && !isLoginStatus) {
                    loginStatusVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<UserInfoModel> viewModelUserInfoModel = null;
                    UserInfoModel viewModelUserInfoModelGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getUserInfoModel()
                        viewModelUserInfoModel = viewModel.getUserInfoModel();
                    }
                    updateLiveDataRegistration(5, viewModelUserInfoModel);

                    if (viewModelUserInfoModel != null) {
                        // read viewModel.getUserInfoModel().getValue()
                        viewModelUserInfoModelGetValue = viewModelUserInfoModel.getValue();
                    }

                    if (viewModelUserInfoModelGetValue != null) {
                        // read viewModel.getUserInfoModel().getValue().getSnsAccountList()
                        viewModelUserInfoModelGetValueSnsAccountList = viewModelUserInfoModelGetValue.getSnsAccountList();
                    }
            }
        }

        // Runs only when the user list was found empty, because login state then also decides the
        // container and status visibilities.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoginState()
                viewModelIsLoginState = viewModel.isLoginState();
            }
            updateLiveDataRegistration(4, viewModelIsLoginState);

            // Reads the LiveData again; if there is none it falls back to the value read above,
            // and a null value still unboxes to false.
            isLoginStatus = ViewDataBinding.safeUnbox(viewModelIsLoginState != null ? viewModelIsLoginState.getValue() : viewModelIsLoginStateGetValue);
            if ((dirtyFlags & 0x800d0L) != 0) {
                if (isLoginStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isLoginStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                if (isLoginStatus) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With an empty list the status visibility follows login state directly: logged in
            // gives VISIBLE, logged out gives GONE.
            if ((dirtyFlags & 0x80000L) != 0) {
                // read isLoginStatus ? View.VISIBLE : View.GONE
                loginStatusVisibility = isLoginStatus ? View.VISIBLE : View.GONE;
            }
            // Worked case: with an empty list and a logged-in user the login container is hidden
            // here, while below the scroll view takes loginStatusVisibility, which is VISIBLE.
            if ((dirtyFlags & 0x20000L) != 0 && isLoginStatus) {
                loginContainerVisibility = View.GONE;
            }
        }

        // With a non-empty list the container is hidden and the scroll view shown; with an empty
        // list the scroll view copies the status visibility, so empty and logged out gives GONE.
        if ((dirtyFlags & 0xd2L) != 0) {
            // the login container is only shown while no saved user exists
            if (!isUserInfoEmpty) {
                loginContainerVisibility = View.GONE;
            }
            scrollviewVisibility = isUserInfoEmpty ? loginStatusVisibility : View.VISIBLE;
        }
        else {
            // These values are never applied on this path, because the setters that use them sit
            // behind the same 0xd2 mask.
            scrollviewVisibility = View.VISIBLE;
            loginContainerVisibility = View.VISIBLE;
        }

        // 0x8000 is set only when logged in, so the id is read for its emptiness only then.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUserInfoUserId()
                viewModelUserInfoUserId = viewModel.getUserInfoUserId();
            }
            updateLiveDataRegistration(3, viewModelUserInfoUserId);

            if (viewModelUserInfoUserId != null) {
                // read viewModel.getUserInfoUserId().getValue()
                viewModelUserInfoUserIdGetValue = viewModelUserInfoUserId.getValue();
            }

            // read viewModel.getUserInfoUserId().getValue().length() == 0
            boolean isUserIdEmpty = (viewModelUserInfoUserIdGetValue != null ? viewModelUserInfoUserIdGetValue.length() : 0) == 0;
            if (isUserIdEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (isUserIdEmpty) {
                userIdVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xd8L) != 0) {
            // read isLoginStatus ? userIdVisibility : View.GONE
            userIdLineVisibility = isLoginStatus ? userIdVisibility : View.GONE;
        }

        // Click relays and the right title button's visibility depend on no observed value, so
        // they are set only on full invalidation; 8 is the value of View.GONE.
        if ((dirtyFlags & 0x80L) != 0) {
            // The login button and mboundView14 both lead to onLoginBtnClick (ids 1 and 4);
            // mboundView8 leads to onLogoutBtnClick and mboundView13 to onInquireBtnClick.
            this.fragmentAccountBtnLogin.setOnClickListener(mCallback176);
            this.mboundView13.setOnClickListener(mCallback178);
            this.mboundView14.setOnClickListener(mCallback179);
            this.mboundView8.setOnClickListener(mCallback177);
            this.titleContainer.setVisibleRight(8);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.fragmentAccountTxtLoginSaved.setVisibility(loginSavedVisibility);
            this.recycler.setVisibility(loginSavedVisibility);
            // Passes the current list value, which is null when there is no view model or no
            // value, to BindingAdapters.replaceAll.
            BindingAdapters.replaceAll(this.recycler, viewModelUserInfoListGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.fragmentAccountTxtLoginStatus.setVisibility(loginStatusVisibility);
            this.mboundView5.setVisibility(loginStatusVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            this.mboundView1.setVisibility(loginContainerVisibility);
            this.scrollview.setVisibility(scrollviewVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // mboundView10 and mboundView9 share the visibility of the user id row.
            this.mboundView10.setVisibility(userIdLineVisibility);
            this.mboundView9.setVisibility(userIdLineVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Shows the user id read under mask 0xc8, or null when there is none.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoUserIdGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setBindAdapterAccount(this.recyclerSns, viewModelUserInfoModelGetValueSnsAccountList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // When there is no view model both listeners are null, because setValue returns null
            // for a null view model.
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleContainer.setTitle(viewModelTxtTitleGetValue);
        }
        // Runs the include's own pending bindings after its inputs have been set.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener {
        private com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel value;
        /**
         * Returns this only for a non-null view model, so callers get null instead of a wrapper
         * around nothing.
         */
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            // Forwards to the view model captured by the most recent setValue.
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern as the left wrapper, forwarding the title bar's right button to the view model.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener {
        private com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        AccountViewModel viewModel = null;

        // Each case reads mViewModel at click time, so clicks follow the current view model and do
        // nothing while it is null; cases 1 and 4 both call onLoginBtnClick.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLoginBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLogoutBtnClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onInquireBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLoginBtnClick();
                }
                break;
            }
        }
    }
}
