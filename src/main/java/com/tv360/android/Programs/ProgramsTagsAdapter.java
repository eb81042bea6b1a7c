/*
 * Binds a list of program tags to rows that each show one tag's title, with one row highlighted as
 * selected. When ProgramsMain.isNeedSwapData is set, the constructor first swaps the list's first
 * element with the one at ProgramsMain.SWAP_TAG_INDEX. A tap stores that row's position in
 * row_index and rebinds every row. Binding paints the title at row_index in the primary purple and
 * all other titles grey.
 */
package com.tv360.android.Programs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv360.android.R;
import com.tv360.android.model.programs.Data;

import java.util.Collections;
import java.util.List;

public class ProgramsTagsAdapter extends RecyclerView.Adapter {

    private List<Data> arrayList;
    private LayoutInflater inflater;
    private Context context;
    private View vRoot;
    /**
     * Position of the highlighted row; it starts at 0, so the first tag is highlighted before any
     * tap.
     */
    private int row_index;

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_title;
        RelativeLayout mRl_programsTagRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.tv_programsTagTitle);
            mRl_programsTagRoot = itemView.findViewById(R.id.rl_programsTagRoot);
        }

    }

    public ProgramsTagsAdapter(List<Data> arrayList, Context context){
        // Moves the requested tag to the first position
        if (ProgramsMain.isNeedSwapData){
            // The caller's list is reordered in place, and both indices must lie inside it.
            Collections.swap(arrayList, 0,ProgramsMain.SWAP_TAG_INDEX);
        }
        this.arrayList = arrayList;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        vRoot = inflater.inflate(R.layout.programs_tag_item, parent, false);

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
        // Even positions give 0 and odd ones give 2, for example position 3 gives 2;
        // onCreateViewHolder ignores the type.
        return 2 * (position % 2);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Data existingItem = arrayList.get(position);

        ViewHolder myViewHolder = (ViewHolder) holder;

        myViewHolder.mTv_title.setText(existingItem.getTitle());

        myViewHolder.mRl_programsTagRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                row_index = position;
                // Rebinding all rows moves the highlight and gives each row a fresh listener that
                // holds its current position.
                notifyDataSetChanged();
            }
        });

        // Every bind sets one of the two colours, so a recycled row never keeps a highlight from
        // the position it showed before.
        if (row_index == position){
            myViewHolder.mTv_title.setTextColor(context.getResources().getColor(R.color.primaryPurple));
        }
        else {
            myViewHolder.mTv_title.setTextColor(Color.parseColor("#737e83"));
        }

    }


}
