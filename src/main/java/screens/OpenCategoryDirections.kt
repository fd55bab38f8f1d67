package screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltadex.appinventor.R

/**
 * Directions from home to the channels of one category; the category title goes in the "cat"
 * argument that ChannelsViewModel reads.
 */
data class OpenCategoryDirections(val cat: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_home_to_channelsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must stay "cat", the name ChannelsViewModel reads.
        result.putString("cat", this.cat)
        return result
    }
}
