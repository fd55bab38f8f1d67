package screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltadex.appinventor.R

/**
 * Directions from the channels list to the player; the channel's slug goes in the "slug" argument
 * that ViewModelPlayer reads.
 */
data class OpenChannelDirections(val slug: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_channelsFragment_to_playerFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must stay "slug", the name ViewModelPlayer reads.
        result.putString("slug", this.slug)
        return result
    }
}
