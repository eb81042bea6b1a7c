/*
 * Shows featured podcasts as rows in a RecyclerView, each with a program name and a photo that
 * opens the podcast's video full screen when tapped. ViewHolder looks up the two views once per
 * inflated row, onBindViewHolder fills them from the podcast at the bound position and installs
 * the click listener, and updateData refills the list given to the constructor in place before
 * asking for every row to be rebound.
 */
package com.tv360.android.HomePage.HomeAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tv360.android.Models.HomeModel;
import com.tv360.android.R;
import com.tv360.android.ui.activity.FullScreenActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FeaturedAdapter extends RecyclerView.Adapter {

    private ArrayList<HomeModel.Featured.Podcast> arrayList;
    private Context context;
    private LayoutInflater inflater;
    private View vRoot;

    public FeaturedAdapter(ArrayList<HomeModel.Featured.Podcast> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows are inflated with attachToRoot false so the RecyclerView attaches them.
        // getItemViewType returns only 0 or 2; 2 falls outside the switch and keeps this view, and
        // each branch uses the same layout anyway.
        vRoot = inflater.inflate(R.layout.main_video_item, viewGroup, false);
        switch (viewType) {
            case 0:
                vRoot = inflater.inflate(R.layout.main_video_item, viewGroup, false);
                vRoot = inflater.inflate(R.layout.main_video_item, viewGroup, false);
                break;

            case 1:
                vRoot = inflater.inflate(R.layout.main_video_item, viewGroup, false);
                break;
        }

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_program;
        ImageView mImg_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_program = itemView.findViewById(R.id.tv_videoProgram);
            mImg_photo = itemView.findViewById(R.id.img_videoImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An even position gives 0 and an odd one gives 2; for position 5, (5%2)*2 = 2.
        return (position%2) * 2;
    }

    public void updateData(ArrayList<HomeModel.Featured.Podcast> newData) {
        // newData must not be arrayList itself: clear() would empty it before addAll copies from
        // it.
        arrayList.clear();
        arrayList.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HomeModel.Featured.Podcast podcast = arrayList.get(position);

        ViewHolder viewHolder = (ViewHolder)holder;
        // A null name or photo clears the row, so a recycled holder shows nothing of its earlier
        // item.
        viewHolder.mTv_program.setText(podcast.getProgram());
        if (podcast.getPhoto() !=null)Glide.with(context).load(podcast.getPhoto()).into(viewHolder.mImg_photo);
        else Glide.with(context).clear(viewHolder.mImg_photo);

        // A new listener is set on every bind, replacing the one left from the holder's earlier
        // item, so a recycled row opens the video of the podcast it now shows.
        viewHolder.mImg_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is read at tap time, not at bind time; a null video is passed on as a
                // null extra.
                String video = podcast.getVideo();

                Intent intent = new Intent(context, FullScreenActivity.class);
                intent.putExtra("VIDEO_URL", video);
                context.startActivity(intent);
            }
        });
    }

    private String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy");

        try {
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


}
