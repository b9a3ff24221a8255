// Stand-in for io.velrerel.creditcard.DetectionInfo of the card OCR SDK (not served): what a scan
// read from a card. clearAllPrivacyData wipes it.
package io.velrerel.creditcard;

public class DetectionInfo {
    public StringBuilder cardNumber;
    public int expiry_month;
    public int expiry_year;

    public DetectionInfo(String cardNumber, int expiryMonth, int expiryYear) {
        this.cardNumber = new StringBuilder(cardNumber);
        this.expiry_month = expiryMonth;
        this.expiry_year = expiryYear;
    }

    public void clearAllPrivacyData() {
        cardNumber.setLength(0);
        expiry_month = 0;
        expiry_year = 0;
    }
}
