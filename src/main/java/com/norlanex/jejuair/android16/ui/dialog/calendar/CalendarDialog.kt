/*
 * Shows a scrolling month calendar in a dialog and hands the chosen start and end dates to a
 * callback. onViewCreated passes the constructor arguments to the view model, clears it, and then
 * binds a generic adapter whose rows are bound with that same view model. Scroll handling depends
 * on the type. The "before" types open at the last month, and cash mode reports the visible month
 * back to the view model. State events from the view model close the dialog, confirm it, or
 * refresh the list.
 */
package com.norlanex.jejuair.android16.ui.dialog.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogCalendarBinding
import com.norlanex.jejuair.android16.databinding.ItemCalendarviewBinding
import com.norlanex.jejuair.android16.model.calendar.CalendarData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.GA4Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The type and station fields can change after construction, but they are read only once, in
 * onViewCreated. The callback receives the start date first and the end date second.
 */
class CalendarDialog @JvmOverloads constructor(
    var type: Int? = TYPE_ROUND_TRIP,
    var isCash: Boolean = false,
    var startDate: String? = null,
    var endDate: String? = null,
    var departure: StationsItem? = null,
    var arrivals: StationsItem? = null,
    val action: ((date: Calendar, date2: Calendar) -> Unit)? = null,
    val backEvent: (() -> Unit)? = null,
    val offsetDay: Int = 1,
) : BaseDialogFragment<DialogCalendarBinding, CalendarViewModel, CalendarState<*>>(
    R.layout.dialog_calendar,
    true
) {
    /**
     * These are selection modes passed to the view model. Only the two "before" modes change how
     * the list scrolls here.
     */
    companion object {
        const val TYPE_ROUND_TRIP = 0
        const val TYPE_ONE_WAY = 1
        const val TYPE_MULTI_SECTION = 2
        const val TYPE_DATE_RANGE_AFTER = 4
        const val TYPE_DATE_RANGE_BEFORE = 5

        const val TYPE_DATE_AFTER = 6
        const val TYPE_DATE_BEFORE = 7
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStateChanged(changedState: CalendarState<*>) {
        super.onStateChanged(changedState)
        // Every branch except onItemDataChanged ends by dismissing the dialog. onBack also runs
        // backEvent first.
        when (changedState) {
            CalendarState.onBack -> {
                backEvent?.invoke()
                dismiss()
            }

            CalendarState.onClose -> {
                dismiss()
            }

            CalendarState.onConfirm -> {
                // If either date was never picked, the current time is passed in its place. Both
                // calendars are therefore always non-null.
                action?.let { it(viewModel.startDateData.value?.calendar ?: Calendar.getInstance(), viewModel.endDateData.value?.calendar ?: Calendar.getInstance()) }
                GA4Util.simpleButtonGA4("click_main", "\uc5ec\uc815\ub0a0\uc9dc", "\uc120\ud0dd")
                dismiss()
            }

            CalendarState.onItemDataChanged -> {
                // The refresh runs on the main thread, since the adapter may only be touched
                // there.
                CoroutineScope(Dispatchers.Main).launch { viewDataBinding.recycler.adapter?.notifyDataSetChanged() }
            }
        }
    }

    private fun initObserve() {
        viewModel.isLoading.observe(this) {
            CoroutineScope(Dispatchers.Main).launch {

            }
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Calendar)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startDate = startDate ?: Calendar.getInstance().toString()
        // A null type falls back to round trip. Configuration comes before onClear, so the cleared
        // state is built with these settings.
        viewModel.setType(type ?: TYPE_ROUND_TRIP, isCash)
        viewModel.setStation(departure, arrivals)
        viewModel.setOffsetDay(offsetDay)
        viewModel.onClear()
        viewModel.setScreenDataTag(requireActivity())

        // The anonymous subclass adds nothing. It exists only to supply the row layout, the
        // binding variable and the view model that the rows call into.
        viewDataBinding.recycler.adapter =
            object : BaseRecyclerView.Adapter<CalendarData, ItemCalendarviewBinding>(
                R.layout.item_calendarview,
                BR.model,
                viewModel
            ) {}

        if (type == TYPE_DATE_RANGE_BEFORE || type == TYPE_DATE_BEFORE) {
            // This runs on the first layout pass that has items, then removes itself, so the list
            // starts at its last item.
            viewDataBinding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val count = (viewDataBinding.recycler.adapter as RecyclerView.Adapter<*>).itemCount
                    if (count > 0) {
                        viewDataBinding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewDataBinding.recycler.smoothScrollToPosition(count - 1)
                    }
                }
            })
        }

        if (isCash) {
            viewDataBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast is nullable, so a missing layout manager skips the update.
                        val lm = (recyclerView.layoutManager as LinearLayoutManager?)
                        lm?.let {
                            val firstItem = it.findFirstVisibleItemPosition()

                            // Two list positions per month index, capped at the last one
                            val position = if (firstItem > 11) 11 else firstItem
                            var month = position / 2
                            val day = position % 2

                            // Worked example: first item 7 gives month 3, day 1, so fix is true.
                            // First item 14 is capped to 11, which gives month 5, so fix is forced
                            // to false.
                            var fix = false
                            if (month == 5) {
                                fix = false
                            } else if (day > 0) {
                                fix = true
                            }
                            viewModel.setCurrentPosition(month, fix)
                        }
                    }
                }
            })
        }

        // Each new list is scanned for the first entry whose "year.month" text is a prefix of
        // startDate. If nothing matches, pos ends at the list size.
        viewModel.calendarList.observe(
            viewLifecycleOwner,
            Observer<List<CalendarData>> {
                var pos = 0
                for (d in it) {
                    val date = d.year.toString() + "." + d.month.toString()
                    if (startDate?.startsWith(date) == true) {
                        break
                    }
                    pos++
                }

                // The scroll is posted after a short delay, so it runs after this observer returns
                // rather than inside it.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(50)
                    viewDataBinding.recycler.scrollToPosition(pos)
                }
            })

        initObserve()
    }

    /**
     * Koin resolves the view model lazily, using the empty creation extras below.
     */
    override val viewModel: CalendarViewModel by viewModel()

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }
}
