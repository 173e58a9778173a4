// Stand-in for the Google Mobile Ads SDK (its internal client): keeps the start listener; there are no adapters.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpk;

public final class AdsSdkClient {
    public InitializationListener listener;

    public void zzs(InitializationListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void zzo(zzbpk adapterCreator) throws RemoteException {
    }

    public void initialize() {
        if (listener != null) listener.zza();
    }
}
