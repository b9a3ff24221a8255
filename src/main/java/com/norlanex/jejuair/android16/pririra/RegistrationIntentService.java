/*
 * Handles intents on the IntentService worker thread: each intent with a non-empty action is
 * passed, together with the project token from GCMConstants, to registOrUpdatePririra. For the
 * registration action, that method broadcasts the token and package name. For the update action,
 * it calls checkUserInformation with a fixed identifier and the token. Any other action is logged
 * and otherwise ignored.
 */
package com.norlanex.jejuair.android16.pririra;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.ActionNames;
import com.pririra.launcher.PririraActions;
import com.belnovex.android.GCMConstants;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

/**
 * Pririra Intent Service
 */
public class RegistrationIntentService extends IntentService {
    private String lastToken = "";

    /**
     * IntentService 초기화
     */
    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    /**
     * IntentService 초기화
     * @param name : String
     */
    public RegistrationIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or an empty action is dropped without any work.
        if(intent != null) {
            String action = intent.getAction();
            if(!StringUtils2.isNull(action)) {
                Logger.i("RegistrationIntentService", "checkpoint onHandleIntent !!!!!");
                registOrUpdatePririra(this, action, GCMConstants.getProjectToken(this));
            }
        }
    }

    /**
     * 콜게이트 등록(최초) 또는 갱신이 필요한 시점에 호출
     * @param context : Context
     * @param action : String
     * @param token : String
     */
    public static void registOrUpdatePririra(Context context, String action, String token) {
        Logger.i("RegistrationIntentService", "[ fcm token ] RegistrationIntentService token : " + token);

        if(action.equals(PririraActions.PRIRIRA_ACTION_PUSH_REGISTRATION)) {
            Logger.i("RegistrationIntentService", "checkpoint onHandleIntent token : " + token);
            Intent broadcastIntent = new Intent(PririraActions.PRIRIRA_ACTION_BROADCAST_TOKEN);
            broadcastIntent.putExtra("token", token);
            broadcastIntent.putExtra("package", context.getPackageName());
            // The broadcast carries the token under "token" and the app's package name under
            // "package".
            context.sendBroadcast(broadcastIntent);
        } else if(action.equals(PririraActions.PRIRIRA_ACTION_PUSH_UPDATE)) {
            ActionNames pririraActionNames = new ActionNames(context);
            pririraActionNames.checkUserInformation("jejuair2", token);
        }
    }
}
