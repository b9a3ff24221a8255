/*
 * Finds a search string inside a value, where each Hangul consonant in the search may stand for
 * any syllable that starts with that consonant. Both public methods slide the search across the
 * value one offset at a time. matchString reports whether any position matches, and matchStringInt
 * returns the index at which the first match ends.
 */
package com.norlanex.jejuair.android16.util;

public final class KoreanSearcher {

    public static final KoreanSearcher INSTANCE = new KoreanSearcher();

    private static final char HANGUL_BEGIN_UNICODE = 44032;     // 가
    private static final char HANGUL_LAST_UNICODE = 55203;      // 힣
    private static final char HANGUL_BASE_UNIT = 588;           // 각자음 - 588개 마다 초성 바뀜
    /**
     * Initial consonants in syllable order, so index n covers the nth block of 588 syllables.
     */
    private static final char[] INITIAL_SOUND = new char[] {
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ',
    };

    private KoreanSearcher() { }

    /**
     * Only called after isHangul has accepted c. Example: 45208 - 44032 = 1176, and 1176 / 588 =
     * 2, giving 'ㄴ'.
     */
    private char getInitialSound(char c) {
        final int uniVal = c - HANGUL_BEGIN_UNICODE;
        final int initialIndex = uniVal / HANGUL_BASE_UNIT;
        return INITIAL_SOUND[initialIndex];
    }

    private boolean isHangul(char c) {
        return HANGUL_BEGIN_UNICODE <= c && c <= HANGUL_LAST_UNICODE;
    }

    private boolean isInitialSound(char c) {
        for (char d : INITIAL_SOUND) {
            if (d == c) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchString(String value, String search) {
        // valueLen is the last offset at which the search can still fit. If it is negative, the
        // value is shorter than the search and the result is false.
        final int valueLen = value.length() - search.length();
        final int searchLen = search.length();

        if (valueLen >= 0) {
            mainFor:
            for (int offset = 0;; offset++) {
                int matchedCount = 0;
                while (matchedCount < searchLen) {
                    // A consonant in the search set against a syllable compares initials. Any
                    // other pair, including consonant against consonant, must be equal.
                    if (isInitialSound(search.charAt(matchedCount)) && isHangul(value.charAt(offset + matchedCount))) {
                        if (getInitialSound(value.charAt(offset + matchedCount)) != search.charAt(matchedCount)) {
                            break;
                        }
                    }
                    else {
                        if (value.charAt(offset + matchedCount) != search.charAt(matchedCount)) {
                            break;
                        }
                    }
                    matchedCount++;
                }
                // An empty search matches at offset 0, since the inner loop never runs.
                if (matchedCount == searchLen) {
                    return true;
                }
                if (offset == valueLen) {
                    break mainFor;
                }
            }
        }
        return false;
    }

    public final int matchStringInt(String value, String search) {
        final int valueLen = value.length() - search.length();
        final int searchLen = search.length();

        int offset2 = 0;

        if (valueLen >= 0) {
            mainFor:
            for (int offset = 0;; offset++) {
                int matchedCount = 0;
                while (matchedCount < searchLen) {
                    if (isInitialSound(search.charAt(matchedCount)) && isHangul(value.charAt(offset + matchedCount))) {
                        if (getInitialSound(value.charAt(offset + matchedCount)) != search.charAt(matchedCount)) {
                            break;
                        }
                    }
                    else {
                        if (value.charAt(offset + matchedCount) != search.charAt(matchedCount)) {
                            break;
                        }
                    }
                    matchedCount++;
                    // Tracks the index of the last matched character. For value "abc" and search
                    // "bc", offset 1 matches both characters and returns 1 + 2 - 1 = 2.
                    offset2=offset+matchedCount-1;
                }
                if (matchedCount == searchLen){

                    // An empty search returns 0, because offset2 is never updated.
                    return offset2;
                }
                if (offset == valueLen) {

                    break mainFor;
                }
            }
            return -1;
        }
        return -1;
    }
}
