/*
 * Shows a list of program entries in a RecyclerView, one row per HomeModel.Program with its name,
 * date and photo. onCreateViewHolder inflates the row layout and wraps it in ViewHolder, which
 * looks up the three views once per row; onBindViewHolder then fills them from the list item at
 * the bound position and loads the photo through Glide. The adapter keeps the list passed to its
 * constructor, and updateData refills that same list in place before telling the RecyclerView to
 * rebind every row.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AllProgramsAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object; updateData changes it in place, so the caller sees the
     * new contents too.
     */
    private ArrayList<HomeModel.Program> arrayList;
    private Context context;
    private LayoutInflater inflater;
    private View vRoot;

    public AllProgramsAdapter(ArrayList<HomeModel.Program> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        // getItemViewType yields only 0 or 2, and 2 matches no case, so odd positions keep this
        // view; every branch inflates the same layout, so all rows look alike.
        vRoot = inflater.inflate(R.layout.tum_programlar_item, viewGroup, false);
        switch (viewType) {
            case 0:
                vRoot = inflater.inflate(R.layout.tum_programlar_item, viewGroup, false);
                vRoot = inflater.inflate(R.layout.tum_programlar_item, viewGroup, false);
                break;

            case 1:
                vRoot = inflater.inflate(R.layout.tum_programlar_item, viewGroup, false);
                break;
        }

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_program, mTv_programDate;
        ImageView mImg_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_program = itemView.findViewById(R.id.tv_allProgramsName);
            mTv_programDate = itemView.findViewById(R.id.tv_allProgramsDate);
            mImg_photo = itemView.findViewById(R.id.img_allProgramsPhoto);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0 for even positions and 2 for odd ones, e.g. position 3 gives (3%2)*2 = 2.
        return (position%2)*2;
    }

    public void updateData(ArrayList<HomeModel.Program> newData) {
        // newData must be a different list from arrayList, since clear() runs first and would
        // empty it before addAll copies from it.
        arrayList.clear();
        arrayList.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Null fields clear the row, so a recycled row shows nothing of the item it showed
        // before.
        HomeModel.Program program = arrayList.get(position);

        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.mTv_program.setText(program.getProgram());
        viewHolder.mTv_programDate.setText(program.getDate());
        if (program.getPhoto() !=null)Glide.with(context).load(program.getPhoto()).into(viewHolder.mImg_photo);
        else Glide.with(context).clear(viewHolder.mImg_photo);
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
