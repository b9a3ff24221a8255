/*
 * A compound text field that inflates an EditText and a clear button into this RelativeLayout and
 * keeps the button visible only while the field holds text. Every constructor routes into
 * initViews, which finds both views, hides the button, then registers its click listener and a
 * text watcher. The other members dereference those views with !!, so they rely on initViews
 * having run first.
 */
package com.norlanex.jejuair.android16.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.extension.closeKeyBord

class ClearableEditText : RelativeLayout {

    var edit_text: EditText? = null
    var btn_clear: ImageButton? = null
    var inflater: LayoutInflater? = null
    var mContext: Context? = null

    /**
     * Only registers the listener. A tap empties the field, which fires the text watcher with
     * length 0 and hides the button again, then hands the field to closeKeyBord.
     */
    fun clearText() {
        /** 정보삭제 버튼 */
        btn_clear!!.setOnClickListener {
            edit_text!!.setText("")
            mContext?.closeKeyBord(edit_text!!)
        }
    }

    /**
     * Returns the inner field's own Editable rather than a snapshot, and is usable only after
     * initViews has found the field.
     */
    val text: Editable
        get() = edit_text!!.text

    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context, attrs)
    }

    fun initViews(mContext: Context?, attrs: AttributeSet? = null) {

        /** setup the inflater  */
        this.mContext = mContext
        // A null context fails here, before anything is inflated.
        this.inflater =
            mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.inflater?.inflate(R.layout.custom_edit_text, this, true)
        /** get reference to the views  */
        edit_text = findViewById<View>(R.id.clearable_edit) as EditText
        btn_clear = findViewById<View>(R.id.clearable_button_clear) as ImageButton

        /** hide the clear button  */
        btn_clear!!.visibility = View.INVISIBLE

        /** if clear button is pressed, clear it  */
        clearText()

        /** if text changes take action  */
        showHideClearButton()
    }

    fun showHideClearButton() {
        edit_text!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Example: typing "a" gives length 1 and shows the button; deleting it gives 0 and
                // hides it, while INVISIBLE keeps its layout space reserved.
                if (s.length > 0)
                    btn_clear!!.visibility = View.VISIBLE
                else
                    btn_clear!!.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

}
