/*
 * Holds the exit-ad data: an outtro type, one of two CMS result items, and the local path of the
 * ad image derived from them. Each value is kept in a private MutableLiveData and exposed through
 * a read-only LiveData. setOuttroType stores the type and recomputes the path from basicResultData
 * for type 0 or otherResultData for type 1. The matching result item therefore has to be set
 * before the type, because setting an item alone does not recompute the path.
 */
package com.norlanex.jejuair.android16.ui.dialog.exit;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.model.service.IntroResultData2Item;
import com.norlanex.jejuair.android16.model.service.IntroResultDataItem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAdsViewModel extends BaseViewModel<BaseState> {
    /**
     * Each underscore field is the writable source, and its twin is the same object typed as
     * LiveData, so observers cannot change it.
     */
    private final MutableLiveData<Integer> _outtroType = new MutableLiveData<>();
    private final LiveData<Integer> outtroType = _outtroType;

    private final MutableLiveData<IntroResultDataItem> _basicResultData = new MutableLiveData<>();
    private final LiveData<IntroResultDataItem> basicResultData = _basicResultData;

    private final MutableLiveData<IntroResultData2Item> _otherResultData = new MutableLiveData<>();
    private final LiveData<IntroResultData2Item> otherResultData = _otherResultData;

    private final MutableLiveData<String> _imageLocalPath = new MutableLiveData<>();
    private final LiveData<String> imageLocalPath = _imageLocalPath;

    public final LiveData<IntroResultDataItem> getBasicResultData() {
        return this.basicResultData;
    }

    public final LiveData<String> getImageLocalPath() {
        return this.imageLocalPath;
    }

    public final LiveData<IntroResultData2Item> getOtherResultData() {
        return this.otherResultData;
    }

    public final LiveData<Integer> getOuttroType() {
        return this.outtroType;
    }

    /**
     * Tapping the ad emits onEventPage for the dialog to handle.
     */
    public final void onItemSelected() {
        runState(ExitAdsState.onEventPage.INSTANCE);
    }

    public final void setBasicResultData(IntroResultDataItem introResultDataItem) {
        // LiveData.setValue must run on the main thread, so this setter and the others must too.
        Intrinsics.checkNotNullParameter(introResultDataItem, "value");
        this._basicResultData.setValue(introResultDataItem);
    }

    public final void setOtherResultData(IntroResultData2Item introResultData2Item) {
        Intrinsics.checkNotNullParameter(introResultData2Item, "value");
        this._otherResultData.setValue(introResultData2Item);
    }

    /**
     * The path is recomputed right away from whichever result item is present at this moment.
     */
    public final void setOuttroType(int value) {
        this._outtroType.setValue(Integer.valueOf(value));
        updateImageLocalPath();
    }

    // The local image file is named after the last path segment of its CMS URL.
    public final void updateImageLocalPath() {
        String imagePathCont;
        // The files directory and IMAGE_PATH_OUTTRO are joined with no separator in between, so
        // that constant decides whether a slash appears there.
        String imagePath = Intrinsics.stringPlus(JejuAirApp.Companion.getInstance().getFilesDir().getPath(), JJConstKt.getIMAGE_PATH_OUTTRO());
        String fileName = "";
        // Types 0 and 1 each pick their own result item. Any other type, or no type at all, leaves
        // _imageLocalPath unchanged.
        if (Intrinsics.areEqual(this.outtroType.getValue(), 0)) {
            String cmsUrl = JJConstKt.getCMS_URL();
            IntroResultDataItem value = this.basicResultData.getValue();
            // With no item set, stringPlus appends "null" to CMS_URL, so the file name comes from
            // that string instead of a real image path.
            if (value == null) {
                imagePathCont = null;
            } else {
                imagePathCont = value.getFilePathCont();
            }
            // For example, if CMS_URL plus filePathCont ends in "/ad.png", the stored path is
            // imagePath + separator + "ad.png".
            String lastPathSegment = Uri.parse(Intrinsics.stringPlus(cmsUrl, imagePathCont)).getLastPathSegment();
            // A URL with no path segment leaves fileName empty, so the stored path ends in the
            // separator.
            if (lastPathSegment != null) {
                fileName = lastPathSegment;
            }
            this._imageLocalPath.setValue(imagePath + ((Object) File.separator) + fileName);
        } else if (Intrinsics.areEqual(this.outtroType.getValue(), 1)) {
            String cmsUrl = JJConstKt.getCMS_URL();
            IntroResultData2Item otherValue = this.otherResultData.getValue();
            // Same derivation as type 0, but it reads the file path from the other result item.
            String filePathCont = otherValue == null ? null : otherValue.getFilePathCont();
            String lastPathSegment = Uri.parse(Intrinsics.stringPlus(cmsUrl, filePathCont)).getLastPathSegment();
            if (lastPathSegment != null) {
                fileName = lastPathSegment;
            }
            this._imageLocalPath.setValue(imagePath + ((Object) File.separator) + fileName);
        }
    }
}
