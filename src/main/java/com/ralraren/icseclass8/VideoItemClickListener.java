/*
 * One listener class serves two views of a video row; kind picks which static VideoAdapter method
 * receives the adapter, video, image link and clicked view.
 */
package com.ralraren.icseclass8;

import android.view.View;

/**
 * kind 0 opens the video from its row's title, 1 from its thumbnail.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoModel video;
    public final String imageLink;
    public final int kind;

    public VideoItemClickListener(VideoAdapter adapter, VideoModel video, String imageLink, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.imageLink = imageLink;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) VideoAdapter.openVideoFromTitle(adapter, video, imageLink, v);
        else if (kind == 1) VideoAdapter.openVideoFromThumbnail(adapter, video, imageLink, v);
    }
}
