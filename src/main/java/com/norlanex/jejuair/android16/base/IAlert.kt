/*
 * Contract for an alert with positive, negative and neutral actions; every parameter is optional
 * and the alert defaults to not cancelable.
 */
package com.norlanex.jejuair.android16.base

interface IAlert {

  fun showAlert(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
    neutralAction: (() -> Unit)? = null,
    cancelable: Boolean? = false
  )

}
