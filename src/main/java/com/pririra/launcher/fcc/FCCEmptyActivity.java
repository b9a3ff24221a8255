package com.pririra.launcher.fcc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import core.IntentKeys;
import core.LockFlags;
import core.LockInfo;
import core.NotificationBuilder;
import core.LockController;
import common.DateKeys;
import core.LockRouter;
import core.NotificationSender;
import core.StringUtils;

import com.pririra.common.PririraConfig;
import com.pririra.launcher.photopicker.StringKeys;

import java.text.SimpleDateFormat;

public class FCCEmptyActivity extends Activity {
    private LockInfo lockInfo = null;
    private Intent launchIntent = null;
    private boolean locked;
    private long startTime;
    private UnlockReceiver unlockReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        clearReceiver();

        Intent localIntent = getIntent();
        if (localIntent != null) {
            launchIntent = (Intent)localIntent.getParcelableExtra(IntentKeys.decode(""));
            lockInfo = (LockInfo)localIntent.getSerializableExtra(NotificationBuilder.decode(""));
            startTime = localIntent.getLongExtra(IntentKeys.decode(""), 0L);

            if (lockInfo != null) {
                byte lockFlags = lockInfo.getLockFlags();

                if (((LockFlags.LOCK_SCREEN.byteValue() & lockFlags) != 0) ||
                    ((LockFlags.LOCK_INPUT.byteValue() & lockFlags) != 0) ||
                    ((LockFlags.LOCK_FULL.byteValue() & lockFlags) != 0)) {
                    locked = true;
                } else {
                    locked = false;
                }

                if ((lockInfo.getType().equalsIgnoreCase(NotificationBuilder.decode("")) ||
                    lockInfo.getType().equalsIgnoreCase(IntentKeys.decode("")))) {
                    LockController.setCurrent(lockInfo);
                }

                unlockReceiver = new UnlockReceiver();
                registerReceiver(unlockReceiver, new IntentFilter(NotificationBuilder.decode("")));
            }
        }

        if (unlockReceiver == null) {
            finish();
        }
    }

    private void clearReceiver() {
        try {
            if (unlockReceiver != null) {
                unregisterReceiver(unlockReceiver);
                unlockReceiver = null;
            }
        } catch(Exception ignore) {}
    }

    @Override
    public void onDestroy() {
        clearReceiver();
        super.onDestroy();
    }

    public class UnlockReceiver extends BroadcastReceiver
    {
        private Context context = null;

        private UnlockReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            this.context = context;
            if (intent.getAction().equals(StringKeys.decode(""))) {
                try {
                    PririraConfig.d(DateKeys.decode(""), StringKeys.decode(""));
                    LockRouter router = new LockRouter(FCCEmptyActivity.this, launchIntent, lockInfo.getTitle());
                    if (lockInfo != null) {
                        if (isUnlockDue()) {
                            LockController.setCurrent(null);
                            clearReceiver();
                            finish();
                            return;
                        }

                        if (lockInfo.getType().equalsIgnoreCase(DateKeys.decode(""))) {
                            router.route(lockInfo.getTarget(), lockInfo.getTargetParam(), lockInfo.getTargetOption());
                        } else if (lockInfo.getType().equalsIgnoreCase(StringKeys.decode(""))) {
                            if (lockInfo.getSubType().equalsIgnoreCase(DateKeys.decode(""))) {
                                router.launchWithParam(lockInfo.getLaunchTarget(), lockInfo.getLaunchParam(), locked);
                            } else {
                                router.launch(lockInfo.getLaunchTarget(), locked);
                            }
                        }
                        LockController.setCurrent(null);
                    }
                } catch (Exception ignore) {}
            }
            clearReceiver();
            finish();
        }

        private boolean isUnlockDue() {
            PririraConfig.d(StringKeys.decode(""), DateKeys.decode(""));

            if ((launchIntent == null) || (startTime <= 0L)) {
                return false;
            }

            boolean result = false;

            String msgStartTime = launchIntent.getStringExtra(StringKeys.decode(""));
            String msgEndTime = lockInfo.getEndTime();
            String maxTime = lockInfo.getMaxTime();

            PririraConfig.d(DateKeys.decode(""),
                    new StringBuilder().insert(0, StringKeys.decode("")).append(msgStartTime).toString());

            PririraConfig.d(DateKeys.decode(""),
                    new StringBuilder().insert(0, StringKeys.decode("")).append(msgEndTime).toString());

            PririraConfig.d(DateKeys.decode(""),
                    new StringBuilder().insert(0, StringKeys.decode("")).append(maxTime).toString());

            if (!StringUtils.isEmpty(msgStartTime) && !StringUtils.isEmpty(msgEndTime) && !StringUtils.isEmpty(maxTime)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(DateKeys.decode(""));

                try {
                    long startTime = dateFormat.parse(msgStartTime).getTime();
                    long endTime = dateFormat.parse(msgEndTime).getTime();
                    long lMaxTime = Long.parseLong(maxTime) * 1000L;

                    if (lMaxTime > 0L) {
                        PririraConfig.d(StringKeys.decode(""),
                                new StringBuilder().insert(0, DateKeys.decode("")).append(startTime).toString());

                        PririraConfig.d(StringKeys.decode(""),
                                new StringBuilder().insert(0, DateKeys.decode("")).append(endTime).toString());

                        PririraConfig.d(StringKeys.decode(""),
                                new StringBuilder().insert(0, DateKeys.decode("")).append(lMaxTime).toString());

                        // Lock duration left after the time between the two message timestamps
                        long lockTime = lMaxTime - (endTime - startTime);
                        PririraConfig.d(StringKeys.decode(""),
                                new StringBuilder().insert(0, DateKeys.decode("")).append(lockTime).toString());

                        PririraConfig.d(StringKeys.decode(""),
                                new StringBuilder().insert(0, DateKeys.decode(""))
                                        .append(System.currentTimeMillis() - FCCEmptyActivity.this.startTime).toString());

                        if (System.currentTimeMillis() - FCCEmptyActivity.this.startTime >= lockTime) {
                            NotificationBuilder builder = new NotificationBuilder(context);
                            if (StringUtils.isEmpty(lockInfo.getTitle())) {
                                builder.setTitle(StringKeys.decode(""));
                            } else {
                                builder.setTitle(lockInfo.getTitle());
                            }
                            builder.setMessage(DateKeys.decode(""));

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

        private void showNotification(NotificationBuilder builder) {
            NotificationSender sender = new NotificationSender(context, builder, launchIntent);
            sender.send();
        }
    }
}
