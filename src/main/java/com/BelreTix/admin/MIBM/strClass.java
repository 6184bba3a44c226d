package com.BelreTix.admin.MIBM;

/**
 * Item type of the lists declared in selectLonchProcess; it holds nothing yet.
 */
public class strClass {
}
