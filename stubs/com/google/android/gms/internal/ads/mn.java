// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** A loaded native ad; a.u() releases it. */
public final class mn {
    public final Delegate a = new Delegate();

    public static final class Delegate {
        public boolean released;

        public void u() throws RemoteException {
            released = true;
        }
    }
}
