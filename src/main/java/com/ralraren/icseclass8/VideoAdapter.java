/*
 * Binds each VideoModel to a row: its title, a YouTube thumbnail built from the video's id, and
 * click listeners that start VideoShowActivity with the title, video URL and thumbnail URL. A row
 * scales in only the first time its position is reached while moving down the list, tracked by
 * lastPosition. The list belongs to the caller and is read on every bind and every count.
 */
package com.ralraren.icseclass8;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    Context context;
    List<VideoModel> data1List;
    String path;
    /**
     * The highest position animated so far. It starts at -1 so that position 0 also animates.
     */
    int lastPosition = -1;


    public VideoAdapter(Context context, List<VideoModel> data1List, String path) {
        this.data1List = data1List;
        this.context = context;
        this.path = path;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos,parent,false);
        return new VideoViewHolder(v);
    }


    /**
     * Glide loads asynchronously, shows the placeholder until it finishes, shows the error
     * drawable on failure, and caches on disk. The row's progress bar is handed to
     * ProgressBarImageListener.
     */
    private void imageLoad(String imageUrl,ImageView imgV,ProgressBar pr){
        Glide.with(context)
                .load(imageUrl)
                .listener(new ProgressBarImageListener(pr, 2))
                .error(R.drawable.ic_baseline_error_24)
                .placeholder(R.drawable.ic_baseline_perm_device_information_24)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgV);
    }

    private void startVideoFromTitle(VideoModel video, String ithImage,View v) {
        Intent i = new Intent(context, VideoShowActivity.class);
        // The receiving activity must read these exact keys, spelled "videTitle" and "videUrl",
        // with the same spelling.
        i.putExtra("videTitle", video.getVideoTitle());
        i.putExtra("videUrl", video.getVideoUrl());
        i.putExtra("videoImgUrl", ithImage);
        context.startActivity(i);
    }

    /**
     * Builds the same intent as startVideoFromTitle, so clicking the row and clicking the
     * thumbnail open the same screen.
     */
    private void startVideoFromThumbnail(VideoModel video, String ithImage,View v) {
        Intent i = new Intent(context, VideoShowActivity.class);
        i.putExtra("videTitle", video.getVideoTitle());
        i.putExtra("videUrl", video.getVideoUrl());
        i.putExtra("videoImgUrl", ithImage);
        context.startActivity(i);
    }


    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {

        VideoModel data1 = data1List.get(position);

        holder.titleText.setText(data1.getVideoTitle());

        // The YouTube video id: "abcdefghijk" for ".../watch?v=abcdefghijk&t=30s" or
        // "https://youtu.be/abcdefghijk/".
        String youtubeRef = youtubeVideoId(data1.getVideoUrl());

        // image link

        String imageLink = "https://i3.ytimg.com/vi/"+youtubeRef+"/hqdefault.jpg";

        imageLoad(imageLink,holder.thumbnailImage,holder.progressBar);

        // Each bind installs two listeners carrying the same model and thumbnail link. The whole
        // row passes 0 and the thumbnail area passes 1 as the last argument.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this,data1,imageLink,0));
        holder.thumbnailLayout.setOnClickListener(new VideoItemClickListener(this,data1,imageLink,1));

        setAnimation(holder.itemView, position);
    }

    public static void openVideoFromTitle(VideoAdapter a,VideoModel data1, String ithImage,View v){
        a.startVideoFromTitle(data1,ithImage,v);
    }

    public static void openVideoFromThumbnail(VideoAdapter a,VideoModel data1, String ithImage,View v){
        a.startVideoFromThumbnail(data1,ithImage,v);
    }

    @Override
    public int getItemCount() {
        return data1List.size();
    }

    /**
     * Returns the URL's "v" parameter, else its last path segment. A null input gives a null id,
     * so the thumbnail shows the error image.
     */
    public static String youtubeVideoId(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        String id = uri.getQueryParameter("v");
        // A URL that has a "v" parameter always uses it, even when a path segment also follows.
        return id != null ? id : uri.getLastPathSegment();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Scrolling back up rebinds lower positions, which are not animated again. Nothing here
        // resets lastPosition when the data changes.
        if (position > lastPosition) {
            // Scales from zero to full size around the view's center, over 400 ms.
            Animation scaleAnimation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            scaleAnimation.setDuration(400);
            viewToAnimate.startAnimation(scaleAnimation);
            lastPosition = position;
        }
    }

}
