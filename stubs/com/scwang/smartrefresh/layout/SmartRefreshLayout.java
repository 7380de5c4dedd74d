/*
 * Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), which no registry here serves:
 * only the members this app calls. The support library's SwipeRefreshLayout shows the pull-down
 * refresh, and a pull down past 64dp with the content at its top refreshes; a pull up while the
 * content can scroll no further down asks for more, once a pull and not again until finishLoadmore.
 * No header or footer animations are rebuilt.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int touchSlop;
    private final float pullDistance;
    // written out in full: SwipeRefreshLayout has an OnRefreshListener of its own
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean loading;
    private boolean asked;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
    }

    /** SwipeRefreshLayout shows the pull; the listeners are told here, as the finger moves and lets go. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean refresh = false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            asked = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && enableLoadmore && !loading && !asked && loadmoreListener != null && !contentScrolls(1)) {
            loading = true;
            asked = true;
            loadmoreListener.onLoadmore(this);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            refresh = ev.getY() - downY > pullDistance && isEnabled() && !isRefreshing() && !contentScrolls(-1);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (refresh) {
            setRefreshing(true);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        }
        return handled;
    }

    private boolean contentScrolls(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
