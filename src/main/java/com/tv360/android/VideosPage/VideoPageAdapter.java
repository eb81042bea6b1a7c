/*
 * Lists videos, one row each, showing the program name, an image loaded through Glide and the date
 * text as received. updateData puts in new contents by refilling the adapter's own list and then
 * rebinds every row. getItemViewType returns 0 or 2, and onCreateViewHolder inflates
 * main_video_page_item for every type.
 */
package com.tv360.android.VideosPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tv360.android.Models.VideoList;
import com.tv360.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoPageAdapter extends RecyclerView.Adapter {

    private ArrayList<VideoList.Datum> arrayList;
    private LayoutInflater inflater;
    private Context context;
    private View vRoot;

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_program;
        ImageView mImg_photo;
        TextView mTv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            mTv_program = itemView.findViewById(R.id.tv_videoProgram);
            mImg_photo = itemView.findViewById(R.id.img_videoImage);
            mTv_date = itemView.findViewById(R.id.tv_videoProgramDate);

        }
    }

    public VideoPageAdapter(ArrayList<VideoList.Datum> arrayList, Context context){
        this.arrayList = arrayList;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For type 2 no case matches, so this view is the one returned; for type 0 the switch
        // inflates the same layout again.
        vRoot = inflater.inflate(R.layout.main_video_page_item, parent, false);

        switch (viewType) {
            case 0:
                vRoot = inflater.inflate(R.layout.main_video_page_item, parent, false);
                vRoot = inflater.inflate(R.layout.main_video_page_item, parent, false);
                break;
            case 1:
                vRoot = inflater.inflate(R.layout.main_video_page_item, parent, false);
                break;
        }

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        if (arrayList == null){
            return 0;
        }
        else {
            return arrayList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Even positions give 0 and odd ones give 2, for example position 5 gives 2.
        return 2 * (position % 2);
    }

    public void updateData(ArrayList<VideoList.Datum> data){
        // Clears and refills the list given to the constructor, so the caller's list changes too;
        // that list must not be null, and passing the adapter's own list leaves it empty because
        // clear() runs first.
        arrayList.clear();
        arrayList.addAll(data);
        // Rebinds all rows, since the adapter is not told which items changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VideoList.Datum existingData = arrayList.get(position);

        VideoPageAdapter.ViewHolder myViewHolder = (VideoPageAdapter.ViewHolder) holder;

        // Null fields clear the recycled row's previous text or image.
        myViewHolder.mTv_program.setText(existingData.getProgram());
        if (existingData.getPhoto() != null){
            // Loading into the view replaces any earlier Glide request on it, so a recycled row
            // does not end up with another row's image.
            Glide.with(context).load(existingData.getPhoto()).into(myViewHolder.mImg_photo);
        }
        else {
            Glide.with(context).clear(myViewHolder.mImg_photo);
        }
        myViewHolder.mTv_date.setText(existingData.getDate());

    }

    private String formatDate(String date){
        String formattedDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date dateObject = sdf.parse(date);
            SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM, yyyy");
            formattedDate = newFormat.format(dateObject);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


}
