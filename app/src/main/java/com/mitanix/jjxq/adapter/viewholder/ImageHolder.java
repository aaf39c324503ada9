/*
 * Wraps a banner item whose inflated root view must itself be an ImageView, since the constructor
 * casts it directly.
 */
package com.mitanix.jjxq.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
