/*
 * Hosts the main screen as a FragmentTabHost with four tabs (home, videos, news, and an auth
 * screen under the "LeftMenu" tag) and keeps video playback in step across them through EventBus
 * GlobalEvents messages. onCreate builds the tabs and click handlers, then runs versionControl.
 * versionControl either shows a no-network exit dialog or asks the version endpoint whether a
 * newer build exists and prompts for an update. Lifecycle callbacks report foreground and
 * background state through sendLog and pause video on pause. The activity is registered with
 * EventBus only between onStart and onStop, so tab switches requested through onEvent are handled
 * only while it is visible.
 */
package com.tv360.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.tv360.android.App;
import com.tv360.android.Auth.AuthActivity;
import com.tv360.android.EventBus.GlobalEvents;
import com.tv360.android.HomePage.HomePage;
import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.NewsPage.NewsPage;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.VideosPage.VideosPageActivity;
import com.tv360.android.model.appversion.VersionResponse;
import com.tv360.android.model.log.LogRequest;
import com.tv360.android.ui.activity.FullScreenActivity;
import com.tv360.android.util.StoreUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPage extends FragmentActivity {

    /**
     * Two Retrofit interfaces built against different base URLs: this one serves the version
     * check, and mApiInterfaceForLog serves usage logs.
     */
    private APIInterface mVersionApiInterface;
    private APIInterface mApiInterfaceForLog;
    private FragmentTabHost mTabHost;
    /**
     * The latest version string from the server's first data entry. It is a field assigned inside
     * the callback, so a later response whose entry has a null version reuses whatever value was
     * stored before.
     */
    private String version;
    private RelativeLayout mRl_leftMenu, main_logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_page);
        mRl_leftMenu = findViewById(R.id.rl_mainLeftMenu);
        mTabHost = findViewById(android.R.id.tabhost);
        main_logo = findViewById(R.id.main_logo);
        mVersionApiInterface = APIClient.getClient(Constant.VERSION_CODE_URL).create(APIInterface.class);
        mApiInterfaceForLog = APIClient.logRetrofit(Constant.BASE_URL_LOG).create(APIInterface.class);


        // setup must run before any addTab call; each tab's fragment is placed into the
        // realtabcontent container.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Keeps the display from sleeping while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /*******************Set TAb layout ***********/

        TabHost.TabSpec homeSpec = mTabHost.newTabSpec("HomePage");
        homeSpec.setIndicator("HomePage");
        // Tabs are added in the order home, videos, news, LeftMenu, which gives them indices 0 to
        // 3. onEvent's setCurrentTab(2) relies on news being added third.
        mTabHost.addTab(homeSpec, HomePage.class, null);

        TabHost.TabSpec videosSpec = mTabHost.newTabSpec("VideosPageActivity");
        videosSpec.setIndicator("VideosPageActivity");
        mTabHost.addTab(videosSpec, VideosPageActivity.class, null);

        TabHost.TabSpec newsSpec = mTabHost.newTabSpec("NewsPage");
        newsSpec.setIndicator("NewsPage");
        Intent newsIntent = new Intent(this, NewsPage.class);
        newsSpec.setContent(newsIntent);
        mTabHost.addTab(newsSpec, NewsPage.class, null);

        TabHost.TabSpec leftMenuSpec = mTabHost.newTabSpec("LeftMenu");
        leftMenuSpec.setIndicator("LeftMenu");
        mTabHost.addTab(leftMenuSpec, AuthActivity.class, null);


        // Works as a toggle: from any other tab it opens LeftMenu, and pressing it again while
        // LeftMenu is showing returns to HomePage.
        mRl_leftMenu.setOnClickListener(view -> {
            if (!mTabHost.getCurrentTabTag().equals("LeftMenu")) {
                mTabHost.setCurrentTabByTag("LeftMenu");
            } else {
                mTabHost.setCurrentTabByTag("HomePage");

            }
        });


        findViewById(R.id.rl_goLiveFullMode).setOnClickListener(view -> {

            // Opens the live stream full screen, passing App.LIVE_STREAM_URL as the VIDEO_URL
            // extra.
            startActivity(new Intent(MainPage.this, FullScreenActivity.class).putExtra("VIDEO_URL", App.LIVE_STREAM_URL));

        });

        main_logo.setOnClickListener(view -> mTabHost.setCurrentTabByTag("HomePage"));


        // On each tab change, the live full-screen button is shown on every tab except HomePage.
        // The static player view in VideosPageActivity is shown only on the videos tab. Entering
        // videos posts disableLiveStream, and moving to any other tab posts pauseVideo. The player
        // view may be null, so it is touched only when it is set.
        mTabHost.setOnTabChangedListener(tabId -> {
            if (tabId.equals("VideosPageActivity")) {
                findViewById(R.id.rl_goLiveFullMode).setVisibility(View.VISIBLE);

                EventBus.getDefault().post(new GlobalEvents("disableLiveStream"));
                if (VideosPageActivity.mExoPlayerView != null)
                    VideosPageActivity.mExoPlayerView.setVisibility(View.VISIBLE);
            } else if (tabId.equals("HomePage")) {
                findViewById(R.id.rl_goLiveFullMode).setVisibility(View.GONE);

                EventBus.getDefault().post(new GlobalEvents("pauseVideo"));
                if (VideosPageActivity.mExoPlayerView != null)
                    VideosPageActivity.mExoPlayerView.setVisibility(View.GONE);
            } else if (tabId.equals("NewsPage")) {
                findViewById(R.id.rl_goLiveFullMode).setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new GlobalEvents("pauseVideo"));

                if (VideosPageActivity.mExoPlayerView != null)
                    VideosPageActivity.mExoPlayerView.setVisibility(View.GONE);

            } else if (tabId.equals("LeftMenu")) {
                findViewById(R.id.rl_goLiveFullMode).setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new GlobalEvents("pauseVideo"));

                if (VideosPageActivity.mExoPlayerView != null)
                    VideosPageActivity.mExoPlayerView.setVisibility(View.GONE);
            }
        });

        // Runs last, after the tabs and listeners exist, so any dialog it shows appears over a
        // fully built screen.
        versionControl(this);
    }

    /**
     * Reads the onboarding flag from default preferences. When onboarding is not complete, it adds
     * a one-shot layout listener on the left menu that removes itself on the first layout pass.
     */
    private void checkTutorial() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isTutorialComplete = mPrefs.getBoolean("COMPLETED_ONBOARDING_PREF_NAME", false);

        if (!isTutorialComplete) {
            ViewTreeObserver vto = mRl_leftMenu.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mRl_leftMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * Reports the foreground (true) or background (false) state. It builds a LogRequest from fixed
     * values, the device's ANDROID_ID and the status, then posts it asynchronously. The outcome is
     * only written to logcat, and nothing is retried.
     */
    public void sendLog(boolean mStatus) {
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // model.log.LogRequest takes no null device id: the same stand-in as LogUseCase's
        if (androidID == null) androidID = "unknown_device";
        LogRequest logRequest = new LogRequest("1", androidID, "7", mStatus);

        mApiInterfaceForLog.addLog(logRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Log successfully sent

                    Log.d("sendLog", "Log sent successfully");

                } else {
                    // Handle error response
                    Log.e("sendLog", "Failed to send log: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Handle failure like network error
                Log.e("sendLog", "Error sending log", t);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when this screen starts another activity such as
        // FullScreenActivity, so video in the tab fragments stops.
        EventBus.getDefault().post(new GlobalEvents("pauseVideo"));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // TabHost ignores a switch to the tab that is already current. Hopping to NewsPage and
        // back therefore forces the change listener to run the videos branch again, which re-shows
        // the player view and posts disableLiveStream.
        if (mTabHost.getCurrentTabTag().equals("VideosPageActivity")) {
            mTabHost.setCurrentTabByTag("NewsPage");
            mTabHost.setCurrentTabByTag("VideosPageActivity");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground sends a true status; onUserLeaveHint sends false when the
        // user moves away, for example by pressing Home.
        sendLog(true);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        sendLog(false);
    }

    @Subscribe
    public void onEvent(GlobalEvents events) {
        // goToNewsMain selects index 2, which is news by addTab order, while goToLeftMenu selects
        // by tag. Any other message is ignored here.
        if (events.getMessage().equals("goToNewsMain")) {
            if (mTabHost != null) {
                mTabHost.setCurrentTab(2);
            }
        } else if (events.getMessage().equals("goToLeftMenu")) {
            if (mTabHost != null) {
                mTabHost.setCurrentTabByTag("LeftMenu");
            }
        }
    }


    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE));
        // Returns false when there is no active default network or when it is not connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    /**
     * Without a network, it shows a dialog whose only button ends the process. With a network, it
     * fetches version data and compares the first entry's version with this build's versionName.
     */
    private void versionControl(final Context context) {
        if (isNetworkAvailable(this)) {
            mVersionApiInterface.getVersionNumber("7").enqueue(new Callback<VersionResponse>() {
                @Override
                public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {


                    // A response with no body or no data list, or a failed call, shows nothing and
                    // leaves the app running as normal.
                    if (response.body() != null && response.body().getData() != null) {
                        // Both names stay empty strings if the package lookup fails, and
                        // versionName is then passed to isNewer as is.
                        String versionName = "", versionCode = "";
                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            versionName = pInfo.versionName;
                            versionCode = String.valueOf(pInfo.versionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        // An empty data list is treated as maintenance and shows a long toast
                        // instead of any dialog.
                        if (response.body().getData().size() != 0) {
                            // When require is true, the update is forced: the dialog cannot be
                            // cancelled and its negative button ends the process. Otherwise the
                            // dialog is cancelable and its negative button only dismisses it.
                            if (response.body().getData().get(0).getRequire()) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().get(0).getVersion() != null) {
                                        version = response.body().getData().get(0).getVersion();
                                    }
                                }
                                // Nothing is shown unless StoreUtility.isNewer reports the server
                                // version as newer than the installed versionName.
                                if (StoreUtility.INSTANCE.isNewer(version, versionName)) {
                                    DialogInterface.OnClickListener dialogClickListener =
                                            (dialog, which) -> {
                                                switch (which) {
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                        StoreUtility.INSTANCE.startAppStore(context);
                                                        dialog.dismiss();
                                                        // Closes this screen after opening the store, so it
                                                        // does not stay open behind the store.
                                                        finish();
                                                        break;

                                                    case DialogInterface.BUTTON_NEGATIVE:
                                                        System.exit(0);
                                                        finish();
                                                        break;
                                                }
                                            };


                                    new AlertDialog.Builder(MainPage.this).setMessage(
                                            "Yeni özelliklerden faydalanmak için lütfen uygulamamızı güncelleyiniz.").setPositiveButton(
                                            "Güncelle", dialogClickListener).setNegativeButton("Çıkış", dialogClickListener).setCancelable(false).show();
                                }

                            } else {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().get(0).getVersion() != null) {
                                        version = response.body().getData().get(0).getVersion();
                                    }
                                }
                                if (StoreUtility.INSTANCE.isNewer(version, versionName)) {

                                    DialogInterface.OnClickListener dialogClickListener =
                                            (dialog, which) -> {

                                                switch (which) {
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                        StoreUtility.INSTANCE.startAppStore(context);
                                                        dialog.dismiss();
                                                        finish();
                                                        break;

                                                    case DialogInterface.BUTTON_NEGATIVE:
                                                        // "Later" only closes the dialog; this screen stays.
                                                        (dialog).dismiss();
                                                        break;
                                                }
                                            };


                                    new AlertDialog.Builder(MainPage.this).setMessage(
                                            "Yeni özelliklerden faydalanmak için lütfen " + "uygulamamızı güncelleyiniz.").setPositiveButton(
                                            "Güncelle", dialogClickListener).setNegativeButton("Sonra", dialogClickListener).show();
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "TV360 şu anda bakımda. Bir süre sonra tekar deneyiniz. Bakım Kodu: MainPage:3", Toast.LENGTH_LONG).show();

                        }
                    }

                }

                // Network and response-conversion failures are ignored, so the app keeps running
                // without an update check.
                @Override
                public void onFailure(Call<VersionResponse> call, Throwable t) {
                }
            });
        } else {

            DialogInterface.OnClickListener dialogClickListener =
                    (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                System.exit(0);

                                break;

                        }
                    };

            // With setCancelable(false), back presses and outside taps cannot close this dialog,
            // which leaves the exit button as the only way out.
            new AlertDialog.Builder(this).setMessage(
                    "Internet bağlantısı yok.").setPositiveButton(
                    "Çıkış", dialogClickListener).setCancelable(false).show();

        }
    }
}
