// Bridge: androidx.core.app.NotificationCompat.Builder under the name the first commit calls, with
// the fields it sets written as properties: notification.icon is setSmallIcon, contentTitle
// setContentTitle, contentText setContentText, contentIntent setContentIntent (each property also
// answers the value last set through it); limitText is Builder.limitCharSequenceLength.
package notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilder(context: Context, channelId: String?) : NotificationBuilderBase(context, channelId) {

    @get:JvmName("notificationFields")
    val notification = Fields(this)

    var contentTitle: CharSequence? = null
        @JvmName("contentTitleProperty") set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        @JvmName("contentTextProperty") set(value) {
            field = value
            setContentText(value)
        }

    var contentIntent: PendingIntent? = null
        @JvmName("contentIntentProperty") set(value) {
            field = value
            setContentIntent(value)
        }

    /** The notification's fields that the builder sets: icon is setSmallIcon. */
    class Fields(private val builder: NotificationCompat.Builder) {
        var icon: Int = 0
            set(value) {
                field = value
                builder.setSmallIcon(value)
            }
    }

    companion object {
        fun limitText(text: CharSequence?): CharSequence? = NotificationBuilderBase.limitText(text)
    }
}
