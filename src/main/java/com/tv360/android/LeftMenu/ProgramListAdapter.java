/*
 * Feeds a RecyclerView with one row per DayOfStream. onCreateViewHolder inflates a row layout
 * based on getItemViewType, and ViewHolder looks up the four row views once. onBindViewHolder
 * fills those views from the item at the bound position and loads the item's photo with Glide.
 * Tapping a row opens ProgramsMain with that item's id. The list is held by reference, so changes
 * the caller makes to it are visible here.
 */
package com.tv360.android.LeftMenu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tv360.android.Programs.ProgramsMain;
import com.tv360.android.R;
import com.tv360.android.model.schedule.DayOfStream;

import java.util.ArrayList;

public class ProgramListAdapter extends RecyclerView.Adapter {
    private ArrayList<DayOfStream> showarrayList;
    private Context context;
    /**
     * Holds only the most recently inflated row, because each call to onCreateViewHolder
     * overwrites it.
     */
    private View vRoot;
    private LayoutInflater inflater;


    public ProgramListAdapter(ArrayList<DayOfStream> results, Context context) {
        super();
        this.showarrayList = results;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 2. For 0, the switch ends on programlist_item2. For 2,
        // no case matches, so this first inflate of programlist_item is the row that gets
        // returned.
        vRoot = inflater.inflate(R.layout.programlist_item, parent, false);

        switch (viewType) {
            case 1:
                vRoot = inflater.inflate(R.layout.programlist_item2, parent, false);
                break;
            case 0:
                vRoot = inflater.inflate(R.layout.programlist_item, parent, false);
                vRoot = inflater.inflate(R.layout.programlist_item2, parent, false);
                break;
        }
        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of causing an exception.
        return (null == showarrayList) ? 0 : showarrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type alternates with position. For example, position 4 gives 2*(4%2)=0 and position
        // 3 gives 2*(3%2)=2.
        return 2 * (position % 2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DayOfStream data = showarrayList.get(position);

        ((ViewHolder) holder).mTv_programer.setText(data.getProgrammer());
        ((ViewHolder) holder).mTv_program.setText(data.getTitle());
        ((ViewHolder) holder).mTv_date.setText(data.getStartTime());
        // Glide loads the photo asynchronously into the row's image view, using the adapter's
        // context.
        Glide.with(context).
                load(data.getPhoto()).into(((ViewHolder) holder).mImg_photo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click re-reads the item from the list at the bound position and sends its id
                // as a string extra named PROGRAM_ID.
                Intent intent = new Intent(context, ProgramsMain.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("PROGRAM_ID", Integer.toString(showarrayList.get(position).getId()));
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_programer;
        TextView mTv_program;
        ImageView mImg_photo;
        TextView mTv_date;

        /**
         * Looks up the row views once per holder, so binding only sets values on them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTv_program = itemView.findViewById(R.id.tv_streamingProgram);
            mTv_programer = itemView.findViewById(R.id.tv_streamingProgramer);
            mImg_photo = itemView.findViewById(R.id.img_streamingImage);
            mTv_date = itemView.findViewById(R.id.tv_streamingDate);

        }
    }
}
