/*
 * Shows a screen of program tags, the programs inside the selected tag, and a paged list of
 * episode videos for one program. onCreate reads optional CATEGORY and PROGRAM_ID extras and calls
 * getProgramsData, which fetches every tag once, attaches tap handlers to the tag and program
 * lists, and loads the first program of the selected tag through getPodcast. getPodcast fetches
 * one page of episodes for a program id and either starts a fresh list or appends to it. The
 * fields pageIndex, isFirstTime and LastID drive that choice, and the scroll listener advances
 * pageIndex and calls getPodcast again for the same LastID. Tapping an episode opens the Videos
 * activity with that episode's video url.
 */
package com.tv360.android.Programs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.Models.PodcastVideoModel;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.model.programs.ProgramsResponse;
import com.tv360.android.view.Videos;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramsMain extends Activity {

    /**
     * Set to the tag and program positions where the intent's program was found; this class only
     * writes them and never reads them.
     */
    public static int SWAP_HEAD_INDEX;
    public static int SWAP_TAG_INDEX;
    /**
     * Set true before searching for the intent's program and back to false on a match, so it stays
     * true when no tag holds that program.
     */
    public static boolean isNeedSwapData;

    /**
     * Page size sent to getPodcastPage and used by the scroll listener's end-of-list check.
     */
    private final int PODCAST_PER_PAGE = 40;

    private RecyclerView mRec_programsTags,mRec_programsHeads,mRec_programsPodcast;
    private ProgressBar mPb_programsLoading,mPb_podcastLoading;

    private ProgramsTagsAdapter mTagsAdapter;
    private ProgramsHeadsAdapter mHeadsAdapter;
    private ProgramsPodcastAdapter mPodcastAdapter;

    /**
     * Position of the last tapped tag. Program taps and the initial episode load both index into
     * this tag, so it is 0 until a tag is tapped.
     */
    private int selectedTagID = 0;
    private ProgramsResponse mProgramsModelRoot;
    private String mCategoryID = null,mProgramID = null;

    private APIInterface apiInterface;

    private ArrayList<PodcastVideoModel.Datum> mOtherVideoList;
    /**
     * Every item loaded for the current program across all pages, in order. Tap positions and the
     * scroll listener's end-of-list check both read it.
     */
    private ArrayList<PodcastVideoModel.Datum> mPagerVideoList;

    /**
     * 1-based page number sent with the next request; every program pick resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * True while the next response is the first page of a program. getPodcast then clears the
     * lists, and the response builds a new adapter instead of appending.
     */
    private boolean isFirstTime = true;

    /**
     * Program id of the latest getPodcast call, or -1 before any call; the scroll listener
     * requests further pages for this id.
     */
    private int LastID = -1;

    /**
     * Created on the first non-empty page and kept for the activity's life.
     */
    private RecyclerTouchListener mPodcastTouchListener;

    /**
     * The latest podcast page request; getPodcast cancels it before making the next one.
     */
    private Call<PodcastVideoModel> podcastPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.programs_main);

        apiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);

        mPb_programsLoading = findViewById(R.id.pb_programsLoading);
        mPb_podcastLoading = findViewById(R.id.pb_programsPodcastLoad);
        mRec_programsTags = findViewById(R.id.rec_programsTags);
        mRec_programsHeads = findViewById(R.id.rec_programsHeads);
        mRec_programsPodcast = findViewById(R.id.rec_programsPodcast);

        // Episodes scroll vertically; tags and programs scroll horizontally.
        mRec_programsPodcast.setLayoutManager(new LinearLayoutManager(this));
        mRec_programsTags.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mRec_programsHeads.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        mOtherVideoList = new ArrayList<PodcastVideoModel.Datum>();
        mPagerVideoList = new ArrayList<PodcastVideoModel.Datum>();

        mRec_programsPodcast.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Asks for the next page only once the list can't scroll further down and the
                // loaded count fills every page so far; e.g. on page 2 with 80 items loaded, page
                // 3 is requested, but with 75 it isn't, because the last page came back short.
                if(!recyclerView.canScrollVertically(1) && (mPagerVideoList.size() >= pageIndex * PODCAST_PER_PAGE)){
                    // pageIndex is incremented even while LastID is still -1, and in that case no
                    // request is made.
                    pageIndex++;

                    if (LastID != -1){
                        getPodcast(LastID);
                    }
                }

            }
        });

        // The extras decide what getProgramsData is asked to find: both ids, only PROGRAM_ID, or
        // neither when there are no extras. A bundle with only CATEGORY, or with neither key,
        // starts no load at all.
        Bundle mBundle = getIntent().getExtras();
        if(mBundle != null){

                mCategoryID = mBundle.getString("CATEGORY",null);
                mProgramID = mBundle.getString("PROGRAM_ID",null);
                if(mCategoryID != null && mProgramID != null)
                getProgramsData(mCategoryID,mProgramID);
                else if(mCategoryID == null && mProgramID != null)
                    getProgramsData(null,mProgramID);

        }else
            getProgramsData(null,null);


    }

    /**
     * Takes the tapped View, the signature a view click handler needs, and only finishes the
     * activity.
     */
    public void goBack(View v){
        finish();
    }

    /**
     * Fetches the full tag tree, then wires up taps and picks what to show. category and program
     * are string ids compared with numeric fields through Integer.parseInt, so a non-numeric value
     * throws inside the callback.
     */
    private void getProgramsData(String category,String program){
        mPb_programsLoading.setVisibility(View.VISIBLE);
        apiInterface.getPrograms().enqueue(new Callback<ProgramsResponse>() {
            @Override
            public void onResponse(Call<ProgramsResponse> call, final Response<ProgramsResponse> response) {
                mPb_programsLoading.setVisibility(View.GONE);


                // The about text is made visible on any response, even an unsuccessful one.
                findViewById(R.id.tv_programsAbout).setVisibility(View.VISIBLE);


                if(response.isSuccessful() && response.body() != null){
                    mProgramsModelRoot = response.body();
                    // A tag tap rebuilds the program list from the tapped tag, resets paging and
                    // loads that tag's first program. It then shows that program's short content,
                    // or a fallback text, in tv_programsAbout.
                    mRec_programsTags.addOnItemTouchListener(new RecyclerTouchListener(ProgramsMain.this,mRec_programsTags,new ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // Stored first so that later program taps index into this tag.
                            selectedTagID = position;
                            mHeadsAdapter = new ProgramsHeadsAdapter(mProgramsModelRoot.getData().get(position).getData(),ProgramsMain.this);
                            mRec_programsHeads.setAdapter(mHeadsAdapter);
                            // A tag that holds no programs has no first program to load.
                            if (mProgramsModelRoot.getData().get(position).getData().isEmpty()) return;

                            // Reset before getPodcast so the request asks for page 1 and clears
                            // the previous program's items.
                            pageIndex = 1;
                            isFirstTime = true;
                            // Loads the first program of the tag.
                            getPodcast(response.body().getData().get(selectedTagID).getData().get(0).getId());


                            if (response.body().getData().get(selectedTagID).getData().get(0).getShortContent() != null && !response.body().getData().get(selectedTagID).getData().get(0).getShortContent().equals("")){
                                ((TextView)findViewById(R.id.tv_programsAbout)).setText(response.body().getData().get(selectedTagID).getData().get(0).getShortContent());

                            }
                            else{
                                ((TextView)findViewById(R.id.tv_programsAbout)).setText("Bu programın açıklaması yok.");
                            }
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));

                    // A program tap uses position inside the tag chosen by selectedTagID; before
                    // any tag tap that is tag 0.
                    mRec_programsHeads.addOnItemTouchListener(new RecyclerTouchListener(ProgramsMain.this,mRec_programsHeads,new ClickListener() {
                        @Override
                        public void onClick(View view, int position) {


                            pageIndex = 1;
                            isFirstTime = true;


                            getPodcast(response.body().getData().get(selectedTagID).getData().get(position).getId());

                            if (response.body().getData().get(selectedTagID).getData().get(position).getShortContent() != null && !response.body().getData().get(selectedTagID).getData().get(position).getShortContent().equals("")){
                                ((TextView)findViewById(R.id.tv_programsAbout)).setText(response.body().getData().get(selectedTagID).getData().get(position).getShortContent());

                            }
                            else{
                                ((TextView)findViewById(R.id.tv_programsAbout)).setText("Bu programın açıklaması yok.");
                            }
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));

                      // With no ids, the tags and the first tag's programs are shown directly.
                      // This reads get(0), so the response must hold at least one tag.
                      if(category == null && program == null){

                            mTagsAdapter = new ProgramsTagsAdapter(response.body().getData(),ProgramsMain.this);
                            mHeadsAdapter = new ProgramsHeadsAdapter(response.body().getData().get(0).getData(),ProgramsMain.this);
                            mRec_programsTags.setAdapter(mTagsAdapter);
                            mRec_programsHeads.setAdapter(mHeadsAdapter);


                        }

                        else if(category != null && program != null){

                            // Only a tag whose category equals the parsed category id is searched
                            // for the program, and the adapters are set only inside a match.
                            isNeedSwapData = true;

                            for(int i = 0;i < mProgramsModelRoot.getData().size();i++){
                                if(mProgramsModelRoot.getData().get(i).getCategory() == Integer.parseInt(category)){

                                    // Every tag with that category overwrites SWAP_TAG_INDEX, so
                                    // the last such tag wins.
                                    SWAP_TAG_INDEX = i;

                                    for(int k = 0;k < mProgramsModelRoot.getData().get(i).getData().size();k++){

                                        if(mProgramsModelRoot.getData().get(i).getData().get(k).getId() == Integer.parseInt(program)){


                                             SWAP_HEAD_INDEX = k;

                                             mTagsAdapter = new ProgramsTagsAdapter(response.body().getData(),ProgramsMain.this);
                                             mHeadsAdapter = new ProgramsHeadsAdapter(response.body().getData().get(0).getData(),ProgramsMain.this);
                                             mRec_programsTags.setAdapter(mTagsAdapter);
                                             mRec_programsHeads.setAdapter(mHeadsAdapter);

                                             isNeedSwapData = false;
                                        }

                                    }

                                }
                            }


                          }

                          else if(category == null && program != null){

                            // With only a program id, every tag is searched. SWAP_TAG_INDEX is set
                            // where the program is found, so it holds the matching tag index.
                            isNeedSwapData = true;

                            for(int i = 0;i < mProgramsModelRoot.getData().size();i++){

                                for(int k = 0;k < mProgramsModelRoot.getData().get(i).getData().size();k++){

                                    if(mProgramsModelRoot.getData().get(i).getData().get(k).getId() == Integer.parseInt(program)){


                                        // The loops run to the end, so if the id appears more than
                                        // once, the last match sets both indices.
                                        SWAP_TAG_INDEX = i;
                                        SWAP_HEAD_INDEX = k;

                                        mTagsAdapter = new ProgramsTagsAdapter(response.body().getData(),ProgramsMain.this);
                                        mHeadsAdapter = new ProgramsHeadsAdapter(response.body().getData().get(0).getData(),ProgramsMain.this);
                                        mRec_programsTags.setAdapter(mTagsAdapter);
                                        mRec_programsHeads.setAdapter(mHeadsAdapter);

                                        isNeedSwapData = false;
                                    }
                                }

                            }

                         }

                    // selectedTagID is 0 unless a tag was tapped earlier, so the first program of
                    // that tag is what loads initially, whatever the intent named. A tag that holds
                    // no programs loads nothing.
                    if (response.body().getData().get(selectedTagID).getData().isEmpty()) return;
                    // Set again because getPodcast reads it to decide whether to reset the lists.
                    isFirstTime = true;
                    getPodcast(response.body().getData().get(selectedTagID).getData().get(0).getId());

                    if (response.body().getData().get(selectedTagID).getData().get(0).getShortContent() != null && !response.body().getData().get(selectedTagID).getData().get(0).getShortContent().equals("")){
                        ((TextView)findViewById(R.id.tv_programsAbout)).setText(response.body().getData().get(selectedTagID).getData().get(0).getShortContent());

                    }
                    else{
                        ((TextView)findViewById(R.id.tv_programsAbout)).setText("Bu programın açıklaması yok.");
                    }


                }
            }

            @Override
            public void onFailure(Call<ProgramsResponse> call, Throwable t) {
                mPb_programsLoading.setVisibility(View.GONE);

                // A network failure leaves the screen without tag data; nothing retries the
                // request.
                Toast.makeText(ProgramsMain.this,"Bir hata oluştu. Hata Kodu: ProgramsMain-0.1",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests page pageIndex of program id's episodes. Callers set pageIndex and isFirstTime
     * first: page 1 with isFirstTime true restarts the list, and a later page with it false
     * appends.
     */
    public void getPodcast(int id){


        // Stored before anything else so the scroll listener pages through this program.
        LastID = id;

        mPb_podcastLoading.setVisibility(View.VISIBLE);

        if(isFirstTime == true){
            mOtherVideoList.clear();
            mPagerVideoList.clear();
            // Detaching the adapter empties the list on screen at once while page 1 loads.
            mRec_programsPodcast.setAdapter(null);

            if(findViewById(R.id.tv_programsEmpty).getVisibility() == View.VISIBLE){
                findViewById(R.id.tv_programsEmpty).setVisibility(View.GONE);

            }

        }


        // The page still in flight, if any, is cancelled first, so its late answer can't fill the
        // list of the program asked for now.
        if(podcastPage != null && podcastPage.isExecuted())
            podcastPage.cancel();

        // Sends the program id, the 1-based page and the page size of 40.
        podcastPage = apiInterface.getPodcastPage(LastID,pageIndex,PODCAST_PER_PAGE);

        podcastPage.enqueue(new Callback<PodcastVideoModel>() {
            @Override
            public void onResponse(Call<PodcastVideoModel> call, final Response<PodcastVideoModel> response) {
                // The spinner is hidden on every HTTP answer. A null body changes no list and
                // leaves isFirstTime as it was.
                if(response.isSuccessful()){
                    mPb_podcastLoading.setVisibility(View.GONE);
                    if(response.body() != null){
                        // An empty page shows tv_programsEmpty only for page 1. An empty later
                        // page just stops paging, because the scroll check then fails: on page 3
                        // with 80 items, 80 is less than 120.
                        if(response.body().getData().size() == 0){
                            if(isFirstTime == true){

                                findViewById(R.id.tv_programsEmpty).setVisibility(View.VISIBLE);
                            }
                        }else{
                                            findViewById(R.id.tv_programsEmpty).setVisibility(View.GONE);

                                            // The response's list replaces the field, so the
                                            // adapter built from the first page keeps its own list
                                            // object.
                                            mOtherVideoList = response.body().getData();
                                            mPagerVideoList.addAll(mOtherVideoList);

                                            if (isFirstTime)
                                            {
                                                // The adapter keeps the first page's list object as
                                                // its backing list. Later pages call updateData,
                                                // which clears that list and copies all of
                                                // mPagerVideoList into it, for example 40 items and
                                                // then 80 after page 2.
                                                mPodcastAdapter = new ProgramsPodcastAdapter(mOtherVideoList, ProgramsMain.this);
                                                mRec_programsPodcast.setAdapter(mPodcastAdapter);

                                            } else
                                            {
                                                mPodcastAdapter.updateData(mPagerVideoList);
                                            }

                                            // The touch listener is added once: it reads
                                            // mPagerVideoList, which holds every page, so one tap
                                            // launches the video screen once.
                                            if (mPodcastTouchListener == null)
                                            mRec_programsPodcast.addOnItemTouchListener(mPodcastTouchListener = new RecyclerTouchListener(ProgramsMain.this, mRec_programsPodcast, new ClickListener()
                                            {
                                                @Override
                                                public void onClick(View view, int position)
                                                {
                                                    // This checks the response that created the
                                                    // listener, which is the first non-empty page. The
                                                    // url itself comes from mPagerVideoList at the
                                                    // tapped adapter position.
                                                    if (response.body() != null && response.body().getData() != null && response.body().getData().size() != 0)
                                                    {
                                                        String url = mPagerVideoList.get(position).getVideo();

                                                        Intent mIntent = new Intent(ProgramsMain.this, Videos.class);
                                                        mIntent.putExtra("video_url", url);
                                                        startActivity(mIntent);
                                                    }
                                                }

                                                @Override
                                                public void onLongClick(View view, int position)
                                                {

                                                }
                                            }));

                            }

                            // Cleared after any non-null body, empty or not, so later calls append
                            // until a caller sets it true again.
                            isFirstTime = false;
                    }
                }else{
                    // An unsuccessful HTTP status shows the error toast and leaves the list as it
                    // is.
                    mPb_podcastLoading.setVisibility(View.GONE);

                    Toast.makeText(ProgramsMain.this,"Bir hata oluştu. Hata Kodu. ProgramsMain-0.1",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PodcastVideoModel> call, Throwable t) {
                // A page cancelled for a newer request is no error; the newer one owns the spinner.
                if (call.isCanceled()) return;
                mPb_podcastLoading.setVisibility(View.GONE);

                Toast.makeText(ProgramsMain.this,"Bir hata oluştu. Hata Kodu. ProgramsMain-0.1",Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Turns raw touches on a RecyclerView into item taps and long presses for a ClickListener.
     * Every event passes through the GestureDetector during interception.
     */
    class RecyclerTouchListener  implements RecyclerView.OnItemTouchListener{
        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context,final RecyclerView recycleView,final ClickListener clicklistener){
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    // Returning true makes the detector report the tap's up event, and that is
                    // when onInterceptTouchEvent fires onClick.
                    return true;
                }
                @Override
                public void  onLongPress(MotionEvent e) {

                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if(child!=null && clicklistener!=null){

                        // getChildAdapterPosition can return RecyclerView.NO_POSITION while the
                        // layout is changing; the listener receives that value unchecked.
                        clicklistener.onLongClick(child,recycleView.getChildAdapterPosition(child));

                    }
                }
            });
        }
        @Override
        public boolean  onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // The child under the touch is looked up for every event, but onClick fires only when
            // the detector reports a single tap up.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if(child!=null && clicklistener!=null && gestureDetector.onTouchEvent(e)){

                clicklistener.onClick(child,rv.getChildAdapterPosition(child));

            }

            // Returning false lets scrolling and the rows' own touch handling go on as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }



    /**
     * Each callback gets the row view and its adapter position.
     */
    public static interface ClickListener{
        public void onClick(View view,int position);
        public void onLongClick(View view,int position);
    }

}
