/*
 * Holds a channel's title, image and slug, all as strings.
 */
package com.seltadex.appinventor.models

data class Channel(
    val title: String,
    val image: String,
    val slug: String,
)
