/*
 * Places a loaded native ad into the activity's template view, using default template styling, and
 * makes that view visible. If the activity is already destroyed, it calls u() on the ad's field a
 * instead and logs any RemoteException with an empty message.
 */
package com.ralraren.icseclass8;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import logging.Logger;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activity;

    public NativeAdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A destroyed activity cannot show the ad, so release it instead
        if (activity.isDestroyed()) {
            try {
                nativeAd.a.u();
            } catch (RemoteException e) {
                Logger.logError("", e);
            }
            return;
        }
        // A Builder with no settings gives the template's default styles.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        // The activity's layout must contain R.id.my_template; otherwise findViewById returns null
        // and the next line throws NullPointerException.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }

}
