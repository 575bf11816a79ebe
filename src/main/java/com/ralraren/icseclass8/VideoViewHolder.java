/*
 * Looks up the four views of a video row once, when the holder is created, so binding a recycled
 * row needs no findViewById calls; each id must exist in the row layout or its field is null.
 */
package com.ralraren.icseclass8;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    TextView titleText;
    View thumbnailLayout;
    ImageView thumbnailImage;
    ProgressBar progressBar;

    public VideoViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        thumbnailLayout = itemView.findViewById(R.id.thumbnailLayout);
        thumbnailImage = itemView.findViewById(R.id.thumbnailImage);
        progressBar = itemView.findViewById(R.id.progressBar);
    }
}
