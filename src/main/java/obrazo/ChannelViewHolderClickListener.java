/*
 * Resolves which Channel a clicked row shows and passes it to the adapter's onChannelClick. The
 * Channel is read from the adapter's current list at the holder's layout position when the click
 * happens.
 */
package obrazo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltadex.appinventor.models.Channel;

import q3.g_2;

public final class ChannelViewHolderClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelViewHolder holder;

    public ChannelViewHolderClickListener(ChannelAdapter adapter, ChannelAdapter.ChannelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ChannelAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        g_2.g(adapter, "this$0");
        g_2.g(holder, "this$1");
        // The layout position is where the row sits in the laid-out list at the moment of the
        // click.
        Channel channel = adapter.getCurrentList().get(holder.getLayoutPosition());
        g_2.f(channel, "getItem(layoutPosition)");
        adapter.onChannelClick.invoke(channel);
    }
}
