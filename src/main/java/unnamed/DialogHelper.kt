package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.renrilin.stepward.R
import com.renrilin.stepward.module.main.MainActivity

/**
 * The main screen's dialogs: the reward guide and the exit dialog.
 */
object DialogHelper {
    private var guideDialog: Dialog? = null

    fun showGuide(activity: Activity) {
        if (guideDialog?.isShowing == true) return
        guideDialog = AlertDialog.Builder(activity).setMessage(R.string.guide_message).setCancelable(false).show()
    }

    fun dismissGuide(activity: Activity) {
        guideDialog?.dismiss()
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
