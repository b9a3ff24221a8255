package com.norlanex.jejuair.android16.util.extension

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.base.ISelectListener
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem
import com.norlanex.jejuair.android16.model.calendar.DateData
import com.norlanex.jejuair.android16.model.home.AffiliateItemData
import com.norlanex.jejuair.android16.model.service.BoardingPassVo
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel
import com.norlanex.jejuair.android16.webview.JJWebView
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The binding adapters the generated bindings call as BindingAdapters.xxx(view, value ...). Each
 * one applies a bound value to its view.
 */
object BindingAdapters {

    private fun dpToPx(view: View, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics).toInt()

    private fun parseColor(color: String?): Int? =
        try { if (color.isNullOrEmpty()) null else Color.parseColor(color) } catch (e: IllegalArgumentException) { null }

    /** Puts a new item list into the recycler's or pager's list adapter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bindAdapter(view: View, list: List<*>?) {
        when (view) {
            is RecyclerView -> (view.adapter as? BaseRecyclerView.Adapter<Any?, *>)?.let {
                it.replaceAll(list as List<Any?>?)
                it.notifyDataSetChanged()
            }
            is ViewPager -> (view.adapter as? BaseViewPagerView.Adapter<Any?, *>)?.let {
                it.replaceAll(list as List<Any?>?)
                it.notifyDataSetChanged()
            }
        }
    }

    /** Same as bindAdapter for a recycler list. */
    @JvmStatic
    fun replaceAll(view: RecyclerView, list: List<*>?) = bindAdapter(view, list)

    /** Loads an image url; an empty url clears the image. */
    @JvmStatic
    fun bindUrlImage(view: ImageView, url: String?, error: Int?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        val request = Glide.with(view).load(url.replace("\\", "/"))
        (if (error != null) request.error(error) else request).into(view)
    }

    /** Loads an image url cut to a circle. */
    @JvmStatic
    fun bindRoundUrlImage(view: ImageView, url: String?, error: Int?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        val request = Glide.with(view).load(url.replace("\\", "/")).transform(CircleCrop())
        (if (error != null) request.error(error) else request).into(view)
    }

    /** Loads an image file saved on the device; when it is missing, the file at fail, else nothing. */
    @JvmStatic
    fun bindLocalImage(view: ImageView, path: String?, fail: String?) {
        val file = listOf(path, fail).mapNotNull { it?.let { p -> File(p) } }.firstOrNull { it.exists() }
        if (file == null) view.setImageDrawable(null) else view.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
    }

    /** The offline screen background: a saved image file, or the default look when there is none. */
    @JvmStatic
    fun setOuttroImage(view: ImageView, path: String?, error: Int?) {
        if (path != null && File(path).exists()) bindLocalImage(view, path, null)
        else if (error != null) view.setImageResource(error) else view.setImageDrawable(null)
    }

    /**
     * The intro image: the other image while today lies between start and end (yyyyMMdd...), else
     * the basic image. With no image the default intro layout stays in view.
     */
    @JvmStatic
    fun setIntroImage(view: ImageView, defaultIntro: View, basic: String?, other: String?, start: String?, end: String?) {
        val today = SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(Date())
        fun norm(s: String?, pad: Char) = s?.filter { it.isDigit() }?.padEnd(12, pad)?.take(12)
        val s = norm(start, '0')
        val e = norm(end, '9')
        val inPeriod = !other.isNullOrEmpty() && s != null && e != null && today >= s && today <= e
        val url = if (inPeriod) other else basic
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            defaultIntro.visibility = View.VISIBLE
        } else {
            defaultIntro.visibility = View.GONE
            view.visibility = View.VISIBLE
            bindUrlImage(view, url, null)
        }
    }

    /** Sets the margins in dp. */
    @JvmStatic
    fun convertDpToPixelsMargin(view: View, left: Float, top: Float, right: Float, bottom: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(dpToPx(view, left), dpToPx(view, top), dpToPx(view, right), dpToPx(view, bottom))
        view.layoutParams = params
    }

    /** Sets the bottom margin in dp. */
    @JvmStatic
    fun setMarginBottom(view: View, bottom: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = dpToPx(view, bottom)
        view.layoutParams = params
    }

    /** Sets the height in pixels. */
    @JvmStatic
    fun setHeight(view: View, height: Float) {
        val params = view.layoutParams ?: return
        params.height = height.toInt()
        view.layoutParams = params
    }

    /** Sets the minimum height in dp. */
    @JvmStatic
    fun setCustomMinHeight(view: View, height: Float) {
        view.minimumHeight = dpToPx(view, height)
    }

    /** The sign-in type's icon (icon_sns_google, icon_sns_kakao ...); no icon when there is none. */
    @JvmStatic
    fun setAccountImage(view: ImageView, snsType: String?) {
        setImageNameSrc(view, snsType?.let { "icon_sns_" + it.lowercase(Locale.ROOT) })
    }

    /** Shows the drawable with the given resource name; an unknown name clears the image. */
    @JvmStatic
    fun setImageNameSrc(view: ImageView, name: String?) {
        val id = if (name.isNullOrEmpty()) 0 else view.resources.getIdentifier(name, "drawable", view.context.packageName)
        if (id != 0) view.setImageResource(id) else view.setImageDrawable(null)
    }

    /** Shows the string with the given resource name; an unknown name shows the name itself. */
    @JvmStatic
    fun setTextR(view: TextView, key: String?) {
        val id = if (key.isNullOrEmpty()) 0 else view.resources.getIdentifier(key, "string", view.context.packageName)
        view.text = if (id != 0) view.resources.getString(id) else key
    }

    /** Links web addresses, mail and phone numbers in the text; a tap on one goes to the listener. */
    @JvmStatic
    fun setAutoLinkText(view: TextView, listener: IResult?) {
        Linkify.addLinks(view, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        val text = view.text as? Spanned ?: return
        if (listener == null) return
        val spannable = SpannableString(text)
        for (span in text.getSpans(0, text.length, android.text.style.URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.OnResult(span.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows a number with thousands separators ("12000" shows 12,000). */
    @JvmStatic
    fun setCommaCurrencyFormat(view: TextView, value: String?) {
        val number = value?.replace(",", "")?.toDoubleOrNull()
        view.text = if (number == null) value else DecimalFormat("#,###.##").format(number)
    }

    /** Cuts the text to max characters with an ellipsis. */
    @JvmStatic
    fun setMaxLength(view: TextView, text: String?, max: Int) {
        view.text = if (text != null && text.length > max) text.take(max) + "…" else text
    }

    /** Marks the query inside the text in the point colour. */
    @JvmStatic
    fun setTextSearch(view: TextView, text: String?, query: String?) {
        if (text == null || query.isNullOrEmpty()) {
            view.text = text
            return
        }
        val spannable = SpannableString(text)
        var from = text.indexOf(query, ignoreCase = true)
        val color = view.context.getColor(R.color.color_point)
        while (from >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), from, from + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = text.indexOf(query, from + query.length, ignoreCase = true)
        }
        view.text = spannable
    }

    /** Strikes the text through when set. */
    @JvmStatic
    fun setThruTextFlag(view: TextView, strike: Boolean) {
        view.paintFlags = if (strike) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** The type face by family name ("serif", "monospace" ...). */
    @JvmStatic
    fun setCustomTypeface(view: TextView, family: String?) {
        view.typeface = Typeface.create(family, Typeface.NORMAL)
    }

    /** Tints the view's background with a colour code ("#FF5000"). */
    @JvmStatic
    fun setTint(view: View, color: String?) {
        val c = parseColor(color) ?: return
        if (view is ImageView) view.imageTintList = ColorStateList.valueOf(c)
        else view.backgroundTintList = ColorStateList.valueOf(c)
    }

    /** Sets the text colour from a colour code. */
    @JvmStatic
    fun setTintText(view: TextView, color: String?) {
        parseColor(color)?.let { view.setTextColor(it) }
    }

    /** The radio button's circle in the point colour when checked. */
    @JvmStatic
    fun setRadioBtn(view: RadioButton, apply: Boolean) {
        if (!apply) return
        view.buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(view.context.getColor(R.color.color_point), view.context.getColor(R.color.color_disable))
        )
    }

    /**
     * Input filter kinds: 0 digits, 3 letters and digits (a booking number), 4 letters and spaces,
     * 5 letters and digits in capitals (a flight number). Other kinds take any text.
     */
    @JvmStatic
    fun setEditTextFilter(view: EditText, type: Int) {
        val accept: ((Char) -> Boolean)? = when (type) {
            0 -> { c -> c.isDigit() }
            3 -> { c -> c in 'a'..'z' || c in 'A'..'Z' || c.isDigit() }
            4 -> { c -> c in 'a'..'z' || c in 'A'..'Z' || c == ' ' }
            5 -> { c -> c in 'a'..'z' || c in 'A'..'Z' || c.isDigit() }
            else -> null
        }
        if (accept == null) {
            view.filters = arrayOf()
            return
        }
        val filter = InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).filter(accept)
            if (kept.length == end - start && type != 5) null else if (type == 5) kept.toString().uppercase(Locale.ROOT) else kept
        }
        view.filters = arrayOf(filter)
    }

    /** Hands text changes to the listener. */
    @JvmStatic
    fun setEditOnTextChanged(view: View, listener: TextViewBindingAdapter.OnTextChanged?) {
        // a clearable edit box takes the text in its inner edit field
        val edit = view as? EditText ?: view.findViewById<EditText>(R.id.clearable_edit)
        TextViewBindingAdapter.setTextWatcher(edit ?: return, null, listener, null, null)
    }

    @JvmStatic
    fun setOnFocusChangeListener(view: View, listener: View.OnFocusChangeListener?) {
        view.onFocusChangeListener = listener
    }

    /** The hint of the clearable edit box. */
    @JvmStatic
    fun setClearableEditTextHint(view: View, hint: String?) {
        view.findViewById<EditText>(R.id.clearable_edit)?.hint = hint
    }

    /** The QR code of the text, drawn as a bitmap of the view's size (at least 200 px). */
    @JvmStatic
    fun setQRcodeImage(view: ImageView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        val size = maxOf(view.width, view.height, 200)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        view.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888))
    }

    /** A QR image sent as base64 text. */
    @JvmStatic
    fun setQRcodeBase64Image(view: ImageView, base64: String?) {
        if (base64.isNullOrEmpty()) return
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { view.setImageBitmap(it) }
    }

    /** Keeps the parent from taking the touch while the list is dragged. */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setScrollTouch(view: RecyclerView, hold: Boolean) {
        if (!hold) return
        view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) rv.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
    }

    @JvmStatic
    fun setLayoutManagerFixedSize(view: RecyclerView, fixed: Boolean) {
        view.setHasFixedSize(fixed)
    }

    @JvmStatic
    fun setSwipeRefreshLayout(view: SwipeRefreshLayout, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        view.setOnRefreshListener(listener)
    }

    @JvmStatic
    fun setOnScrollChangeListener(view: NestedScrollView, listener: NestedScrollView.OnScrollChangeListener?) {
        view.setOnScrollChangeListener(listener)
    }

    /** Hands the app bar's vertical offset to the listener. */
    @JvmStatic
    fun setOnAppBar(view: AppBarLayout, listener: IResult?) {
        if (listener == null) return
        view.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset -> listener.OnResult(offset) })
    }

    /** Hands drawer opening (true) and closing (false) to the listener. */
    @JvmStatic
    fun setOnDrawerListener(view: DrawerLayout, listener: IResult?) {
        if (listener == null) return
        view.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) = listener.OnResult(true)
            override fun onDrawerClosed(drawerView: View) = listener.OnResult(false)
        })
    }

    /** Hands the selected page to the listener. */
    @JvmStatic
    fun setOnPageScrollStateChanged(view: ViewPager, listener: ISelectListener?) {
        if (listener == null) return
        view.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = listener.onSelectListener(position)
        })
    }

    /** Hands the selected tab to the listener. */
    @JvmStatic
    fun setOnTabSelectedListener(view: TabLayout, listener: ISelectListener?) {
        if (listener == null) return
        view.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onSelectListener(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Selects the tab at the position. */
    @JvmStatic
    fun setViewPosition(view: TabLayout, position: Int) {
        if (view.selectedTabPosition != position) view.getTabAt(position)?.select()
    }

    private fun setTabText(view: TabLayout, index: Int, text: String?) {
        while (view.tabCount <= index) view.addTab(view.newTab(), false)
        view.getTabAt(index)?.text = text
    }

    @JvmStatic
    fun setTabText01(view: TabLayout, text: String?) = setTabText(view, 0, text)

    @JvmStatic
    fun setTabText02(view: TabLayout, text: String?) = setTabText(view, 1, text)

    @JvmStatic
    fun setTabText03(view: TabLayout, text: String?) = setTabText(view, 2, text)

    @JvmStatic
    fun setloadUrl(view: JJWebView, url: String?) {
        if (!url.isNullOrEmpty()) view.loadUrl(url)
    }

    private fun <ITEM> RecyclerView.listAdapter(make: () -> BaseRecyclerView.Adapter<ITEM, *>): BaseRecyclerView.Adapter<ITEM, *> {
        @Suppress("UNCHECKED_CAST")
        val current = adapter as? BaseRecyclerView.Adapter<ITEM, *>
        if (current != null) return current
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        return make().also { adapter = it }
    }

    private fun <ITEM> RecyclerView.showItems(list: List<ITEM>?, make: () -> BaseRecyclerView.Adapter<ITEM, *>) {
        val a = listAdapter(make)
        a.replaceAll(list ?: emptyList())
        a.notifyDataSetChanged()
    }

    /** The sign-in accounts of the member. */
    @JvmStatic
    fun setBindAdapterAccount(view: RecyclerView, list: List<SnsAccountListItem>?) =
        view.showItems(list) { object : BaseRecyclerView.Adapter<SnsAccountListItem, ViewDataBinding>(R.layout.item_account_sns, BR.model) {} }

    /** The partner items of an affiliate row. */
    @JvmStatic
    fun setBindAdapterAffiliate(view: RecyclerView, list: List<AffiliateItemData>?) =
        view.showItems(list) { object : BaseRecyclerView.Adapter<AffiliateItemData, ViewDataBinding>(R.layout.item_home_affiliate_sub, BR.model) {} }

    /** The restriction notes of a restricted-user row. */
    @JvmStatic
    fun setBindAdapterRestricted(view: RecyclerView, list: List<String>?) =
        view.showItems(list) { object : BaseRecyclerView.Adapter<String, ViewDataBinding>(R.layout.item_restricted_user_info_desc_item, BR.model) {} }

    /** The boarding passes of a past journey. */
    @JvmStatic
    fun setBindAdapterPast(view: RecyclerView, journey: Journey?, viewModel: BaseViewModel<*>?) =
        view.showItems(journey?.boardingPassVos) {
            object : BaseRecyclerView.Adapter<BoardingPassVo, ViewDataBinding>(R.layout.item_past_boarding_pass_sub, BR.model, viewModel) {}
        }

    /** The days of a month, laid out seven a row in the calendar type's day cell. */
    @JvmStatic
    fun setBindAdapterCalednar(view: RecyclerView, days: List<DateData>?, viewModel: CalendarViewModel?) {
        if (view.layoutManager == null) view.layoutManager = androidx.recyclerview.widget.GridLayoutManager(view.context, 7)
        view.showItems(days) {
            when (viewModel?.calendarType?.value) {
                CalendarDialog.TYPE_ONE_WAY, CalendarDialog.TYPE_DATE_AFTER, CalendarDialog.TYPE_DATE_BEFORE ->
                    object : BaseRecyclerView.Adapter<DateData, ViewDataBinding>(R.layout.item_calendar_one_way, BR.model, viewModel) {}
                CalendarDialog.TYPE_DATE_RANGE_AFTER, CalendarDialog.TYPE_DATE_RANGE_BEFORE ->
                    object : BaseRecyclerView.Adapter<DateData, ViewDataBinding>(R.layout.item_calendar_date_range, BR.model, viewModel) {}
                else -> object : BaseRecyclerView.Adapter<DateData, ViewDataBinding>(R.layout.item_calendar_round_trip, BR.model, viewModel) {}
            }
        }
    }
}
