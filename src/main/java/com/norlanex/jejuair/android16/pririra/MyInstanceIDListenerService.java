package com.norlanex.jejuair.android16.pririra;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pririra.launcher.PririraActions;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * PUSH 토큰 갱신 시 콜게이트 정보 갱신을 요청하는 Service
 */
public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    /**
     * PUSH 토큰을 갱신 할 때 호출
     */
    @Override
    public void onTokenRefresh() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_DENIED) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            intent.setAction(PririraActions.PRIRIRA_ACTION_PUSH_UPDATE);
            startService(intent);
        }
    }

}
