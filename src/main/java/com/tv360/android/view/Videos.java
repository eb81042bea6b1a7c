/*
 * Shows a video page in a WebView. The URL from the "video_url" extra is loaded with JavaScript
 * enabled, and links stay inside the same WebView. Opening this screen posts disableLiveStream so
 * the live stream elsewhere stops.
 */
package com.tv360.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.tv360.android.AudioPlayerService;
import com.tv360.android.EventBus.GlobalEvents;
import com.tv360.android.R;
import com.tv360.android.util.Utility;

import org.greenrobot.eventbus.EventBus;

public class Videos extends Activity {

    private String videoURL = "";
    WebView webView;
    AudioPlayerService audioPlayerService;
    ImageButton back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        webView = findViewById(R.id.exoplayer);
        back = findViewById(R.id.back);

        Utility.INSTANCE.sendLogEvent(this, "Video_Detail_Activity");


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the intent has no extras, nothing is loaded and no WebViewClient is set.
            videoURL = extras.getString("video_url");
            Log.d("bakbu3", videoURL);
            webView.loadUrl(videoURL);

            webView.setWebViewClient(new MyWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);

        }

        // Posted once on creation, whether or not a URL was loaded.
        EventBus.getDefault().post(new GlobalEvents("disableLiveStream"));

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Back starts a new MainPage rather than finishing this activity, so this screen
                // remains on the back stack.
                Intent intent = new Intent(Videos.this, MainPage.class);
                startActivity(intent);

            }
        });


    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("getUrl", url);
            // Every link is loaded in the same WebView here, so the WebView's own load is
            // cancelled by returning true.
            view.loadUrl(url);
            return true;
        }
    }


}
