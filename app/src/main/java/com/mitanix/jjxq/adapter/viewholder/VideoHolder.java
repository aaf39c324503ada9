/*
 * Wraps a banner video item and keeps the JzvdStd player found by the jz_video id inside the
 * inflated layout.
 */
package com.mitanix.jjxq.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.mitanix.jjxq.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public JzvdStd player;

    public VideoHolder(View view) {
        super(view);
        player = (JzvdStd) view.findViewById(R.id.jz_video);
    }
}
