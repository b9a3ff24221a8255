// Stand-in for io.velrerel.ocr.OcrScanner of the card OCR SDK (not served). It reads the card the
// device camera stand-in shows (DeviceCamera) while scanning: the digits, and the expiry when the
// config asks for it (scanExpiry). With validateNumber a number failing the Luhn check is not taken.
package io.velrerel.ocr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.velrerel.creditcard.CameraUnavailableException;
import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.listener.OcrScannerListener;

public class OcrScanner extends FrameLayout {
    private OcrScannerListener listener;
    private OcrConfig config = new OcrConfig();
    private boolean scanning;
    private final Handler main = new Handler(Looper.getMainLooper());

    public OcrScanner(Context context) {
        super(context);
    }

    public static boolean canReadCardWithCamera() {
        if (!DeviceCamera.available) throw new CameraUnavailableException("camera unavailable");
        return true;
    }

    public void setOcrScannerListener(OcrScannerListener listener) {
        this.listener = listener;
    }

    public void initView(Context context, OcrConfig config, View overlay) {
        this.config = config;
        if (overlay != null) addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean startScan() {
        if (!DeviceCamera.available) return false;
        synchronized (DeviceCamera.class) {
            scanning = true;
            DeviceCamera.scanning = this;
        }
        readFrame();
        return true;
    }

    public void pauseScan() {
        synchronized (DeviceCamera.class) {
            scanning = false;
            if (DeviceCamera.scanning == this) DeviceCamera.scanning = null;
        }
    }

    public void endScan() {
        pauseScan();
        listener = null;
    }

    void readFrame() {
        final String number;
        final int month;
        final int year;
        synchronized (DeviceCamera.class) {
            if (!scanning || DeviceCamera.number == null) return;
            number = DeviceCamera.number.replaceAll("[^0-9]", "");
            month = config.scanExpiry ? DeviceCamera.month : 0;
            year = config.scanExpiry ? DeviceCamera.year : 0;
        }
        if (config.validateNumber && !luhn(number)) return;
        if (config.scanExpiry && config.validateExpiry && (month < 1 || month > 12)) return;
        pauseScan();
        main.post(() -> {
            if (listener != null) listener.onCardDetected(new DetectionInfo(number, month, year));
        });
    }

    static boolean luhn(String digits) {
        if (digits.length() < 12) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
