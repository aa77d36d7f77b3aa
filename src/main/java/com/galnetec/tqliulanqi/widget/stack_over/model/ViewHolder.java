package com.galnetec.tqliulanqi.widget.stack_over.model;

import android.view.View;

/**
 * One card of the Overview: its view and the model it shows.
 */
public class ViewHolder<V extends View, M> {
    public final V itemView;
    /**
     * Set by Overview before onBindViewHolder, so binding can read it.
     */
    public M model;

    public ViewHolder(V itemView) {
        this.itemView = itemView;
    }
}
