// Stand-in for the SmartRefreshLayout library (not served): a pull-down refresh / pull-up load-more container around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The content is the last child; header and footer sit behind it and show while it is dragged. A drag
 * past the trigger distance starts the refresh (down, content at its top) or the load (up, content at
 * its end), which keeps the content offset until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final int mTrigger;
    private int mReboundDuration = 250;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished;
    private boolean mRefreshing;
    private boolean mLoading;
    private int mDrag; // 1 dragging down, -1 dragging up, 0 not dragging
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        // Header and footer only supply a view here; the library also reports pull, refresh and
        // finish states to them, but this stub never calls them back.
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        addView(footer.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    // Styling of the library that this stand-in does not distinguish.
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        mEnableLoadmore = enabled;
        return this;
    }

    /** true: there is no more data, pulling up loads nothing. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        // The content returns at once; the library first waits for the delay that the header's
        // finish callback returns.
        if (mRefreshing) {
            mRefreshing = false;
            moveContent(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (mLoading) {
            mLoading = false;
            moveContent(0);
        }
        return this;
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private void moveContent(float offset) {
        content().animate().translationY(offset).setDuration(mReboundDuration);
    }

    /** The drag that a finger movement of dy (positive: down) starts, or 0. */
    private int dragFor(float dy) {
        if (!isEnabled() || mRefreshing || mLoading || getChildCount() == 0) {
            return 0;
        }
        if (dy > mTouchSlop && mRefreshListener != null && !content().canScrollVertically(-1)) {
            return 1;
        }
        return dy < -mTouchSlop && mEnableLoadmore && !mLoadmoreFinished && mLoadmoreListener != null
                && !content().canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDrag = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mDrag == 0) {
            mDrag = dragFor(event.getY() - mDownY);
        }
        return mDrag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDrag = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (mDrag == 0) {
                    mDrag = dragFor(dy);
                }
                if (mDrag != 0) {
                    content().setTranslationY(mDrag > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != 0) {
                    mDrag = 0;
                    release(content().getTranslationY());
                }
                return true;
            default:
                return true;
        }
    }

    private void release(float offset) {
        if (offset >= mTrigger) {
            mRefreshing = true;
            moveContent(mTrigger);
            mRefreshListener.onRefresh(this);
        } else if (offset <= -mTrigger) {
            mLoading = true;
            moveContent(-mTrigger);
            mLoadmoreListener.onLoadmore(this);
        } else {
            moveContent(0);
        }
    }
}
