/*
 * Pairs a version number with two Ad settings, unity and start.
 */
package com.seltadex.appinventor.models

data class AppData(
    val version: Int,
    val unity: Ad,
    val start: Ad,
)
