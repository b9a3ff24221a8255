package com.norlanex.jejuair.android16.util.extension

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlanex.jejuair.android16.R

/**
 * Only the first graph's host gets true for the primary flag, as passed from
 * setupWithNavController.
 */
private fun attachNavHostFragment(fragmentManager: FragmentManager, fragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction().apply {
        attach(fragment)
        if (isPrimaryNavFragment) {
            setPrimaryNavigationFragment(fragment)
        }

        commitNow()
    }
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, fragment: NavHostFragment) {
    fragmentManager.beginTransaction().apply {
        detach(fragment)
        commitNow()
    }
}

/**
 * A null back-stack list counts as empty. Entries match by exact name, so checking for the first
 * tab compares against firstFragmentTag.
 */
private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (i in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(i).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Throws if no fragment has this tag, because the cast is to non-null NavHostFragment. The id set
 * here is the same value setupWithNavController uses as its tag-map key, so it must match a menu
 * item id.
 */
fun BottomNavigationView.navigateToTag(fragmentManager: FragmentManager, tag: String) {
    val f = fragmentManager.findFragmentByTag(tag) as NavHostFragment
    this.selectedItemId = f.navController.graph.id
}

/**
 * Tags follow list position, e.g. index 2 gives "bottomNavigation#2". A restored fragment manager
 * therefore returns the same host for the same graph.
 */
private fun getFragmentTag(i: Int) = "bottomNavigation#$i"

/**
 * Reusing a host found by tag keeps one host per tab after the fragment manager restores its
 * fragments. A graph id of 0 leaves the arguments unset.
 */
private fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int, containerId: Int): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val args = if (navGraphId != 0) {
        Bundle().apply {
            putInt("android-support-nav:fragment:graphId", navGraphId)
        }
    } else {
        null
    }
    val navHostFragment = NavHostFragment()
    if (args != null) {
        navHostFragment.arguments = args
    }
    fragmentManager.beginTransaction().apply {
        add(containerId, navHostFragment, fragmentTag)
        commitNow()
    }
    return navHostFragment
}

private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    setOnNavigationItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(
            navController.graph.startDestination,
            false
        )
    }
}

private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    // This runs after the selection listener is installed, so assigning selectedItemId also swaps
    // the visible host. If several graphs handle the intent, the last one in list order wins.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )
        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent)) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    var firstFragmentGraphId = 0
    // Menu item ids must equal the ids read from each graph, because those ids key graphIdToTagMap
    // and are compared with selectedItemId. If no graph matches the selected item, the live data
    // has no value. An empty list leaves firstFragmentGraphId at 0.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )

        // Find the main item id
        val graphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.setValue(navHostFragment.navController)
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            false

        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            // Choosing the tag that is already selected changes nothing and returns false.
            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // Exclude the first (default) fragment from the back stack when needed.
                if (firstFragmentTag != newlySelectedItemTag) {
                    fragmentManager.beginTransaction().apply {
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)

                        // Detach the first fragment once for every tag other than the selected one
                        for (i in 0 until graphIdToTagMap.size()) {
                            if (graphIdToTagMap.valueAt(i) != newlySelectedItemTag) {
                                detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                            }
                        }

                        // firstFragmentTag is also the name popBackStack receives and the name
                        // isOnBackStack searches for.
                        addToBackStack(firstFragmentTag)
                        // Default navigation animations, reordering allowed
                        setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        setReorderingAllowed(true)
                        commit()
                    }
                }

                // Now save the new selectedItemTag
                selectedItemTag = newlySelectedItemTag
                // The back-stack listener reads this flag to decide whether to fall back to the
                // first item.
                isOnFirstFragment = selectedItemTag == firstFragmentTag

                // Update livedata
                selectedNavController.setValue(selectedFragment.navController)

                true
            } else {
                false
            }
        }
    }

    // Handle follow-up item reselection
    setupItemReselected(graphIdToTagMap, fragmentManager)

    // Handle deep link
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    val backStackListener = FragmentManager.OnBackStackChangedListener {
        // If another tab is showing and no back-stack entry named firstFragmentTag remains, the
        // first item is selected again.
        if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag)) {
            selectedItemId = firstFragmentGraphId
        }

        // Reset the graph if there is no current destination
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id, null, null)
            }
        }
    }
    fragmentManager.addOnBackStackChangedListener(backStackListener)
    return selectedNavController
}
