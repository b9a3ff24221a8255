/*
 * Extension functions on Activity that change window brightness and status bar look, and pass
 * login, loading, side-menu and page-navigation calls on to BaseActivity. setOnScreenBrightness
 * keeps the screen on, raises brightness to full and returns the previous value. A caller hands
 * that value back to setOffScreenBrightness to restore it and release keep-screen-on. Each
 * forwarding function casts the receiver to BaseActivity, so calling one on any other Activity
 * throws ClassCastException.
 */
package com.norlanex.jejuair.android16.util.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.enumdata.PageList

/**
 * Zero is taken as "nothing to restore", so the function returns without clearing keep-screen-on
 * or touching brightness; a saved -1 (BRIGHTNESS_OVERRIDE_NONE) is still applied and gives control
 * back to the system setting.
 */
fun Activity.setOffScreenBrightness(screenBrightness: Float) {
	if (screenBrightness == 0.0f) return

	window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

	val layoutParams = window?.attributes
	layoutParams?.screenBrightness = screenBrightness
	// The window picks up the new brightness only when attributes is assigned again; editing the
	// object alone has no effect.
	window?.attributes = layoutParams
}

fun Activity.setOnScreenBrightness(): Float {
	window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	// The !! throws NullPointerException when the activity has no window yet.
	val layoutParams: WindowManager.LayoutParams = window?.attributes!!
	var screenBrightness = layoutParams.screenBrightness
	layoutParams.screenBrightness = 1f
	window?.attributes = layoutParams

	return screenBrightness
}

fun Activity.setOnStatusBarTransparent(flag: Boolean) {
	// Both API branches set the same flags, LIGHT_STATUS_BAR giving dark icons; with flag true the
	// layout extends under a transparent bar, otherwise the bar is white on API 30+ and
	// R.color.statusBarColor below it.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		if (flag) {
			window.statusBarColor = Color.TRANSPARENT
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
		}
		else {
			window.statusBarColor = Color.WHITE
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_IMMERSIVE
					or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
		}
		window.insetsController
	} else {
		if (flag) {
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
			window.statusBarColor = Color.TRANSPARENT
		}
		else {
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_IMMERSIVE
					or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
			window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
		}
	}
}

fun Activity.loginUpdate() {
    (this as BaseActivity<*>).loginUpdate()
}

fun Activity.logoutProc() {
    (this as BaseActivity<*>).logoutProc()
}

fun Activity.setSideMenuDisable(disabled: Boolean) {
    (this as BaseActivity<*>).setSideMenuDisable(disabled)
}

fun Activity.showLoading() {
    (this as BaseActivity<*>).showLoading()
}

fun Activity.hideLoading() {
    (this as BaseActivity<*>).hideLoading()
}

fun Activity.setOpenSideMenu(isOpen: Boolean) {
    (this as BaseActivity<*>).setOpenSideMenu(isOpen)
}

fun Activity.goSubPage(url: String) {
    (this as BaseActivity<*>).goSubPage(url)
}

fun Activity.goSubPage(activityList: PageList, url: String) {
    (this as BaseActivity<*>).goSubPage(activityList, url)
}

fun Activity.goWebPagePost(activityList: PageList, postData: String) {
    (this as BaseActivity<*>).goWebPagePost(activityList, postData)
}

fun Activity.goSubPage(activityList: PageList, intent: Intent?) {
    (this as BaseActivity<*>).goSubPage(activityList, intent)
}

fun Activity.goSubPage(activityList: PageList) {
    (this as BaseActivity<*>).goSubPage(activityList)
}
