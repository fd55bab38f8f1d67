// Second names under which the list screens call project members: loadBanner is
// AdStateHolder.showBanner and btnRetry is ErrorLayoutBinding.retryButton.
package com.seltadex.appinventor.fragments

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import app.ads.AdStateHolder
import com.seltadex.appinventor.databinding.ErrorLayoutBinding
import com.startapp.sdk.ads.banner.Banner

/**
 * May return null, so callers must check before using the banner.
 */
internal fun AdStateHolder.loadBanner(activity: Activity, adLayout: LinearLayout): Banner? =
    showBanner(activity, adLayout)

/**
 * Reading this gives retryButton itself, so a listener set here is set on that button.
 */
internal val ErrorLayoutBinding.btnRetry: Button
    get() = retryButton
