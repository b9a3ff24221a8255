// Stand-in for com.google.android.gms.vision.text.TextRecognizer (play-services-vision, not
// served): there is no on-device text model here, so the recognizer is never operational and
// finds nothing. Only the members the app calls.
package com.google.android.gms.vision.text;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public class TextRecognizer extends Detector<TextBlock> {

    private TextRecognizer() {
    }

    @Override
    public boolean isOperational() {
        return false;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
