package com.pririra.launcher.fcc;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import core.ExtraKeys;
import core.NotificationSender;
import core.StringUtils;
import core.LockRouter;
import core.ActionKeys;
import core.LockFlags;
import core.LockInfo;
import core.NotificationBuilder;
import core.LockController;
import core.ReceiverActionKeys;

import com.pririra.common.ActionStrings;
import com.pririra.common.PririraConfig;
import com.pririra.launcher.ActionNames;
import com.pririra.launcher.view.LauncherView;

import java.text.SimpleDateFormat;

public class FCCLockService extends Service {
    private LockInfo lockInfo = null;
    private Intent intent = null;
    private KeyguardReceiver keyguardReceiver = null;
    private ScreenReceiver screenReceiver = null;
    private LauncherReceiver launcherReceiver = null;
    private boolean locked;
    private long startTime;

    @Override
    public IBinder onBind(Intent bindIntent){
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        if (startIntent != null) {
            Bundle bundle = startIntent.getExtras();

            if (bundle != null) {

                if (bundle.getBoolean(ExtraKeys.decode(""), false)) {
                    launcherReceiver = new LauncherReceiver(this);
                    registerReceiver(launcherReceiver, new IntentFilter(ActionKeys.decode("")));
                } else {
                    intent = (Intent)startIntent.getParcelableExtra(ExtraKeys.decode(""));
                    startTime = startIntent.getLongExtra(ActionKeys.decode(""), 0L);
                    lockInfo = (LockInfo)startIntent.getSerializableExtra(ExtraKeys.decode(""));
                    if (lockInfo != null) {
                        try {
                            Context context = getApplicationContext();

                            KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(ActionKeys.decode(""));
                            Boolean isKeyguardShown = keyguardManager.inKeyguardRestrictedInputMode();

                            PowerManager powerManager = (PowerManager)context.getSystemService(ExtraKeys.decode(""));
                            boolean isScreenOn = Build.VERSION.SDK_INT < 21 ? powerManager.isScreenOn() : powerManager.isInteractive();

                            clearReceivers();
                            byte lockFlags = lockInfo.getLockFlags();

                            if (((LockFlags.LOCK_SCREEN.byteValue() & lockFlags) != 0) ||
                                ((LockFlags.LOCK_INPUT.byteValue() & lockFlags) != 0) ||
                                ((LockFlags.LOCK_FULL.byteValue() & lockFlags) != 0)) {
                                locked = true;
                            } else {
                                locked = false;
                            }

                            if (lockInfo.getType().equalsIgnoreCase(ActionKeys.decode("")) ||
                                lockInfo.getType().equalsIgnoreCase(ExtraKeys.decode(""))) {
                                LockController.setCurrent(lockInfo);
                            }

                            // Wait for the keyguard or the screen before handling the lock
                            if (isKeyguardShown) {
                                keyguardReceiver = new KeyguardReceiver(this);
                                registerReceiver(keyguardReceiver, new IntentFilter(ActionKeys.decode("")));
                            } else {
                                if (!isScreenOn) {
                                    screenReceiver = new ScreenReceiver(this);
                                    registerReceiver(screenReceiver, new IntentFilter(ExtraKeys.decode("")));
                                } else {
                                    processLock();
                                    stopSelf();
                                }
                            }
                        } catch (Exception ignore) {}
                    }
                }
            }
        }
        return Service.START_STICKY;
    }

    private boolean isTimeUp() {
        PririraConfig.d(ExtraKeys.decode(""), ActionKeys.decode(""));
        if ((intent == null) || (startTime <= 0L)) {
            return false;
        }

        boolean result = false;

        String msgStartTime = intent.getStringExtra(ExtraKeys.decode(""));
        String msgEndTime = lockInfo.getEndTime();
        String maxTime = lockInfo.getMaxTime();

        PririraConfig.d(ActionKeys.decode(""),
                new StringBuilder().insert(0, ExtraKeys.decode("")).append(msgStartTime).toString());

        PririraConfig.d(ActionKeys.decode(""),
                new StringBuilder().insert(0, ExtraKeys.decode("")).append(msgEndTime).toString());

        PririraConfig.d(ActionKeys.decode(""),
                new StringBuilder().insert(0, ExtraKeys.decode("")).append(maxTime).toString());

        if (!StringUtils.isEmpty(msgStartTime) && !StringUtils.isEmpty(msgEndTime) && !StringUtils.isEmpty(maxTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(ActionKeys.decode(""));

            try {
                long startTime = dateFormat.parse(msgStartTime).getTime();
                long endTime = dateFormat.parse(msgEndTime).getTime();
                long lMaxTime = Long.parseLong(maxTime) * 1000L;

                if (lMaxTime > 0L) {
                    PririraConfig.d(ExtraKeys.decode(""),
                            new StringBuilder().insert(0, ActionKeys.decode("")).append(startTime).toString());

                    PririraConfig.d(ExtraKeys.decode(""),
                            new StringBuilder().insert(0, ActionKeys.decode("")).append(endTime).toString());

                    PririraConfig.d(ExtraKeys.decode(""),
                            new StringBuilder().insert(0, ActionKeys.decode("")).append(lMaxTime).toString());

                    // Lock duration left after the time between the two message timestamps
                    long lockTime = lMaxTime - (endTime - startTime);
                    PririraConfig.d(ExtraKeys.decode(""),
                            new StringBuilder().insert(0, ActionKeys.decode("")).append(lockTime).toString());

                    PririraConfig.d(ExtraKeys.decode(""),
                            new StringBuilder().insert(0, ActionKeys.decode(""))
                                    .append(System.currentTimeMillis() - this.startTime).toString());

                    if (System.currentTimeMillis() - this.startTime >= lockTime) {
                        NotificationBuilder builder = new NotificationBuilder(this);
                        if (StringUtils.isEmpty(lockInfo.getTitle())) {
                            builder.setTitle(ExtraKeys.decode(""));
                        } else {
                            builder.setTitle(lockInfo.getTitle());
                        }
                        builder.setMessage(ActionKeys.decode(""));

                        showNotification(builder);
                        LockController.setCurrent(null);
                        result = true;
                    }
                }
            } catch (Exception e) {
                PririraConfig.printStackTrace(e);
            }
        }

        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        clearReceivers();
    }

    private void processLock() {
        PririraConfig.d(ActionKeys.decode(""), ExtraKeys.decode(""));
        try {
            LockRouter router = new LockRouter(this, intent, lockInfo.getTitle());
            if (lockInfo != null) {
                if (isTimeUp()) {
                    LockController.setCurrent(null);
                    return;
                }

                if (lockInfo.getType().equalsIgnoreCase(ActionKeys.decode(""))) {
                    router.route(lockInfo.getTarget(), lockInfo.getTargetParam(), lockInfo.getTargetOption());
                } else if (lockInfo.getType().equalsIgnoreCase(ExtraKeys.decode(""))) {
                    if (lockInfo.getSubType().equalsIgnoreCase(ActionKeys.decode(""))) {
                        router.launchWithParam(lockInfo.getLaunchTarget(), lockInfo.getLaunchParam(), locked);
                    } else {
                        router.launch(lockInfo.getLaunchTarget(), locked);
                    }
                }

                LockController.setCurrent(null);
            }
        } catch (Exception ignore) {}
    }

    @Override
    public void onDestroy() {
        clearReceivers();
        super.onDestroy();
    }

    static public class KeyguardReceiver extends BroadcastReceiver {
        private final FCCLockService service;
        private KeyguardReceiver(FCCLockService service){
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ReceiverActionKeys.decode(""))) {
                service.processLock();
            }

            service.clearReceivers();
            service.stopSelf();
        }
    }

    static public class LauncherReceiver extends BroadcastReceiver {
        private final FCCLockService service;
        private LauncherReceiver(FCCLockService service){
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ActionStrings.decode(""))) {
                Intent localIntent = new Intent(context, LauncherView.class);
                localIntent.addFlags(411041792);
                try {
                    context.startActivity(localIntent);
                } catch (ActivityNotFoundException localActivityNotFoundException) {
                    PririraConfig.printStackTrace(localActivityNotFoundException);
                }
            }
            service.clearReceivers();
            service.stopSelf();
        }
    }

    static public class ScreenReceiver extends BroadcastReceiver {
        private final FCCLockService service;
        private ScreenReceiver(FCCLockService service){
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ActionNames.decode(""))) {
                service.processLock();
            }

            service.clearReceivers();
            service.stopSelf();
        }
    }

    private void clearReceivers() {
        try {
            if (keyguardReceiver != null) {
                unregisterReceiver(keyguardReceiver);
                keyguardReceiver = null;
            }

            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }

            if (launcherReceiver != null) {
                unregisterReceiver(launcherReceiver);
                launcherReceiver = null;
            }
        } catch (Exception ignore) {}
    }

    private void showNotification(NotificationBuilder builder) {
        NotificationSender sender = new NotificationSender(this, builder, intent);
        sender.send();
    }

}
