/*
 * Binds a personalization card on the home screen: a title, body text, button label, button icon
 * and a rounded image, each coloured from hex codes carried by a PersonalizationItem. setModel and
 * setViewModel store their value, set a dirty bit and request a rebind. executeBindings then
 * snapshots and clears those bits, derives texts, colours, line limits and visibility from the
 * model, and pushes them to the views. Four click listeners are attached on the full rebind the
 * constructor triggers, and each forwards the current model to the view model. The view model is
 * read only at click time, so replacing it changes no view.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.service.PersonalizationItem;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ItemHomePersonalizationBindingImpl extends ItemHomePersonalizationBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.dots_indicator to index 8, so mapBindings puts the DotsIndicator into slot 8 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under the instance lock, since setters may set bits while
     * executeBindings is clearing them. It starts at -1L, but the constructor's invalidateAll
     * replaces that with 4 before any bind runs. Bits above 4 are only ever set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views at indices 1 to 7 of the bindings array. executeBindings writes the title into 1, the
     * body into 2, the button label into 4, the button tint into 5 and the image into 7, while 3
     * and 6 only receive click listeners.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final MaterialCardView mboundView6;
    private final ImageView mboundView7;
    /**
     * These listeners carry source ids 3, 4, 1 and 2 respectively, and each routes back to
     * _internalCallbackOnClick with its id.
     */
    private final View.OnClickListener mCallback184;
    private final View.OnClickListener mCallback185;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback183;

    /**
     * Source ids 1 to 4 all do the same thing: read the current model and view model fields and,
     * if the view model is non-null, pass the model (which may be null) to
     * onPersonalizationItemListener. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                final PersonalizationItem mModel = this.mModel;
                final HomeViewModel mViewModel = this.mViewModel;
                final boolean z2 = mViewModel != null;
                if (z2) {
                    mViewModel.onPersonalizationItemListener(mModel);
                    return;
                }
                return;
            case 2:
                final PersonalizationItem mModel2 = this.mModel;
                final HomeViewModel mViewModel2 = this.mViewModel;
                final boolean z4 = mViewModel2 != null;
                if (z4) {
                    mViewModel2.onPersonalizationItemListener(mModel2);
                    return;
                }
                return;
            case 3:
                final PersonalizationItem mModel3 = this.mModel;
                final HomeViewModel mViewModel3 = this.mViewModel;
                final boolean z6 = mViewModel3 != null;
                if (z6) {
                    mViewModel3.onPersonalizationItemListener(mModel3);
                    return;
                }
                return;
            case 4:
                final PersonalizationItem mModel4 = this.mModel;
                final HomeViewModel mViewModel4 = this.mViewModel;
                final boolean z8 = mViewModel4 != null;
                if (z8) {
                    mViewModel4.onPersonalizationItemListener(mModel4);
                    return;
                }
                return;
            default:
        }
    }

    /**
     * mapBindings walks the inflated view tree and fills a 9-slot array with the tagged views plus
     * the DotsIndicator entry taken from sViewsWithIds.
     */
    public ItemHomePersonalizationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 of the mapped array is the root container and index 8 the dots indicator; both go to
     * the superclass together with a count of 0 observable local fields.
     */
    private ItemHomePersonalizationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (DotsIndicator) bindings[8]);
        container.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (MaterialCardView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        // setRootTag records this binding on the root view after every child view has been
        // captured and its tag reset.
        setRootTag(view);
        // Each source id matches the view that receives the listener in executeBindings: 1 is the
        // title, 2 the body, 3 the LinearLayout and 4 the card.
        mCallback184 = new OnClickListener(this, 3);
        mCallback185 = new OnClickListener(this, 4);
        mCallback182 = new OnClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // click listeners. No later pass re-attaches them unless invalidateAll runs again.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dots_indicator, 8);
    }

    /**
     * Variable id 21 goes to setModel and 30 to setViewModel, the same ids those setters report
     * through notifyPropertyChanged. Other ids return false and change nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setModel((PersonalizationItem) variable);
                break;
            case 30:
                setViewModel((HomeViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The dirty bits are copied and zeroed under the lock first. A setter that runs during this
     * pass therefore sets a fresh bit that triggers the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonalizationItem model = this.mModel;
        // bit 0: model changed, bit 1: view model changed, bit 2: full rebind
        long modelDirty = dirtyFlags & 5L;
        // These derived values stay null, false or 0 when neither the model bit (1) nor the
        // full-rebind bit (4) is set, and the views are then left untouched.
        String title;
        String titleTextColorCd;
        boolean contBgColorEmpty;
        boolean contTextColorEmpty;
        boolean titleBgColorEmpty;
        boolean contEmpty;
        boolean btnTextColorEmpty;
        boolean btnBgColorEmpty;
        boolean titleTextColorEmpty;
        boolean singleLine;
        String contBgColorCd;
        String contTextColorCd;
        String imageUrl;
        String titleBgColorCd;
        String btnText;
        String btnTextColorCd;
        String btnBgColorCd;
        String contText;
        String titleText;
        int maxLines;
        // With a null model every code and text is null, so all seven empty checks below come out
        // true and every colour falls back to its default.
        if (modelDirty != 0L) {
            String filePathCont;
            String btn;
            String cont;
            if (model != null) {
                contBgColorCd = model.getContBgColorCd();
                contTextColorCd = model.getContTextColorCd();
                filePathCont = model.getFilePathCont();
                titleBgColorCd = model.getTitleBgColorCd();
                btn = model.getBtn();
                cont = model.getCont();
                btnTextColorCd = model.getBtnTextColorCd();
                title = model.getTitle();
                btnBgColorCd = model.getBtnBgColorCd();
                titleTextColorCd = model.getTitleTextColorCd();
            } else {
                titleTextColorCd = null;
                contBgColorCd = null;
                contTextColorCd = null;
                filePathCont = null;
                titleBgColorCd = null;
                btn = null;
                cont = null;
                btnTextColorCd = null;
                title = null;
                btnBgColorCd = null;
            }
            // Null is counted as length 0, so null and "" are both treated as empty.
            int contBgColorLength = contBgColorCd != null ? contBgColorCd.length() : 0;
            int contTextColorLength = contTextColorCd != null ? contTextColorCd.length() : 0;
            // The file path becomes the image URL through Util.toCmsImageURL, while the button,
            // body and title texts pass through Util.toTag before display.
            imageUrl = Util.toCmsImageURL(filePathCont);
            btnText = Util.toTag(btn);
            contText = Util.toTag(cont);
            titleText = Util.toTag(title);
            int titleBgColorLength = titleBgColorCd != null ? titleBgColorCd.length() : 0;
            int contLength = cont != null ? cont.length() : 0;
            int btnTextColorLength = btnTextColorCd != null ? btnTextColorCd.length() : 0;
            int btnBgColorLength = btnBgColorCd != null ? btnBgColorCd.length() : 0;
            int titleTextColorLength = titleTextColorCd != null ? titleTextColorCd.length() : 0;
            contBgColorEmpty = contBgColorLength == 0;
            contTextColorEmpty = contTextColorLength == 0;
            titleBgColorEmpty = titleBgColorLength == 0;
            contEmpty = contLength == 0;
            btnTextColorEmpty = btnTextColorLength == 0;
            btnBgColorEmpty = btnBgColorLength == 0;
            titleTextColorEmpty = titleTextColorLength == 0;
            if (modelDirty != 0L) {
                // Each colour code's emptiness picks one of a pair of local bits. The non-empty
                // bit (0x8000 here, for the body background) is what later lets Util.toColor run
                // for that code.
                if (contBgColorEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (contTextColorEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (titleBgColorEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                // An empty body sets 0x400000, which is the only path that reaches the
                // Util.isBRTag check on the title.
                if (contEmpty) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x80L | 0x200000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (btnTextColorEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (btnBgColorEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (titleTextColorEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // A non-empty body keeps the title to one line, while an empty body lets it wrap to
            // two. For example, cont "Sale" gives singleLine true and maxLines 1, and cont null
            // gives false and 2.
            singleLine = !contEmpty;
            maxLines = contEmpty ? 2 : 1;
        } else {
            singleLine = false;
            contEmpty = false;
            contBgColorEmpty = false;
            contTextColorEmpty = false;
            titleBgColorEmpty = false;
            btnTextColorEmpty = false;
            btnBgColorEmpty = false;
            titleTextColorEmpty = false;
            maxLines = 0;
            titleTextColorCd = null;
            contTextColorCd = null;
            imageUrl = null;
            titleBgColorCd = null;
            btnText = null;
            btnBgColorCd = null;
            contBgColorCd = null;
            title = null;
            btnTextColorCd = null;
            contText = null;
            titleText = null;
        }
        // Util.toColor runs only for codes found non-empty above. Empty codes get the same default
        // literal further down, so toColor never sees null or "" here.
        String contTextColor = (dirtyFlags & 0x800L) != 0L ? Util.toColor(contTextColorCd, "#FFFFFF") : null;
        String titleBgColor = (dirtyFlags & 0x20000L) != 0L ? Util.toColor(titleBgColorCd, "#00000000") : null;
        String btnBgColor = (dirtyFlags & 0x200L) != 0L ? Util.toColor(btnBgColorCd, "#00000000") : null;
        String contBgColor = (dirtyFlags & 0x8000L) != 0L ? Util.toColor(contBgColorCd, "#00000000") : null;
        // Set only when the body is empty. The title's Util.isBRTag result then decides the body's
        // visibility: GONE when true, VISIBLE when false. For example, an empty cont with
        // isBRTag(title) true hides mboundView2.
        long brTagDirty = 0x400000L & dirtyFlags;
        int emptyContVisibility;
        if (brTagDirty != 0L) {
            boolean brTag = Util.isBRTag(title);
            if (brTagDirty != 0L) {
                dirtyFlags |= brTag ? 64L : 32L;
            }
            if (brTag) {
                emptyContVisibility = View.GONE;
            } else {
                emptyContVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder 0, which equals View.VISIBLE; a non-empty body takes visibility 0 below
            // regardless of this value.
            emptyContVisibility = 0;
        }
        String titleTextColor = (0x80000L & dirtyFlags) != 0L ? Util.toColor(titleTextColorCd, "#FFFFFF") : null;
        String btnTextColor;
        if ((0x2000L & dirtyFlags) != 0L) {
            btnTextColor = Util.toColor(btnTextColorCd, "#FFFFFF");
        } else {
            btnTextColor = null;
        }
        // Uses the same bits as modelDirty, so a change to the view model alone (bit 2) leaves
        // this zero and no view is written.
        long bindDirty = 5L & dirtyFlags;
        int contVisibility;
        if (bindDirty != 0L) {
            // Empty codes get their defaults here: transparent for backgrounds, and white for text
            // colours and the button icon tint.
            if (btnBgColorEmpty) {
                btnBgColor = "#00000000";
            }
            if (contTextColorEmpty) {
                contTextColor = "#FFFFFF";
            }
            if (btnTextColorEmpty) {
                btnTextColor = "#FFFFFF";
            }
            if (contBgColorEmpty) {
                contBgColor = "#00000000";
            }
            if (titleBgColorEmpty) {
                titleBgColor = "#00000000";
            }
            if (titleTextColorEmpty) {
                titleTextColor = "#FFFFFF";
            }
            // A non-empty body is always shown; an empty one uses the visibility chosen by
            // isBRTag.
            contVisibility = contEmpty ? emptyContVisibility : 0;
        } else {
            contVisibility = 0;
            titleTextColor = null;
            contTextColor = null;
            titleBgColor = null;
            btnBgColor = null;
            contBgColor = null;
            btnTextColor = null;
        }
        if (bindDirty != 0L) {
            // The title, body and button each get their text plus a background tint and a text
            // tint. The icon in mboundView5 is tinted with the button text colour, and mboundView7
            // gets the rounded image with null as the third argument.
            mboundView1.setMaxLines(maxLines);
            mboundView1.setSingleLine(singleLine);
            TextViewBindingAdapter.setText(mboundView1, titleText);
            BindingAdapters.setTint(mboundView1, titleBgColor);
            BindingAdapters.setTintText(mboundView1, titleTextColor);
            TextViewBindingAdapter.setText(mboundView2, contText);
            mboundView2.setVisibility(contVisibility);
            BindingAdapters.setTint(mboundView2, contBgColor);
            BindingAdapters.setTintText(mboundView2, contTextColor);
            TextViewBindingAdapter.setText(mboundView4, btnText);
            BindingAdapters.setTint(mboundView4, btnBgColor);
            BindingAdapters.setTintText(mboundView4, btnTextColor);
            BindingAdapters.setTint(mboundView5, btnTextColor);
            BindingAdapters.bindRoundUrlImage(mboundView7, imageUrl, null);
        }
        // Listeners are wired only on a full rebind, so model changes do not reassign them. Clicks
        // still see the latest values because the handler reads the fields when it runs.
        if ((dirtyFlags & 4L) != 0L) {
            mboundView1.setOnClickListener(mCallback182);
            mboundView2.setOnClickListener(mCallback183);
            mboundView3.setOnClickListener(mCallback184);
            mboundView6.setOnClickListener(mCallback185);
        }
    }

    /**
     * Stores the model before setting bit 1 and requesting a rebind, so the pending pass reads the
     * new value. notifyPropertyChanged(21) tells observers of this binding that the model changed.
     */
    @Override
    public void setModel(PersonalizationItem personalizationItem) {
        this.mModel = personalizationItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * executeBindings tests bit 2 for no view update, so the new view model matters only to the
     * click handlers, which read the field at click time.
     */
    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * True while any bit is pending, which includes the time after construction until the first
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the pending bits rather than adding to them, because 4 alone already makes
     * executeBindings recompute every model-derived value and re-attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered, since the superclass was given 0 of them, so there is
     * never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
