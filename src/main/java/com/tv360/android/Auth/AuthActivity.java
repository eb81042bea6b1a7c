/*
 * A fragment that inflates the left menu layout and wires each menu row to open another screen.
 * onCreateView stores the inflated root, and onActivityCreated later looks up the rows in it, so
 * it relies on onCreateView having run first. The live stream row passes the live stream URL from
 * App as "VIDEO_URL". Three rows pass a "CLASS" label, and the streaming list and programs rows
 * pass no extras.
 */
package com.tv360.android.Auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tv360.android.App;
import com.tv360.android.LeftMenu.About;
import com.tv360.android.LeftMenu.Contact;
import com.tv360.android.LeftMenu.Frequency;
import com.tv360.android.LeftMenu.StreamingList;
import com.tv360.android.Programs.ProgramsMain;
import com.tv360.android.R;
import com.tv360.android.ui.activity.FullScreenActivity;

public class AuthActivity extends Fragment {
    /**
     * Root of the inflated layout, kept so onActivityCreated can find the menu rows; it is null
     * until onCreateView runs.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        view = layoutInflater.inflate(R.layout.left_menu_main, viewGroup, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The lambda parameter named view is the clicked row, not the field, and each listener
        // ignores it.
        view.findViewById(R.id.ll_goLiveStream_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), FullScreenActivity.class);
            intent.putExtra("VIDEO_URL", App.LIVE_STREAM_URL);
            startActivity(intent);
        });

        view.findViewById(R.id.ll_goAbout_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), About.class);
            // The "CLASS" extra carries a display label that the target screen can read.
            intent.putExtra("CLASS", "HAKKINDA");
            startActivity(intent);
        });

        view.findViewById(R.id.ll_goContact_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), Contact.class);
            intent.putExtra("CLASS", "İLETİŞİM");
            startActivity(intent);
        });

        view.findViewById(R.id.ll_goFrequency_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), Frequency.class);
            intent.putExtra("CLASS", "FREKANSLAR");
            startActivity(intent);
        });

        view.findViewById(R.id.ll_goStreamList_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), StreamingList.class);
            startActivity(intent);
        });

        view.findViewById(R.id.ll_goPrograms_left).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProgramsMain.class);
            startActivity(intent);
        });
    }
}
