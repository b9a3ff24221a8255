/*
 * Runs the launch screen. It stops on rooted devices, sends airplane-mode users straight to an
 * offline screen, and otherwise walks a chain of asynchronous steps before opening Main. Each step
 * starts the next from its own completion callback: the availability check, the Quavifen waiting
 * queue, the signing-hash check, copying bundled json assets into internal storage, the intro and
 * update request, optional auto-login, and the banner request whose result triggers navigation.
 * Steps pass results mostly through PreferenceStore keys such as INITIALIZED, LANGUAGE_VERSION and
 * INTRO_IMAGE_URL, which later launches read back. Failure branches typically offer a retry that
 * rebuilds the failed step's task, or finish the activity.
 */
package com.norlanex.jejuair.android16;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnovex.android.BelnoVexManager;
import com.belnovex.android.GCMConstants;
import com.belnovex.android.NetworkUtility;
import com.belnovex.android.dataset.DeviceInfo;
import com.quavifen.api.ContinueData;
import com.quavifen.api.Property;
import com.quavifen.api.Quavifen;
import com.norlanex.jejuair.android16.aircafe.AirCafeStore;
import com.norlanex.jejuair.android16.airplanemode.AirplaneMode;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.AppConfig;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.main.DarkSiteActivity;
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenDialog;
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting;
import com.norlanex.jejuair.android16.task.AppCheckTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ConfigLoadTask;
import com.norlanex.jejuair.android16.task.LoginTask;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.util.FileUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.JsonUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.RootUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Launch activity. The language is chosen in attachBaseContext before onCreate starts the check
 * chain, and onDestroy only has to cancel the asset copy held in assetCopyTask.
 */
public class Intro extends BaseActivity2 {
    /**
     * Update states returned by LocaleUtil.compareVersionForIntro2 and matched in
     * IntroInfoTask.onPostExecute. FORCE_UPDATE and POPUP_UPDATE open dialogs, COMPLETE_UPDATE
     * lets a forced-update response continue to login, and NONPOP_UPDATE falls into the default
     * branch and continues silently.
     */
    public static final int FORCE_UPDATE = 1001;    //강제 업데이트
    public static final int POPUP_UPDATE = 1002;    //선택 업데이트(팝업)
    public static final int NONPOP_UPDATE = 1003;   //선택 업데이트(팝업 없음)
    public static final int COMPLETE_UPDATE = 1004; //최신버전

    /**
     * Kept so onDestroy can cancel a copy that is still running. This can happen after the
     * airplane-mode path finishes the activity right after starting the copy.
     */
    private AssetCopyTask assetCopyTask;
    private long animationStartTime;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees false during its own
        // onCreate.
        isNew = false;
        super.onCreate(savedInstanceState);

        // Launch timestamp kept in a static field that other code can read.
        PreferenceStore.startTime = System.currentTimeMillis();

        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // A deep link with scheme jjairapp can carry a server query parameter. That value
                // goes to AppConfig.setLauncherUrl before any request below is sent.
                if (uri.getScheme().equals("jjairapp")) {
                    AppConfig.setLauncherUrl(uri.getQueryParameter("server"));
                }
            }
        }

        setContentView(R.layout.intro);

        // 앱 해시키 검증을 위한
        getAppHashKey();
        // The hash computed by the call just above is only logged. HashKeyCheckTask computes it
        // again when it builds its request.
        LocaleUtil.getAppSignatures(this);

        // Rooted devices get a blocking alert whose only button finishes the activity, so none of
        // the network steps run. The texts are read straight from the bundled assets, which exist
        // before any copy into internal storage.
        boolean rooted = RootUtil.INSTANCE.isDeviceRooted();
        if (rooted) {
            JSONObject returnConfig = JsonUtil.readAssetsJsonFile(this, getAssets(), "json/com/localization.json");
            CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.setTitle(returnConfig.optString("ALERT"));
            dialog.setMessage(returnConfig.optString("ROOTING_MSG"));
            dialog.setPositiveButton(returnConfig.optString("CONFIRM"), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            dialog.show();
        } else {
            // The intro image and the delayed spinner are set up before branching, so both the
            // airplane-mode path and the online path show them.
            loadIntroImage();
            startLoadingAnimation();

            // In airplane mode the online steps are skipped: assets are copied for offline use and
            // the activity moves at once to AirplaneMode. onCopyComplete then skips the intro
            // request because airplane mode is still on.
            boolean airplaneModeOn = LocaleUtil.isAirplaneModeOn(this);
            if (airplaneModeOn) {
                copyAssetsToStorage();
                Intent intent = new Intent();
                intent.setClass(this, AirplaneMode.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                navigateTo(intent);
            } else {
                fetchBannerInfo();
            }
        }
    }

    /**
     * Runs AppCheckTask, the first link of the online chain. A 200 result shows the server's title
     * and message in a dialog whose only button finishes the activity. Any other code continues to
     * the waiting-queue step.
     */
    private void fetchBannerInfo() {
        // 앱 사용가능여부를 확인한다.
        new AppCheckTask(this, new AppCheckTask.AppCheckListener() {
            @Override
            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode, String title, String msg) {
                if (200 == resultCode) {
                    CustomAlertDialog dialog = new CustomAlertDialog(Intro.this);
                    dialog.setTitle(title);
                    dialog.setMessage(msg);
                    dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    // 사용가능한 앱인 경우에는 넷퍼넬 Wait 키를 발급받는다.
                    checkQuaviFen();
                }
            }
        }).execute();
    }

    /**
     * A new intent delivered to this activity restarts the chain from the availability check. The
     * deep-link parsing done in onCreate is not repeated here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fetchBannerInfo();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, and only until AssetCopyTask stores INITIALIZED; after that the
        // stored language is left as it is. Matching uses contains, so any system value containing
        // zh maps to CHINESE and any containing en maps to ENGLISH. Everything else goes through
        // Language.getLanguage.
        boolean initialized = PreferenceStore.getBoolean("INITIALIZED", false, newBase);
        if (!initialized) {
            String lang = LocaleUtil.getSystemLanguage(newBase);
            Logger.i(logTag, "checkpoint initLanguage lang : " + lang);
            if (lang.contains("zh")) {
                LocaleUtil.setLanguage(newBase, Language.CHINESE.name());
            } else if (lang.contains("en")) {
                LocaleUtil.setLanguage(newBase, Language.ENGLISH.name());
            } else {
                lang = Language.getLanguage(lang).name();
                LocaleUtil.setLanguage(newBase, lang);
            }
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an asset copy that is still running when the activity is destroyed.
        if (LocaleUtil.isRunningAsyncTask(assetCopyTask)) {
            assetCopyTask.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 resumes the chain at the auto-login step whatever resultCode the started
        // activity returns.
        if (requestCode == 10) {
            checkAutoLogin();
        }
    }

    /**
     * Each call builds a fresh task, so the retry buttons and the code-230 branches can call this
     * repeatedly.
     */
    private void checkAppHashKey() {
        // 앱 해시키 검증을 위한
        new HashKeyCheckTask(this).execute();
    }

    /**
     * Step that follows the asset copy; AssetCopyTask.onCopyComplete calls it.
     */
    private void requestIntroInfo() {
        // 업데이트 체크를 위한 인트로 전문을 요청한다.
        new IntroInfoTask(this).execute();
    }

    // assets 의 json 파일들을 내부 저장소로 복사한다.
    private void copyAssetsToStorage() {
        assetCopyTask = new AssetCopyTask(this);
        assetCopyTask.execute();
    }

    /**
     * Decides how Main opens. With auto-login on, the stored token goes through LoginTask with the
     * retry alert turned off. Code 200 keeps the token and also starts ConfigLoadTask. Code 220
     * clears the token and asks Main for the SLEEP_ID flow via an extra. Any other code clears the
     * token. Without auto-login, the login flag is reset and the token is removed for members but
     * kept for NO_MEMBER users.
     */
    private void checkAutoLogin() {
        LoginManager loginManager = LoginManager.getInstance(this);
        if (loginManager.isAutoLogin()) {
            new LoginTask(this, loginManager.getToken(), new BaseAsyncTask.OnResultListener() {
                @Override
                public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                    switch (resultCode) {
                        case 200:
                            moveToMain(false);
                            // moveToMain only starts its own tasks and returns, so ConfigLoadTask
                            // starts right after on AsyncTask's thread pool executor while the
                            // banner request is still running.
                            new ConfigLoadTask(Intro.this, false, null)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            break;
                        case 220:
                            Intent intent = new Intent();
                            // An explicit intent replaces the copy of the launching intent that
                            // moveToMain would otherwise build.
                            intent.putExtra("MAIN_REQUEST_CODE", "SLEEP_ID");
                            moveToMain(true, intent);
                            break;
                        default:
                            moveToMain(true);
                            break;
                    }
                }
            }).setShowRetryAlert(false)
                    .execute();
        } else {
            loginManager.setLogin(this, false);
            moveToMain(loginManager.getMemberTypeEnum() != MemberType.NO_MEMBER);
        }
    }

    // 300ms 후 로딩 애니메이션을 시작한다.
    private void startLoadingAnimation() {
        // The Handler is created on the main thread in onCreate, so the callback runs there 300 ms
        // later and can touch the views.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                ImageView loadingImageView = (ImageView) findViewById(R.id.intro_loading_imageview);
                loadingImageView.setVisibility(View.VISIBLE);
                loadingImageView.startAnimation(AnimationUtils.loadAnimation(Intro.this, R.anim.loading));
                animationStartTime = System.currentTimeMillis();
                return false;
            }
        }).sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Overload without extras, so Main receives a copy of the launching intent.
     */
    private void moveToMain(boolean clearToken) {
        moveToMain(clearToken, null);
    }

    /**
     * Starts BannerInfoTask and navigates from its listener, which BannerInfoTask calls for every
     * result code, so Main opens even when the banner request fails. The push registration,
     * notification channel and WebView switch below run immediately, without waiting for the
     * banner response.
     */
    private void moveToMain(final boolean clearToken, final Intent extraIntent) {
        new BannerInfoTask(this, new BaseAsyncTask.OnResultListener() {
            @Override
            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                // The token is cleared only at this point, after the banner request has returned.
                if (clearToken) {
                    LoginManager.removeToken(Intro.this);
                }

                // new Intent(getIntent()) copies the launch intent's action, data and extras, so
                // deep-link data reaches Main. The target class is then replaced with Main.
                Intent intent = extraIntent == null ? new Intent(getIntent()) : extraIntent;
                intent.setClass(Intro.this, Main.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                UserInfo userInfo = UserInfo.getInstance();
                // The English-name check runs only once UserInfo is initialized. An empty first or
                // last name sets IS_ENG_NAME_NULL for Main.
                if (userInfo.isInitialized()) {
                    if (userInfo.getEngFirstName().equals("") || userInfo.getEngLastName().equals("")) {
                        intent.putExtra("IS_ENG_NAME_NULL", true);
                    }
                }

                navigateTo(intent);
            }
        }).execute();

        // Push device registration runs alongside navigation. On error it only logs the device
        // info reported by the manager, and the flow above does not wait for either outcome.
        BelnoVexManager.getInstance(this).setDevice(new NetworkUtility.ObjectListener() {
            @Override
            public void onComplete(String key, String msg, JSONObject object) {
                Logger.d(logTag, "[ fcm token ] onComplete   code : " + key + "   message " + msg);
                Logger.d(logTag, "[ fcm token ] Finger token : " + GCMConstants.getProjectToken(Intro.this));
                onPushRegistered();
            }

            @Override
            public void onError(String key, String msg) {
                Logger.d(logTag, "[ fcm token ] onError   code : " + key + "   message : " + msg);
                BelnoVexManager.getInstance(Intro.this).getDeviceInfo(new NetworkUtility.ObjectListener() {
                    @Override
                    public void onError(String value, String msg) {

                    }

                    @Override
                    public void onComplete(String key, String msg, JSONObject value) {
                        Logger.e(logTag, "=============================================");
                        Logger.e(logTag, "APPKEY : " + value.optString(DeviceInfo.APPKEY));
                        Logger.e(logTag, "DEVICE_TYPE : " + value.optString(DeviceInfo.DEVICE_TYPE));
                        Logger.e(logTag, "ACTIVITY : " + value.optString(DeviceInfo.ACTIVITY));
                        Logger.e(logTag, "AD_ACTIVITY : " + value.optString(DeviceInfo.AD_ACTIVITY));
                        Logger.e(logTag, "IDENTITY : " + value.optString(DeviceInfo.IDENTITY));
                        Logger.e(logTag, "TIMEZONE : " + value.optString(DeviceInfo.TIMEZONE));
                        Logger.e(logTag, "COUNTRY : " + value.optString(DeviceInfo.COUNTRY));
                        Logger.e(logTag, "VERCODE : " + value.optString(DeviceInfo.VERCODE));
                        Logger.e(logTag, "VERNAME : " + value.optString(DeviceInfo.VERNAME));
                        Logger.e(logTag, "OSVER : " + value.optString(DeviceInfo.OSVER));
                        Logger.e(logTag, "============================================");
                    }
                });
            }
        });

        //Notification Channel 설정
        // android version이 Oreo 이상일 경우에는 채널ID를 생성해줘야 함.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On Android 8.0 and later a channel must exist before notifications can be posted to it.
        // Creating channel_id_01 again on later launches updates the existing channel rather than
        // adding a second one.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            //사용자에게 보여지는 채널의 이름
            String channel_name = "전체알림";
            NotificationChannel channel01 = new NotificationChannel("channel_id_01", channel_name, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel01);
        }

        // WebView remote debugging is turned on only in test builds. The KITKAT check guards an
        // API that first appeared at that level.
        if (AppConfig.IS_TEST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    // 다음 화면으로 이동하고 인트로를 종료한다.
    private void navigateTo(Intent intent) {
        // finish after startActivity removes the intro from the back stack.
        // overridePendingTransition must follow them to replace the default animation.
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.intro_fade, R.anim.intro_hold);
    }

    // 해시키를 확인하자.
    private String getAppHashKey() {
        // Builds the Base64 text of each signing certificate's SHA digest. The loop overwrites
        // hashKey, so with several signatures only the last one's hash is returned. Flag 0 is
        // Base64.DEFAULT, which ends the text with a newline. An exception before any digest
        // leaves the initial value.
        String hashKey = "";

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                hashKey = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
            Logger.e(logTag, "Exception", e);
        }

        Logger.d("checkpoint Hash key", hashKey);
        return hashKey;
    }

    @Override
    protected String getScreenId() {
        // Fixed screen identifier supplied to BaseActivity2 through this override.
        return "S-MUI-00-000";
    }

    private void onPushRegistered() {

    }

    /**
     * Loads the image whose URL BannerInfoTask stored during an earlier launch. The full-screen
     * view is made visible and the other hidden in every case, even when no URL is stored yet. The
     * dp width is only logged; for example, 1080 px at density 3.0 gives 360.
     */
    private void loadIntroImage() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float pixels = metrics.widthPixels / metrics.density;
        Logger.d(logTag, "dpWidth : " + pixels);

        ImageView fullImageView = findViewById(R.id.intro_background_full_imageview);
        ImageView imageView = findViewById(R.id.intro_background_imageview);

        String introImage = PreferenceStore.getString("INTRO_IMAGE_URL", "", this);
        Logger.d(logTag, "introImgInfo : " + introImage);
        if (StringUtils2.isNotNull(introImage)) {
            Glide.with(this).load(introImage).into(fullImageView);
        }

        fullImageView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    /**
     * Called from BannerInfoTask's background thread with the URL it has just stored. Nothing
     * happens for an empty URL or one FileUtil already has on disk. Otherwise a separate thread
     * downloads it, and only after a successful download deletes the previously saved file and
     * records the new one, so a failed download keeps the old file.
     */
    private void downloadIntroImage(final String imageUrl) {
        Logger.d(logTag, "downloadIntroImage : " + imageUrl);
        if (!StringUtils2.isNotNull(imageUrl) || FileUtil.isFileExist(this, imageUrl)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (FileUtil.downloadImageFromUrl(Intro.this, imageUrl, false)) {
                        String savedUrl = PreferenceStore.getString("SAVED_INTRO_IMAGE_URL", "", Intro.this);
                        Logger.d(logTag, "savedIntroUrl : " + savedUrl);
                        FileUtil.deleteFile(Intro.this, savedUrl);
                        // Reads INTRO_IMAGE_URL back instead of using imageUrl. BannerInfoTask
                        // commits that key just before calling this method, so the two normally
                        // match.
                        PreferenceStore.putString("SAVED_INTRO_IMAGE_URL", PreferenceStore.getString("INTRO_IMAGE_URL", "", Intro.this), Intro.this);
                        PreferenceStore.commit(Intro.this);
                    }
                } catch (Exception e) {
                    Logger.e(logTag, "Exception", e);
                }
            }
        }).start();
    }

    /**
     * 넷퍼넬 Wait 키를 발급받고 응답 받은 후, 웹서비스에 접속되도록 한다.
     */
    private void checkQuaviFen() {
        // The shared default Property is configured from QuavifenSetting before every BEGIN,
        // including the BEGIN a retry triggers.
        Property quaviFen = Property.getDefaultInstance();
        quaviFen.setProtocol(QuavifenSetting.Companion.getQUAVIFEN_PROTOCOL());
        quaviFen.setHost(QuavifenSetting.Companion.getQUAVIFEN_HOST());
        quaviFen.setPort(QuavifenSetting.Companion.getQUAVIFEN_PORT());

        Logger.d(logTag, "checkpoint checkQuaviFen");
        // The queue dialog is shown on the parent activity when this one is embedded, otherwise on
        // itself. In the callback, continue codes only log queue progress, stop exits, and error
        // passes when online but offers retry or exit when offline. Any other code, and any
        // exception in the handler, moves on to the hash-key check.
        Quavifen.BEGIN("service_1", "act_4", QuavifenDialog.Companion.Show(getParent() == null ? this : getParent()), new Quavifen.Callback() {
            @Override
            public void invoke(Quavifen nf, Quavifen.EvnetCode code) {
                try {
                    Logger.d(logTag, "checkpoint quavifenMessage -> code: " + code + " / " + nf.getResponse().getCode() + " ttl=" + nf.getResponse().getTTL());
                    // Nothing advances on a continue code; only the waiting time, progress, queue
                    // counts and UI limits are logged.
                    if (code.isContinue()) {
                        ContinueData dataNf = nf.getContinueData();
                        String msg = ""
                                + " 예상대기시간:" + dataNf.getCurrentWaitTimeSecond() + "초"
                                + "\n 진 행 율:" + dataNf.getCurrentWaitPercent() + "%"
                                + "\n 대기자수(앞):" + dataNf.getCurrentWaitCount() + "명"
                                + "\n 대기자수(뒤):" + dataNf.getCurrentNextCount() + "명"
                                + "\n 초당처리량(TPS):" + nf.getResponse().getTPS()
                                + "\n 확인주기(TTL):" + nf.getResponse().getTTL() + "초"
                                + "\n notice acount:" + dataNf.getAcountNotice()
                                + "\n update acount:" + dataNf.getUpdateAcount()
                                + "\nUI 표시대기시간:" + nf.getProperty().getUiWaitTimeLimit() + "초"
                                + "\nUI 표시대기자수(앞):" + nf.getProperty().getUiWaitCountLimit() + "명"
                                + "\nUI 표시대기자수(뒤):" + nf.getProperty().getUiNextCountLimit() + "명";
                        Logger.d(logTag, "-------------------------\n" + msg);
                    } else if (code.isStop()) {
                        // 중단 응답이면 앱을 종료한다.
                        exitApp();
                    } else if (code.isError()) {
                        // 넷퍼넬 오류 시 온라인이면 그냥 통과시키고, 오프라인이면 재시도 알림을 표시한다.
                        if (LocaleUtil.isOnline(Intro.this)) {
                            onQuaviFenPassed();
                        } else {
                            // runOnUiThread builds the dialog on the main thread whatever thread
                            // delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CustomAlertDialog dialog = new CustomAlertDialog(Intro.this);
                                    dialog.setTitle(R.string.connect_timeout_error_title_message);
                                    dialog.setMessage(R.string.connect_timeout_error_message);
                                    dialog.setPositiveButton(R.string.alert_retry, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A retry closes the queue dialog and ends the current
                                            // session with Quavifen.END before checkQuaviFen
                                            // starts a fresh BEGIN.
                                            QuavifenDialog.Companion.Close();
                                            Quavifen.END();
                                            checkQuaviFen();
                                        }
                                    });
                                    dialog.setNegativeButton(R.string.alert_finish, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            exitApp();
                                        }
                                    });
                                    dialog.show();
                                }
                            });
                        }
                    } else {
                        onQuaviFenPassed();
                    }
                } catch (Exception e) {
                    Logger.e(logTag, "checkpoint Exception", e);
                    // An exception while reading the response lets the launch continue rather than
                    // stopping it.
                    onQuaviFenPassed();
                }
            }
        });
    }

    /**
     * 넷퍼넬 Wait 키를 발급받은 후, 모바일 API 호출하는 단계로 넘어간다.
     */
    private void onQuaviFenPassed() {
        // The queue dialog is closed before the hash-key check begins.
        QuavifenDialog.Companion.Close();
        checkAppHashKey();
    }

    /**
     * 넷퍼넬 Wait 키를 획득하지 못한 경우에는 앱을 종료한다.
     */
    private void exitApp() {
        QuavifenDialog.Companion.Close();
        finish();
    }

    // 해시키 체크 태스크
    private class HashKeyCheckTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * True only when the server answers code 0000 with usableYn Y. It stays false for every
         * other outcome, including network and parse errors.
         */
        private boolean usable = false;

        HashKeyCheckTask(Context context) {
            super(context);
        }

        /**
         * Sends the OS type, app version 3.2.9 and the signing hash. Returns 1008 when sending
         * fails, 1009 when a 200 body cannot be parsed, 210 for a 200 body whose code is not 0000,
         * and 200 for 0000. Any other HTTP status comes back unchanged.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            String url = ApiUrls.CHECK_APP_HASH_KEY;

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("osType", "A");
            postParams.put("versionNo", "3.2.9");
            postParams.put("hashCode", getAppHashKey());

            int responseCode;
            try {
                connection = HttpClient.send(url, postParams, HttpClient.HttpMethod.GET);
                responseCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(logTag, "checkpoint Exception", e);
                return 1008;
            }
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Logger.d(logTag, "checkpoint resultCode : " + responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(logTag, "checkpoint JSON : " + json);

                        JSONObject returnConfig = new JSONObject(json);
                        String resultKey = returnConfig.optString("code");
                        if ("0000".equals(resultKey)) {
                            usable = "Y".equals(returnConfig.optString("usableYn"));
                            responseCode = HttpURLConnection.HTTP_OK;
                        } else {
                            responseCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(logTag, "checkpoint Exception : " + e.toString());
                        String urlDescType = HttpClient.getUrlDescType(ApiUrls.CHECK_APP_HASH_KEY);
                        // Parse failures are also reported through HttpClient.sendHistorySaveLog
                        // under the URL's description type.
                        HttpClient.sendHistorySaveLog(context, urlDescType, e.toString());
                        responseCode = 1009;
                    }
                }
            }

            return responseCode;
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // Code 230 clears cookies and the token and repeats the check with a new task.
            // Otherwise only connectivity and usable matter: test builds force usable, a usable
            // app goes on to copy assets, and every other case gets the same retry-or-finish
            // dialog.
            if (resultCode == 230) {
                LocaleUtil.clearCookies(context);
                LoginManager.removeToken(context);
                checkAppHashKey();
            } else {
                if (LocaleUtil.isOnline(context)) {
                    if (AppConfig.IS_TEST) {
                        usable = true;
                    }
                    if (usable) {
                        copyAssetsToStorage();
                    } else {
                        CustomAlertDialog dialog = new CustomAlertDialog(context);
                        dialog.setTitle(R.string.connect_timeout_error_title_message);
                        dialog.setMessage(R.string.connect_timeout_error_message);
                        dialog.setPositiveButton(R.string.alert_retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAppHashKey();
                            }
                        });
                        dialog.setNegativeButton(R.string.alert_finish, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog(context);
                    dialog.setTitle(R.string.connect_timeout_error_title_message);
                    dialog.setMessage(R.string.connect_timeout_error_message);
                    dialog.setPositiveButton(R.string.alert_retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkAppHashKey();
                        }
                    });
                    dialog.setNegativeButton(R.string.alert_finish, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

    // 인트로 정보 조회 태스크
    private class IntroInfoTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * These three fields are written by doInBackground and read by onPostExecute and its
         * dialog callbacks.
         */
        private boolean forcedUpdate;
        private String latestVersion;
        private boolean darkSite;

        IntroInfoTask(Context context) {
            super(context);
        }

        /**
         * Reports the local versions of the language, air cafe, webtoon and shopping bundles, plus
         * the language and app version 3.2.9. Result codes follow the same scheme as
         * HashKeyCheckTask. Everything in a 0000 response is saved here on the background thread,
         * including downloading every listed language file.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            String url = ApiUrls.INTRO;
            HashMap<String, String> postParams = new HashMap<>();

            postParams.put("langVerNo", AppConfig.getLanguageVersion(context));
            postParams.put("airCafeVerNo", AppConfig.getAircafeVersion(context));
            postParams.put("webtoonVerNo", AppConfig.getWebtoonVersion(context));
            postParams.put("shoppingVerNo", AppConfig.getDutyFreeVersion(context));
            postParams.put("language", LocaleUtil.getLanguage(context));
            postParams.put("appVerNo", "3.2.9");
            postParams.put("osType", "A");

            int responseCode;
            try {
                connection = HttpClient.send(url, postParams, context, HttpClient.HttpMethod.GET);
                responseCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(logTag, "checkpoint Exception : " + e.toString());
                return 1008;
            }
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Logger.d(logTag, "checkpoint resultCode : " + responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(logTag, "checkpoint JSON : " + json);

                        JSONObject returnConfig = new JSONObject(json);
                        String resultKey = returnConfig.optString("code");
                        if ("0000".equals(resultKey)) {
                            // The dark-site flag and the latest version are committed before the
                            // rest is parsed, so they survive a later parse error.
                            darkSite = "Y".equals(returnConfig.optString("darkYn"));
                            PreferenceStore.putBoolean("IS_DARK_SITE", darkSite, context);
                            PreferenceStore.commit(context);

                            latestVersion = returnConfig.optString("androidVersion");
                            Logger.d(logTag, "checkpoint mLatestVersion : " + latestVersion);

                            PreferenceStore.putString("LATEST_APP_VERSION", latestVersion, context);
                            PreferenceStore.commit(context);

                            // Only androidUpdType F marks the update as forced; any other value,
                            // or a missing one, counts as optional.
                            forcedUpdate = "F".equals(returnConfig.optString("androidUpdType"));

                            // Each langList entry's file is downloaded synchronously.
                            // LANGUAGE_VERSION ends up as the last entry's versionNo: entries with
                            // 5 then 6 store 6. A missing or empty list leaves the current
                            // language version unchanged.
                            JSONArray langList = returnConfig.optJSONArray("langList");
                            String languageVersion = AppConfig.getLanguageVersion(context);
                            for (int i = 0; langList != null && i < langList.length(); i++) {
                                JSONObject langInfo = langList.optJSONObject(i);

                                String langPath = langInfo.optString("langPath");
                                copyJsonFile(langPath);

                                languageVersion = langInfo.optString("versionNo");
                            }

                            PreferenceStore.putString("LANGUAGE_VERSION", languageVersion, context);
                            PreferenceStore.commit(context);

                            // acContList is null when the response lacks it, and it is passed to
                            // AirCafeStore unchanged.
                            JSONArray acContList = returnConfig.optJSONArray("acContList");

                            //에어카페 데이터 저장
                            AirCafeStore.setAirCafeInfoList(context, acContList);

                            responseCode = HttpURLConnection.HTTP_OK;
                        } else {
                            responseCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(logTag, "checkpoint Exception : " + e.toString());
                        String urlDescType = HttpClient.getUrlDescType(ApiUrls.INTRO);
                        HttpClient.sendHistorySaveLog(context, urlDescType, e.toString());
                        responseCode = 1009;
                    }
                }
            }

            return responseCode;
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // A dark site replaces the whole flow with DarkSiteActivity. Without the forced flag,
            // POPUP_UPDATE offers update or later, FORCE_UPDATE offers update or finish, and
            // anything else goes straight to login. With the forced flag, only COMPLETE_UPDATE
            // continues; everything else offers update or finish.
            switch (resultCode) {
                case HttpURLConnection.HTTP_OK:
                    // 다크사이트일 경우
                    if (darkSite) {
                        startActivity(new Intent(this.context, DarkSiteActivity.class));
                        finish();
                    } else {

                        // 업데이트 여부를 확인한다.
                        int updateResult = LocaleUtil.compareVersionForIntro2("3.2.9", latestVersion, forcedUpdate);
                        // Dialog texts come from the bundled localization json in assets.
                        JSONObject returnConfig = JsonUtil.readAssetsJsonFile(Intro.this, getAssets(), "json/com/localization.json");

                        CustomAlertDialog dialog = new CustomAlertDialog(context);
                        dialog.setMessage(returnConfig.optString("UPGRADE_NEW_VERSION"));
                        dialog.setPositiveButton(returnConfig.optString("UPDATE"), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //마켓으로 이동.
                                LocaleUtil.updateApplication(Intro.this, forcedUpdate);
                            }
                        });
                        if (!forcedUpdate) {
                            switch (updateResult) {
                                case POPUP_UPDATE:
                                    dialog.setNegativeButton(returnConfig.optString("LATER"), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Choosing later saves the version the user postponed,
                                            // then continues to login.
                                            PreferenceStore.putString("SAVED_LATEST_APP_VERSION", latestVersion, context);
                                            PreferenceStore.commit(context);

                                            checkAutoLogin();
                                        }
                                    });
                                    dialog.show();
                                    break;
                                case FORCE_UPDATE:
                                    // Replaces the upgrade message with the forced-update text;
                                    // the update button set above stays.
                                    dialog.setMessage(R.string.forced_update_message);
                                    dialog.setNegativeButton(R.string.alert_finish, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    });
                                    dialog.show();
                                    break;
                                default:
                                    checkAutoLogin();
                                    break;
                            }

                        } else {
                            if (updateResult == COMPLETE_UPDATE) {
                                checkAutoLogin();
                            } else {
                                dialog.setMessage(R.string.forced_update_message);
                                dialog.setNegativeButton(R.string.alert_finish, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                    break;

                // 네트워크 / 파싱 오류
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // Network and parse failures retry the intro request with a new task. 1008 and
                    // 1009 come from doInBackground; 1005 and 40000 are not produced in this
                    // class.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new IntroInfoTask(context).execute();
                        }
                    });
                    break;

                // 중복로그인
                case 230:
                    // Code 230 clears cookies and the token, then restarts the chain at the
                    // hash-key check, after the waiting queue.
                    CustomAlertDialog dialog = new CustomAlertDialog(context);
                    dialog.setMessage(R.string.duplicated_login_intro_error_message);
                    dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LocaleUtil.clearCookies(context);
                            LoginManager.removeToken(context);
                            checkAppHashKey();
                        }
                    });
                    dialog.show();
                    break;

                // 일반 API 오류
                default:
                    // All other codes, including 210 and non-200 HTTP statuses, go to
                    // showErrorDialog.
                    showErrorDialog(resultCode);
                    break;
            }
        }

        // 대상 경로가 내부 저장소(files) 디렉터리 안에 있는지 확인한다.
        private boolean isInFilesDir(String path) {
            // Canonical paths resolve .. segments and symbolic links before the comparison.
            // Appending the separator stops a sibling such as files2 from matching files, and the
            // files directory itself does not count as inside. An IOException counts as outside,
            // so nothing is written.
            try {
                String baseDir = getFilesDir().getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                return target.startsWith(baseDir + File.separator);
            } catch (IOException e) {
                Logger.e(logTag, "IOException", e);
                return false;
            }
        }

        // 언어 번들 파일을 다운로드하여 내부 저장소에 저장한다.
        private void copyJsonFile(final String url) {
            // The destination is the files directory plus the part of the URL from the first /json
            // onward. A URL ending in /res/json/ko/lang.json is saved as files/json/ko/lang.json.
            // FileOutputStream creates no folders, so that directory must already exist, as those
            // AssetCopyTask made for the asset json tree do.
            Logger.d(logTag, "checkpoint path : " + url.substring(url.indexOf("/json")));

            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            HttpURLConnection urlConnection = null;

            int resultCode = 0;
            try {
                // A failed send leaves resultCode at 0, so neither branch below writes a file.
                urlConnection = HttpClient.send(url, HttpClient.HttpMethod.POST);
                resultCode = HttpClient.getResponseCode(urlConnection);
            } catch (Exception e) {
                Logger.e(logTag, "checkpoint Exception", e);
            }

            Logger.d(logTag, "checkpoint resultCode : " + resultCode);

            String destFile = getFilesDir().getAbsolutePath() + url.substring(url.indexOf("/json"));
            Logger.d(logTag, "checkpoint copyFile destFile : " + destFile);

            // The containment check runs only for a 200 response and refuses a remote path that
            // resolves outside internal storage.
            if (resultCode == HttpURLConnection.HTTP_OK && !isInFilesDir(destFile)) {
                Logger.e(logTag, "checkpoint copyFile destFile is outside of files dir : " + destFile);
            } else if (resultCode == HttpURLConnection.HTTP_OK) {
                try {
                    inputStream = urlConnection.getInputStream();
                    fileOutputStream = new FileOutputStream(destFile);
                    // Copies in 1 KB chunks until read returns -1. Errors are only logged, so the
                    // loop in doInBackground moves on to the next language.
                    byte[] buf = new byte[1024];
                    int read;
                    while (true) {
                        read = inputStream.read(buf);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buf, 0, read);
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    Logger.e(logTag, "checkpoint Exception", e);
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.e(logTag, "IOException", e);
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            Logger.e(logTag, "IOException", e);
                        }
                    }
                }
            }
        }
    }

    // 배너 정보 조회 태스크
    private class BannerInfoTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * Receives every result code, failures included, through deliverResult.
         */
        private BaseAsyncTask.OnResultListener listener;

        BannerInfoTask(Context context, BaseAsyncTask.OnResultListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return requestBannerInfo(voids);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            deliverResult(integer);
        }

        /**
         * Requests banner data, sending TW instead of LocaleUtil.getLanguage when the current
         * language is TAIWAN. On code 0000 it stores the line banner, movie, main banners, intro
         * image URL and notice popup, using an empty string for each one missing. A non-0000 code
         * or a parse error removes all five keys so no earlier values remain. A send failure
         * returns 1008 and leaves them untouched.
         */
        protected Integer requestBannerInfo(Void... voids) {
            String url = ApiUrls.BANNER_INFO;

            HashMap<String, String> postParams = new HashMap<>();

            if (LocaleUtil.getCurrentLanguage(context) == Language.TAIWAN) {
                postParams.put("language", "TW");
            } else {
                postParams.put("language", LocaleUtil.getLanguage(context));
            }

            int responseCode;
            try {
                connection = HttpClient.send(url, postParams, context, HttpClient.HttpMethod.GET);
                responseCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(logTag, "checkpoint Exception", e);
                return 1008;
            }
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Logger.d(logTag, "checkpoint resultCode : " + responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(logTag, "checkpoint JSON : " + json);

                        JSONObject returnConfig = new JSONObject(json);
                        String resultKey = returnConfig.optString("code");
                        if ("0000".equals(resultKey)) {
                            JSONObject lineBannerInfo = returnConfig.optJSONObject("lineBannerInfo");
                            PreferenceStore.putString("LINE_BANNER_INFO", lineBannerInfo == null ? "" : lineBannerInfo.toString(), context);
                            PreferenceStore.commit(context);

                            JSONObject movieInfo = returnConfig.optJSONObject("movieInfo");
                            PreferenceStore.putString("MOVIE_INFO", movieInfo == null ? "" : movieInfo.toString(), context);
                            PreferenceStore.commit(context);

                            JSONArray mainBannerList = returnConfig.optJSONArray("mainBannerList");
                            PreferenceStore.putString("MAIN_BANNER_INFO", mainBannerList == null ? "" : mainBannerList.toString(), context);
                            PreferenceStore.commit(context);

                            JSONObject jsonObject = returnConfig.optJSONObject("introImgInfo");
                            String introImage = jsonObject == null ? "" : jsonObject.optString("imgPath");
                            Logger.d(logTag, "checkpoint introImgInfo : " + introImage);
                            PreferenceStore.putString("INTRO_IMAGE_URL", introImage, context);
                            PreferenceStore.commit(context);
                            // Starts a separate download thread and does not wait for it.
                            // loadIntroImage on the next launch reads the INTRO_IMAGE_URL stored
                            // above.
                            downloadIntroImage(introImage);

                            JSONObject noticePopInfo = returnConfig.optJSONObject("noticePopInfo");
                            PreferenceStore.putString("NOTICE_BANNER_INFO", noticePopInfo == null ? "" : noticePopInfo.toString(), context);
                            PreferenceStore.commit(context);

                            responseCode = HttpURLConnection.HTTP_OK;
                        } else {
                            PreferenceStore.remove("LINE_BANNER_INFO", context);
                            PreferenceStore.remove("MOVIE_INFO", context);
                            PreferenceStore.remove("MAIN_BANNER_INFO", context);
                            PreferenceStore.remove("INTRO_IMAGE_URL", context);
                            PreferenceStore.remove("NOTICE_BANNER_INFO", context);
                            PreferenceStore.commit(context);

                            responseCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(logTag, "checkpoint Exception", e);
                        PreferenceStore.remove("LINE_BANNER_INFO", context);
                        PreferenceStore.remove("MOVIE_INFO", context);
                        PreferenceStore.remove("MAIN_BANNER_INFO", context);
                        PreferenceStore.remove("INTRO_IMAGE_URL", context);
                        PreferenceStore.remove("NOTICE_BANNER_INFO", context);
                        PreferenceStore.commit(context);
                        String urlDescType = HttpClient.getUrlDescType(ApiUrls.BANNER_INFO);
                        HttpClient.sendHistorySaveLog(context, urlDescType, e.toString());
                        responseCode = 1009;
                    }
                }
            }

            return responseCode;
        }

        /**
         * Runs the base onPostExecute before handing the result to the listener.
         */
        protected void deliverResult(Integer resultCode) {
            super.onPostExecute(resultCode);
            if (listener != null) {
                listener.onPostExecuteListenerWithResult(this, resultCode);
            }
        }
    }

    /**
     * assets 의 json 파일들을 내부 저장소로 복사하는 태스크
     */
    private class AssetCopyTask extends BaseAsyncTask<Void, Void, Integer> {
        AssetCopyTask(Context context) {
            super(context);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return copyAssets(voids);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            onCopyComplete(integer);
        }

        /**
         * Copies the assets json tree into internal storage. OLD_VERSION defaults to 3.2.9 and is
         * rewritten to 3.2.9 after the walk. compareVersionForIntro3 turns the stored and current
         * versions into isUpdate, which copies every file even when sizes match. On success
         * INITIALIZED is set and 200 is returned. An IOException while listing returns 0 and
         * stores nothing.
         */
        protected Integer copyAssets(Void... voids) {
            Integer resultCode = 0;

            String[] rootList;
            AssetManager assetManager = getAssets();
            try {
                // Only the entries directly under json are listed here; copyAssetDirectory
                // descends into each of them.
                rootList = assetManager.list("json");
                long startTime = System.currentTimeMillis();
                Logger.d(logTag, "checkpoint start time : " + startTime);

                String version = PreferenceStore.getString("OLD_VERSION", "3.2.9", context);
                boolean isUpdate = LocaleUtil.compareVersionForIntro3(version, "3.2.9");
                Logger.i(logTag, "DO_JSON_COPY isUpdate : " + isUpdate);

                for (String fileName : rootList) {
                    Logger.d(logTag, "checkpoint root element : " + fileName);
                    copyAssetDirectory("json" + File.separator + fileName, isUpdate);
                }

                Logger.d(logTag, "end : " + System.currentTimeMillis());
                Logger.d(logTag, "checkpoint elapse : " + ((System.currentTimeMillis()) - startTime));
                // INITIALIZED stops attachBaseContext from choosing the language again on later
                // launches.
                PreferenceStore.putBoolean("INITIALIZED", true, context);
                PreferenceStore.putString("LANGUAGE_VERSION", AppConfig.getLanguageVersion(context), context);

                PreferenceStore.putString("OLD_VERSION", "3.2.9", getApplicationContext());
                PreferenceStore.commit(context);
                resultCode = HttpURLConnection.HTTP_OK;
            } catch (IOException e) {
                Logger.e(logTag, "checkpoint IOException", e);
            }
            return resultCode;
        }

        /**
         * Moves on to the intro request unless airplane mode is on, which is where the
         * airplane-mode path from onCreate stops. A null context also ends the chain here.
         */
        protected void onCopyComplete(Integer resultCode) {
            super.onPostExecute(resultCode);

            if (context != null) {
                boolean airplaneModeOn = LocaleUtil.isAirplaneModeOn(context);
                if (!airplaneModeOn) {
                    requestIntroInfo();
                }
            }
        }

        // 디렉터리는 재귀적으로 순회하고, 파일은 업데이트 시 또는 크기가 다를 때 복사한다.
        private void copyAssetDirectory(String path, boolean isUpdate) {
            String[] list;
            AssetManager assetManager = getAssets();
            try {
                // AssetManager.list returns the entries of a directory and an empty array for a
                // file, which is how the two branches are told apart.
                list = assetManager.list(path);
                if (list.length > 0) {
                    String destFile = getFilesDir().getAbsolutePath() + File.separator + path;
                    File destDir = new File(destFile);
                    // mkdirs also creates missing parents, so the destination tree mirrors the
                    // asset tree before any child file is written.
                    if(!destDir.exists()) {
                        destDir.mkdirs();
                    }

                    // Each recursive call catches its own exceptions, so one failing entry does
                    // not stop its siblings.
                    for (String file : list) {
                        copyAssetDirectory(path + "/" + file, isUpdate);
                    }
                } else {
                    File destFile = new File(getFilesDir().getAbsolutePath() + File.separator + path);

                    if (isUpdate) {
                        copyAssetFile(path);
                        Logger.i(logTag, "DO_JSON_COPY : forced copy complete / " + path);
                    } else {
                        Logger.i(logTag, "DO_JSON_COPY : no forced copy");

                        // available() serves as the asset length. A file is copied when the target
                        // is missing, is not a regular file, or differs in size: a 1200-byte
                        // target against a 1250-byte asset is copied, and a 1250-byte target is
                        // kept.
                        int assetSize;
                        InputStream assetStream = getAssets().open(path);
                        try {
                            assetSize = assetStream.available();
                        } finally {
                            assetStream.close();
                        }
                        if (!(destFile.isFile() && destFile.length() == assetSize)) {
                            Logger.i(logTag, "DO_JSON_COPY : " + path + "\ndestFile size : " + destFile.length() + " / Assets size : " + assetSize);
                            copyAssetFile(path);
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                Logger.e(logTag, "checkpoint FileNotFoundException", e);
            } catch (IOException e) {
                Logger.e(logTag, "checkpoint IOException", e);
            }
        }

        private void copyAssetFile(String file) throws IOException{
            Logger.d(logTag, "checkpoint copyFile file : " + file);

            AssetManager assetManager = getAssets();

            String destination = getFilesDir().getAbsolutePath() + File.separator + file;
            // The target stream is opened before the try, so the finally block closes it even when
            // opening the asset fails.
            OutputStream dataOutputStream = new FileOutputStream(destination);

            ReadableByteChannel readableByteChannel = null;
            WritableByteChannel writableByteChannel = null;

            try {
                readableByteChannel = Channels.newChannel(assetManager.open(file));
                writableByteChannel = Channels.newChannel(dataOutputStream);
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(16384);

                // Each pass flips the 16 KB buffer to read mode, writes what the channel accepts,
                // and compacts the unwritten rest to the front, so a partial write loses nothing.
                // After end of input, the final flip and loop drain whatever remains.
                while (readableByteChannel.read(byteBuffer) != -1) {
                    byteBuffer.flip();
                    writableByteChannel.write(byteBuffer);
                    byteBuffer.compact();
                }

                byteBuffer.flip();

                while (byteBuffer.hasRemaining()) {
                    writableByteChannel.write(byteBuffer);
                }
            } finally {
                dataOutputStream.close();
                if (readableByteChannel != null) {
                    readableByteChannel.close();
                }
                if (writableByteChannel != null) {
                    writableByteChannel.close();
                }
            }
        }
    }
}
