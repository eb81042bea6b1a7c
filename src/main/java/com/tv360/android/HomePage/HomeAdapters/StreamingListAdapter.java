/*
 * Shows HomeModel.YayinAkisi entries in a RecyclerView, each row with program, programmer and date
 * text plus a photo. onCreateViewHolder inflates the row layout and ViewHolder looks up its four
 * views once; onBindViewHolder copies the item at the bound position into them and loads the photo
 * with Glide only for a non-empty value. updateData swaps the contents of the constructor's list
 * in place and then rebinds all rows.
 */
package com.tv360.android.HomePage.HomeAdapters;

import android.content.Context;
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

import java.util.ArrayList;

public class StreamingListAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller: updateData clears and refills this same object.
     */
    private ArrayList<HomeModel.YayinAkisi> arrayList;
    private Context context;
    private LayoutInflater inflater;
    private View vRoot;

    public StreamingListAdapter(ArrayList<HomeModel.YayinAkisi> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row. With view types of only 0 or
        // 2, type 2 skips the switch and keeps this view; all branches inflate the same layout.
        vRoot = inflater.inflate(R.layout.yayin_akisi_item, viewGroup, false);
        switch (viewType) {
            case 0:
                vRoot = inflater.inflate(R.layout.yayin_akisi_item, viewGroup, false);
                vRoot = inflater.inflate(R.layout.yayin_akisi_item, viewGroup, false);
                break;

            case 1:
                vRoot = inflater.inflate(R.layout.yayin_akisi_item, viewGroup, false);
                break;
        }

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_program, mTv_programer, mTv_date;
        ImageView mImg_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_program = itemView.findViewById(R.id.tv_streamingProgram);
            mTv_programer = itemView.findViewById(R.id.tv_streamingProgramer);
            mImg_photo = itemView.findViewById(R.id.img_streamingImage);
            mTv_date = itemView.findViewById(R.id.tv_streamingDate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 gives 0, and position 7 gives (7%2)*2 = 2.
        return (position%2) * 2;
    }

    public void updateData(ArrayList<HomeModel.YayinAkisi> newData) {
        // Pass a list other than arrayList; clearing first would otherwise leave nothing to copy.
        arrayList.clear();
        arrayList.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HomeModel.YayinAkisi streaming = arrayList.get(position);

        ViewHolder viewHolder = (ViewHolder)holder;
        // Null fields clear their text on recycled holders.
        viewHolder.mTv_program.setText(streaming.getProgram());
        viewHolder.mTv_programer.setText(streaming.getProgrammer());
        viewHolder.mTv_date.setText(streaming.getDate());
        // Unlike the other adapters this also skips an empty photo string, so Glide only loads a
        // non-empty value; without one the image is cleared.
        if (streaming.getPhoto()!=null && !streaming.getPhoto().equals(""))Glide.with(context).load(streaming.getPhoto()).into(viewHolder.mImg_photo);
        else Glide.with(context).clear(viewHolder.mImg_photo);
    }


}
