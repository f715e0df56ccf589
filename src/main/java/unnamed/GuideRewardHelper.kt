package unnamed

import android.app.Activity

/**
 * The new user's reward guide: its ad position, and its start, which shows the guide.
 */
object GuideRewardHelper {
    fun getAdPosition(): String = StringDecryptor.decrypt("")

    fun startGuide(activity: Activity) {
        // Any guide dialog already up is closed first.
        DialogHelper.showGuide(activity)
    }
}
