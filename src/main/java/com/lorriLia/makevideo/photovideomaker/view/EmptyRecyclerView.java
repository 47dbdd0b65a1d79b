/*
 * A RecyclerView that swaps visibility with a separate empty view: when the adapter has no items,
 * the empty view is shown and the list is set to GONE, and otherwise the reverse. An observer
 * registered in setAdapter recomputes this on each full data change, and setAdapter also runs it
 * once immediately. The empty view must be set before setAdapter for that first pass to have any
 * effect.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * Only onChanged is overridden, so item-range notifications leave the visibility as it is.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new EmptyViewObserver();
    public View emptyView;

    class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
        public EmptyViewObserver() {
        }

        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = EmptyRecyclerView.this.getAdapter();
            if (adapter != null && EmptyRecyclerView.this.emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    EmptyRecyclerView.this.emptyView.setVisibility(View.VISIBLE);
                    EmptyRecyclerView.this.setVisibility(View.GONE);
                    return;
                }
                EmptyRecyclerView.this.emptyView.setVisibility(View.GONE);
                EmptyRecyclerView.this.setVisibility(View.VISIBLE);
            }
        }
    }

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override // android.support.v7.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
        }
        // This runs even for a null adapter, in which case the null check inside skips it and
        // visibility stays untouched.
        this.adapterObserver.onChanged();
    }

    public void setEmptyView(View v) {
        this.emptyView = v;
    }
}
