/*
 * Holds a title that starts as an empty string and a flag that starts false; each public name
 * refers to the same object as its mutable field.
 */
package com.norlanex.jejuair.android16.ui.util;

import androidx.lifecycle.V_2;

import com.norlanex.jejuair.android16.base.BaseViewModel;

import uistate.HomeUiState;

public final class PdfViewModel extends BaseViewModel<HomeUiState> {
    public final V_2 mutableTitle = new V_2("");
    public final V_2 title = this.mutableTitle;
    public final V_2 mutableFlag = new V_2(Boolean.FALSE);
    public final V_2 flag = this.mutableFlag;
}
