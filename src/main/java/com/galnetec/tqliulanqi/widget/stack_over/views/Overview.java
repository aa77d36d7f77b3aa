package com.galnetec.tqliulanqi.widget.stack_over.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galnetec.tqliulanqi.widget.stack_over.model.OverviewAdapter;
import com.galnetec.tqliulanqi.widget.stack_over.model.ViewHolder;

/**
 * A scrolling stack of cards, one per model of the adapter, top to bottom.
 */
public class Overview extends ScrollView {
    private final LinearLayout stack;

    public Overview(Context context, AttributeSet attrs) {
        super(context, attrs);
        stack = new LinearLayout(context);
        stack.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so all cards go into this vertical LinearLayout.
        addView(stack, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the cards shown with a card for each of the adapter's models, in their order.
     */
    public <VH extends ViewHolder<View, M>, M> void setTaskStack(OverviewAdapter<VH, M> adapter) {
        // Old cards are dropped, not reused. Each call creates and binds a new holder per model.
        stack.removeAllViews();
        for (M model : adapter.getModels()) {
            // The adapter gets stack as parent. A view that already has a parent makes addView
            // below throw IllegalStateException.
            VH holder = adapter.onCreateViewHolder(getContext(), stack);
            holder.model = model;
            adapter.onBindViewHolder(holder);
            stack.addView(holder.itemView);
        }
    }
}
