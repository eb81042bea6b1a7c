/*
 * onCreateView builds a player and binds it to a static PlayerView, lays out a vertical list,
 * requests the first 20 videos and registers on the default EventBus. Row clicks are wired as rows
 * attach. playVideo then looks up the tapped position in the stored VideoList, posts
 * disableLiveStream, and loads and starts the video. A pauseVideo event pauses the player.
 * onDestroyView unregisters, detaches and releases the player, and clears the static view.
 */
package com.tv360.android.VideosPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tv360.android.EventBus.GlobalEvents;
import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.Models.VideoList;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Videos tab of MainPage: the first page of the video list, and a player on top that plays the
 * tapped video. MainPage shows and hides the player view when the tab changes.
 */
public class VideosPageActivity extends Fragment {

    /**
     * Static, so MainPage can reach it without holding this fragment; it is null between
     * onDestroyView and the next onCreateView.
     */
    public static PlayerView mExoPlayerView;

    private RecyclerView mRec_videos;
    private SimpleExoPlayer mPlayer;
    /**
     * The same answer whose rows the adapter shows, so a list position in playVideo picks the row
     * that was bound there.
     */
    private VideoList mVideoList;
    private APIInterface mApiInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.videos_page, container, false);

        mExoPlayerView = view.findViewById(R.id.pv_videosPage);
        mPlayer = new SimpleExoPlayer.Builder(view.getContext()).build();
        mExoPlayerView.setPlayer(mPlayer);

        mRec_videos = view.findViewById(R.id.rec_videosPage);
        mRec_videos.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Setting the listener as each row attaches also covers rows created or recycled later;
        // detaching clears it.
        mRec_videos.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // The position is read at click time, so it follows the row's current place and
                // may be NO_POSITION during a layout change.
                child.setOnClickListener(v -> playVideo(mRec_videos.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                child.setOnClickListener(null);
            }
        });

        mApiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);
        // mApiInterface must be set before this call, because getVideos uses it.
        getVideos();

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void getVideos() {
        // Asks for page 1 with 20 items; no further pages are requested, so at most these rows are
        // listed.
        mApiInterface.getVideoList(1, 20).enqueue(new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                // A failed status, an empty body or a missing list leaves the list without an
                // adapter and mVideoList null, so clicks do nothing.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    mVideoList = response.body();
                    mRec_videos.setAdapter(new VideoPageAdapter(mVideoList.getData(), mRec_videos.getContext()));
                }
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                // getActivity is null after detachment, so the toast is skipped in that case.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Bir hata oluştu. Hata Kodu: VideosPage-0.1", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void playVideo(int position) {
        // Returns early for a row with no adapter position, or before the list has loaded.
        if (position == RecyclerView.NO_POSITION || mVideoList == null) return;
        // For example, position 3 reads the fourth row of mVideoList, the same row the adapter
        // bound at that position.
        String video = mVideoList.getData().get(position).getVideo();
        // With no video, only the long toast is shown: disableLiveStream is not posted, so the
        // live stream keeps playing.
        if (video == null || video.isEmpty()) {
            Toast.makeText(getActivity(), "Programa ait video bulunamadı.", Toast.LENGTH_LONG).show();
            return;
        }
        // Playing a video stops the live stream, as switching to this tab does
        EventBus.getDefault().post(new GlobalEvents("disableLiveStream"));
        // setMediaItem replaces whatever was loaded, prepare starts loading the new item, and play
        // starts it once it is ready.
        mPlayer.setMediaItem(MediaItem.fromUri(video));
        mPlayer.prepare();
        mPlayer.play();
    }

    @Subscribe
    public void onEvent(GlobalEvents events) {
        // Only pauseVideo is handled, and only while a player exists.
        if (events.getMessage().equals("pauseVideo") && mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops pauseVideo events from reaching a player that is about to be
        // released.
        EventBus.getDefault().unregister(this);
        // The view lets go of the player before release, and the static reference is cleared so
        // the old view is not held.
        mExoPlayerView.setPlayer(null);
        mExoPlayerView = null;
        mPlayer.release();
        mPlayer = null;
    }
}
