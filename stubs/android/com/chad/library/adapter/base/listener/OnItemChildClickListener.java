// Stand-in for OnItemChildClickListener of the BaseRecyclerViewAdapterHelper library (2.x API,
// com.chad.library), which no registry here serves. Written from the callers: added with
// RecyclerView.addOnItemTouchListener; a click on a row child registered with
// BaseViewHolder.addOnClickListener calls onItemChildClick with the adapter, the child view and
// the row's data index, and the base onItemChildClick hands it to onSimpleItemChildClick.
// The clicks come from the child views' click listeners (see BaseQuickAdapter), so the touch
// methods here take nothing.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
