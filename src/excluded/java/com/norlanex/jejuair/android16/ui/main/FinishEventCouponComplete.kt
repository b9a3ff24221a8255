/*
 * Gives MainViewModel a suspend extension that returns at once with no side effects.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.finishEventCouponComplete(){

}
