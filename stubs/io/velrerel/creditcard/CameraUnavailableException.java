// Stand-in for io.velrerel.creditcard.CameraUnavailableException of the card OCR SDK (not served).
package io.velrerel.creditcard;

public class CameraUnavailableException extends RuntimeException {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
