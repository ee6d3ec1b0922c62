/*
 * Holds a RecyclerView item view without finding or caching any of its child views; it only passes
 * the view on to the base holder.
 */
package com.elnovo.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoUserStatusHolder extends RecyclerView.ViewHolder {


    public VideoUserStatusHolder(View itemView) {
        super(itemView);
    }


}
