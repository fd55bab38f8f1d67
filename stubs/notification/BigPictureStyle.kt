// Bridge: androidx.core.app.NotificationCompat.BigPictureStyle under the name the first commit
// calls; the property bigPicture is bigPicture(Bitmap) (it also answers the value last set).
// apply(block) is Kotlin's apply: without it, the style's own member apply(builder accessor) would
// take the lambda.
package notification

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class BigPictureStyle : NotificationCompat.BigPictureStyle() {
    var bigPicture: Bitmap? = null
        set(value) {
            field = value
            bigPicture(value)
        }

    fun apply(block: BigPictureStyle.() -> Unit): BigPictureStyle = kotlin.run { block(); this }
}
