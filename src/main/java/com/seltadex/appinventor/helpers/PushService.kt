/*
 * Turns each incoming push message into a system notification. When the message has no data map,
 * one is built from its string extras, skipping keys that start with "google." or "gcm." and the
 * keys "from", "message_type" and "collapse_key". The "type" entry picks what a tap opens. A
 * counter in shared preferences gives each notification its own id. A non-empty "image" entry
 * switches from big-text style to big-picture style.
 */
package com.seltadex.appinventor.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.seltadex.appinventor.R
import com.seltadex.appinventor.Splash
import collection.ArrayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import message.RemoteMessage
import messaging.MessagingServiceBase
import notification.BigPictureStyle
import notification.BigTextStyle
import notification.NotificationBuilder

class PushService : MessagingServiceBase() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data == null) {
            // Build the data map from the string extras of the bundle
            val bundle = message.extras
            val data = ArrayMap<String, String>()
            for (key in bundle.keySet()) {
                val value = bundle[key]
                // Non-string extras are dropped, so numbers or nested bundles never reach the map.
                if (value is String) {
                    if (!key.startsWith("google.") &&
                        !key.startsWith("gcm.") &&
                        key != "from" &&
                        key != "message_type" &&
                        key != "collapse_key"
                    ) {
                        data[key] = value
                    }
                }
            }
            // The filtered map is stored back on the message, so the read below sees it.
            message.data = data
        }

        // Now message.data is never null
        val data: Map<String, String> = message.data

        val intent = try {
            // Type "1" with query "news" opens Splash with slug "news". Type "2" opens the query
            // as a URL through ACTION_VIEW. A missing type gives null and takes the else branch.
            when (data["type"]?.toInt()) {
                1 -> Intent(this, Splash::class.java).apply {
                    putExtra("slug", data["query"])
                }
                2 -> Intent(Intent.ACTION_VIEW, Uri.parse(data["query"]))
                else -> Intent(this, Splash::class.java)
            }
        } catch (e: Exception) {
            // A non-numeric type such as "abc" makes toInt throw, and this falls back to a plain
            // Splash launch.
            Intent(this, Splash::class.java)
        }


        val pref = getSharedPreferences("rtstv", MODE_PRIVATE)
        // The counter starts at 0, so the first notification gets id 1. Rising ids keep new
        // notifications from replacing earlier ones.
        var notId = pref.getInt("notId", 0)
        notId++
        pref.edit().putInt("notId", notId).apply()

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Using notId as the request code keeps each PendingIntent distinct, so one notification's
        // extras do not overwrite another's. FLAG_ONE_SHOT lets it fire once.
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            notId,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating the same channel id on every message updates
        // it rather than adding a second channel.
        val notificationBuilder = if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel("rtstv", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
            NotificationBuilder(applicationContext, channel.id)
        } else {
            NotificationBuilder(applicationContext, null)
        }.apply {
            // A missing body becomes an empty string, so both the content text and the big text
            // always get a value.
            val body = data["body"] ?: ""
            notification.icon = R.drawable.ic_stat_notification
            contentTitle = NotificationBuilder.limitText(data["title"])
            contentText = NotificationBuilder.limitText(body)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            contentIntent = resultPendingIntent

            val imageUrl = data["image"]
            setStyle(
                if (!imageUrl.isNullOrEmpty()) {
                    // This blocks the callback until loading ends. A null bitmap falls back to
                    // big-text style.
                    val bitmap = runBlocking(Dispatchers.IO) { loadBitmap(this@PushService, imageUrl) }
                    if (bitmap != null) {
                        BigPictureStyle().apply { bigPicture = bitmap }
                    } else {
                        BigTextStyle().apply { bigText(body) }
                    }
                } else {
                    BigTextStyle().apply { bigText(body) }
                }
            )
        }

        // The same notId is used for the notification and its pending intent.
        notificationManager.notify(notId, notificationBuilder.build())
    }

}
