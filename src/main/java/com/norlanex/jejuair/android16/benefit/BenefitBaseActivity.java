package com.norlanex.jejuair.android16.benefit;

import com.norlanex.jejuair.android16.base.BaseActivity2;

public abstract class BenefitBaseActivity extends BaseActivity2 {
}
