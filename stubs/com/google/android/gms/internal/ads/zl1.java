// Stand-in for the ad SDK: one queued input buffer request of a media codec.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class zl1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
