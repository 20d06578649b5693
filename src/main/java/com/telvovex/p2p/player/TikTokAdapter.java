/*
 * Binds each ShortVideoListEntry to a reused page. Glide loads the cover into the overlay's
 * thumbView, the description goes into its tv_title, and a fresh PageCallback for that video
 * becomes the overlay's listener. The player itself is never touched here; each holder only
 * exposes playerContainer so the player can be placed from outside.
 */
package com.telvovex.p2p.player;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.smallvideo.SmallVideoCallback;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.player.component.TikTokView;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import java.util.List;

/**
 * One full-screen page per short video: a container the player is moved into and the TikTokView
 * overlay. The overlay's collection and comment taps open the whole video's detail page, its share
 * tap the system share sheet with the video's text.
 */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    /**
     * Kept by reference rather than copied, so a change made from outside shows only after a
     * notify call on this adapter.
     */
    public List<ShortVideoListEntry> videos;

    public TikTokAdapter(List<ShortVideoListEntry> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params of item_tik_tok apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        ShortVideoListEntry video = videos.get(position);
        // Glide replaces any earlier load into the same thumbView, so a recycled page does not end
        // up showing the previous video's cover.
        Glide.with(holder.itemView.getContext()).load(video.getPic_url()).into(holder.controlView.thumbView);
        ((TextView) holder.controlView.findViewById(R.id.tv_title)).setText(video.getDescribe());
        // Each bind sets a new callback over the recycled page's old one, so taps always act on
        // the video at this position.
        holder.controlView.setListener(new PageCallback(holder.itemView.getContext(), video));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no pages instead of throwing.
        return videos == null ? 0 : videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public FrameLayout playerContainer;
        public TikTokView controlView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            playerContainer = itemView.findViewById(R.id.container);
            controlView = itemView.findViewById(R.id.tiktok_view);
            // The page finds its holder through the page view's tag.
            itemView.setTag(this);
        }
    }

    /** Acts on the overlay's taps for one video. */
    public static class PageCallback implements SmallVideoCallback {
        public final Context context;
        public final ShortVideoListEntry video;

        public PageCallback(Context context, ShortVideoListEntry video) {
            this.context = context;
            this.video = video;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onCollectionClick() {
            openDetail();
        }

        @Override
        public void onCommentClick() {
            openDetail();
        }

        @Override
        public void onShareClick() {
            // ACTION_SEND with text/plain and EXTRA_TEXT is the standard plain-text share;
            // createChooser shows the picker even when a default share target is set.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, video.getDescribe());
            context.startActivity(Intent.createChooser(intent, "分享"));
        }

        private void openDetail() {
            Intent intent = new Intent(context, VideoPlayDetailActivity.class);
            // Only the id is passed, under the key "id", so the detail page must read it with that
            // key and with the type getId returns.
            intent.putExtra("id", video.getId());
            context.startActivity(intent);
        }
    }
}
