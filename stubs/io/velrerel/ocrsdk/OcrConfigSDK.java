// Stand-in for io.velrerel.ocrsdk.OcrConfigSDK of the card OCR SDK (not served): scanner types.
package io.velrerel.ocrsdk;

public class OcrConfigSDK {
    public enum ScannerType {
        CREDITCARD(0);

        public final int value;

        ScannerType(int value) {
            this.value = value;
        }
    }
}
