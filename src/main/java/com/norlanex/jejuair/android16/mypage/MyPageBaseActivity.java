package com.norlanex.jejuair.android16.mypage;

import com.norlanex.jejuair.android16.base.BaseActivity2;

public abstract class MyPageBaseActivity extends BaseActivity2 {
}
