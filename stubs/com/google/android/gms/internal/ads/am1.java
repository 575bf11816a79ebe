// Stand-in for the ad SDK: the input buffer queue of a media codec.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class am1 {
    /** Requests that have been handled, ready for reuse. */
    public static final ArrayDeque<zl1> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public final MediaCodec a;
    /** The first failure of the codec, kept for the thread that queued the request. */
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Condition e = new Condition();

    public am1(MediaCodec codec) {
        a = codec;
    }

    public static final class Condition extends ConditionVariable {
        public void k() {
            open();
        }
    }
}
