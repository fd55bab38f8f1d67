package com.seltadex.appinventor.fragments;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.FragmentPlayerBinding;
import com.seltadex.appinventor.viewmodels.ViewModelPlayer;

import app.di.ClickHandler;
import app.navigation.ActionDispatcher;
import kotlin.Unit;
import obrazo.ChannelAdapter;
import reflection.Property;
import screens.BaseFragment;
import trackselection.DefaultSelector;

/**
 * Plays the link of the channel named by the "slug" argument and lists its related channels; the
 * player view moves into full_container in full screen.
 */
public final class PlayerFragment extends BaseFragment {
    /**
     * Records which container holds playerView; enter and exit only move the view when it differs,
     * so a repeated call does not move it twice.
     */
    public boolean isFullScreen;
    public ChannelAdapter channelsAdapter;
    public DefaultSelector trackSelector;
    public SimpleExoPlayer player;
    public ViewModelPlayer viewModel;
    public final ViewBindingProperty<PlayerFragment, FragmentPlayerBinding> binding = FragmentViewBindings.viewBindingFragment(this, FragmentPlayerBinding::bind, Fragment::requireView);

    public PlayerFragment() {
        super(R.layout.fragment_player);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each player destination, including one opened from a related
        // channel, gets its own view model.
        viewModel = new ViewModelProvider(this).get(ViewModelPlayer.class);
        FragmentPlayerBinding binding = getBinding5();

        // A related channel opens its own player with its slug.
        channelsAdapter = new ChannelAdapter(channel -> {
            Bundle bundle = new Bundle();
            bundle.putString("slug", channel.getSlug());
            // The new destination reads its own slug from this bundle.
            NavHostFragment.findNavController(this).navigate(R.id.playerFragment, bundle);
            // The adapter takes a Kotlin function, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });
        binding.relatedChannels.setAdapter(channelsAdapter);

        // Retry hides the error layout and fetches the channel again.
        binding.errorLayout.retryButton.setOnClickListener(v -> {
            // Hidden before reloading, so a later error shows it again from a clean state.
            binding.errorLayout.rootView.setVisibility(View.GONE);
            viewModel.loadChannel();
        });

        // Both buttons sit in the player's controller view.
        binding.playerView.findViewById(R.id.btn_settings).setOnClickListener(new ClickHandler(this, 1));
        binding.playerView.findViewById(R.id.exo_fullscreen).setOnClickListener(v -> {
            // false also sets the orientation, since the button was pressed and the device was not
            // rotated.
            if (isFullScreen) exitFullScreen(false);
            else enterFullScreen(false);
        });

        // Observed with the view lifecycle, so updates stop at onDestroyView and a recreated view
        // subscribes again.
        viewModel.getChannel().observe(getViewLifecycleOwner(), new ActionDispatcher(this, 2));
    }

    /**
     * Plays the view model's link in playerView with a new player; an older player is released
     * first.
     */
    public void startPlayback() {
        // Releasing first keeps only one player alive when the channel is delivered again, for
        // example after a retry.
        releasePlayer();
        FragmentPlayerBinding binding = getBinding5();
        // The selector field is replaced together with each new player.
        trackSelector = new DefaultSelector(requireContext());
        player = new SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build();
        // The spinner shows only while the player is buffering.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Every other state, including ready, idle and ended, hides the spinner.
                binding.pbPlayer.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        binding.playerView.setPlayer(player);
        // The media source is chosen from the URI (an .m3u8 link plays as HLS).
        player.setMediaItem(MediaItem.fromUri(viewModel.getLink()));
        player.prepare();
        // Starts as soon as enough is buffered; prepare alone would leave the player paused.
        player.setPlayWhenReady(true);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            // Cleared, so a second call does nothing.
            player = null;
        }
    }

    /**
     * Moves the player view into full_container and hides the system bars; the orientation is
     * set to landscape unless the call comes from a rotation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void enterFullScreen(boolean fromRotation) {
        FragmentPlayerBinding binding = getBinding5();
        // Moved only when not yet in full screen; the view is first removed from its parent, since
        // addView throws for a view that still has one.
        if (!isFullScreen) {
            ((ViewGroup) binding.playerView.getParent()).removeView(binding.playerView);
            binding.fullContainer.addView(binding.playerView);
            binding.fullContainer.setVisibility(View.VISIBLE);
        }
        if (!fromRotation) {
            // Sensor landscape lets the device use either landscape side.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // The toolbar and bottom navigation are already hidden on the player destination.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(requireActivity().getWindow(), binding.getRoot());
        // getInsetsController may return null, and the bars are then left as they are.
        if (controller != null) {
            // A swipe from the edge shows the bars for a moment, then they hide again.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
        isFullScreen = true;
    }

    /**
     * Moves the player view back into playerContainer and shows the system bars; the orientation
     * is set to portrait unless the call comes from a rotation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void exitFullScreen(boolean fromRotation) {
        FragmentPlayerBinding binding = getBinding5();
        // Moved back only when in full screen, so on a normal view this changes only the
        // orientation and bars.
        if (isFullScreen) {
            ((ViewGroup) binding.playerView.getParent()).removeView(binding.playerView);
            binding.playerContainer.addView(binding.playerView);
            binding.fullContainer.setVisibility(View.GONE);
        }
        // After a rotation the sensor decides; after the button, portrait is forced.
        requireActivity().setRequestedOrientation(fromRotation ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(requireActivity().getWindow(), binding.getRoot());
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        isFullScreen = false;
    }

    @Override
    public void onDestroyView() {
        // Leaving the screen leaves full screen too, so the bars and orientation come back.
        if (isFullScreen) exitFullScreen(true);
        // Reset even when not in full screen, because the button path may have forced portrait.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Released with the view, so playback stops when the screen goes away.
        releasePlayer();
        super.onDestroyView();
    }

    public final FragmentPlayerBinding getBinding5() {
        // Valid only between onViewCreated and onDestroyView, because the delegate reads
        // requireView().
        return binding.getValue(this, delegatedProperties[0]);
    }

    // Property reference handed to the binding delegate when reading it
    public static final Property<Object>[] delegatedProperties = new Property[]{new Property.Reference(PlayerFragment.class, "binding", "getBinding5()Lcom/seltadex/appinventor/databinding/FragmentPlayerBinding;", 0)};
}
