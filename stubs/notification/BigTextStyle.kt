// Bridge: androidx.core.app.NotificationCompat.BigTextStyle under the name the first commit calls.
// apply(block) is Kotlin's apply: without it, the style's own member apply(builder accessor) would
// take the lambda.
package notification

import androidx.core.app.NotificationCompat

class BigTextStyle : NotificationCompat.BigTextStyle() {
    fun apply(block: BigTextStyle.() -> Unit): BigTextStyle = kotlin.run { block(); this }
}
