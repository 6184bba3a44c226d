package com.BelreTix.admin.MIBM;

/**
 * The institute's web site.
 */
public class VisiteWebsite extends EligibilityWebview {
    @Override
    protected String pageUrl() {
        return URLLinks.link1;
    }
}
