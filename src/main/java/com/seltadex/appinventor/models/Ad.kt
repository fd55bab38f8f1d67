/*
 * Holds an ad id and three flags, all false by default.
 */
package com.seltadex.appinventor.models

data class Ad(
    val id: String,
    val enabled: Boolean = false,
    val ad1: Boolean = false,
    val ad2: Boolean = false,
)
