/*
 * Shows an exit ad dialog that either displays a basic ad image, which must be in its posting date
 * range, or a fallback "other" image, both read from files already saved under the app's files
 * folder. onCreateDialog calls isExitAds to pick the type, and the view model then builds the
 * local image path from it. Back presses go through onExit, which exits the activity only on a
 * second press within FINISH_INTERVAL_TIME and shows a toast otherwise. State events from the view
 * model either dismiss the dialog or pass an event page URL to the eventPage callback.
 */
package com.norlanex.jejuair.android16.ui.dialog.exit

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.const_.FINISH_INTERVAL_TIME
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_OUTTRO
import com.norlanex.jejuair.android16.databinding.DialogExitAdsBinding
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.view.CommonToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * outtro supplies the ad entries per language, and eventPage receives the URL when the ad is
 * tapped; with both left null, isExitAds exits the activity at once.
 */
class ExitAdsDialog(
    var outtro: IntroData? = null,
    var eventPage: ((url: String) -> Unit)? = null
) :
    BaseDialogFragment<DialogExitAdsBinding, ExitAdsViewModel, ExitAdsState>(
        R.layout.dialog_exit_ads
    ) {

    init {
        // The exit ad can be dismissed with the back key or a touch outside it.
        isCancelable = true
    }

    override val viewModel: ExitAdsViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.Dialog_ExitAds)
    }

    /**
     * Returns 0 when the basic image file exists and today falls inside its start and end dates
     * (both inclusive), 1 when the other image file exists, and -1 otherwise; as a side effect it
     * pushes the matched items into the view model.
     */
    fun isExitAds(): Int {
        // ex ) 임시 OUTTRO 데이터가 없을 경우는 기존 방식 처럼 무조건 종료
        if (outtro == null && eventPage == null) {
            (requireActivity() as? BaseActivity<*>)?.activityExit()
            // The activity has already been asked to exit here, so -1 only tells setOuttroType
            // there is no image to show.
            return -1
        }

        var version = 0

        val imageFileFolder = context?.filesDir?.path + IMAGE_PATH_OUTTRO
        var basicFileName = ""
        var basicImageFile: File
        // These stay empty when no basic entry matches; empty strings then fail to parse below and
        // leave the date window closed.
        var basicBulletinSdt = ""
        var basicBulletinEndt = ""

        var otherFileName = ""
        var otherImageFile: File

        val lang = JejuAirApp.instance.LanguageCode()
        // One lambda fills the captured variables above: version 0 fills the basic name and dates,
        // and version 1 fills only the other name.
        val getImagePath = { version: Int ->
            when (version) {
                0 -> {
                    // Only the first entry whose langCd equals the app language is used; with no
                    // match, the file name stays empty and the view model is not updated.
                    outtro?.data?.resultData?.filter { it?.langCd == lang }?.let {
                        if (it.isNotEmpty()) {
                            // String 으로 변환 후. Uri 로 변환. 앞 CMS 경로를 제거하고 파일명만 남기기 위해
                            it[0]?.let { item ->
                                basicFileName = Uri.parse(CMS_URL + item.filePathCont)?.lastPathSegment ?: ""

                                // 업로드 일자 현재일 사이 검증을 위해 년월일 데이터만 꺼내기
                                basicBulletinSdt = item.bulletinSdt ?: ""
                                basicBulletinEndt = item.bulletinEndt ?: ""

                                // layout 에 사용할 객체 생성
                                viewModel.setBasicResultData(item)
                            }
                        }
                    }
                }
                1 -> {
                    // Unlike the basic entry, no posting dates are read for the other entry, so it
                    // has no date check.
                    outtro?.data?.resultData2?.filter { it?.langCd == lang }?.let {
                        if (it.isNotEmpty()) {
                            // String 으로 변환 후. Uri 로 변환. 앞 CMS 경로를 제거하고 파일명만 남기기 위해
                            it[0]?.let { item ->
                                otherFileName = Uri.parse(CMS_URL + item.filePathCont)?.lastPathSegment
                                    ?: ""

                                // layout 에 사용할 객체 생성
                                viewModel.setOtherResultData(item)
                            }
                        }
                    }
                }
            }
        }

        // 기본 데이터 수행
        getImagePath(0)
        basicImageFile = File(imageFileFolder, basicFileName)

        // 복수 데이터 수행
        getImagePath(1)
        // With an empty name, File resolves to the folder itself, which may exist; this is why the
        // version-1 check also requires otherFileName to be non-empty.
        otherImageFile = File(imageFileFolder, otherFileName)

        // 날짜 데이터 검증을 위한 포매팅 구성
        val format = SimpleDateFormat("yyyyMMdd", JejuAirApp.instance.locale)
        // A missing or malformed date becomes null here instead of throwing.
        val basicStartDate = try { format.parse(basicBulletinSdt) } catch (e: ParseException) { null }
        val basicEndDate = try { format.parse(basicBulletinEndt) } catch (e: ParseException) { null }

        // 포매팅 된 현재 일자(년,월,일 만)
        val currentCalendar = Calendar.getInstance()
        // Time of day is cleared so it matches a parsed yyyyMMdd date (midnight), letting a start
        // or end date of today compare as 0.
        currentCalendar[Calendar.HOUR_OF_DAY] = 0
        currentCalendar[Calendar.MINUTE] = 0
        currentCalendar[Calendar.SECOND] = 0
        currentCalendar[Calendar.MILLISECOND] = 0
        val currentDate = currentCalendar.time

        // 서버 등록 날짜가 클 수록 양수가 반환된다고 함. 0은 같은 날짜.
        val compareSdt = basicStartDate?.compareTo(currentDate) ?: 999
        // A missing start defaults to 999 and a missing end to -1, so either one fails the window
        // test; e.g. start yesterday gives a negative value and end today gives 0, which passes.
        val compareEndt = basicEndDate?.compareTo(currentDate) ?: -1

        // 버전 검증
        if (
            (basicImageFile.exists() && compareSdt < 0 && compareEndt > 0) ||
            (basicImageFile.exists() && compareSdt < 0 && compareEndt == 0) ||
            (basicImageFile.exists() && compareSdt == 0 && compareEndt > 0) ||
            (basicImageFile.exists() && compareSdt == 0 && compareEndt == 0)
        ) {
            // The four clauses together mean: the file exists, start is on or before today, and
            // end is on or after today.
            version = 0
        } else if (otherFileName.isNotEmpty() && otherImageFile.exists()) {
            version = 1
        } else {
            // With -1, the view model leaves the image path unset, and taps do nothing, since
            // onStateChanged returns for this type.
            version = -1
        }

        return version
    }

    /**
     * The type is computed before the dialog is built, so the view model data is set before the
     * layout shows it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 버전 확인 후 이미지 경로 수정
        viewModel.setOuttroType(isExitAds())

        return super.onCreateDialog(savedInstanceState).apply {
            // Only the key-up of back is consumed and sent to onExit; other keys return false and
            // get the dialog's default handling.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    onExit()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Kept so the pending toast can be cancelled when the second press exits.
     */
    private var toast: CommonToast? = null
    /**
     * Starting at 0 makes the first press gap very large, so it always takes the toast path.
     */
    private var backPressedTime = 0L

    fun onExit() {
        val curTime = System.currentTimeMillis()
        val gapTime = curTime - backPressedTime
        // A second press within FINISH_INTERVAL_TIME of the first exits; a negative gap, from a
        // clock set back, counts as a first press.
        if (0 <= gapTime && FINISH_INTERVAL_TIME >= gapTime) {
            dismiss()
            toast?.cancel()
            (context as BaseActivity<*>).activityExit()
        } else {
            backPressedTime = curTime
            toast = CommonToast.makeToast(requireContext(), context?.getStringR(R.string.common_txt6))
            toast?.show()
        }
    }

    override fun onStateChanged(changedState: ExitAdsState) {
        super.onStateChanged(changedState)

        when (changedState) {
            is ExitAdsState.onClose -> {
                dismiss()
            }

            is ExitAdsState.onEventPage -> {
                // With no eventPage callback, a tap on the ad does nothing.
                if (eventPage != null) {
                    // For the chosen type, the mobile web URL is tried before the web URL; the
                    // first non-empty one is opened after dismissing.
                    when (viewModel.outtroType.value) {
                        0 -> {
                            // 1. 1차적으로 기본 데이터 optional(.) 모바일 이벤트웹
                            if (!TextUtils.isEmpty(viewModel.basicResultData.value?.mobileWebUrlCont)) {
                                dismiss()
                                eventPage?.invoke(viewModel.basicResultData.value?.mobileWebUrlCont ?: "")
                                return
                            }

                            // 2. 2차적으로 기본 데이터 optional(.) 웹
                            if (!TextUtils.isEmpty(viewModel.basicResultData.value?.webUrlCont)) {
                                dismiss()
                                eventPage?.invoke(viewModel.basicResultData.value?.webUrlCont ?: "")
                                return
                            }
                        }

                        1 -> {
                            // 1. 1차적으로 이미지 복수 데이터 optional(.) 모바일 이벤트웹
                            if (!TextUtils.isEmpty(viewModel.otherResultData.value?.mobileWebUrlCont)) {
                                dismiss()
                                eventPage?.invoke(viewModel.otherResultData.value?.mobileWebUrlCont ?: "")
                                return
                            }

                            // 2. 2차적으로 이미지 복수 데이터 optional(.) 웹
                            if (!TextUtils.isEmpty(viewModel.otherResultData.value?.webUrlCont)) {
                                dismiss()
                                eventPage?.invoke(viewModel.otherResultData.value?.webUrlCont ?: "")
                                return
                            }
                        }

                        else -> return
                    }

                    // When the chosen item has neither URL, the tap counts as a back press through
                    // onExit.
                    onExit()
                }
            }
        }
    }
}
