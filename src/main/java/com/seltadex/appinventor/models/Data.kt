/*
 * Generic wrapper pairing a status string with a payload of type T.
 */
package com.seltadex.appinventor.models

data class Data<out T>(
    val status: String,
    val data: T,
)
