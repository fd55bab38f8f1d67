/*
 * Shows a list of Channel items as rows with a title and an image, and logs each bind. Images load
 * through an asynchronous Coil request targeting the row's ImageView. Clicks go through
 * ChannelViewHolderClickListener to onChannelClick. The diff callback decides identity from titles
 * only, so channels that share a title are treated as the same item.
 */
package obrazo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.target.ImageViewTarget;

import com.seltadex.appinventor.databinding.ChannelItemBinding;
import com.seltadex.appinventor.models.Channel;

import q3.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coil.request.ImageRequest;

public final class ChannelAdapter extends ListAdapter<Channel, RecyclerView.ViewHolder> {
    public final Function1<Channel, Unit> onChannelClick;

    public ChannelAdapter(Function1<? super Channel, Unit> onChannelClick) {
        super(ChannelDiffCallback.instance);
        // Unchecked cast from the wildcard type; this adapter only passes Channel values to the
        // function.
        this.onChannelClick = (Function1<Channel, Unit>) onChannelClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.g(parent, "parent");
        ChannelItemBinding binding = ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g_2.f(binding, "inflate(LayoutInflater.f….context), parent, false)");
        // The click listener is attached once per holder here, not at each bind.
        return new ChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g_2.g(holder, "holder");
        Channel channel = getItem(position);
        g_2.f(channel, "getItem(position)");
        Channel channel1 = channel;

        // Every bind writes a debug log line with the tag "ContentValues", built from the
        // channel's string form.
        Log.d("ContentValues", "bind: " + channel1);
        // Assumes the holder came from onCreateViewHolder; a holder of another type would fail the
        // cast.
        ChannelItemBinding binding = ((ChannelViewHolder)holder).binding;
        binding.channelName.setText(channel1.getTitle());
        ImageView channelImage = binding.channelImage;
        g_2.f(channelImage, "channelImage");
        String image = channel1.getImage();
        // Enqueue an image request that loads the image into the view
        Context context = channelImage.getContext();
        g_2.f(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = channelImage.getContext();
        g_2.f(requestContext, "context");
        // The request gets the view's context, the channel's image string as its data and the
        // ImageView as its target. enqueue does not wait for the load to finish.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
        requestBuilder.data(image);
        requestBuilder.target(new ImageViewTarget(channelImage));
        imageLoader.enqueue(requestBuilder.build());
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ChannelItemBinding binding;

        public ChannelViewHolder(ChannelItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            View it = binding.rootView;
            it.setOnClickListener(new ChannelViewHolderClickListener(ChannelAdapter.this, this));
        }
    }

    public static final class ChannelDiffCallback extends DiffUtil.ItemCallback<Channel> {
        /**
         * The callback keeps no state, so one shared instance serves every adapter.
         */
        public static final ChannelDiffCallback instance = new ChannelDiffCallback();

        @Override
        public boolean areContentsTheSame(Channel oldItem, Channel newItem) {
            return g_2.c(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Channel oldItem, Channel newItem) {
            // Only the titles are passed here, so no other channel field affects whether two
            // entries count as the same item.
            return g_2.c(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
