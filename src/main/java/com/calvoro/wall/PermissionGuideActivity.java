/*
 * Shows a text explaining a permission request, asks the system for the permissions at once, and
 * reports the answer. start() parks the callback in a static field and passes the message and
 * permission names as intent extras. The system's reply is reduced to a granted flag, the full
 * list and the denied list, handed to the callback, and the screen finishes. Only one request can
 * be pending: a second start() before the reply replaces the first callback.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Explains why permissions are needed, asks the system for them and hands the answer to the
 * callback given to start().
 */
public class PermissionGuideActivity extends Activity {
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_PERMISSIONS = "permissions";
    /**
     * Held statically because a callback cannot travel in an Intent; it is cleared before use, so
     * it fires at most once.
     */
    private static ResultCallback pendingCallback;

    public static void start(Activity activity, String message, ResultCallback callback, String... permissions) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, PermissionGuideActivity.class)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_PERMISSIONS, permissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageView = new TextView(this);
        messageView.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        setContentView(messageView);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        ResultCallback callback = pendingCallback;
        pendingCallback = null;
        // An empty reply counts as not granted even though nothing was denied.
        if (callback != null) callback.onResult(permissions.length > 0 && denied.isEmpty(), Arrays.asList(permissions), denied);
        finish();
    }

    public interface ResultCallback {
        void onResult(boolean granted, List<String> permissions, List<String> denied);
    }
}
