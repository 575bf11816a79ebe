/*
 * Glide listener for one row's thumbnail request that hides that row's progress bar on either
 * outcome.
 */
package com.ralraren.icseclass8;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the thumbnail's progress bar once its image is ready or has failed; Glide goes on either way.
 */
public final class ProgressBarImageListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;
    public final int kind;

    public ProgressBarImageListener(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to set the error drawable on the target itself; true would
        // mean the listener had handled it.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Likewise false here lets Glide put the loaded image into the target.
        return false;
    }
}
