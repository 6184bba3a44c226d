package com.BelreTix.admin.MIBM;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online. hasNetwork reads the active network each time it is called.
 */
public class IsConnectivity {
    Context context;

    public IsConnectivity(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean hasNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
