// Stand-in for io.velrerel.ocr.listener.OcrScannerListener of the card OCR SDK (not served).
package io.velrerel.ocr.listener;

import io.velrerel.creditcard.DetectionInfo;

public interface OcrScannerListener {
    void onCardDetected(DetectionInfo info);

    void onFailure(int errorCode);
}
