package com.BelreTix.admin.MIBM;

import android.os.Bundle;

/**
 * The admission form of the chosen process: its RedirectUrl, titled with the process name.
 * Opened without arguments it shows the institute's site.
 */
public class AdmissionFormFragment extends EligibilityWebview {
    @Override
    protected String pageUrl() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return URLLinks.link1;
        }
        getActivity().setTitle(bundle.getString("AdmissionProcessName"));
        return bundle.getString("RedirectUrl");
    }
}
