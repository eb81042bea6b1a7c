package com.tv360.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.model.appversion.VersionResponse;
import com.tv360.android.ui.activity.FullScreenActivity;
import com.tv360.android.view.MainPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends Activity {
    String programID = null;
    private APIInterface mVersionApiInterface;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        mVersionApiInterface = APIClient.getClient(Constant.VERSION_CODE_URL).create(APIInterface.class);

        getBaseUrl();

        // The first timer routes after about one second unless the version answer came first and
        // its own timer took over; a later answer finds this screen finishing and routes no more.
        mTimer = new CountDownTimer(1000, 999) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // A "programId" extra opens the full-screen live stream instead of the main
                    // page. With no extras, or a null id, the main page opens.
                    programID = bundle.getString("programId", null);
                }
                if (programID == null) {
                    startActivity(new Intent(SplashActivity.this, MainPage.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, FullScreenActivity.class).putExtra("VIDEO_URL", App.LIVE_STREAM_URL).putExtra("COME_FROM", true));
                    finish();
                }
            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before it routes opens nothing.
        mTimer.cancel();
    }

    /**
     * Asks the version endpoint with the fixed argument "7". Only a successful response with a
     * non-empty data list changes Constant.BASE_URL, and it takes the first entry; its timer then
     * replaces the first one, unless that one has already routed. A failure or an empty list leaves
     * the URL unchanged and starts no further timer.
     */
    private void getBaseUrl() {
        Call<VersionResponse> callVersion = mVersionApiInterface.getVersionNumber("7");
        callVersion.enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                        Constant.BASE_URL = response.body().getData().get(0).getBaseurl();
                        call.cancel();
                        if (!isFinishing()) startMain();
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
            }
        });
    }

    private void startMain() {

        // Same routing as the timer in onCreate, which it replaces. This one starts only after a
        // base URL has been stored.
        mTimer.cancel();
        mTimer = new CountDownTimer(1000, 999) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    programID = bundle.getString("programId", null);
                }
                if (programID == null) {
                    startActivity(new Intent(SplashActivity.this, MainPage.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, FullScreenActivity.class).putExtra("VIDEO_URL", App.LIVE_STREAM_URL).putExtra("COME_FROM", true));
                    finish();
                }
            }

        }.start();

    }
}
