/*
 * Feeds a banner carousel with a mix of images and videos from MultiMediaBean items.
 * getItemViewType picks IMAGE or VIDEO from each bean's isVideo flag, and onCreateHolder inflates
 * the matching layout into an ImageHolder or VideoHolder. onBindView then reads that type back
 * from the holder to cast it and load the URL. The context from the constructor is kept only for
 * Glide loads.
 */
package com.mitanix.jjxq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitanix.jjxq.R;
import com.mitanix.jjxq.adapter.viewholder.ImageHolder;
import com.mitanix.jjxq.adapter.viewholder.VideoHolder;
import com.mitanix.jjxq.network.bean.MultiMediaBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultiMediaBannerAdapter extends BannerAdapter<MultiMediaBean, RecyclerView.ViewHolder> {

    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private Context mContext;

    public MultiMediaBannerAdapter(Context context, List<MultiMediaBean> mDatas) {
        //设置图片数据
        super(mDatas);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean for this adapter position is looked up through getRealData before its video
        // flag is checked.
        if (getRealData(position).isVideo())
            return VIDEO;
        else
            return IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case IMAGE:
            // Any type other than VIDEO falls back to the image layout.
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
            case VIDEO:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MultiMediaBean data, int position, int size) {
        // Reading the type back from the holder keeps each cast in step with the holder that
        // onCreateHolder built.
        int type = holder.getItemViewType();

        switch (type) {
            case IMAGE:
                ImageHolder imageHolder = (ImageHolder) holder;
                // relative paths are served from the image host
                String url = data.getUrl().contains("http") ? data.getUrl() : "http://img.example/" + data.getUrl();
                Glide.with(mContext).load(url).into(imageHolder.imageView);
                break;
            case VIDEO:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.player.setUp(data.getUrl(), "");
                // Glide loads the poster image from the video URL itself.
                Glide.with(mContext).load(data.getUrl()).into(videoHolder.player.posterImageView);
                break;
        }
    }
}
