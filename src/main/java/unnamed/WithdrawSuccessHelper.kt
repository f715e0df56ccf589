package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.renrilin.stepward.R

/**
 * The dialog that tells a withdrawal succeeded.
 */
object WithdrawSuccessHelper {
    fun show(activity: Activity) {
        // The OK button only dismisses the dialog; nothing else runs when it is pressed.
        AlertDialog.Builder(activity).setMessage(R.string.withdraw_success).setPositiveButton(android.R.string.ok, null).show()
    }
}
