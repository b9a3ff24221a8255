/*
 * Shows a modal queue-wait panel that is fed either by live Quavifen events or by a local
 * countdown of eleven steps. Live events arrive through quavifenMessage and are wrapped in a
 * Message. They are handled on the looper captured in onCreate, where the progress guideline,
 * remaining time and waiting count are redrawn. The test path runs setTestTimer's background Timer
 * into quavifenTestMessage, which feeds a second handler that fills the same views. onCreate must
 * run before either path delivers anything, and onDestroy stops the timer; the companion object
 * keeps one process-wide instance that Show attaches to an activity and Close dismisses and
 * forgets.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.quavifen.api.Quavifen
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogQuavifenBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.extension.getStringR

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown during a Quavifen queue wait. Queue callbacks and the test timer both pass their data to
 * handlers created in onCreate, and those handlers update the views.
 */
class QuavifenDialog :
    BaseDialogFragment<DialogQuavifenBinding, QuavifenViewModel, QuavifenState>(
        R.layout.dialog_quavifen
    ),
    Quavifen.Listener,
    QuavifenTestListener {

    /**
     * Resolved lazily through Koin on first access, so the view model is created only when the
     * base class or this code first reads it.
     */
    override val viewModel: QuavifenViewModel by viewModel()
    /**
     * Returns an empty CreationExtras, so the Koin factory receives no extras from this fragment
     * when it builds the view model.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    private fun setFormatString(str: String, removeStr: String, color: Int): SpannableStringBuilder {
        val startIndex: Int = str.indexOf(removeStr)
        val sb: SpannableStringBuilder = SpannableStringBuilder(str)
        sb.setSpan(ForegroundColorSpan(color), startIndex, startIndex + removeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(UnderlineSpan(), startIndex, startIndex + removeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Stays null until onCreate runs. quavifenMessage relies on the catch around its !! to drop
     * events that arrive earlier.
     */
    private var quavifen_handler_: Handler? = null
    /**
     * Has the same lifetime as quavifen_handler_. It is the only route by which timer ticks reach
     * the views, because the Timer thread must not touch them directly.
     */
    private var quavifen_test_handler_: Handler? = null //TODO test api 예외처리
    /**
     * Kept so that onDestroy can cancel the scheduled task as well as the timer.
     */
    var mTimerTask: TimerTask? = null
    /**
     * Invoked on the Timer's background thread, not the main thread, once the countdown drops
     * below zero.
     */
    var testCompleteCallback: (() -> Unit)? = null
    /**
     * Posts the event to quavifen_handler_ so view updates run on the looper captured in
     * onCreate. Before onCreate the handler is null, so the exception is logged and the event is
     * dropped.
     */
    override fun quavifenMessage(nf: Quavifen?, code: Quavifen.EvnetCode?) {
        try {
            val msg = quavifen_handler_!!.obtainMessage()
            // The enum is carried as its int value and rebuilt with EvnetCode.toEnum in the
            // handler. A null code throws here, and the catch logs it, so nothing is posted.
            msg.what = code!!.value()
            msg.obj = nf
            quavifen_handler_!!.sendMessage(msg)
        } catch (e: Exception) {
            JJDev.e(QuavifenSetting.QUAVIFEN_TAG, e)
        }
    }

    /**
     * A java.util.Timer that has been cancelled rejects new tasks with IllegalStateException. Once
     * the countdown has finished or onDestroy has run, setTestTimer therefore cannot schedule on
     * this dialog again.
     */
    var mTimer = Timer()
    /**
     * The countdown value sent with the next test tick. It starts at 10 and is never reset.
     */
    var currentTestData: Int = 10

    /**
     * Runs on the Timer thread about once a second. The current value is packed before the
     * decrement, so the ticks carry 10, 9, and so on down to 0, which is 11 messages. After the 0
     * tick the value becomes -1, which stops the timer and fires the callback roughly 11 seconds
     * after setTestTimer.
     */
    override fun quavifenTestMessage() {
        try {
            val msg = quavifen_test_handler_!!.obtainMessage()
            // what is fixed at 0. The test handler converts it with toEnum only to put it in its
            // debug log.
            msg.what = 0
            msg.obj = QuavifenTest(currentTestData, 10)
            currentTestData -= 1
            quavifen_test_handler_!!.sendMessage(msg)

            if(currentTestData < 0) {
                mTimer.cancel()
                testCompleteCallback?.invoke()
            }
        } catch (e: Exception) {
            JJDev.e(QuavifenSetting.QUAVIFEN_TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built in onCreateDialog, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.quavifen_simple_transparent)


        // Binds to the looper of the thread that runs onCreate, which for the fragment lifecycle
        // is the main thread, so handleMessage may touch views. The !! throws if that thread has
        // no looper.
        quavifen_handler_ = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                try {
                    // Reverses the value() encoding done in quavifenMessage.
                    val code: Quavifen.EvnetCode = Quavifen.EvnetCode.toEnum(msg.what)
                    val nf = msg.obj as Quavifen

                    // The panel is revealed only when a continue event carries acountNotice 1.
                    // That same event also reports the screen with the Dialog_Quavifen tag.
                    if (code.isContinue) {
                        val continueData = nf.continueData

                        JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "code : $code \ncontinue_data : $continueData")

                        if (continueData.acountNotice == 1) {
                            viewDataBinding.quavifenDialogLayout.setVisibility(View.VISIBLE)
                            screenThread(GATag.Dialog_Quavifen) //TAG 추가
                        }

                        // ContinueInterval events can reveal the panel but leave the progress,
                        // time and count views as they were. Every other continue code redraws all
                        // three.
                        if (code != Quavifen.EvnetCode.ContinueInterval) {

                            val guideline =
                                viewDataBinding.quavifenDialogProgressGuideline
                            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                            // Converts a percentage into the 0 to 1 fraction that ConstraintLayout
                            // guidelines expect, for example 37 becomes 0.37. The layoutParams are
                            // reassigned so the change is laid out.
                            params.guidePercent =
                                continueData.currentWaitPercent / 100f
                            guideline.layoutParams = params

                            val current_wait_time_second = continueData.currentWaitTimeSecond
                            val use_limit_time: Int = nf.getProperty().uiWaitTimeLimit
                            // A limit of zero or less means no cap. For example, with a limit of
                            // 600 and a wait of 900.4, the value shown is 600, while a wait of 450
                            // is shown as it is.
                            val remain_time =
                                if (use_limit_time > 0 && continueData.currentWaitTimeSecond > use_limit_time) use_limit_time.toFloat() else current_wait_time_second

                            // Rounds up, so 125.2 becomes 126 and shows as 2 minutes 6 seconds.
                            // remaining_time_sec holds the seconds part, 0–59. The minute text is
                            // left out when the wait is under a minute.
                            val remainingSeconds: Int = Math.ceil(remain_time.toDouble()).toInt()
                            val remaining_time_sec = remainingSeconds % 60
                            // The minutes wrap at an hour and hours are not shown. For example,
                            // 3725 seconds gives 3725 / 60 = 62, then 62 % 60 = 2, so the text
                            // shows 2 minutes 5 seconds.
                            val remaining_time_min = remainingSeconds / 60 % 60

                            var remaining_time_string = ""
                            if (remaining_time_min > 0) {
                                // context!! throws once the fragment is detached. The outer catch
                                // then logs the error and skips the rest of this update.
                                remaining_time_string =
                                    String.format(
                                        context!!.getStringR(R.string.quavifen_txt2),
                                        remaining_time_min
                                    ) + " "
                            }

                            remaining_time_string = remaining_time_string + String.format(
                                context!!.getStringR(R.string.quavifen_txt3),
                                remaining_time_sec
                            )
                            viewDataBinding.quavifenDialogWaitTimeTextview.text = remaining_time_string

                            val current_wait_count: Int = continueData.currentWaitCount
                            val wait_count_limit: Int = nf.getProperty().uiWaitCountLimit

                            // Capped like the time. With a limit of 999 and 1500 people waiting,
                            // 999 is shown; a limit of zero or less shows the raw count.
                            val wait_count =
                                if (wait_count_limit > 0 && continueData.currentWaitCount > wait_count_limit) wait_count_limit else current_wait_count

                            viewDataBinding.quavifenDialogWaitNumberTextview.text = String.format(
                                context!!.getStringR(R.string.quavifen_txt17),
                                wait_count.toString()
                            )
                        }
                    } else if ((code.isSuccess && (code != Quavifen.EvnetCode.Success && code != Quavifen.EvnetCode.NotUsed && code != Quavifen.EvnetCode.Bypass && code != Quavifen.EvnetCode.ErrorBypass))
                        || (code.isBlocking && (code != Quavifen.EvnetCode.Block))
                        || (code.isStop && (code != Quavifen.EvnetCode.ErrorService))
                        || (code == Quavifen.EvnetCode.Success)
                    ) {
                        // no handling for end states
                    }
                } catch (e: Exception) {
                    // Also catches a failed cast of msg.obj or a missing binding, so a single bad
                    // event only logs and leaves the views unchanged.
                    JJDev.e(QuavifenSetting.QUAVIFEN_TAG, e)
                }
            }
        }

        // Fills the same views from QuavifenTest data and always shows the panel, whatever the
        // value.
        quavifen_test_handler_ = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                try {
                    val code: Quavifen.EvnetCode = Quavifen.EvnetCode.toEnum(msg.what)
                    val nft = msg.obj as QuavifenTest

                    JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "code : $code \ncontinue_data : $nft")

                    viewDataBinding.quavifenDialogLayout.setVisibility(View.VISIBLE)

                    val guideline =
                        viewDataBinding.quavifenDialogProgressGuideline
                    val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                    params.guidePercent = nft.currentWaitPercent.toFloat()
                    guideline.layoutParams = params

                    val remain_time = nft.wait_time
                    // Uses the same rounding and minute wrapping as the live path, but applies no
                    // limits from the property.
                    val remainingSeconds: Int = Math.ceil(remain_time.toDouble()).toInt()
                    val remaining_time_sec = remainingSeconds % 60
                    val remaining_time_min = remainingSeconds / 60 % 60
                    var remaining_time_string = ""
                    if (remaining_time_min > 0) {
                        remaining_time_string =
                            String.format(
                                context!!.getStringR(R.string.quavifen_txt2),
                                remaining_time_min
                            ) + " "
                    }
                    remaining_time_string = remaining_time_string + String.format(
                        context!!.getStringR(R.string.quavifen_txt3),
                        remaining_time_sec
                    )
                    viewDataBinding.quavifenDialogWaitTimeTextview.text = remaining_time_string

                    val wait_count = nft.wait_count

                    viewDataBinding.quavifenDialogWaitNumberTextview.text = String.format(
                        context!!.getStringR(R.string.quavifen_txt17),
                        wait_count.toString()
                    )
                } catch (e: Exception) {
                    JJDev.e(QuavifenSetting.QUAVIFEN_TAG, e)
                }
            }
        }
    }

    /**
     * A key listener is installed on the dialog created by the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // 여기서 true 가 return 되면 다이얼로그가 종료되지 않음.
                return keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP
            }
        })

        return dialog
    }

    override fun onDestroy() {
        // Cancelling both the task and the timer stops further test ticks from posting to the
        // handler after the fragment is gone. Timer.cancel has no further effect if the countdown
        // already called it.
        mTimerTask?.cancel()
        mTimer.cancel()
        super.onDestroy()
    }

    //TEST TIMER
    fun setTestTimer(completeCallback: () -> Unit) {
        // The callback is stored before scheduling, so the final tick always sees it.
        testCompleteCallback = completeCallback
        val timerTask = object : TimerTask() {
            override fun run() {
                quavifenTestMessage()
            }
        }
        mTimerTask = timerTask

        // The first tick comes after 1000 ms and then one follows every 1000 ms, each on the
        // Timer's own thread.
        mTimer.schedule(timerTask, 1000, 1000)
    }

    companion object {
        /**
         * Volatile so that the unlocked first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile private var instance: QuavifenDialog? = null

        /**
         * Always returns the shared instance. It is attached only when the context is a live
         * activity that is not finishing; otherwise it is returned unattached. A context that is
         * not a FragmentActivity throws ClassCastException.
         */
        fun Show(mContext: Context?): QuavifenDialog {

            val dialog = getInstance()
            val tempRef: WeakReference<Activity?> = WeakReference(mContext as Activity?)
            if (tempRef.get() != null && tempRef.get()!!.isFinishing() == false) {
                val fm = (mContext as FragmentActivity).supportFragmentManager
                val ft = fm.beginTransaction()
                ft.add(dialog, dialog.getTag())
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, at the cost of not restoring it afterwards.
                ft.commitAllowingStateLoss()
            }

            return dialog
        }

        /**
         * After dismissing, the reference is cleared, so the next Show or getInstance builds a new
         * dialog with a fresh Timer and countdown.
         */
        fun Close() {
            val dialog = getInstance()
            dialog.dismiss()
            instance = null
        }

        @JvmStatic
        fun getInstance(): QuavifenDialog =
            instance ?: synchronized(this) {
                instance ?: QuavifenDialog().also {
                    instance = it
                }
            }
    }
}
