/*
 * Holds an integer id, a title and a profile URL string.
 */
package com.seltadex.appinventor.models

data class Cat(
    val id: Int,
    val title: String,
    val profileUrl: String,
)
