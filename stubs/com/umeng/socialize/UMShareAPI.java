package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Umeng share SDK: no share is under way in this build, so a result handed on is
 * only logged.
 */
public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Activity activity) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShareAPI", "result " + requestCode + " " + resultCode);
    }
}
