package com.BelreTix.admin.MIBM;

import android.app.Activity;
import android.os.Bundle;

/**
 * An Activity despite its name: a title and a short text about the institute, from resources.
 */
public class AboutInstituteFragment extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_institute);
    }
}
