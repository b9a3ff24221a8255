/*
 * Joins the text blocks of each camera frame into one newline-separated string and tests it
 * against either the passport patterns or the ticket patterns, chosen by the OcrType given at
 * construction. Every required piece must appear in the same frame, and each piece is taken from
 * its first match. The matched flag is set before the listener runs, so the listener gets at most
 * one JSON string and later frames are dropped.
 */
package com.norlanex.jejuair.android16.ocr;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks through the text the camera reads for what the capture asks: a passport's two
 * machine-readable lines, or a ticket's number, flight number and flight date. Once all is found,
 * the listener gets it as JSON (once).
 */
public class TextMatchProcessor implements Detector.Processor<TextBlock> {

    public interface OnTextMatchListener {
        void onTextMatch(String text);
    }

    /**
     * 'P', one letter or filler, the three-letter issuing code (group 1), then 39 name characters
     * (group 2); newlines are outside the classes, so the line must be read unbroken.
     */
    private static final Pattern MRZ_LINE1 = Pattern.compile("P[A-Z<]([A-Z]{3})([A-Z<]{39})");
    /**
     * Groups: document number, nationality, birth date, sex or filler, expiry; the single
     * characters between them are read but not kept.
     */
    private static final Pattern MRZ_LINE2 = Pattern.compile("([A-Z0-9<]{9})[0-9<]([A-Z]{3})(\\d{6})\\d([MF<])(\\d{6})\\d");
    /**
     * Ten digits after the literal 806, optionally followed by a space, a hyphen and a space, in
     * that order.
     */
    private static final Pattern TICKET = Pattern.compile("806\\s?-?\\s?(\\d{10})");
    private static final Pattern FLIGHT = Pattern.compile("\\b(7C)\\s?(\\d{3,4})\\b");
    private static final Pattern DATE = Pattern.compile("\\b(20\\d{2})[./-](\\d{2})[./-](\\d{2})\\b");

    private final OcrType ocrType;
    private final OnTextMatchListener listener;
    private boolean matched;

    public TextMatchProcessor(OcrType ocrType, OnTextMatchListener listener) {
        this.ocrType = ocrType;
        this.listener = listener;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        if (matched) {
            return;
        }
        StringBuilder text = new StringBuilder();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            TextBlock block = items.valueAt(i);
            if (block != null && block.getValue() != null) {
                text.append(block.getValue()).append('\n');
            }
        }
        String result = ocrType == OcrType.PASSPORT ? matchPassport(text.toString()) : matchTicket(text.toString());
        // A null result leaves matched false, so the next frame is tried.
        if (result != null) {
            matched = true;
            listener.onTextMatch(result);
        }
    }

    private static String matchPassport(String text) {
        // Uppercasing and removing spaces lets a line with OCR gaps still match, while newlines
        // stay.
        String compact = text.toUpperCase().replace(" ", "");
        Matcher line1 = MRZ_LINE1.matcher(compact);
        Matcher line2 = MRZ_LINE2.matcher(compact);
        if (!line1.find() || !line2.find()) {
            return null;
        }
        // Split at the first '<<' only; e.g. 'DOE<<JANE<ANN<<<' gives surname 'DOE' and given name
        // 'JANE ANN' once fillers become spaces and are trimmed.
        String[] names = line1.group(2).split("<<", 2);
        try {
            return new JSONObject()
                    .put("passportNo", line2.group(1).replace("<", ""))
                    .put("nationality", line2.group(2))
                    .put("birthDate", line2.group(3))
                    .put("sex", line2.group(4).replace("<", ""))
                    .put("expiryDate", line2.group(5))
                    .put("issueCountry", line1.group(1))
                    .put("surname", names[0].replace("<", " ").trim())
                    .put("givenName", names.length > 1 ? names[1].replace("<", " ").trim() : "")
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    private static String matchTicket(String text) {
        Matcher ticket = TICKET.matcher(text);
        // Only the flight search uses uppercased text; e.g. '806 - 1234567890', '7c 123' and
        // '20yy/mm/dd' give '1234567890', '7C123' and '20yy.mm.dd'.
        Matcher flight = FLIGHT.matcher(text.toUpperCase());
        Matcher date = DATE.matcher(text);
        if (!ticket.find() || !flight.find() || !date.find()) {
            return null;
        }
        try {
            return new JSONObject()
                    .put("ticketNumber", ticket.group(1))
                    .put("flightNumber", flight.group(1) + flight.group(2))
                    .put("flightDate", date.group(1) + "." + date.group(2) + "." + date.group(3))
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void release() {
    }
}
