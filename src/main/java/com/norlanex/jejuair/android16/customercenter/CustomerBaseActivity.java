/*
 * An abstract customer-screen activity type that takes all its behaviour from BaseActivity2.
 */
package com.norlanex.jejuair.android16.customercenter;

import com.norlanex.jejuair.android16.base.BaseActivity2;

public abstract class CustomerBaseActivity extends BaseActivity2 {
}
