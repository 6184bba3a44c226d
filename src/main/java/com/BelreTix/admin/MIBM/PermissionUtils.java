package com.BelreTix.admin.MIBM;

/**
 * Declared as a field type in LoginActivity; it has no members.
 */
public class PermissionUtils {
}
