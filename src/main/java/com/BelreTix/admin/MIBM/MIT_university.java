package com.BelreTix.admin.MIBM;

import android.support.v4.app.Fragment;

/**
 * The institute overview: a MainActivity whose first screen is the card list of homePageCardLayout.
 */
public class MIT_university extends MainActivity {
    @Override
    protected Fragment firstScreen() {
        return new homePageCardLayout();
    }
}
