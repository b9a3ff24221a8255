// Stand-in for the device camera that the card OCR SDK reads: it holds the card that is in front
// of the lens (none at first) and hands it to the scanner that is scanning.
package io.velrerel.ocr;

public final class DeviceCamera {
    public static volatile boolean available = true;
    static String number;
    static int month;
    static int year;
    static OcrScanner scanning;

    private DeviceCamera() {
    }

    public static synchronized void showCard(String cardNumber, int expiryMonth, int expiryYear) {
        number = cardNumber;
        month = expiryMonth;
        year = expiryYear;
        if (scanning != null) scanning.readFrame();
    }

    public static synchronized void removeCard() {
        number = null;
    }
}
