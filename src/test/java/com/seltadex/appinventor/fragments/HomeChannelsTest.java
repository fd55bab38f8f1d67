/*
 * Runs MainActivity against a ChannelApiServer that serves a per-test copy of the default channel
 * data in target. A test can delete that copy to make requests fail and copy it back to let them
 * succeed. current idles the looper and returns the navigation host's shown fragment, and screen
 * returns that fragment's view. click lays the recycler out at a fixed size so a view holder
 * exists for the position. await polls until background loads reach the main thread.
 */
package com.seltadex.appinventor.fragments;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.models.Channel;
import com.seltadex.appinventor.viewmodels.ChannelsViewModel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import obrazo.ChannelAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import screens.OpenCategoryDirections;
import server.ChannelApiServer;

/** Home categories and the channels screen against the channel API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelsTest {
    /**
     * System.nanoTime in the name keeps each test's copy apart; tearDown deletes it.
     */
    private final Path data = Path.of("target", "channels-" + System.nanoTime() + ".json");
    private ChannelApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Files.copy throws if the target already exists, which the unique name avoids.
        Files.copy(ChannelApiServer.DEFAULT_DATA_FILE, data);
        server = new ChannelApiServer(data).start();
        RuntimeEnvironment.getApplication().getSharedPreferences("rtstv", 0).edit().putString("api_url", server.url()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }

    @Test
    public void homeListsTwelveCategoriesAndOpensTheClickedOne() {
        RecyclerView recycler = screen().findViewById(R.id.recycler);
        // The default data gives 12 categories; position 8 is the one whose cat argument is NEWS.
        assertEquals(12, recycler.getAdapter().getItemCount());
        click(recycler, 8);
        assertEquals(R.id.channelsFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("NEWS", current().requireArguments().getString("cat"));
    }

    @Test
    public void channelsListsTheCategoryAndAClickOpensThePlayer() throws Exception {
        // Navigates straight to the category instead of clicking it on home.
        activity.navController.navigate(new OpenCategoryDirections("FOOTBALL"));
        RecyclerView recycler = awaitChannels();
        assertEquals(Arrays.asList("football-one", "football-two"), slugs(recycler));
        // Once the list has arrived, the spinner is gone.
        assertEquals(View.GONE, screen().findViewById(R.id.pb_recycler).getVisibility());
        click(recycler, 1);
        assertEquals(R.id.playerFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("football-two", current().requireArguments().getString("slug"));
    }

    @Test
    public void serverDownShowsTheErrorAndRetryListsTheChannelsWhenBack() throws Exception {
        Files.delete(data); // the stand-in then answers no request
        activity.navController.navigate(new OpenCategoryDirections("CRICKET"));
        View error = screen().findViewById(R.id.error_layout);
        // The error view is found once and polled, since the failed load ends off the main thread.
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), ((TextView) error.findViewById(R.id.error_des)).getText().toString());

        // Data restored before retry, so the next request succeeds.
        Files.copy(ChannelApiServer.DEFAULT_DATA_FILE, data);
        View spinner = screen().findViewById(R.id.pb_recycler);
        // The spinner is read as each state arrives: a quick answer can end Loading within the click.
        List<Integer> spinnerStates = new ArrayList<>();
        // observeForever takes no lifecycle, so every emitted state is recorded whatever state the
        // fragment is in.
        new ViewModelProvider(current()).get(ChannelsViewModel.class).getChannels()
                .observeForever(resource -> spinnerStates.add(spinner.getVisibility()));
        error.findViewById(R.id.retry_btn).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(Arrays.asList("cricket-one", "cricket-two", "cricket-three"), slugs(awaitChannels()));
        // LiveData first hands the new observer its current value, the failed load with the
        // spinner gone; then comes Loading with it shown, then the list with it gone again.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), spinnerStates);
    }

    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment is the screen the navigation host currently shows.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View screen() {
        return current().requireView();
    }

    private RecyclerView awaitChannels() throws InterruptedException {
        RecyclerView recycler = screen().findViewById(R.id.recycler);
        await(() -> recycler.getAdapter().getItemCount() > 0);
        return recycler;
    }

    private static List<String> slugs(RecyclerView recycler) {
        return ((ChannelAdapter) recycler.getAdapter()).getCurrentList().stream().map(Channel::getSlug).collect(Collectors.toList());
    }

    private void click(RecyclerView recycler, int position) {
        // Without a measure and layout the recycler binds no rows and
        // findViewHolderForAdapterPosition returns null; 1080 by 4000 pixels lets the rows up to
        // the clicked position be laid out.
        recycler.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 50 ms sleep plus idle, about 10 seconds, before the final
        // assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
