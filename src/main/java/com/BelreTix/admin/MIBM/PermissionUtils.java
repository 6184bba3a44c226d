package com.BelreTix.admin.MIBM;

/**
 * Declared as a field type in LoginActivity; it holds nothing yet.
 */
public class PermissionUtils {
}
