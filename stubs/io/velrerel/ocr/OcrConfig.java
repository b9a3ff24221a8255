// Stand-in for io.velrerel.ocr.OcrConfig of the card OCR SDK (not served): the scan settings.
package io.velrerel.ocr;

public class OcrConfig {
    public int guideColor;
    public int scannerType;
    public boolean scanExpiry;
    public boolean validateNumber;
    public boolean validateExpiry;
    public int cameraIdx;
    public boolean changeOverlayColor;
}
