// Stand-in for the EasyRefreshLayout pull-to-refresh library (com.ajguan.library), which no
// registry here serves. Written from the callers: a layout around one RecyclerView; a downward
// pull at the top of the list fires EasyEvent.onRefreshing, reaching the end of the list fires
// EasyEvent.onLoadMore once until loadMoreComplete(), refreshComplete() ends a refresh and
// loadNothing() switches load-more off.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends FrameLayout {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    /** Finger travel that starts a refresh on release. */
    private final float refreshDistance;
    private RecyclerView recyclerView;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private boolean pulling;
    private float downY;
    private float pullDistance;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 50 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The one content child; load-more works only when it is a RecyclerView.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    // At the end of a list that is longer than the view.
                    if (loadMoreEnabled && !loadingMore && !refreshing
                            && !rv.canScrollVertically(1) && rv.canScrollVertically(-1)) {
                        loadingMore = true;
                        for (EasyEvent event : new ArrayList<>(events)) {
                            event.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Load-more is switched off: nothing more to load. */
    public void loadNothing() {
        loadMoreEnabled = false;
        loadingMore = false;
    }

    private boolean atTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!refreshing && dy > touchSlop && atTop()) {
                    pulling = true;
                    pullDistance = dy;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch (an empty list): follow it here.
                downY = ev.getY();
                pulling = false;
                pullDistance = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!pulling && !refreshing && dy > touchSlop && atTop()) {
                    pulling = true;
                }
                if (pulling) {
                    pullDistance = dy;
                    if (child != null) {
                        child.setTranslationY(Math.max(0, Math.min(dy / 2, refreshDistance * 2)));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) {
                    child.animate().translationY(0).setDuration(200).start();
                }
                boolean refresh = pulling && !refreshing && pullDistance >= refreshDistance
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                pulling = false;
                pullDistance = 0;
                if (refresh) {
                    refreshing = true;
                    for (EasyEvent event : new ArrayList<>(events)) {
                        event.onRefreshing();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
