package com.blankj.utilcode.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the utility library's PermissionUtils (its obfuscated build is not served): checks
 * grants; request() asks no system dialog here, it reports the current state to the callback.
 */
public final class PermissionUtils {
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The group "STORAGE" stands for the external storage permissions. */
    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (callback == null) return;
        if (isGranted(permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
