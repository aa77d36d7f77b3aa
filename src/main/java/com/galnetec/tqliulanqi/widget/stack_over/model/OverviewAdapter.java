package com.galnetec.tqliulanqi.widget.stack_over.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies the Overview's cards: one holder per model, created and bound by the subclass.
 */
public abstract class OverviewAdapter<VH extends ViewHolder<View, M>, M> {
    /**
     * Kept as given, not copied. Changes show on the next setTaskStack.
     */
    private final List<M> models;

    public OverviewAdapter(List<M> models) {
        this.models = models;
    }

    public List<M> getModels() {
        return models;
    }

    /**
     * The view of the returned holder must have no parent yet, because Overview adds it itself.
     */
    public abstract VH onCreateViewHolder(Context context, ViewGroup parent);

    public abstract void onBindViewHolder(VH holder);
}
