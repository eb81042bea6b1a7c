/*
 * A LinearLayoutManager whose smooth scrolls finish with the target item aligned to the start edge
 * of the list instead of only brought into view. Each call to smoothScrollToPosition builds a new
 * inner scroller, aims it at the position and starts it. That scroller asks this manager for the
 * scroll direction and snaps to start on both axes.
 */
package com.tv360.android.Extras;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager{
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // With only a context, the layout defaults to horizontal and not reversed.
        super(context, HORIZONTAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverse){
        super(context, orientation, reverse);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position){
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * It is an inner class, not a static one, so it can call the enclosing manager's
     * computeScrollVectorForPosition.
     */
    private class TopSnappedSmoothScroller extends LinearSmoothScroller{
        public TopSnappedSmoothScroller(Context context){
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition){
            // The direction toward the target comes from the enclosing manager, which uses its own
            // orientation.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference(){
            // Snapping applies to vertical and horizontal scrolls alike.
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference(){
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
