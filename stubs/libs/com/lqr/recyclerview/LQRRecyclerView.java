// Stand-in for the LQRRecyclerView library (not served): a RecyclerView that builds its grid layout manager from column and orientation.
package com.lqr.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LQRRecyclerView extends RecyclerView {
    private int mColumn = 1;
    private int mOrientation;

    public LQRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The app only uses type 0, the grid (a list when it has one column), which is all this stand-in builds.
    public void setType(int type) {
    }

    public void setColumn(int column) {
        mColumn = column;
    }

    /** 0: vertical, 1: horizontal. */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void notifyViewChanged() {
        int orientation = mOrientation == 1 ? HORIZONTAL : VERTICAL;
        setLayoutManager(new GridLayoutManager(getContext(), mColumn, orientation, false));
    }

    public void smoothMoveToPosition(int position) {
        smoothScrollToPosition(position);
    }
}
