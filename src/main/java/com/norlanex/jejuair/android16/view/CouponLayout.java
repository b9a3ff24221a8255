/*
 * Builds its image and login button in code and starts hidden. show() checks the member login
 * through LoginManager each time before the panel appears, so the panel matches the login state at
 * the moment it opens. The coupon URL lives in one field that the zoom click handler and show()
 * both read.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.jejutravel.JejuTravel_Barcode_Zoom;
import com.norlanex.jejuair.android16.member.login.Login;

/**
 * The coupon panel of a travel guide detail. A logged-in member sees the coupon, which opens
 * large in the barcode zoom; anyone else is asked to log in first.
 */
public class CouponLayout extends LinearLayout {

    private final ImageView couponImage;
    private final Button loginButton;
    private String couponUrl;

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        couponImage = new ImageView(context);
        couponImage.setAdjustViewBounds(true);
        addView(couponImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loginButton = new Button(context);
        loginButton.setText(R.string.old_login_required_message);
        addView(loginButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Stays hidden until show() or toggle() runs.
        setVisibility(GONE);

        couponImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when tapped, not when built, so a later setCouponUrl or
                // checkLogin changes what the zoom screen gets; the value is null if neither was
                // called.
                getContext().startActivity(new Intent(getContext(), JejuTravel_Barcode_Zoom.class).putExtra("couponUrl", couponUrl));
            }
        });
        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), Login.class));
            }
        });
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    /** Shows the coupon to a logged-in member, else the way to log in. */
    public void checkLogin(String couponUrl) {
        this.couponUrl = couponUrl;
        // Asked on every call rather than kept, so a user who logs in and reopens the panel then
        // sees the coupon.
        boolean member = LoginManager.getInstance(getContext()).isMemberLogin();
        couponImage.setVisibility(member ? VISIBLE : GONE);
        loginButton.setVisibility(member ? GONE : VISIBLE);
        if (member) {
            // The image loads only on the member path; a non-member panel never starts a load.
            Glide.with(couponImage).load(couponUrl).into(couponImage);
        }
    }

    public void show() {
        checkLogin(couponUrl);
        setVisibility(VISIBLE);
    }

    public void close() {
        setVisibility(GONE);
    }

    public void toggle() {
        // isShown is also false when an ancestor is hidden, so in that case toggle calls show()
        // even if this view is already VISIBLE.
        if (isShown()) {
            close();
        } else {
            show();
        }
    }
}
