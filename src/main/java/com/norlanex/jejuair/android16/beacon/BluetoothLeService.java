/*
 * Runs as a sticky background service that scans for Bluetooth LE beacons whose addresses are kept
 * in BeaconStore, and turns each sighting into an in-app alert and a system notification. onCreate
 * prepares the adapter, the scan callbacks and the localized texts. Each start command starts
 * scanning, and onDestroy stops it. Both scan callbacks lead into onDeviceFound, which checks the
 * dark-site flag, the beacon agreement and the login state. handleBeaconDevice then throttles each
 * beacon and picks either a link or the mobile boarding flow, while async tasks fetch images and
 * passenger data and post the alert from their listeners.
 */
package com.norlanex.jejuair.android16.beacon;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.norlanex.jejuair.android16.Intro;
import com.norlanex.jejuair.android16.task.ImageDownloadTask;
import com.norlanex.jejuair.android16.task.PassengerInfoTask;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.task.UserInfoTask;
import com.norlanex.jejuair.android16.data.BeaconConstants;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.NotificationUtils;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothLeService extends Service {

    private final String logTag = this.getClass().getSimpleName();

    /**
     * Localized strings read from com/beacon.json in setupBluetooth. The listeners use them as
     * fallback popup texts and as the boarding messages.
     */
    private JSONObject beaconTexts;

    /**
     * Set in setupBluetooth. When it is null, startScanning retries setup instead of scanning.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * On API 21 and above the scanner and scanCallback are used together to start and stop scans.
     * leScanCallback serves the API 18 to 20 path.
     */
    private BluetoothLeScanner bluetoothLeScanner;
    private ScanCallback scanCallback;
    private BluetoothAdapter.LeScanCallback leScanCallback;

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service, so binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        Logger.d(logTag, "onCreate");
        super.onCreate();
        // Builds the callbacks here so they exist before the first onStartCommand calls
        // startScanning.
        setupBluetooth();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d(logTag, "onStartCommand");
        try {
            // Runs on every start request, including the one the Bluetooth receiver sends when the
            // adapter turns on. Failures are only logged, so the sticky result is still returned.
            startScanning();
        } catch(Exception e) {
            Logger.e(logTag, "Exception", e);
        }
        // 시스템에 의해서 죽어도 나중에 재시작 해준다.
        return Service.START_STICKY;
    }

    /**
     * Fills the adapter, scanner and callbacks only when the adapter exists and is enabled.
     * Otherwise the callbacks stay null and startScanning calls this again later. Below API 18
     * nothing is set, not even the texts.
     */
    private void setupBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                    scanCallback = new ScanCallback() {
                        @Override
                        public void onScanResult(int callbackType, ScanResult result) {
                            super.onScanResult(callbackType, result);
                            BluetoothLeService.this.onDeviceFound(result.getDevice());
                        }
                    };
                }
                // Created on every API 18+ device when Bluetooth is enabled, even on API 21+. This
                // lets startScanning read a null leScanCallback as a sign that setup ran while
                // Bluetooth was off.
                leScanCallback = new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        BluetoothLeService.this.onDeviceFound(device);
                    }
                };
            }

            // Loaded whether or not the adapter was usable, so the texts are ready once scanning
            // starts.
            beaconTexts = LocaleUtil.loadLanguage(this, "com/beacon.json");
        }
    }

    @Override
    public void onDestroy() {
        Logger.d(logTag, "onDestroy");
        super.onDestroy();
        try {
            // Runs after super.onDestroy. Errors from stopping the scan are only logged.
            stopScanning();
        } catch(Exception e){
            Logger.e(logTag, "Exception", e);
        }
    }

    /**
     * Stops the whole service when the user has not agreed to beacon alerts or no beacon is
     * stored, because nothing could match. With no adapter it only retries setup and starts no
     * scan in this call. With an adapter that is not on, it does nothing.
     */
    private void startScanning() {
        BeaconStore beaconStore = BeaconStore.getInstance(this);
        boolean receiveBeaconAlert = AgreementPrefs.getInstance(this).isReceiveBeacon();
        if(!receiveBeaconAlert || beaconStore.isEmpty()) {
            stopSelf();
            return;
        }
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                // A null callback means setup ran while Bluetooth was off, so setup is redone
                // before scanning.
                if (leScanCallback == null) {
                    setupBluetooth();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (bluetoothLeScanner != null) {
                        // Builds one address filter per stored beacon. The system reports a device
                        // that matches any of the filters, so only known beacons reach
                        // scanCallback on this path.
                        List<ScanFilter> scanFilters = new ArrayList<>();
                        Map<String, BeaconInfo> beaconInfoMap = beaconStore.getBeaconInfoList();
                        for (String address : beaconInfoMap.keySet()) {
                            ScanFilter scanFilter = new ScanFilter.Builder().setDeviceAddress(address).build();
                            scanFilters.add(scanFilter);
                            Logger.d(logTag, "scanFilter : " + scanFilter.getDeviceAddress());
                        }

                        // Balanced mode trades scan latency against battery use for a scan that
                        // keeps running in the background.
                        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
                        bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // The pre-Lollipop scan has no filter, so every advertising device triggers
                    // onDeviceFound. Unknown devices are dropped later by the store lookup in
                    // handleBeaconDevice.
                    bluetoothAdapter.startLeScan(leScanCallback);
                }
            }
        } else {
            setupBluetooth();
        }
    }

    private void stopScanning() {
        // Skipped when there is no adapter or when it is not on.
        if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.stopScan(scanCallback);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }

    private void onDeviceFound(final BluetoothDevice device) {
        // Every device report is ignored while the dark-site flag is set.
        final boolean isDarkSite = PreferenceStore.getBoolean("IS_DARK_SITE", false, this);
        if (isDarkSite) {
            // 암흑사이트와 연계된 경우 비콘 리시버를 실행시키지 않는다.
        } else {
            if (!AgreementPrefs.getInstance(this).isReceiveBeacon()) {
                // 사용자가 비콘알림을 끄면 비콘서비스를 종료한다.
                stopSelf();
            } else {
                boolean isLogin = LoginManager.getInstance(this).isLogin();
                // 로그인중인데 메모리에 유저 정보가 없을 경우 한번 로그인을 해본다.
                if (isLogin && !UserInfo.getInstance().isInitialized()) {
                    // The listener handles the device whatever status comes back, so a failed user
                    // info fetch still leads to the beacon action.
                    new UserInfoTask(this, new UserInfoTask.UserInfoListener() {
                        @Override
                        public void onGetUserInfo(UserInfo userInfo, int status) {
                            handleBeaconDevice(device);
                        }
                    }).setShowRetryAlert(false) // 유저 정보를 못가져와도 계속 진행하게 한다.
                            .setShowDuplicatedLoginAlert(false) // 중복 로그인 알림창은 안띄운다.
                            .execute();
                } else {
                    // 비콘 디바이스를 처리한다.
                    handleBeaconDevice(device);
                }
            }
        }
    }

    // 감지된 비콘 정보를 기반으로 사용자에게 공급할 컨텐츠 유형을 결정한다.
    private void handleBeaconDevice(BluetoothDevice device) {
        // Looks up the reported MAC address. Devices that are not in the store are ignored.
        BeaconStore beaconStore = BeaconStore.getInstance(this);
        final BeaconInfo beaconInfo = beaconStore.getBeaconInfo(device.getAddress());
        if (beaconInfo != null) {
            // Time in milliseconds since this beacon last fired. For example, a beacon that fired
            // 90,000 ms ago passes the check below only if BEACON_ACCESS_TIME is under 90,000.
            long accessTime = System.currentTimeMillis() - beaconInfo.getAccessTime();
            Logger.d(logTag, "getAddress : " + beaconInfo.getBeaconId() + "   accessTime : " + accessTime);
            Logger.d(logTag, "beacon target : " + beaconInfo.getTargetType() + "   link : " + beaconInfo.getLinkUrl());

            // BEACON_ACCESS_TIME 동안 최초 1회만 비콘액션을 동작 시킨다.
            if (accessTime > BeaconConstants.BEACON_ACCESS_TIME) {

                // The timestamp is saved before the intent is built. So the quiet window starts
                // even if the link JSON fails to parse or the boarding flow shows nothing.
                beaconStore.setAccessTime(this, device.getAddress(), System.currentTimeMillis());

                Intent intent = new Intent();
                intent.setClass(this, Intro.class);

                // For target type A, linkUrl holds a JSON object: its sid picks a page and its
                // eventUrl is passed on as BEACON_EVENT_URL. Any other type treats linkUrl as a
                // URI to open with ACTION_VIEW.
                if ("A".equals(beaconInfo.getTargetType())) {
                    Logger.d(logTag, "linkUrl : " + beaconInfo.getLinkUrl());
                    try {
                        JSONObject linkObj = new JSONObject(beaconInfo.getLinkUrl());
                        String sid = linkObj.optString("sid");
                        PageEnum activityType = PageEnum.getActivityList(sid);

                        // 모바일 보딩 비콘인지 확인합니다.
                        if (activityType == PageEnum.MobileBoardingBeaconEnum) {
                            // The boarding flow posts its own alert, so the generic alert below is
                            // skipped.
                            notifyPassengerStatus(beaconInfo);
                            return;
                        }

                        // 모바일 보딩 비콘이 아니면
                        // 공용 링크를 처리합니다.
                        intent = LocaleUtil.makeLinkIntent(this, linkObj);
                        intent.putExtra("BEACON_EVENT_URL", linkObj.optString("eventUrl"));
                    } catch (JSONException e) {
                        // On a parse failure the intent stays the plain Intro intent, and the
                        // alert is still posted with it.
                        Logger.e(logTag, "JSONException", e);
                    }
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(beaconInfo.getLinkUrl()));
                }

                // A final copy, so the listener below can capture whichever intent was chosen.
                final Intent alertIntent = intent;

                // 공용 알림창을 처리합니다.
                new ImageDownloadTask(this, false, beaconInfo.getNoImgPath(), new ImageDownloadTask.ImageDownloadListener() {

                    @Override
                    public void onImageCacheDownloadListener(Bitmap bitmap) {

                        // 알럿을 띄워도 될지 화면 켜짐과 앱 표시 상태를 검사한다.
                        if (LocaleUtil.isScreenOn(BluetoothLeService.this) && LocaleUtil.isShowing()) {
                            // 즉시창을 띄웁니다.
                            Intent beaconAlertIntent = new Intent(alertIntent);
                            // The copy keeps the link intent's action, data and extras but targets
                            // BeaconAlertActivity. NEW_TASK is needed because the activity is
                            // started from a service context.
                            beaconAlertIntent.setClass(BluetoothLeService.this, BeaconAlertActivity.class);
                            beaconAlertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Hands the matched beacon record to the alert activity.
                            beaconAlertIntent.putExtra("BEACON_INFO", beaconInfo);
                            Logger.d(logTag, "startActivity   BeaconAlertActivity   Component : " + beaconAlertIntent.getComponent());
                            startActivity(beaconAlertIntent);
                        }

                        String title = beaconInfo.getPopupTitle();
                        // An empty popup title or content falls back to the localized default
                        // text.
                        if (StringUtils2.isNull(title)) {
                            title = beaconTexts.optString("beaconText1000");
                        }

                        String content = beaconInfo.getPopupContent();
                        if (StringUtils2.isNull(content)) {
                            content = beaconTexts.optString("beaconText1001");
                        }

                        // These flags are added only after the alert copy was made, so they affect
                        // only the notification's intent. The notification is posted whether or
                        // not the in-app alert was shown, and its int argument is the current time
                        // in milliseconds cut down to an int.
                        alertIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // 시스템 공용 알림을 띄웁니다.
                        NotificationUtils.notification(BluetoothLeService.this, alertIntent, title, content, content, (int)System.currentTimeMillis(), bitmap);
                    }
                }).execute();
            }
        }
    }

    // 모바일보딩이 가능한 고객인지 확인한다. 가능한 고객일 경우 결과에 따라 다른 메시지를 보여준다.
    private void notifyPassengerStatus(final BeaconInfo beaconInfo) {
        // Acts only for logged-in users. Otherwise the beacon yields no alert or notification,
        // even though its access time was already updated.
        boolean isLogin = LoginManager.getInstance(this).isLogin();
        if (isLogin) {
            new PassengerInfoTask(this, new PassengerInfoTask.PassengerInfoListener() {
                @Override
                public void onGetPassengerInfo(int statusCode, boolean isBoardingPassenger, final boolean checkedInStatus, final Intent passengerIntent) {
                    // Only an HTTP 200 response for a boarding passenger leads to an alert. Any
                    // other status, or a passenger who is not boarding, is dropped without a
                    // message.
                    switch (statusCode) {
                        case HttpURLConnection.HTTP_OK:
                            if (isBoardingPassenger) {
                                new ImageDownloadTask(BluetoothLeService.this, false, beaconInfo.getNoImgPath(), new ImageDownloadTask.ImageDownloadListener() {

                                    @Override
                                    public void onImageCacheDownloadListener(Bitmap bitmap) {

                                        // Checked-in passengers get beaconText1002 and everyone
                                        // else gets beaconText1003. The notification title is
                                        // always beaconText1000.
                                        String content = beaconTexts.optString("beaconText1003");
                                        if (checkedInStatus) {
                                            content =  beaconTexts.optString("beaconText1002");
                                        }

                                        // 알럿을 띄워도 될지 화면 켜짐과 앱 표시 상태를 검사한다.
                                        if (LocaleUtil.isScreenOn(BluetoothLeService.this) && LocaleUtil.isShowing()) {
                                            // 즉시창을 띄웁니다.
                                            Intent beaconAlertIntent = new Intent(passengerIntent);
                                            // The intent supplied by the task is copied and
                                            // pointed at BeaconAlertActivity with the check-in
                                            // status. The original intent goes to the
                                            // notification.
                                            beaconAlertIntent.setClass(BluetoothLeService.this, BeaconAlertActivity.class);
                                            beaconAlertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            beaconAlertIntent.putExtra("CHECK_IN_STATUS", checkedInStatus);
                                            Logger.d(logTag, "startActivity   BeaconAlertActivity   Component : " + beaconAlertIntent.getComponent());
                                            startActivity(beaconAlertIntent);
                                        }

                                        // 시스템 공용 알림을 띄웁니다.
                                        NotificationUtils.notification(BluetoothLeService.this, passengerIntent,
                                                beaconTexts.optString("beaconText1000"), content, content, 0);
                                    }
                                }).execute();

                            }
                            break;
                        default:
                            break;
                    }
                }
            }).execute();
        }
    }
}
