// Stand-in for the ad SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class eq1 {
    /** Keeps the failure unless one is already kept. */
    public static void K(AtomicReference<RuntimeException> kept, RuntimeException failure) {
        kept.compareAndSet(null, failure);
    }
}
