/*
 * Serves as a navigation bar's item-selection listener by forwarding each selected item, with the
 * fragment manager, fragment cache, tag, lifecycle owner and two Ref holders given at
 * construction, to handleNavigationItemSelected and returning its Boolean as the selection result.
 */
package com.norlanex.jejuair.android16.util.extension

import android.util.SparseArray
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.navigation.NavigationBarView

import kotlin.jvm.internal.Ref

class NavigationItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val fragmentMap: SparseArray<Fragment?>,
    private val selectedTab: Ref.ObjectRef<Fragment?>,
    private val tag: String,
    private val indexRef: Ref.IntRef,
    private val lifecycleOwner: LifecycleOwner
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return handleNavigationItemSelected(
            fragmentManager,
            fragmentMap,
            selectedTab,
            tag,
            indexRef,
            lifecycleOwner,
            item
        )

    }
}
