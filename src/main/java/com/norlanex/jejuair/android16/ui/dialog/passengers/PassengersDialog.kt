/*
 * Shows a passenger dialog where the user sets adult, child and infant counts and can enter a
 * birth date to see an age result for each travel date. The view model emits PassengersState
 * values into onStateChanged, which closes the dialog, scrolls, raises alerts, hands the counts to
 * the caller, opens the month or day picker, or runs the age calculation. The pickers write the
 * view model's date_year, date_month and date_day fields, and onCalculate reads them back from
 * there. onViewCreated has to pass both travel dates to setPassengers; if either date is empty,
 * the dialog shows an error and dismisses itself.
 */
package com.norlanex.jejuair.android16.ui.dialog.passengers

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.const_.FONT_BOLD
import com.norlanex.jejuair.android16.databinding.DialogPassengersBinding
import com.norlanex.jejuair.android16.databinding.ItemChdBannerBinding
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.service.ChdBannerListItem
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomDialog
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.font.CustomTypefaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Both date strings go to DateUtils.toCalendar and are also parsed with a "yyyy.MM.dd" formatter
 * in onCalculate, so they must follow that pattern. The action callback receives the counts in the
 * order adult, child, infant.
 */
class PassengersDialog(
	var _departure_date: String,
	var _arrivals_date: String,
	val action: ((Int, Int, Int) -> Unit)? = null
) : BaseDialogFragment<DialogPassengersBinding, PassengersViewModel, PassengersState>(R.layout.dialog_passengers, true) {
	override val viewModel: PassengersViewModel by viewModel()

	override fun onStateChanged(changedState: PassengersState) {
		super.onStateChanged(changedState)

		when (changedState) {
			PassengersState.onClose,
			PassengersState.onBack -> {
				// Close and back take the same path, and the banner observer is removed as the
				// dialog is dismissed.
				dismiss()
				viewModel.chdBannerList.removeObservers(viewLifecycleOwner)
			}

			PassengersState.onCalculatorView -> {
				// Posting the scroll with a 50 ms delay moves it out of the current state
				// handling, so it runs after the views have changed.
				viewDataBinding.scrollview.postDelayed({
					viewDataBinding.scrollview.fullScroll(View.FOCUS_DOWN)
				}, 50)
			}

			PassengersState.onShowAlertMax -> {
				showDialogCommon(message = context?.getStringR(R.string.dilaog_passengers_txt16), title = context?.getStringR(R.string.dilaog_passengers_txt15))
			}

			PassengersState.onShowAlertAdultCnt -> {
				// The title is the two strings joined with no separator.
				showDialogCommon(
					message = context?.getStringR(R.string.dilaog_passengers_txt16),
					title = context?.getStringR(R.string.main_reservation_txt39) + context?.getStringR(R.string.main_reservation_txt40)
				)
			}

			PassengersState.onShowAlertInfantCnt -> {
				showDialogCommon(message = context?.getStringR(R.string.dilaog_passengers_txt16), title = context?.getStringR(R.string.dilaog_passengers_txt14))
			}

			PassengersState.onConfirm -> {
				// A null count is treated as zero. If all three counts are zero, the user gets an
				// alert, the callback is not invoked and the dialog stays open.
				val adultCnt = viewModel.adult.get() ?: 0
				val chdCnt = viewModel.child.get() ?: 0
				val infantCnt = viewModel.infant.get() ?: 0

				if (adultCnt + chdCnt + infantCnt == 0) {
					showDialogCommon(message = context?.getStringR(R.string.dilaog_passengers_txt16), title = context?.getStringR(R.string.dilaog_passengers_txt19))

					return
				}

				// The callback runs first, then the analytics event is sent, and the dialog is
				// dismissed last.
				action?.invoke(adultCnt, chdCnt, infantCnt)
				GA4Util.simpleButtonGA4(
					"click_main",
					"탑승객유형",
					"선택완료"
				)
				dismiss()
			}

			PassengersState.onShowMonthDialog -> showMonthDialog()
			PassengersState.onShowDayDialog -> {
				showDayDialog()
			}

			PassengersState.onCalculate -> {
				val yearLength = viewModel.date_year.get()?.length

				// All three fields must be non-empty and the year must have at least four
				// characters. For example, "199" fails: every field loses focus and the error
				// becomes visible.
				if (viewModel.date_year.get().isNullOrEmpty() || viewModel.date_month.get().isNullOrEmpty() || viewModel.date_day.get().isNullOrEmpty() || (yearLength != null && yearLength <= 3)) {
					viewDataBinding.dialogPassengersEditYear.clearFocus()
					viewDataBinding.dialogPassengersEditMonth.clearFocus()
					viewDataBinding.dialogPassengersEditDay.clearFocus()
					viewModel.setIsErrorVisible(true)
					return
				}

				val cal = Calendar.getInstance()
				val year = viewModel.date_year.get()?.toInt() ?: 0
				val month = viewModel.date_month.get()?.toInt() ?: 0
				val day = viewModel.date_day.get()?.toInt() ?: 0
				cal[Calendar.YEAR] = year
				// Calendar months start at zero, so a month of "3" is stored as 2 (March). The
				// time of day stays at the current time.
				cal[Calendar.MONTH] = month - 1
				cal[Calendar.DAY_OF_MONTH] = day

				// Both ages use the isDomestic value, which must already be set before this state
				// arrives. The age is computed once against departure and once against the return
				// date.
				val isDoemstic = viewModel.isDomestic.value!!
				val startAge = Util.ageCalculator(
					DateUtils.toCalendar(_departure_date),
					cal, isDoemstic
				)
				val endAge = Util.ageCalculator(
					DateUtils.toCalendar(_arrivals_date),
					cal, isDoemstic
				)

				val formatter = SimpleDateFormat("yyyy.MM.dd")
				val date: Date? = formatter.parse(_departure_date)
				val endDate: Date? = formatter.parse(_arrivals_date)

				val startStr = context?.getStringR(R.string.dilaog_passengers_txt34)


				var ss: String? = startStr
				// The first result line always uses the txt34 template with the departure date.
				var es: SpannableString = makeCalculationResultSpannableString(ss!!, date!!, startAge)
				viewDataBinding.dialogPassengersTxtCalculationResult.text = es
				// A second result line appears only for trips other than one-way. A round trip
				// uses the txt35 template, and any other type reuses txt34 with the arrival date.
				if (viewModel.reservationTripType.value != ReservationFragment.TripType.OneWay.ordinal) {
					ss = startStr
					if (viewModel.reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
						ss = context?.getStringR(R.string.dilaog_passengers_txt35)
					}

					es = makeCalculationResultSpannableString(ss!!, endDate!!, endAge)
					viewDataBinding.dialogPassengersTxtCalculationResult2.text = es
					viewDataBinding.dialogPassengersTxtCalculationResult2.visibility = if (es != null) View.VISIBLE else View.GONE
				}

				viewDataBinding.dialogPassengersTxtCalculationResultLayout.visibility = View.VISIBLE
			}

			else -> {}
		}
	}

	/**
	 * Builds the day list for the chosen year and month. For example, year 2024 with month 2 gives
	 * days 1 to 29; if the year or month is missing, the list runs from 1 to 31.
	 */
	fun showDayDialog() {
		val datas: ArrayList<BottomData> = arrayListOf()

		val cal = Calendar.getInstance()

		val year = !viewModel.date_year.get().isNullOrEmpty()
		val month = !viewModel.date_month.get().isNullOrEmpty()
		val minDay: Int
		val maxDay: Int
		if (year && month) {
			val y = viewModel.date_year.get()?.toInt() ?: 0
			val m = viewModel.date_month.get()?.toInt() ?: 0
			// The day is set to 1 before the year and month are changed. Otherwise a current day
			// such as 31, combined with a shorter month, would roll the lenient Calendar into the
			// next month.
			cal[Calendar.DAY_OF_MONTH] = 1
			cal[Calendar.YEAR] = y
			cal[Calendar.MONTH] = m - 1
			minDay = cal.getActualMinimum(Calendar.DATE)
			maxDay = cal.getActualMaximum(Calendar.DATE)
		} else {
			minDay = 1
			maxDay = 31
		}
		for (idx in minDay..maxDay) {
			val bottomData = BottomData(
				displayName = String.format("%d", idx)
			)
			datas.add(bottomData)
		}

		// The current day is preselected. Picking a day stores it and clears the error.
		val dialogFragment = CommonBottomDialog(context?.getStringR(R.string.dilaog_passengers_txt13), datas, viewModel.date_day.get() ?: "", {
			viewModel.date_day.set(it.displayName)
			viewModel.setIsErrorVisible(false)

			// Calculate the age as soon as a complete birth date has been entered
			val yearLength = viewModel.date_year.get()?.length ?: 0
			// Only the day picker starts the calculation automatically; choosing a month does not.
			if (!viewModel.date_year.get().isNullOrEmpty() && !viewModel.date_month.get().isNullOrEmpty() && !viewModel.date_day.get().isNullOrEmpty() && yearLength >= 4) {
				onStateChanged(PassengersState.onCalculate)
			}
		})
		dialogFragment.show(childFragmentManager, dialogFragment.tag)
	}

	fun showMonthDialog() {
		val datas: ArrayList<BottomData> = arrayListOf()

		// The range 1..<13 gives the months 1 to 12.
		for (idx in 1..<13) {
			val bottomData = BottomData(
				displayName = String.format("%d", idx)
			)
			datas.add(bottomData)
		}
		val dialogFragment = CommonBottomDialog(context?.getStringR(R.string.dilaog_passengers_txt13), datas, viewModel.date_month.get() ?: "", {
			viewModel.date_month.set(it.displayName)
			viewModel.setIsErrorVisible(false)
		})
		dialogFragment.show(childFragmentManager, dialogFragment.tag)
	}

	/**
	 * Fills the ##type## and ##date## placeholders in the template. It then colors the type text
	 * and makes it bold, and rewrites "an child" to "a child". An age outside 0 to 2 gives an
	 * empty type text. The date is written as yyyy-MM-dd, although onCalculate reads it in
	 * yyyy.MM.dd form.
	 */
	private fun makeCalculationResultSpannableString(str: String, date: Date, age: Int): SpannableString {
		val formatter = SimpleDateFormat("yyyy-MM-dd")

		val ageStr = when (age) {
			0    -> context?.getStringR(R.string.main_reservation_txt15) ?: ""
			1    -> context?.getStringR(R.string.main_reservation_txt16) ?: ""
			2    -> context?.getStringR(R.string.main_reservation_txt17) ?: ""
			else -> ""
		}.lowercase(Locale.ROOT)

		val result = str.replace("##type##", ageStr).replace("##date##", formatter.format(date)).replace("an child", "a child")

		// getQueryColor colors the type text first. The bold span then covers the first
		// case-insensitive match of it, from startIdx to startIdx plus its length.
		val spanResult = result.getQueryColor(ageStr, ContextCompat.getColor(requireContext(), R.color.color_point))
		val typeface = Typeface.createFromAsset(JejuAirApp.instance.assets, FONT_BOLD)
		val startIdx = result.lowercase(Locale.getDefault()).indexOf(ageStr.lowercase(Locale.getDefault()))
		val endIdx = startIdx + ageStr.length

		spanResult.setSpan(CustomTypefaceSpan("", typeface!!), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		return spanResult
	}

	/**
	 * Returns empty creation extras, so the Koin view model gets no saved-state arguments from
	 * this fragment.
	 */
	override val defaultViewModelCreationExtras: CreationExtras get() {
		return CreationExtras.Empty
	}

	fun goWebPage(url: String) {
		// The link is ignored if it is empty, made only of whitespace, or exactly "#".
		if (url.isNotEmpty() && url != "#" && url.trim().isNotEmpty()) {
			requireActivity().goSubPage(url)
		}
	}

	fun initChdBanner() {
		// Only non-null, non-empty URLs from the view model are opened.
		viewModel.goToWebView.observe(viewLifecycleOwner) { url: String? -> url?.let { if (it.isNotEmpty()) goWebPage(it) } }

		viewDataBinding.dialogPassengersChdBanner.recycler.setAdapter(object : BaseRecyclerView.Adapter<ChdBannerListItem, ItemChdBannerBinding>(
			R.layout.item_chd_banner,
			BR.model,
			viewModel,
		) {})

		// Each new list replaces the adapter with a fresh instance before binding. Clearing the
		// adapter to null first drops the old one.
		viewModel.chdBannerList.observe(viewLifecycleOwner) { list: List<ChdBannerListItem?>? ->
			viewDataBinding.dialogPassengersChdBanner.recycler.adapter = null

			viewDataBinding.dialogPassengersChdBanner.recycler.adapter =
				object : BaseRecyclerView.Adapter<ChdBannerListItem, ItemChdBannerBinding>(R.layout.item_chd_banner, BR.model, viewModel) {}
			BindingAdapters.bindAdapter(viewDataBinding.dialogPassengersChdBanner.recycler, list)
		}
	}

	override fun initGoogleAnalytics() {
		super.initGoogleAnalytics()

		this.screenThread(GATag.Dialog_Passengers)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initChdBanner()

		// A missing country code counts as not "KR", so that segment is treated as non-domestic.
		val isDepartureKoreaCity = (viewModel.reservationDeparture.value?.countryCode ?: "") == "KR"
		val isArrivalKoreaCity = (viewModel.reservationArrivals.value?.countryCode ?: "") == "KR"
		val is2ndDepartureKoreaCity = (viewModel.reservationDeparture2nd.value?.countryCode ?: "") == "KR"
		val is2ndArrivalKoreaCity = (viewModel.reservationArrivals2nd.value?.countryCode ?: "") == "KR"

		// Trip type 2 has a second segment, which must also be domestic
		val isDomestic = if (viewModel.reservationTripType.value == 2) {
			isDepartureKoreaCity && isArrivalKoreaCity && is2ndDepartureKoreaCity && is2ndArrivalKoreaCity
		} else isDepartureKoreaCity && isArrivalKoreaCity

		// Both dates are required to set up the view model; if either is empty, the dialog
		// dismisses right away.
		if (_departure_date.isNotEmpty() && _arrivals_date.isNotEmpty()) {
			viewModel.setPassengers(_departure_date, _arrivals_date, isDomestic)
		} else {
			Toast(this.requireActivity().getString(R.string.passenger_dialog_init_error))

			dismiss()
		}
		// This runs after setPassengers, or after the dismiss call when a date was missing.
		viewModel.setScreenDataTag(requireActivity())
	}
}
