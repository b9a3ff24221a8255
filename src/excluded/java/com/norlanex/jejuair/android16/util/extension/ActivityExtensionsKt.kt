/*
 * Extension functions that forward navigation, login, side-menu and loading calls to BaseActivity
 * by casting the receiver, so calling them on any other Activity throws ClassCastException. The
 * brightness pair works as save and restore: setOnScreenBrightness keeps the screen on, forces
 * full brightness and returns the previous value, which the caller later passes to
 * setOffScreenBrightness. The status bar function switches between a transparent edge-to-edge
 * layout and an opaque one.
 */
package com.norlanex.jejuair.android16.util.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.enumdata.PageList
import f0.a_2

/** BaseActivity 함수들에 대한 확장함수를 정리하여 정의 */

/** 페이지 이동 */
fun Activity.goSubPage(activityList: PageList) = (this as BaseActivity).goSubPage(activityList)

/** 페이지 이동 */
fun Activity.goSubPage(activityList: PageList, intent: Intent) = (this as BaseActivity).goSubPage(activityList, intent)

/** 페이지 이동 */
fun Activity.goSubPage(activityList: PageList, url: String) = (this as BaseActivity).goSubPage(activityList, url)

/**
 * Takes only a URL, with no PageList, but still needs the receiver to be a BaseActivity.
 */
fun Activity.goSubPage(url: String) = (this as BaseActivity).goSubPage(url)

/** 웹 페이지 이동 POST 형태 */
fun Activity.goWebPagePost(activityList: PageList, postData: String) = (this as BaseActivity).goWebPagePost(activityList, postData)

/** 로그아웃처리 */
fun Activity.logoutProc() = (this as BaseActivity).logoutProc()

/** 로그인 정보 업데이트 */
fun Activity.loginUpdate() = (this as BaseActivity).loginUpdate()

/** 사이드 메뉴 disable */
fun Activity.setSideMenuDisable(isDisabled: Boolean) = (this as BaseActivity).setSideMenuDisable(isDisabled)

/** 사이드 메뉴 접기/펼치기 */
fun Activity.setOpenSideMenu(isOpen: Boolean) = (this as BaseActivity).setOpenSideMenu(isOpen)

/** 로딩 프로그레스바 표시 */
fun Activity.showLoading() = (this as BaseActivity).showLoading()

/** 로딩 프로그레스바 숨김 */
fun Activity.hideLoading() = (this as BaseActivity).hideLoading()

/** 밝기를 최대로 설정 후 기존의 밝기 반환 */
fun Activity.setOnScreenBrightness(): Float {

    // Paired with clearFlags in setOffScreenBrightness, so the screen stays on only between the
    // two calls.
    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    /** 화면 켜진 값 설정 */
    val layout: WindowManager.LayoutParams = window?.attributes!!
    // Read before it is overwritten; a value of -1 (BRIGHTNESS_OVERRIDE_NONE) means the window
    // followed the system brightness, and the !! above throws if the activity has no window.
    val oldScreenBrightness = layout.screenBrightness

    /** 화면 밝기 최대 처리 */
    layout.screenBrightness = 1.0f
    // Reassigning attributes is what makes the window apply the new brightness; changing the
    // LayoutParams object alone does not.
    window?.attributes = layout

    return oldScreenBrightness
}

/** 기존의 밝기 설정 */
fun Activity.setOffScreenBrightness(screenBrightness: Float) {

    /** 기존의 밝기가 0일 경우 리턴 */
    if (screenBrightness == 0f) return

    // Only reached for a non-zero saved value, so passing 0 leaves both the keep-screen-on flag
    // and full brightness in place.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    /** 기존의 밝기로 복원 */
    val layout: WindowManager.LayoutParams? = window?.attributes
    // Passing back -1 from setOnScreenBrightness hands control of brightness back to the system
    // setting.
    layout?.screenBrightness = screenBrightness
    window?.attributes = layout
}

/** 상태바 색상 변경 */
fun Activity.setOnStatusBarTransparent(transparent: Boolean) {

    // Both branches use the same flag sets; they differ in step order and in the opaque color,
    // white here and a color resource below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, and
            // LIGHT_STATUS_BAR turns its icons dark so they stay visible on light content.
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                                     View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.statusBarColor = Color.WHITE
            // Without LAYOUT_FULLSCREEN, content lays out below the status bar again.
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        window.insetsController
    } else {
        if (transparent) {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                                     View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = a_2.b(this, R.color.statusBarColor)
        }
    }
}
