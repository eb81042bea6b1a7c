/*
 * Shows each program of the given list in a horizontal row with its title and photo. Before
 * anything is bound, the constructor may reorder the list in place according to two static values
 * of ProgramsMain, so the caller's list changes as well. onBindViewHolder reads items by position
 * from that reordered list, and no click handling is set here.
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
import com.tv360.android.R;
import com.tv360.android.model.programs.DataX;

import java.util.Collections;
import java.util.List;

/**
 * Horizontal row of the programs under the selected tag, each with its photo and title. Taps are
 * handled by ProgramsMain's touch listener on the list.
 */
public class ProgramsHeadsAdapter extends RecyclerView.Adapter {

    private List<DataX> arrayList;
    private LayoutInflater inflater;
    private Context context;

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg_photo;
        TextView mTv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg_photo = itemView.findViewById(R.id.img_programsHeadPhoto);
            mTv_title = itemView.findViewById(R.id.tv_programsHeadTitle);
        }
    }

    public ProgramsHeadsAdapter(List<DataX> arrayList, Context context) {
        // Moves the requested program to the first position, as ProgramsTagsAdapter does with its
        // tag
        if (ProgramsMain.isNeedSwapData) {
            // The swap changes the caller's list itself. SWAP_HEAD_INDEX must lie inside the list,
            // or Collections.swap throws IndexOutOfBoundsException. For example, [A, B, C] with
            // index 2 becomes [C, B, A], and index 0 leaves the list unchanged.
            Collections.swap(arrayList, 0, ProgramsMain.SWAP_HEAD_INDEX);
        }
        this.arrayList = arrayList;
        this.context = context;
        // The inflater is fetched once from the context and reused by every onCreateViewHolder.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vRoot = inflater.inflate(R.layout.programs_head_item, parent, false);

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty row, but the swap above already needs a non-null list
        // whenever isNeedSwapData is set.
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataX existingItem = arrayList.get(position);

        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        ViewHolder myViewHolder = (ViewHolder) holder;

        myViewHolder.mTv_title.setText(existingItem.getTitle());

        // No image load is started when photo is null.
        if (existingItem.getPhoto() != null)
            Glide.with(context).load(existingItem.getPhoto()).into(myViewHolder.mImg_photo);
    }
}
