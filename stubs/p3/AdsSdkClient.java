// Stand-in for the Google Mobile Ads SDK (its internal client): keeps the start listener and adapter creator.
package p3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpk;

public final class AdsSdkClient {
    public final Context context;
    public o1_2 listener;
    public zzbpk adapterCreator;

    public AdsSdkClient(Context context) {
        this.context = context;
    }

    public void zzs(o1_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void zzo(zzbpk adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        if (listener != null) listener.zza();
    }
}
