/*
 * Checks KoreanSearcher.INSTANCE.matchString. A query of initial consonants such as "ㄱㅎ" matches
 * syllables that begin with them, as in 김포공항. Plain Latin text matches only when the whole query
 * appears, so "GMP" fails on "GM".
 */
package com.norlanex.jejuair.android16.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class KoreanSearcherTest {
    @Test
    fun initialConsonantsMatchSyllablesAndPlainTextMatchesExactly() {
        assertTrue(KoreanSearcher.INSTANCE.matchString("제주", "ㅈㅈ"))
        assertTrue(KoreanSearcher.INSTANCE.matchString("김포공항", "ㄱㅎ"))
        assertFalse(KoreanSearcher.INSTANCE.matchString("김포", "ㄴ"))
        assertTrue(KoreanSearcher.INSTANCE.matchString("GMP", "MP"))
        assertFalse(KoreanSearcher.INSTANCE.matchString("GM", "GMP"))
    }
}
