/*
 * Shows the splash layout for about one second and sends an analytics event. It then opens the
 * main tabbed screen, or the live stream in full screen when launched with a "programId" extra,
 * and finishes itself so Back does not return to it.
 */
package com.tv360.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tv360.android.App;
import com.tv360.android.R;
import com.tv360.android.ui.activity.FullScreenActivity;
import com.tv360.android.util.Utility;

public class SplashActivity extends Activity {

    String programID = null;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utility.INSTANCE.sendLogEvent(this, "Splash_Activity");


        // A one-second timer with a 999 ms tick interval. onTick does nothing, so only onFinish
        // matters.
        mTimer = new CountDownTimer(1000, 999) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // Only whether programId is present matters; its value is not passed to the
                    // next screen.
                    programID = extras.getString("programId", null);

                }

                if (programID == null) {
                    startActivity(new Intent(SplashActivity.this, MainPage.class));
                    SplashActivity.this.finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, FullScreenActivity.class).putExtra("VIDEO_URL", App.LIVE_STREAM_URL).putExtra("COME_FROM", true));
                    SplashActivity.this.finish();
                }


            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left within the first second opens nothing.
        mTimer.cancel();
    }
}
