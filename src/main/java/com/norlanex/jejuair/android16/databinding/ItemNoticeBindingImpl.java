/*
 * Binds a notice entry. A NoticeData model decides which parts of the item appear, what they show
 * and in which text color, and banner or button clicks are forwarded to
 * NoticeViewModel.onItemListener with the current model. Each setter marks a bit in mDirtyFlags
 * (0x1 model, 0x2 view model, 0x4 full refresh) and requests a rebind. executeBindings takes and
 * clears those bits, recomputes the text, image URL, color and visibilities when bit 0x1 or 0x4 is
 * present, and attaches the two click listeners only on a full refresh. Each visibility follows
 * the length of one string, with null counted as empty.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemNoticeBindingImpl extends ItemNoticeBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.legacy.widget.Space mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.legacy.widget.Space mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * mCallback2 carries source id 1 for the banner and mCallback3 carries source id 2 for the
     * button; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the container and index 1 the banner, both handed to the
        // superclass; indexes 2 to 5 are a space, the contents text, a second space and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.banner.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (androidx.legacy.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.legacy.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.norlanex.jejuair.android16.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first full pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every branch, because the 0x5 and 0x4 guards both include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 30 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.notice.NoticeData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.notice.NoticeData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches none of the guards in executeBindings (0x5, 0x80, 0x4), so a new
            // view model changes no view; clicks read mViewModel when they happen and pick it up
            // that way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setter called mid-pass set fresh
            // bits and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.model.notice.NoticeData Model = mModel;
        java.lang.String ModelGetAttachImg = null;
        java.lang.String ModelGetBtnNm = null;
        java.lang.String ModelGetBannerContents = null;
        java.lang.String ModelGetTextColorCdContent = null;
        java.lang.String bannerImageUrl = null;
        java.lang.String bannerToTagModel = null;
        int modelAttachImgLength = 0;
        int modelBtnNmLength = 0;
        int modelBannerContentsLength = 0;
        int modelTextColorCdContentLength = 0;
        boolean ModelGetAttachImgLengthIsEmpty = false;
        boolean ModelGetBtnNmLengthIsEmpty = false;
        boolean ModelGetBannerContentsLengthIsEmpty = false;
        boolean ModelGetTextColorCdContentLengthIsEmpty = false;
        int bannerVisibility = 0;
        int buttonVisibility = 0;
        int contentsVisibility = 0;
        java.lang.String textColor = null;


        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all four strings null; their lengths then stay 0, so the
                // banner, the contents and the button are all hidden.
                if (Model != null) {
                    // read model.getAttachImg()
                    ModelGetAttachImg = Model.getAttachImg();
                    // read model.getBtnNm()
                    ModelGetBtnNm = Model.getBtnNm();
                    // read model.getBannerContents()
                    ModelGetBannerContents = Model.getBannerContents();
                    // read model.getTextColorCd_content()
                    ModelGetTextColorCdContent = Model.getTextColorCd_content();
                }


                // read Util.toCmsImageURL(model.getAttachImg())
                bannerImageUrl = Util.toCmsImageURL(ModelGetAttachImg);


                // read Util.toTag(model.getBannerContents())
                bannerToTagModel = Util.toTag(ModelGetBannerContents);


                // Null and empty strings both end with length 0. For example, a getAttachImg() of
                // null or "" hides the banner and the index-2 space, while "a.png" gives length 5
                // and shows them.
                if(ModelGetAttachImg != null) {
                    // read model.getAttachImg().length()
                    modelAttachImgLength = ModelGetAttachImg.length();
                }


                if(ModelGetBtnNm != null) {
                    // read model.getBtnNm().length()
                    modelBtnNmLength = ModelGetBtnNm.length();
                }


                if(ModelGetBannerContents != null) {
                    // read model.getBannerContents().length()
                    modelBannerContentsLength = ModelGetBannerContents.length();
                }


                if(ModelGetTextColorCdContent != null) {
                    // read model.getTextColorCd_content().length()
                    modelTextColorCdContentLength = ModelGetTextColorCdContent.length();
                }


                // read model.getAttachImg().length() == 0
                ModelGetAttachImgLengthIsEmpty = (modelAttachImgLength) == (0);
                // read model.getBtnNm().length() == 0
                ModelGetBtnNmLengthIsEmpty = (modelBtnNmLength) == (0);
                // read model.getBannerContents().length() == 0
                ModelGetBannerContentsLengthIsEmpty = (modelBannerContentsLength) == (0);
                // read model.getTextColorCd_content().length() == 0
                ModelGetTextColorCdContentLengthIsEmpty = (modelTextColorCdContentLength) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelGetAttachImgLengthIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelGetBtnNmLengthIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelGetBannerContentsLengthIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x80 is set only on this local copy and only when the color code is non-empty;
            // the next block uses it to decide whether Util.toColor runs.
            if((dirtyFlags & 0x5L) != 0) {
                if(ModelGetTextColorCdContentLengthIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.getAttachImg().length() == 0 ? View.GONE : View.VISIBLE
                bannerVisibility = ((ModelGetAttachImgLengthIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.getBtnNm().length() == 0 ? View.GONE : View.VISIBLE
                buttonVisibility = ((ModelGetBtnNmLengthIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.getBannerContents().length() == 0 ? View.GONE : View.VISIBLE
                contentsVisibility = ((ModelGetBannerContentsLengthIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Util.toColor is called only for a non-empty code, with "#333333" passed as its default.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Util.toColor(model.getTextColorCd_content(), "#333333")
                textColor = Util.toColor(ModelGetTextColorCdContent, "#333333");
        }
        // An empty or null code skips toColor and uses "#333333" directly; a non-empty code keeps
        // whatever toColor returned above.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.getTextColorCd_content().length() == 0 ? "#333333" : Util.toColor(model.getTextColorCd_content(), "#333333")
                if (ModelGetTextColorCdContentLengthIsEmpty) {
                    textColor = "#333333";
                }
        }
        else {
                // Outside a model or full-refresh pass the color is reset to null, but it is
                // applied only inside the next 0x5 block, so no view receives it.
                textColor = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The banner and the index-2 space share the image-based visibility, and the contents
            // text and the index-4 space share the contents-based one; the URL still reaches
            // bindUrlImage when the banner is hidden.
            this.banner.setVisibility(bannerVisibility);
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.bindUrlImage(this.banner, bannerImageUrl, null);
            this.mboundView2.setVisibility(bannerVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, bannerToTagModel);
            this.mboundView3.setVisibility(contentsVisibility);
            // The resolved color string, "#333333" or the toColor result, is passed to setTintText
            // for the contents text.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setTintText(this.mboundView3, textColor);
            this.mboundView4.setVisibility(contentsVisibility);
            this.mboundView5.setVisibility(buttonVisibility);
            // The button name goes through setMaxLength with a limit of 18 instead of plain
            // setText; a null or empty name hides the button above but is still passed here.
            BindingAdapters.setMaxLength(this.mboundView5, ModelGetBtnNm, 18);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both click listeners are attached only on a full refresh and stay through later
            // model-only passes.
            this.banner.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.norlanex.jejuair.android16.model.notice.NoticeData model = mModel;

        // Id 1 comes from the banner and id 2 from the button; both hand the model current at
        // click time to onItemListener, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.norlanex.jejuair.android16.model.notice.NoticeData model1 = mModel;
                // viewModel
                com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the banner click is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemListener(model1);
                }
                break;
            }
        case 2: {
            // viewModel
            com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the button click is dropped as well.
            if (viewModelJavaLangObjectNull) {



                viewModel.onItemListener(model);
            }
            break;
        }
        }
    }

}
