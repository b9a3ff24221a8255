/*
 * Shows a camera card-scanner inside this fragment and hands one result back to the host activity
 * before finishing it. The result is a scanned card, a close code, or a request to switch to
 * direct input. `onViewCreated` calls `initOCR`, which copies scanner options from the arguments
 * into the shared `ocrConfig`, waits briefly, builds the scanner view, starts scanning and then
 * asks for camera permission. When permission is granted, the existing scanner is ended and
 * replaced by a new one. Card results and close codes pass through `nextStep`, which publishes the
 * JSON on `RxBus`, sets it as the activity result and finishes. `onResume`, `onPause` and
 * `onDestroy` restart, pause and end whatever scanner `mOCRScanner` currently holds.
 */
package com.norlanex.jejuair.android16.ui.etc.cardScan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.getInt
import com.norlanex.jejuair.android16.databinding.FragmentCardScanBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.posicube.CustomOverlayView
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent

import io.velrerel.creditcard.CameraUnavailableException
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrScanner
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardScanFragment :
    BaseFragment<FragmentCardScanBinding, CardScanViewModel, CardScanState>(R.layout.fragment_card_scan) {
    override val viewModel: CardScanViewModel by viewModel()
    
    /**
     * Supplies empty creation extras instead of the fragment's defaults, so the `viewModel()`
     * delegate above is created without them.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.CardScan)
    }
    
    /**
     * Runs on the main thread through `GlobalScope`, so neither `initJob` nor `onDestroy` cancels
     * it. With a null result it only finishes the activity and sets no result. With a result, it
     * publishes the result on `RxBus` and sets `RESULT_OK` with the "callBackOCRCard" extra before
     * finishing. `activity?` turns every step into a no-op once the fragment is detached.
     */
    private fun nextStep(result: String? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            result?.let {
                RxBus.publish(RxEvent.OnCommand("callBackOCRCard", it))
                
                val resultIntent = Intent().let { tmp ->
                    tmp.putExtra("callBackOCRCard", it)
                    tmp
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
            }
            activity?.finish()
        }
    }
    
    /**
     * Builds {"resultCode": code, "result": {}} as a string. The default code is `getInt(false)`
     * as text. `onFailure` passes the scanner's raw code instead, for example -3 becomes "-3".
     */
    private fun onClose(resultCode: String = getInt(false).toString()) {
        val emptyResult = JSONObject()
        
        val response = JSONObject().apply {
            put("resultCode", resultCode) //resultCode는 String으로
            put("result", emptyResult)
        }
        
        nextStep(response.toString())
    }
    
    /**
     * Unlike `nextStep`, this runs immediately rather than in a launched coroutine. It sets the
     * fixed "goDirectInput" extra, not a JSON result.
     */
    private fun goDirectInput() {
        RxBus.publish(RxEvent.OnCommand("goDirectInput"))
        
        val resultIntent = Intent().apply {
            putExtra("goDirectInput", "goDirectInput")
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
    
    private fun handleGeneralExceptionError(e: Exception) {
        JJDev.e(TAG, "Unknown exception - please send the stack trace : ${e.localizedMessage}")
    }
    
    // -----------------------------------------------------------------
    // 카메라 권한 설정 : S
    // -----------------------------------------------------------------
    fun checkCamera() {
        // A `CameraUnavailableException` makes the condition false, so only the exception message
        // is logged. A plain false from `canReadCardWithCamera` logs the generic line. In both
        // cases setup continues.
        if ( try {
                !OcrScanner.canReadCardWithCamera()
            } catch (e: CameraUnavailableException) {
                JJDev.e(TAG, "error : Camera open failed : ${e.localizedMessage}")
                
                false
            }
        ) {
            JJDev.e(TAG, "error : Camera open failed")
        }
    }
    
    fun checkPermission() {
        TedPermission.create().setPermissionListener(object : PermissionListener {
            override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                var showError = false
                var permDenied = false
                // Only permissions still not granted are counted. If any of them can still show a
                // rationale, `showError` wins the log message over `permDenied`. Denial only logs,
                // and the scanner started earlier in `initOCR` is left as it is.
                deniedPermissions.forEach {
                    if ( context?.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED ) {
                        if ( true == shouldShowRequestPermissionRationale(it) ) {
                            showError = true
                        } else {
                            permDenied = true
                        }
                    }
                }
                if ( showError ) {
                    JJDev.d(TAG, "Permission exist_denied")
                } else if ( permDenied ) {
                    JJDev.d(TAG, "Permission force_denied")
                }
            }
            
            override fun onPermissionGranted() {
                JJDev.d(TAG, "Permission Granted")
                
                // `setPreviewLayout` always adds a new scanner view, so the old one must be ended
                // and removed first. Otherwise two scanners would be stacked in the container.
                mOCRScanner?.let {
                    it.endScan()
                    (viewDataBinding as? FragmentCardScanBinding)?.apply {
                        fragmentCardScanOcrView.removeView(it)
                    }
                }
                
                // Runs the same sequence as initOCR after ending and removing any earlier scanner
                // view.
                checkCamera()
                setPreviewLayout()
                restartPreview()
            }
        }).setPermissions(Manifest.permission.CAMERA).check()
    }
    
    /**
     * Consumes the back press and reports a close with the default code instead of plain
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        
        return true
    }
    
    override fun onStateChanged(changedState: CardScanState) {
        when (changedState) {
            // `onResult` is ignored here; card results are delivered directly by `onCardDetected`.
            CardScanState.onResult ->
                {}
            
            CardScanState.onDirect ->
                goDirectInput()
            
            CardScanState.onBack   ->
                (activity as? ComponentActivity)?.onBackPressed()
            
            CardScanState.onClose  ->
                onClose()
        }
    }
    
    // -----------------------------------------------------------------
    // 카드 스캔 화면 : S
    // -----------------------------------------------------------------
    var mOCRScanner: OcrScanner? = null
    /**
     * Shared by `initOCR`, which fills it, and `setPreviewLayout`, which adds the guide colour and
     * passes it to both the scanner and its overlay.
     */
    val ocrConfig = OcrConfig()
    /**
     * Kept so `onDestroy` can cancel a setup that is still waiting out its delay.
     */
    private var initJob: Job? = null
    
    /**
     * Does nothing unless the binding is a `FragmentCardScanBinding`. Each call creates a new
     * scanner and overwrites `mOCRScanner`, so the caller must remove any earlier view first.
     */
    fun setPreviewLayout() {
        (viewDataBinding as? FragmentCardScanBinding)?.apply {
            fragmentCardScanOcrView.setBackgroundColor(Color.BLACK)
            ocrConfig.guideColor = Color.BLACK
            
            mOCRScanner = OcrScanner(context).apply {
                setOcrScannerListener(object : OcrScannerListener {
                    override fun onCardDetected(info: DetectionInfo) {
                        val card = JSONObject()
                        try {
                            val cardNumber = info.cardNumber.toString()
                            // 공백 제거 후 4자리씩 끊어서 표시
                            val cardNumberArr = cardNumber.replace(" ", "").chunked(4)
                            
                            card.put("number", cardNumberArr.joinToString(" "))
                            // Example: month 3 and year 2027 produce "03 / 2027".
                            card.put(
                             "validity",
                             java.lang.String.format("%02d / %04d", info.expiry_month, info.expiry_year)
                            )
                            
                            val response = JSONObject().apply {
                                put("resultCode", getInt(true).toString()) //resultCode는 String으로
                                put("result", card)
                            }
                            
                            // The JSON string is built before `nextStep` launches, so clearing the
                            // detection data below does not affect what is returned.
                            nextStep(response.toString())
                        } catch (e: JSONException) {
                            // On a JSON error nothing is returned and the screen stays open.
                            JJDev.e(TAG, "DetectionInfo : ${e.localizedMessage}")
                        }
                        // Runs after both success and JSON failure.
                        info.clearAllPrivacyData()
                    }
                    
                    override fun onFailure(errorCode: Int) {
                        // error
                        val statusStr = when (errorCode) {
                            -1   ->
                                "EXPIRED"
                            
                            -2   ->
                                "INVALID PACKAGE"
                            
                            -3   ->
                                "FAILED TO LOAD DATA"
                            
                            -100 ->
                                "ALLOC FAILED"
                            
                            else ->
                                "UNKNOWN"
                        }
                        // The mapped label is only logged.
                        JJDev.d(TAG, statusStr)
                        onClose(errorCode.toString())
                    }
                })
            }
            
            // The overlay is built from the same `ocrConfig`, after the guide colour above has
            // been set.
            val customView = CustomOverlayView(context, null, ocrConfig)
            
            mOCRScanner?.initView(context, ocrConfig, customView)
            mOCRScanner?.layoutParams =
             FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            
            fragmentCardScanOcrView.addView(mOCRScanner)
        }
    }
    
    /**
     * Returns true only when `startScan` reports true. A null scanner or a `RuntimeException`
     * gives false. None of the callers here read the result.
     */
    fun restartPreview(): Boolean {
        try {
            if ( mOCRScanner?.startScan() == true ) {
                return true
            }
        } catch (e: RuntimeException) {
        }
        
        return false
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOCR()
    }
    
    fun initOCR() {
        // Each option falls back to a fixed default (credit card type, or false) when there are no
        // arguments or the key is missing.
        ocrConfig.scannerType =
            arguments?.getInt("velrerel.appview.scannertype", OcrConfigSDK.ScannerType.CREDITCARD.value)
            ?: OcrConfigSDK.ScannerType.CREDITCARD.value
        ocrConfig.scanExpiry =
            arguments?.getBoolean("velrerel.appview.scan_expiry", false) ?: false
        ocrConfig.validateNumber =
            arguments?.getBoolean("velrerel.appview.validate_number", false)
            ?: false
        ocrConfig.validateExpiry =
            arguments?.getBoolean("velrerel.appview.validate_expiry", false)
            ?: false
        ocrConfig.cameraIdx = 0
        ocrConfig.changeOverlayColor = true
        
        // Uses a standalone main-thread scope rather than one tied to the lifecycle. That is why
        // the job is stored for cancellation in `onDestroy`.
        initJob = CoroutineScope(Dispatchers.Main).launch {
            // 카메라 초기화 전 잠시 대기
            delay(100)
            
            // The scanner is built and started before the permission check. If the grant callback
            // fires, this scanner is replaced by a fresh one.
            checkCamera()
            setPreviewLayout()
            restartPreview()
            
            try {
                checkPermission()
            } catch (e: java.lang.Exception) {
                handleGeneralExceptionError(e)
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // On the first resume, the delayed setup has probably not created `mOCRScanner` yet, so
        // this call usually does nothing and returns false.
        restartPreview()
    }
    
    override fun onPause() {
        super.onPause()
        mOCRScanner?.pauseScan()
    }
    
    override fun onDestroy() {
        // Cancelling first stops a setup still in its delay from creating a scanner after
        // destruction.
        initJob?.cancel()
        mOCRScanner?.endScan()
        
        super.onDestroy()
    }
    // 카드 스캔 화면 : E
    // -----------------------------------------------------------------
}
