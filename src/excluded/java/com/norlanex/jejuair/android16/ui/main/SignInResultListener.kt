/*
 * Handles the Google sign-in result: it shows loading, reads the signed-in account from the intent
 * in field b, and passes its ID token to the activity's Firebase authentication, logging out on
 * failure.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.dev.JJDev
import e.a

internal class SignInResultListener(private val activity: MainActivity) : IResult {

    override fun OnResult(result: Any) {
        // Loading is shown before the result is parsed, whichever branch follows.
        activity.showLoading()
        val task = GoogleSignIn.getSignedInAccountFromIntent((result as a).b)
        try {
            // Google Sign In was successful, authenticate with Firebase
            val account = task.getResult(ApiException::class.java)!!
            JJDev.d(activity.TAG, "firebaseAuthWithGoogle:" + account.id)
            activity.firebaseAuthWithGoogle(account.idToken!!)
        } catch (e: ApiException) {
            // Google Sign In failed
            JJDev.w(activity.TAG, "Google sign in failed " + e.localizedMessage)
            // On a sign-in ApiException the activity's Google session is cleared after logging the
            // message.
            activity.googleLogout()
        }
    }

}
