/*
 * Shows episode items as main_video_page_item rows with a title, a date and a photo loaded by
 * Glide. It renders the list it was given, and updateData clears that same list, copies the new
 * items in and redraws every row. Returning the position as the view type gives each row its own
 * type, so a holder is reused only for the same position.
 */
package com.tv360.android.Programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tv360.android.Models.PodcastVideoModel;
import com.tv360.android.R;

import java.util.ArrayList;

public class ProgramsPodcastAdapter extends RecyclerView.Adapter
{

    private LayoutInflater inflater;
    /**
     * Held by reference, and updateData changes it in place, so the caller's list object changes
     * too.
     */
    private ArrayList<PodcastVideoModel.Datum> arrayList;
    private Context context;
    private View vRoot;

    public ProgramsPodcastAdapter(ArrayList<PodcastVideoModel.Datum> arrayList, Context context)
    {
        this.arrayList = arrayList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        vRoot = inflater.inflate(R.layout.main_video_page_item, parent, false);

        return new ViewHolder(vRoot);
    }

    public void updateData(ArrayList<PodcastVideoModel.Datum> list)
    {
        // Clearing before addAll means list must not be arrayList itself, or it would be emptied
        // before the copy.
        arrayList.clear();
        arrayList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {

        // A null list shows no rows.
        if (arrayList == null)
        {
            return 0;
        }

        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        PodcastVideoModel.Datum mData = arrayList.get(position);
        ViewHolder mHolder = (ViewHolder) holder;

        // Each field is set only when it is non-null, so a null leaves whatever the layout or the
        // holder's last bind put there.
        if(mData.getTitle() != null)
            mHolder.mTv_program.setText(mData.getTitle());

        if(mData.getPhoto() != null)
            Glide.with(context).load(mData.getPhoto()).into(mHolder.mImg_photo);

        if(mData.getDate() != null)
            mHolder.mTv_date.setText(mData.getDate());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {

        ImageView mImg_photo;
        TextView mTv_date, mTv_program;

        public ViewHolder(View itemView)
        {
            super(itemView);

            mTv_date = itemView.findViewById(R.id.tv_videoProgramDate);
            mTv_program = itemView.findViewById(R.id.tv_videoProgram);

            mImg_photo = itemView.findViewById(R.id.img_videoImage);
        }
    }
}
