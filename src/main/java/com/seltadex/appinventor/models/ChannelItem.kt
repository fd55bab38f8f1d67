/*
 * Pairs a link string with a list of related Channel records.
 */
package com.seltadex.appinventor.models

data class ChannelItem(
    val link: String,
    val related: List<Channel>,
)
