package com.renrilin.stepward.module.dialog.guide;

import unnamed.StorageHelper;

/**
 * Whether the new user's reward guide is finished, as the guide flow keeps it in the app's storage.
 */
public final class GuideRewardUtils {
    public static final String KEY_GUIDE_FINISHED = "guide_finished";

    private GuideRewardUtils() {
    }

    public static boolean isFinishGuide() {
        // This is false until the guide's button stores this key; DialogHelper writes the same
        // key.
        return StorageHelper.getStorage().getBoolean(KEY_GUIDE_FINISHED, false);
    }
}
