/*
 * Shows the contact text in a WebView, using the same about request as the about screen but
 * reading the contact field of its first entry. onCreate binds the views and the API client, then
 * calls getContact. The callback renders that HTML or shows the error screen, whose retry handler,
 * tryAgain, calls getContact again. The views must be bound before getContact runs, because its
 * first step and its callback use them.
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
import com.tv360.android.model.info.about.AboutResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Contact extends Activity {
    private ProgressBar mPb_loading;
    private RelativeLayout mRl_errorScreen;
    private WebView mWv_aboutDetails;
    private APIInterface mApiInterface;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        TextView tv_aboutTitle = findViewById(R.id.tv_aboutTitle);
        tv_aboutTitle.setText("İLETİŞİM");

        mWv_aboutDetails = findViewById(R.id.wv_aboutDetails);
        mApiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);

        mPb_loading = findViewById(R.id.pb_aboutLoading);
        mRl_errorScreen = findViewById(R.id.rl_aboutError);

        getContact();
    }

    /**
     * The request is sent with Retrofit's enqueue, so the result comes back later on the main
     * thread, where views can be updated.
     */
    private void getContact() {
        mRl_errorScreen.setVisibility(View.GONE);
        Call<AboutResponse> call = mApiInterface.getAboutList();
        call.enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                // A null body ends as a failure does, with the error screen and its retry.
                if (response.body() != null) {
                    mPb_loading.setVisibility(View.GONE);
                    mWv_aboutDetails.getSettings().setJavaScriptEnabled(true);
                    // An empty data list hides the progress bar and shows a toast with maintenance
                    // code Contact:1. The error screen stays hidden in this case, so no retry is
                    // offered.
                    if(response.body().getData().size()>0) {
                        // Only entry 0 is read, and its contact HTML is wrapped in a bare document
                        // body.
                        String mainString = "<html><head></head><body>" + response.body().getData().get(0).getContact() + "</body></html>";
                        mWv_aboutDetails.loadDataWithBaseURL("", mainString, "text/html", "UTF-8", "");
                    } else {
                        Toast.makeText(getApplicationContext(), "TV360 şu anda bakımda. Bir süre sonra tekar deneyiniz. Bakım Kodu: Contact:1", Toast.LENGTH_LONG).show();
                    }
                } else {
                    mPb_loading.setVisibility(View.GONE);
                    mRl_errorScreen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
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
        getContact();
    }
}
