/*
 * Declares a coupon-download alert extension for MainActivity; calling it currently has no effect.
 */
package com.norlanex.jejuair.android16.ui.main

fun MainActivity.showAlertCouponDownload(){
}
