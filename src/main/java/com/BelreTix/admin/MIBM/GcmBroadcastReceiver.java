/*
 * Receives broadcasts and takes no action on them, since onReceive has an empty body.
 */
package com.BelreTix.admin.MIBM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmBroadcastReceiver extends BroadcastReceiver {
    private final String TAG = "GcmBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
