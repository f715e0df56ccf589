package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.renrilin.stepward.R
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.MainActivity

/**
 * The main screen's dialogs: the reward guide and the exit dialog.
 */
object DialogHelper {
    private var guideDialog: Dialog? = null

    /** The guide's button finishes it: the key that GuideRewardUtils reads is stored, and the dialog closes. */
    fun showGuide(activity: Activity) {
        // Only one guide dialog at a time: a previous one is closed first.
        dismissGuide(activity)
        // The dialog isn't cancelable, so back and outside taps leave it up; only its button,
        // which closes it, ends it.
        guideDialog = AlertDialog.Builder(activity).setMessage(R.string.guide_message).setCancelable(false)
            .setPositiveButton(R.string.guide_finish) { _, _ ->
                StorageHelper.getStorage().edit().putBoolean(GuideRewardUtils.KEY_GUIDE_FINISHED, true).apply()
            }
            .create().apply { setOwnerActivity(activity); show() }
    }

    /** A dialog belongs to the screen that showed it: one of another (a gone) screen is dropped, not dismissed. */
    fun dismissGuide(activity: Activity) {
        guideDialog?.takeIf { it.ownerActivity === activity }?.dismiss()
        guideDialog = null
    }

    fun showExitDialog(activity: Activity, cancelable: Boolean) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.exit_prompt)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.exit) { _, _ -> (activity as? MainActivity)?.finishActivity() ?: activity.finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
