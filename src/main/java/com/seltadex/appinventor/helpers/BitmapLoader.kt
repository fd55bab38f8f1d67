package com.seltadex.appinventor.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the image at [url] and decodes it; null when the download or the decoding fails.
 * It blocks the calling thread until the image is read.
 */
fun loadBitmap(context: Context, url: String): Bitmap? {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // 15 seconds each for connecting and reading, so a stalled server gives null instead
            // of blocking without end.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                null
            } else {
                // decodeStream itself returns null for data it cannot decode.
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}
