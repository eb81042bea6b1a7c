/*
 * Shows a weekly program schedule split into day tabs. onCreate binds the views, registers a tab
 * listener, and calls getProgramList. On a successful response, the callback adds one tab per day,
 * copies the programs of the first seven days into mDay0 through mDay6, shows day 0 in the
 * RecyclerView, and sets isLoaded. After that, selecting tab n builds a new adapter with day n's
 * list and toggles the empty-list text. A failure shows an error screen whose retry handler runs
 * getProgramList again.
 */
package com.tv360.android.LeftMenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tv360.android.Interfaces.APIInterface;
import com.tv360.android.R;
import com.tv360.android.REST.APIClient;
import com.tv360.android.REST.Constant;
import com.tv360.android.model.schedule.Data;
import com.tv360.android.model.schedule.DayOfStream;
import com.tv360.android.model.schedule.ScheduleResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StreamingList extends Activity {
    private TabLayout mTabLayout;
    private ProgramListAdapter mAdapter;
    private RecyclerView mRec_ProgramList;
    /**
     * Holds the per-day data from the last successful response, where index i corresponds to tab
     * i.
     */
    private List<Data> mList;
    /**
     * Each mDayN holds the programs of the Nth day in the response and is filled in
     * getProgramList. These lists stay null until a load finishes, which is why tab handling waits
     * for isLoaded.
     */
    private ArrayList<DayOfStream> mDay0;
    private ArrayList<DayOfStream> mDay1;
    private ArrayList<DayOfStream> mDay2;
    private ArrayList<DayOfStream> mDay3;
    private ArrayList<DayOfStream> mDay4;
    private ArrayList<DayOfStream> mDay5;
    private ArrayList<DayOfStream> mDay6 = null;
    private ProgressBar mPb_programList;
    private RelativeLayout mRl_errorScreen;
    private TextView mTv_empty_list;
    private APIInterface mApiInterface;

    /**
     * Becomes true in the callback after a successful HTTP status. Until then, tab selections are
     * ignored.
     */
    private boolean isLoaded = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.streaming_list);

        mApiInterface = APIClient.getClient(Constant.BASE_URL).create(APIInterface.class);
        mRec_ProgramList = findViewById(R.id.rec_programList);
        mRec_ProgramList.setLayoutManager(new LinearLayoutManager(this));

        mPb_programList = findViewById(R.id.pb_programList);

        mTabLayout = findViewById(R.id.tabs);
        mRl_errorScreen = findViewById(R.id.rl_programListError);
        mTv_empty_list = findViewById(R.id.text_empty_list);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before a load finishes, the day lists are null, and checkEmptyList would
                // dereference them. This guard therefore drops earlier tab events.
                if (isLoaded) {
                    // Uses the selected position rather than the tab argument. Positions 0 to 6
                    // map to mDay0 through mDay6, and a higher position matches no case, so the
                    // list shown before stays in place.
                    switch (mTabLayout.getSelectedTabPosition()) {
                        case 0:
                            updateData(mDay0);
                            checkEmptyList(mDay0);
                            break;
                        case 1:
                            updateData(mDay1);
                            checkEmptyList(mDay1);
                            break;
                        case 2:
                            updateData(mDay2);
                            checkEmptyList(mDay2);
                            break;
                        case 3:
                            updateData(mDay3);
                            checkEmptyList(mDay3);
                            break;
                        case 4:
                            updateData(mDay4);
                            checkEmptyList(mDay4);
                            break;
                        case 5:
                            updateData(mDay5);
                            checkEmptyList(mDay5);
                            break;
                        case 6:
                            updateData(mDay6);
                            checkEmptyList(mDay6);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getProgramList();
    }

    /**
     * A null list throws here. Otherwise, the empty text is shown exactly when the list has size
     * 0.
     */
    public void checkEmptyList(ArrayList<DayOfStream> dayOfStreams) {
        if (dayOfStreams.size() == 0) {
            mTv_empty_list.setVisibility(View.VISIBLE);
        } else if (dayOfStreams.size() > 0) {
            mTv_empty_list.setVisibility(View.GONE);
        }
    }

    public void getProgramList() {
        // Shows the progress bar and hides the error screen first, so a retry starts from the
        // loading state.
        mPb_programList.setVisibility(View.VISIBLE);
        mRl_errorScreen.setVisibility(View.GONE);
        Call<ScheduleResponse> call = mApiInterface.getProgramList();
        call.enqueue(new Callback<ScheduleResponse>() {
            @Override
            public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
                // An unsuccessful HTTP status ends as a failure does, with the error screen and its
                // retry; isLoaded stays false, so tabs stay inactive.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mList = response.body().getData();
                        if (mList != null) {
                            mDay0 = new ArrayList<>();
                            mDay1 = new ArrayList<>();
                            mDay2 = new ArrayList<>();
                            mDay3 = new ArrayList<>();
                            mDay4 = new ArrayList<>();
                            mDay5 = new ArrayList<>();
                            mDay6 = new ArrayList<>();
                            // Tabs are added for every day in the response, but only days 0 to 6
                            // are copied. For example, with nine days, tabs 7 and 8 exist, but
                            // selecting them changes nothing.
                            for (int dayIndex = 0; dayIndex < mList.size(); dayIndex++) {
                                // Tab labels come from each day's getDayStr in response order, so
                                // tab position n matches response index n.
                                mTabLayout.addTab(mTabLayout.newTab().setText(mList.get(dayIndex).getDayStr().toString()));
                                switch (dayIndex) {
                                    case 0:
                                        mDay0.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 1:
                                        mDay1.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 2:
                                        mDay2.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 3:
                                        mDay3.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 4:
                                        mDay4.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 5:
                                        mDay5.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                    case 6:
                                        mDay6.addAll(mList.get(dayIndex).getDayOfStream());
                                        break;
                                }
                            }

                            // Day 0 is shown first, matching the first tab, and the empty text is
                            // then set for that day.
                            mAdapter = new ProgramListAdapter(mDay0, StreamingList.this);
                            mRec_ProgramList.setLayoutManager(new LinearLayoutManager(StreamingList.this));
                            mRec_ProgramList.setAdapter(mAdapter);
                            checkEmptyList(mDay0);
                            mPb_programList.setVisibility(View.GONE);
                        }
                    }
                    // Set for any successful status, even when the body or its data is null. In
                    // that case no tabs are added and the progress bar keeps its current
                    // visibility.
                    isLoaded = true;
                } else {
                    mPb_programList.setVisibility(View.GONE);
                    mRl_errorScreen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ScheduleResponse> call, Throwable t) {
                // A network or parsing failure leaves isLoaded unchanged and offers retry through
                // the error screen.
                mPb_programList.setVisibility(View.GONE);
                mRl_errorScreen.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a fresh adapter and layout manager on every tab switch, so the previous adapter's
     * list is never modified.
     */
    public void updateData(ArrayList<DayOfStream> day) {
        mAdapter = new ProgramListAdapter(day, StreamingList.this);
        mRec_ProgramList.setLayoutManager(new LinearLayoutManager(StreamingList.this));
        mRec_ProgramList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Works as the retry handler on the error screen and reruns the whole load.
     */
    public void tryAgain(View view) {
        getProgramList();
    }

    /**
     * Works as a layout click handler and closes this screen.
     */
    public void goBack(View v) {
        finish();
    }

}
