/*
 * Declares an empty marker class with no members, state or behaviour.
 */
package com.norlanex.jejuair.android16.ui.main

internal class MainActivityFinishMarker
