package com.BelreTix.admin.MIBM;

/**
 * Item type of the lists declared in selectLonchProcess; it has no members.
 */
public class strClass {
}
