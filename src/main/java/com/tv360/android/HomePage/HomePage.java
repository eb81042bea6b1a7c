/*
 * Home screen fragment that loads the live stream address and the home content from a Retrofit
 * API, fills two horizontal lists and builds the featured sections at runtime, and shows live
 * video in a PlayerView. The player comes from a bound AudioPlayerService. onCreateView inflates
 * the layout and restores any saved resume state, and onActivityCreated starts both requests. The
 * live stream response binds the service, and onServiceConnected attaches the service's player and
 * wires the fullscreen, mute and restart controls. Fullscreen moves the same PlayerView between
 * the page frame and a fullscreen dialog, and an event bus message can pause playback.
 */
package com.tv360.android.HomePage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.tv360.android.App;
import com.tv360.android.AudioPlayerService;
import com.tv360.android.EventBus.GlobalEvents;
import com.tv360.android.HomePage.HomeAdapters.AllProgramsAdapter;
import com.tv360.android.HomePage.HomeAdapters.FeaturedAdapter;
import com.tv360.android.HomePage.HomeAdapters.StreamingListAdapter;
import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.LeftMenu.StreamingList;
import com.tv360.android.Models.HomeModel;
import com.tv360.android.Models.LiveStreamModel;
import com.tv360.android.Models.PodcastVideoModel;
import com.tv360.android.Programs.ProgramsMain;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.view.Videos;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing ServiceConnection lets the fragment itself receive the bind callbacks, because
 * bindPlayerService and unbindPlayerService pass this as the connection.
 */
public class HomePage extends Fragment implements ServiceConnection {

    /**
     * Root of the inflated layout, set in onCreateView; the network callbacks and player listeners
     * use it for their Context and to find child views, so they all need onCreateView to have run
     * first.
     */
    private View view;
    /**
     * Created in initFullscreenDialog; openFullscreenDialog and closeFullscreenDialog use it, so
     * the dialog must exist before the fullscreen button is first pressed.
     */
    private Dialog mFullScreenDialog;
    private RecyclerView mRec_allStreamingList, mRec_allPrograms;
    private PlayerView mExoPlayerView;
    private ImageView mFullScreenIcon;
    private ProgressBar mPb_exoLoading;
    private Button mBtn_exoRestart;
    private LinearLayout mLy_homePageContent;
    private ImageButton mMuteButton;

    /**
     * Every use is null-checked, so showing and dismissing around the home request are skipped
     * while it is null.
     */
    private ProgressDialog mDialog;
    private AllProgramsAdapter mAllProgramsAdapter;
    private StreamingListAdapter mStreamingAdapter;

    private APIInterface mApiInterface;
    private MediaSource mVideoSource;
    /**
     * Together with mResumeWindow, this is filled from the saved Bundle in onCreateView and
     * consumed once by initExoPlayer; C.INDEX_UNSET in the window means there is nothing to seek
     * to.
     */
    private long mResumePosition;
    private int mResumeWindow = C.INDEX_UNSET;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView, so a key must stay
     * the same in both places.
     */
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";

    /**
     * True while the PlayerView sits inside the fullscreen dialog; it is saved across recreation
     * and picks the action of the fullscreen button and the back key.
     */
    private boolean mExoPlayerFullscreen = false;

    /**
     * Set to true as soon as a bind is requested, before the connection arrives, so a second
     * bindPlayerService call does not bind twice; it is cleared on unbind and on disconnect.
     */
    private Boolean mBound = false;
    /**
     * Both come from the service binder in onServiceConnected; the player belongs to the service
     * and is shared with it, and this fragment only attaches it to its view.
     */
    private AudioPlayerService audioPlayerService;
    private SimpleExoPlayer audioPlayer;
    /**
     * The one listener this fragment keeps on the shared player; initExoPlayer replaces it and
     * releasePlayer removes it.
     */
    private Player.EventListener mExoPlayerListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.main_home, container, false);

        // onCreateView can run again for the same fragment while unregistering happens only in
        // onDestroy, and EventBus refuses to register a subscriber twice, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW);
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN);
        }

        // Builds the Retrofit service used for the home page, live stream and podcast requests.
        mApiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);
        mRec_allStreamingList = view.findViewById(R.id.rec_allStreamingList);
        // After a fling, the snap helper settles the item nearest the centre of the streaming
        // list.
        SnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(mRec_allStreamingList);


        mRec_allPrograms = view.findViewById(R.id.rec_allPrograms);
        mRec_allPrograms.setOnClickListener(view -> startActivity(new Intent(this.view.getContext(), ProgramsMain.class)));
        mLy_homePageContent = view.findViewById(R.id.ly_homePageContent);

        mRec_allPrograms.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRec_allStreamingList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mExoPlayerView = view.findViewById(R.id.video_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is rebuilt while still bound, unbinding and binding again makes
        // onServiceConnected run anew, so the player and controls attach to the new PlayerView.
        if (mBound) {
            unbindPlayerService();
            bindPlayerService();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both requests run at once; the live stream response binds the service, so the player
        // attaches only after that response arrives.
        getLiveStreamURL();
        getHomeData();
        view.findViewById(R.id.ll_goStreamList_main).setOnClickListener(view -> startActivity(new Intent(this.view.getContext(), StreamingList.class)));
        view.findViewById(R.id.rec_allStreamingList).setOnClickListener(view -> startActivity(new Intent(this.view.getContext(), StreamingList.class)));

        view.findViewById(R.id.ll_goOthersProgram_main).setOnClickListener(view -> startActivity(new Intent(this.view.getContext(), ProgramsMain.class)));
        view.findViewById(R.id.rec_allPrograms).setOnClickListener(view -> startActivity(new Intent(this.view.getContext(), ProgramsMain.class)));
    }

    /**
     * Shows the progress dialog if one exists and requests the home page. The response fills the
     * lists, builds the featured sections and adds the item touch listeners. On failure a
     * persistent snackbar offers a retry that calls this method again, repeating the whole
     * request.
     */
    private void getHomeData() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        mApiInterface.getHomePage().enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The content area is made visible on any response, including an error status or
                // an empty body, before the body is checked.
                mLy_homePageContent.setVisibility(View.VISIBLE);

                // Each section is checked on its own, so a missing schedule or program list shows
                // a toast while the other sections still render.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {

                    if (response.body().getData().getYayinAkisi() != null) {
                        mStreamingAdapter = new StreamingListAdapter(response.body().getData().getYayinAkisi(), view.getContext());
                        mRec_allStreamingList.setAdapter(mStreamingAdapter);
                    } else {
                        Toast.makeText(view.getContext(), "Yayın akışı yüklenemedi.", Toast.LENGTH_SHORT).show();
                    }

                    if (response.body().getData().getProgram() != null) {
                        mAllProgramsAdapter = new AllProgramsAdapter(response.body().getData().getProgram(), view.getContext());
                        mRec_allPrograms.setAdapter(mAllProgramsAdapter);
                    } else {
                        Toast.makeText(view.getContext(), "Tüm Programlar yüklenemedi.", Toast.LENGTH_SHORT).show();
                    }

                    if (response.body().getData().getFeatured() != null) {
                        // Converts dp to pixels by multiplying by the screen density and rounding
                        // with +0.5. At density 3.0, 2 dp is 6.5 and becomes 6, 8 dp gives 24, 12
                        // dp gives 36 and 20 dp gives 60 pixels.
                        float scale = getResources().getDisplayMetrics().density;
                        int dpAsPixels1 = (int) (2 * scale + 0.5f);
                        int dpAsPixels2 = (int) (8 * scale + 0.5f);
                        int dpAsPixels3 = (int) (12 * scale + 0.5f);
                        int dpAsPixels4 = (int) (20 * scale + 0.5f);

                        // Each named featured entry appends two views to ly_featured in order: a
                        // header row holding an accent bar and the upper-cased name, then a
                        // horizontal list of that entry's podcasts.
                        for (int i = 0; i < response.body().getData().getFeatured().size(); i++) {
                            if (response.body().getData().getFeatured().get(i).getProgramName() == null) {
                                // An entry without a program name is skipped; later featured entries
                                // are still built and the item touch listeners below still added.
                                continue;
                            } else {
                                LinearLayout featuredProgramLayout = new LinearLayout(view.getContext());
                                featuredProgramLayout.setOrientation(LinearLayout.HORIZONTAL);
                                View colorBar = new View(view.getContext());
                                // The accent bar is 2 dp wide and 20 dp tall.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpAsPixels1, dpAsPixels4);
                                colorBar.setLayoutParams(params);
                                colorBar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                                // The header row is inset 12 dp from the left and 20 dp from the
                                // top.
                                featuredProgramLayout.setPadding(dpAsPixels3, dpAsPixels4, 0, 0);
                                featuredProgramLayout.addView(colorBar);
                                // The lambda can only capture an effectively final copy of the
                                // loop index.
                                int finalI = i;
                                // Tapping the header opens ProgramsMain with the entry's category
                                // and program ids converted to strings.
                                featuredProgramLayout.setOnClickListener(view -> intentProgramsMain(String.valueOf(response.body().getData().getFeatured().get(finalI).getCategoryId()), String.valueOf(response.body().getData().getFeatured().get(finalI).getProgramId())));

                                // Here view is the fragment's root layout, so the featured
                                // container is found in the page itself.
                                LinearLayout mFeaturedList = view.findViewById(R.id.ly_featured);
                                RecyclerView featuredRecView = new RecyclerView(view.getContext());
                                TextView txt_programName = new TextView(view.getContext());
                                // toUpperCase without an argument uses the device's default
                                // locale.
                                txt_programName.setText(response.body().getData().getFeatured().get(i).getProgramName().toUpperCase());
                                txt_programName.setTextColor(getResources().getColor(R.color.colorAccent));
                                txt_programName.setTextSize(16);
                                txt_programName.setPadding(dpAsPixels2, 0, 0, 0);
                                txt_programName.setTypeface(null, Typeface.BOLD);
                                featuredRecView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                                featuredRecView.setHasFixedSize(true);
                                // Each featured list gets its own adapter over that entry's
                                // podcast list.
                                featuredRecView.setAdapter(new FeaturedAdapter(response.body().getData().getFeatured().get(i).getPodcast(), view.getContext()));

                                featuredProgramLayout.addView(txt_programName);

                                mFeaturedList.addView(featuredProgramLayout);
                                mFeaturedList.addView(featuredRecView);

                            }
                        }
                    }

                    // A tap on a program item requests that program's podcast page and opens the
                    // first episode's video in Videos. The adapter position from the touch
                    // listener indexes the same program list that was given to AllProgramsAdapter.
                    mRec_allPrograms.addOnItemTouchListener(new RecyclerTouchListener(view.getContext(), mRec_allPrograms, new ClickListener() {
                        @Override
                        public void onClick(View view, int position) {

                            // The program id is read from the response captured by this callback,
                            // so the position must come from the adapter built from that same
                            // response.
                            int mProgramId = response.body().getData().getProgram().get(position).getId();
                            Log.d("bakbu", String.valueOf(mProgramId));

                            response.body().getData().getProgram().get(position).getCategory();
                            mApiInterface.getPodcastPage(mProgramId, 1, 40).enqueue(new Callback<PodcastVideoModel>() {
                                @Override
                                public void onResponse(Call<PodcastVideoModel> call, Response<PodcastVideoModel> response) {
                                    {
                                        // Only the first (newest) episode is opened, once. An error
                                        // status, a null body or no episodes shows the toast that a
                                        // failed request shows.
                                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                                            {
                                                // Only the first element's video address is used; a
                                                // null or empty address shows the same toast as a
                                                // missing episode.
                                                String videoUrl = response.body().getData().get(0).getVideo();
                                                if (videoUrl == null || videoUrl.isEmpty()) {
                                                    Toast.makeText(getActivity(), "Programa ait video bulunamadı.", Toast.LENGTH_LONG).show();
                                                } else {
                                                    // Here view is the tapped child, which serves only
                                                    // as the Context for the intent.
                                                    Intent videoIntent = new Intent(view.getContext(), Videos.class);
                                                    // Videos receives the address under the video_url
                                                    // extra.
                                                    videoIntent.putExtra("video_url", videoUrl);
                                                    startActivity(videoIntent);
                                                }
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Programa ait video bulunamadı.", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call<PodcastVideoModel> call, Throwable t) {
                                    Log.d("bakbu", "errormessage");
                                    Toast.makeText(getActivity(), "Programa ait video bulunamadı.", Toast.LENGTH_LONG).show();
                                }
                            });

                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));

                    // Any tap on a streaming item opens the full StreamingList screen, whatever
                    // the position.
                    mRec_allStreamingList.addOnItemTouchListener(new RecyclerTouchListener(view.getContext(), mRec_allStreamingList, new ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            startActivity(new Intent(view.getContext(), StreamingList.class));
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                }
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The snackbar stays until it is acted on or dismissed; its action calls
                // getHomeData again, and that retry shows the dialog and rebuilds the page from
                // the new response.
                SnackbarManager.show(
                        Snackbar.with(view.getContext()).text("Bir hata oluştu. ").textColor(Color.WHITE)
                                .color(getResources().getColor(R.color.snackError))
                                .duration(Snackbar.SnackbarDuration.LENGTH_INDEFINITE)
                                .actionLabel("Yeniden Dene")
                                .actionColor(Color.WHITE)
                                .actionListener(snackbar -> getHomeData())
                        , getActivity());
            }
        });

    }

    /**
     * Opens ProgramsMain with the category and program ids as string extras under CATEGORY and
     * PROGRAM_ID.
     */
    void intentProgramsMain(String categoryID, String programID) {
        Intent i = new Intent(view.getContext(), ProgramsMain.class);
        i.putExtra("CATEGORY", categoryID);
        i.putExtra("PROGRAM_ID", programID);
        startActivity(i);
    }

    private void startLiveStream() {
        if (mExoPlayerView == null) {
            mExoPlayerView = view.findViewById(R.id.video_view);
            mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

            initFullscreenDialog();
            initFullscreenButton();

            String userAgent = Util.getUserAgent(view.getContext(), view.getContext().getApplicationInfo().packageName);
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(view.getContext(), null, httpDataSourceFactory);

            MediaItem media = MediaItem.fromUri(Uri.parse(App.LIVE_STREAM_URL));

            mVideoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(media);

        }

        initExoPlayer();
        if (mExoPlayerFullscreen) {
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            mFullScreenDialog.addContentView(mExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_fullscreen_skrink));
            mFullScreenDialog.show();
        }
    }

    /**
     * Only the disableLiveStream message acts, and only while the PlayerView has a player
     * attached; it then asks the service to pause. Any other message is ignored.
     */
    @Subscribe
    public void onEvent(GlobalEvents events) {
        if (events.getMessage().equals("disableLiveStream")) {
            if (mExoPlayerView != null && mExoPlayerView.getPlayer() != null) {
                audioPlayerService.pausePlayer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding happens only in onDestroy, so the service stays bound while the view is torn
        // down and rebuilt. The event bus lets go of the fragment here too.
        unbindPlayerService();
        EventBus.getDefault().unregister(this);
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not already running. The flag is set at request
     * time, so a repeat call before onServiceConnected does nothing. The fragment must be attached
     * to an activity.
     */
    private void bindPlayerService() {
        if (!mBound) {
            Intent intent = new Intent(getActivity(), AudioPlayerService.class);
            getActivity().bindService(intent, this, Context.BIND_AUTO_CREATE);
            mBound = true;
        }
    }

    /**
     * Unbinds only if a bind was requested; the flag is cleared so a later bindPlayerService can
     * bind again.
     */
    private void unbindPlayerService() {
        if (mBound) {
            getActivity().unbindService(this);
            mBound = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AudioPlayerService.AudioServiceBinder binder = (AudioPlayerService.AudioServiceBinder) service;
        audioPlayerService = binder.getService();
        audioPlayer = binder.getPlayer();
        mBound = true;

        // initExoPlayer needs the player just taken from the binder. initFullscreenButton then
        // wires controls whose mute action calls the service stored above, so these steps follow
        // the assignments.
        initExoPlayer();
        initFullscreenDialog();
        initFullscreenButton();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e("hello", "disconnect");
        audioPlayerService = null;
        releasePlayer();
        mBound = false;
    }


    /**
     * Detaches this fragment's listener, releases the service's player, and clears it from the
     * field and from the PlayerView. Nothing happens if no player is held.
     */
    private void releasePlayer() {
        if (audioPlayer != null) {
            audioPlayer.removeListener(mExoPlayerListener);
            audioPlayer.release();
            audioPlayer = null;
            mExoPlayerView.setPlayer(null);
        }

    }


    /**
     * Needs audioPlayer to be set, as it is after onServiceConnected. It installs a new state
     * listener, applies any saved resume position, and attaches the player to the PlayerView last.
     * The controller stays visible for 60000 ms, 60 seconds, after it is shown.
     */
    private void initExoPlayer() {
        mExoPlayerView.setControllerShowTimeoutMs(60000);
        // The listener of an earlier run is taken off the shared player before a new one replaces
        // the field, so the player holds only the latest one, which releasePlayer removes.
        audioPlayer.removeListener(mExoPlayerListener);
        mExoPlayerListener = new Player.EventListener() {
            // Any state change makes the media frame visible. Buffering shows the spinner and the
            // controls, and every other state hides both.
            @Override
            public void onPlaybackStateChanged(int state) {
                view.findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                if (state == Player.STATE_BUFFERING) {
                    if (mPb_exoLoading != null)
                        mPb_exoLoading.setVisibility(View.VISIBLE);
                    mExoPlayerView.showController();
                } else {
                    if (mPb_exoLoading != null)
                        mPb_exoLoading.setVisibility(View.INVISIBLE);
                    mExoPlayerView.hideController();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                if (mBtn_exoRestart != null) {
                    mBtn_exoRestart.setVisibility(View.VISIBLE);
                    mBtn_exoRestart.setOnClickListener(view -> {
                        unbindPlayerService();
                        bindPlayerService();
                        mBtn_exoRestart.setVisibility(View.GONE);
                    });
                }
            }
        };
        audioPlayer.addListener(mExoPlayerListener);

        // mResumeWindow starts at C.INDEX_UNSET and only a saved state, taken from the player,
        // sets it. That position is sought once, so a later connection leaves the shared player
        // where it is.
        boolean haveResumePosition = mResumeWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            audioPlayer.seekTo(mResumeWindow, mResumePosition);
            mResumeWindow = C.INDEX_UNSET;
        }
        mExoPlayerView.setPlayer(audioPlayer);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the player's own position when one is attached, else the fields as they are.
        outState.putInt(STATE_RESUME_WINDOW, audioPlayer != null ? audioPlayer.getCurrentWindowIndex() : mResumeWindow);
        // A negative content position is stored as 0.
        outState.putLong(STATE_RESUME_POSITION, audioPlayer != null ? Math.max(0, audioPlayer.getContentPosition()) : mResumePosition);
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen);
        super.onSaveInstanceState(outState);
    }

    /**
     * Uses a title-less black fullscreen theme. Releasing the back key while in fullscreen returns
     * the player to the page and consumes the key. Other keys, and back when not in fullscreen,
     * are left to the dialog's default handling.
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new Dialog(view.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        mFullScreenDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * A view can have only one parent, so the PlayerView is removed from the page frame before it
     * is added to the dialog. It switches to fit resizing, sets the shrink icon and the flag,
     * shows the dialog and asks the activity for landscape.
     */
    private void openFullscreenDialog() {

        ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
        mFullScreenDialog.addContentView(mExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_fullscreen_skrink));
        mExoPlayerFullscreen = true;
        mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mFullScreenDialog.show();

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Reverses openFullscreenDialog: the PlayerView goes back into main_media_frame as its last
     * child with fill resizing, the dialog closes, the activity returns to portrait and the expand
     * icon is restored.
     */
    private void closeFullscreenDialog() {

        ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
        ((FrameLayout) view.findViewById(R.id.main_media_frame)).addView(mExoPlayerView);
        mExoPlayerFullscreen = false;
        mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        mFullScreenDialog.dismiss();

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_fullscreen_expand));
    }

    /**
     * These views are looked up inside the PlayerView's controller layout and kept in fields, so
     * the player listener can toggle the spinner and the restart button and the fullscreen methods
     * can swap the icon.
     */
    private void initFullscreenButton() {
        mFullScreenIcon = mExoPlayerView.findViewById(R.id.exo_fullscreen_icon);
        mPb_exoLoading = mExoPlayerView.findViewById(R.id.exo_loading);
        FrameLayout mFullScreenButton = mExoPlayerView.findViewById(R.id.exo_fullscreen_button);
        mMuteButton = mExoPlayerView.findViewById(R.id.exo_mute_button);
        mBtn_exoRestart = mExoPlayerView.findViewById(R.id.exo_restart);
        // Muting goes through the service, which also receives the button.
        mMuteButton.setOnClickListener(view -> {
            audioPlayerService.changePlayerVolume(mMuteButton);
        });
        mFullScreenButton.setOnClickListener(view -> {
            // The same button opens or closes fullscreen depending on the current flag.
            if (!mExoPlayerFullscreen)
                openFullscreenDialog();
            else
                closeFullscreenDialog();
        });
    }

    /**
     * A successful response with an address stores it in the static App.LIVE_STREAM_URL and sets
     * fill resizing. Any response, including an error status, then binds the player service. A
     * failed request only shows a toast and does not bind.
     */
    private void getLiveStreamURL() {
        mApiInterface.getLiveStream().enqueue(new Callback<LiveStreamModel>() {
            @Override
            public void onResponse(Call<LiveStreamModel> call, Response<LiveStreamModel> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getData().getLivestreamUrl() != null) {
                    App.LIVE_STREAM_URL = response.body().getData().getLivestreamUrl();
                    mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                }
                bindPlayerService();
            }

            @Override
            public void onFailure(Call<LiveStreamModel> call, Throwable t) {
                Toast.makeText(view.getContext(), "Bir hata oluştu. Hata Kodu MainPage-0.1", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Item callbacks from RecyclerTouchListener; position is the adapter position of the touched
     * child.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Detects taps and long presses on RecyclerView items with a GestureDetector and reports them
     * to a ClickListener. It never claims the touch stream, so scrolling and the children's own
     * handling go on as usual.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private HomePage.ClickListener clicklistener;

        RecyclerTouchListener(Context context, final RecyclerView recycleView, final HomePage.ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // Returning true from onSingleTapUp makes the detector report true for the up event of
            // a single tap, which onInterceptTouchEvent uses as the click signal.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported only when an item lies under the touch point and a
                    // listener is set.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Every event is passed to the detector, and a click fires only when the detector
            // reports a completed single tap over a child.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false means the RecyclerView never routes events to onTouchEvent below, so
            // all detection happens here.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }


}
