/*
 * Shows the frequency list in a WebView, reusing the about layout under a different title.
 * onCreate binds the views and the API client, then calls getFrequency. getFrequency requests
 * frequency data asynchronously, and the callback renders the first entry's frequency HTML or
 * shows the error screen. The error screen's retry handler, tryAgain, calls getFrequency again.
 * Views must be bound before the request starts, because the callback writes to them.
 */
package com.tv360.android.LeftMenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.model.info.frequency.FrequencyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frequency extends Activity {
    private ProgressBar mPb_loading;
    private RelativeLayout mRl_errorScreen;
    private WebView mWv_aboutDetails;
    private APIInterface mApiInterface;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        TextView tv_aboutTitle = findViewById(R.id.tv_aboutTitle);
        tv_aboutTitle.setText("FREKANSLAR");

        mWv_aboutDetails = findViewById(R.id.wv_aboutDetails);
        mApiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);

        mPb_loading = findViewById(R.id.pb_aboutLoading);
        mRl_errorScreen = findViewById(R.id.rl_aboutError);

        getFrequency();
    }

    /**
     * The request uses its own frequency endpoint and response type, and the callback arrives
     * later through Retrofit's enqueue on the main thread.
     */
    private void getFrequency() {
        mRl_errorScreen.setVisibility(View.GONE);
        Call<FrequencyResponse> call = mApiInterface.getAboutFrequency();
        call.enqueue(new Callback<FrequencyResponse>() {
            @Override
            public void onResponse(Call<FrequencyResponse> call, Response<FrequencyResponse> response) {
                // A null body ends as a failure does, with the error screen and its retry.
                if (response.body() != null) {
                    mPb_loading.setVisibility(View.GONE);
                    mWv_aboutDetails.getSettings().setJavaScriptEnabled(true);
                    // An empty data list hides the progress bar and only shows a toast with
                    // maintenance code Frequency:1. The error screen stays hidden in this case, so
                    // no retry is offered.
                    if(response.body().getData().size()>0) {
                        // Only entry 0 is used, and its frequency HTML is placed inside a minimal
                        // html and body wrapper before loading.
                        String mainString = "<html><head></head><body>" +
                                response.body().getData().get(0).getFrekanslar()
                                + "</body></html>";
                        mWv_aboutDetails.loadDataWithBaseURL("", mainString, "text/html", "UTF-8", "");
                    } else {
                        Toast.makeText(getApplicationContext(), "TV360 şu anda bakımda. Bir süre sonra tekar deneyiniz. Bakım Kodu: Frequency:1", Toast.LENGTH_LONG).show();
                    }
                } else {
                    mPb_loading.setVisibility(View.GONE);
                    mRl_errorScreen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FrequencyResponse> call, Throwable t) {
                t.printStackTrace();
                mPb_loading.setVisibility(View.GONE);
                mRl_errorScreen.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Works as a layout click handler and closes this screen.
     */
    public void goBack(View v) {
        finish();
    }

    public void tryAgain(View view) {
        getFrequency();
    }
}
