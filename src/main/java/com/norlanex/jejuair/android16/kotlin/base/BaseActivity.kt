package com.norlanex.jejuair.android16.kotlin.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the older Kotlin screens: it shows the screen's layout, then lets the screen read its
 * data and set up its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun layoutId(): Int

    abstract fun initData()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initData()
        initView()
    }
}
