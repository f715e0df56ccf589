package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.Utils

/**
 * An image picked from the gallery, decoded for the page that asked for it.
 */
object ImagePickHelper {
    fun interface Callback {
        fun onImagePicked(bitmap: Bitmap)
    }

    var callback: Callback? = null

    fun decodeBitmap(uri: Uri?): Bitmap? =
        uri?.let { Utils.getApp().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
}
