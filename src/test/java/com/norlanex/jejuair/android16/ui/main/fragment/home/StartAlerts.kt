package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Looper
import android.view.View
import com.norlanex.jejuair.android16.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Answers the alerts the main screen asks on a first start (push consent ...), as a user would: "no", then "OK". */
fun answerStartAlerts() {
    repeat(5) {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog == null || !dialog.isShowing) return
        val no = dialog.findViewById<View>(R.id.dialog_common_btn_negative)
        val button = if (no?.visibility == View.VISIBLE) no else dialog.findViewById(R.id.dialog_common_btn_ok)
        button?.performClick() ?: return
        shadowOf(Looper.getMainLooper()).idle()
    }
}
