/*
 * Lets callers request sign-in on MainActivity by delegating straight to its onSignIn handler.
 */
package com.norlanex.jejuair.android16.ui.main

fun MainActivity.handleSignInRequest() {
    onSignIn()
}
