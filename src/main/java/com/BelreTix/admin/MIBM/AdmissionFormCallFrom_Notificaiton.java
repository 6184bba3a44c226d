package com.BelreTix.admin.MIBM;

import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

/**
 * The page a notification points to: the institute's site with the notification's
 * LinkUrlPostParameters ("k=v,k=v") as its query, "?k=v&k=v".
 */
public class AdmissionFormCallFrom_Notificaiton extends EligibilityWebview {
    @Override
    protected String pageUrl() {
        Uri.Builder page = Uri.parse(URLLinks.link1).buildUpon();
        Map<String, String> parameters = new TreeMap<String, String>(new CommonCode().GetParameters(getArguments().getString("LinkUrlSendThrowNextPage"), ",", "="));
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            page.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return page.build().toString();
    }
}
