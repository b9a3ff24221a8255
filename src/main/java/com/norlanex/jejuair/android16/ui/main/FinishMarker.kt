/*
 * Declares an empty class with no members, state or behavior.
 */
package com.norlanex.jejuair.android16.ui.main

class FinishMarker
