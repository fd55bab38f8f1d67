/*
 * Robolectric tests that each drive one helper class with small inputs and check its output. They
 * cover version descriptions, SessionManager's scheduling, logging and response roles, the
 * colour-state-list cache, theme overlays, the data-collection flag, single-use continuations, and
 * ActionDispatcher's refresh-rate and cursor roles. The last two tests cover the user-unlock check
 * and the bottom bar's menu animator. Tests share only the application context and a wrapper of it
 * themed with AppTheme.
 */
package app.libversion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.*;
import android.util.Log;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.seltadex.appinventor.R;

import analytics.FirebaseDataCollectionConfig;
import app.coroutine.*;
import app.navigation.ActionDispatcher;
import app.resources.ResourceLoader;
import app.userstate.UserUnlockChecker;
import bottombar.BottomAppBarMenuAnimatorListener;
import eventstore.EventStore;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import measurement.*;
import rescompat.ResourceCache;
import scheduling.Schedulable;
import theme.ThemeOverlayUtils;
import video.VideoFrameTiming;

import java.util.*;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final Context themed = new ContextThemeWrapper(ctx, R.style.AppTheme);

  @Test
  public void libraryInfoDescribesVersionsThenRegistryEntries() {
    // SessionManager built from an int acts as the registry; its delegate is a Set of versions
    // that LibraryInfo can read.
    SessionManager registry = new SessionManager(0);
    LibraryInfo info = new LibraryInfo(new LinkedHashSet<LibraryVersion>(Arrays.asList(
        new AutoValueLibraryVersion("a", "1.0"), new AutoValueLibraryVersion("b", "2.0"))), registry);
    // Entries are joined as name/version with single spaces, in the LinkedHashSet's insertion
    // order.
    assertEquals("a/1.0 b/2.0", info.getDescription());
    ((Set<LibraryVersion>) registry.delegate).add(new AutoValueLibraryVersion("c", "3.0"));
    // The entry added after construction appears after the versions, so the description is built
    // anew on every call.
    assertEquals("a/1.0 b/2.0 c/3.0", info.getDescription());
  }

  /** Due at next; a dispatch that does work clears the time. */
  private static final class Child implements Schedulable {
    long next; int dispatched; final boolean works;
    Child(long next, boolean works) { this.next = next; this.works = works; }
    public boolean hasAny() { return next != Long.MIN_VALUE; }
    public long getNextTime() { return next; }
    public long getNextDeadline() { return next; }
    /**
     * Counting every call shows which children were dispatched; a working dispatch clears next, so
     * that child drops out of later rounds.
     */
    public boolean dispatchUpTo(long limit) { dispatched++; if (works) next = Long.MIN_VALUE; return works; }
    public void runUntil(long time) {}
  }

  @Test
  public void sessionManagerSchedulesItsChildren() {
    Child early = new Child(5, true), late = new Child(20, true), idle = new Child(Long.MIN_VALUE, true);
    // The children are given out of time order with an idle one in the middle, so the earliest has
    // to be found by time, not by position.
    SessionManager all = new SessionManager(new Schedulable[] {late, idle, early});
    // The earliest time among children with work is 5; idle's Long.MIN_VALUE is not taken as
    // earliest.
    assertEquals(5, all.getNextTime());
    // Round one dispatches the earliest child, round two the one then earliest though past the limit.
    assertTrue(all.dispatchUpTo(10));
    // idle is never dispatched because its hasAny is false.
    assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(early.dispatched, late.dispatched, idle.dispatched));
    // With every child emptied, the manager reports Long.MIN_VALUE.
    assertEquals(Long.MIN_VALUE, all.getNextTime());
    // Nothing is pending, so no child is dispatched and the result is false.
    assertFalse(all.dispatchUpTo(10));
    // A child that keeps its time without doing work ends the rounds.
    Child stuck = new Child(3, false);
    // stuck returns false and keeps time 3, so the manager stops after a single call instead of
    // looping.
    assertFalse(new SessionManager(new Schedulable[] {stuck}).dispatchUpTo(10));
    assertEquals(1, stuck.dispatched);
  }

  @Test
  public void sessionManagerDispatchesLogs() {
    // The logger writes under tag "T", which ShadowLog collects for the assertions below.
    MeasurementHost.Logger logger = new MeasurementHost.Logger("T");
    SessionManager log = new SessionManager(new HostReference(new MeasurementHost() {
      public boolean isReady() { return true; }
      public Logger getLogger() { return logger; }
    }));
    // Level 5 lands as WARN, with the list appended after ": " and joined by ", ".
    log.logMessage(5, "w", Arrays.asList("x", "y"), true, false);
    // Level 9 lands as INFO, and this call's four arguments do not appear in its message.
    log.logMessage(9, "i", Arrays.asList(1, 2, 3, 4), false, false);
    List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("T");
    assertEquals(Arrays.asList(Log.WARN, Log.INFO), Arrays.asList(items.get(0).type, items.get(1).type));
    assertEquals(Arrays.asList("w: x, y", "i"), Arrays.asList(items.get(0).msg, items.get(1).msg));
    String[] got = {null};
    // Built on a ResponseHandler, log hands its arguments on, and the lambda records url and code.
    new SessionManager((ResponseHandler) (url, code, t, body, headers) -> got[0] = url + code).log("u", 200, null, null, null);
    assertEquals("u200", got[0]);
  }

  @Test
  public void resourceLoaderInflatesAndCachesColorStateLists() {
    // A stateful appcompat colour, so it takes the inflation path rather than the framework's.
    int id = R.color.abc_primary_text_material_light;
    ColorStateList list = ResourceLoader.loadColorStateList(themed, id);
    assertTrue(list.isStateful());
    // The inflated list is cached under this exact Resources and Theme pair, then by resource id.
    assertSame(list, ResourceCache.colorStateCaches.get(new ResourceCache.CacheKey(themed.getResources(), themed.getTheme())).get(id).value);
    // A second load returns the cached object instead of inflating again.
    assertSame(list, ResourceLoader.loadColorStateList(themed, id));
    // A plain colour goes to the framework.
    assertEquals(Color.BLACK, ResourceLoader.loadColorStateList(themed, android.R.color.black).getDefaultColor());
    // Drawables go through the same loader; only a non-null result is checked.
    assertNotNull(ResourceLoader.loadDrawable(themed, R.drawable.ic_home));
  }

  @Test
  public void themeOverlayWrapsOnlyWhenSet() {
    int style = R.style.Widget_MaterialComponents_BottomAppBar_Colored;
    // A zero style leaves the context unwrapped.
    assertSame(themed, ThemeOverlayUtils.createThemedContext(themed, null, 0, 0));
    Context wrapped = ThemeOverlayUtils.createThemedContext(themed, null, 0, style);
    // The coloured BottomAppBar style yields a wrapper themed with the bottom bar's primary
    // overlay.
    assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary,
        ((androidx.appcompat.view.ContextThemeWrapper) wrapped).getThemeResId());
    // A context already carrying that overlay comes back as is, so overlays do not stack.
    assertSame(wrapped, ThemeOverlayUtils.createThemedContext(wrapped, null, 0, style));
  }

  @Test
  public void dataCollectionFlagFromPreferencesOverManifest() {
    // With no manifest entry and no stored preference, collection defaults to enabled.
    assertTrue(new FirebaseDataCollectionConfig(ctx, "k", null).dataCollectionEnabled);
    Bundle metaData = new Bundle();
    metaData.putBoolean("firebase_data_collection_default_enabled", false);
    // A manifest meta-data value of false turns collection off.
    shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = metaData;
    FirebaseDataCollectionConfig config = new FirebaseDataCollectionConfig(ctx, "k", null);
    assertFalse(config.dataCollectionEnabled);
    // A stored preference outranks the manifest, and a newly built config reads it, giving true.
    config.preferences.edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
    assertTrue(new FirebaseDataCollectionConfig(ctx, "k", null).dataCollectionEnabled);
  }

  /**
   * The first call, given Unit, runs the block and returns its receiver; the second passes its
   * argument through as the result; a third throws IllegalStateException.
   */
  private static void runsOnceThenRefuses(Function<Object, Object> invokeSuspend) {
    assertEquals("receiver", invokeSuspend.apply(Unit.INSTANCE));
    assertEquals("resumed", invokeSuspend.apply("resumed"));
    assertThrows(IllegalStateException.class, () -> invokeSuspend.apply("again"));
  }

  @Test
  public void continuationsRunTheirBlockOnce() {
    suspend.Continuation<Object> done = new suspend.Continuation<Object>() {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object result) {}
    };
    // The empty context under the copies' name for it.
    suspend.ExecutionContext empty = new suspend.ExecutionContext() {
      public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return EmptyCoroutineContext.INSTANCE.get(key); }
      public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return EmptyCoroutineContext.INSTANCE.fold(initial, operation); }
      public CoroutineContext plus(CoroutineContext context) { return EmptyCoroutineContext.INSTANCE.plus(context); }
      public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return EmptyCoroutineContext.INSTANCE.minusKey(key); }
    };
    int[] runs = {0};
    // The block counts its runs and returns the receiver unchanged.
    functions.TwoArgFunction<Object, Object, Object> block = (receiver, continuation) -> { runs[0]++; return receiver; };
    runsOnceThenRefuses(new BlockContinuation(done, block, "receiver")::invokeSuspend);
    runsOnceThenRefuses(new BlockWithCompletion(done, empty, block, "receiver")::invokeSuspend);
    // Two continuations, each running the block exactly once.
    assertEquals(2, runs[0]);
  }

  @Test
  public void actionDispatcherSetsRefreshRateAndMapsCursorRows() {
    VideoFrameTiming timing = new VideoFrameTiming();
    // At 60 Hz the period is 1,000,000,000 / 60 = 16,666,666 ns, truncated.
    shadowOf(ShadowDisplay.getDefaultDisplay()).setRefreshRate(60f);
    new ActionDispatcher(timing, 0).updateRefreshRate(ShadowDisplay.getDefaultDisplay());
    assertEquals(16_666_666L, timing.refreshPeriodNs);
    // The release offset is four fifths of the period, 13,333,332.8, rounded down.
    assertEquals(13_333_332L, timing.releaseOffsetNs);
    // A display that cannot be queried resets both values to the unknown marker.
    new ActionDispatcher(timing, 0).updateRefreshRate(null);
    assertEquals(-9223372036854775807L, timing.refreshPeriodNs);
    assertEquals(-9223372036854775807L, timing.releaseOffsetNs);
    Map<Long, Set<EventStore.Metadata>> map = new HashMap<>();
    // Rows are id, key, value; in this role ActionDispatcher groups them by id into the map it was
    // given and returns null.
    MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
    cursor.addRow(new Object[] {1L, "a", "x"});
    cursor.addRow(new Object[] {1L, "b", "y"});
    cursor.addRow(new Object[] {2L, "c", "z"});
    assertNull(new ActionDispatcher(map, 0).apply(cursor));
    // The two rows with id 1 give two entries in that id's set.
    assertEquals(2, map.get(1L).size());
    EventStore.Metadata row = map.get(2L).iterator().next();
    assertEquals(Arrays.asList("c", "z"), Arrays.asList(row.key, row.value));
  }

  @Test
  public void userUnlockedFollowsUserManager() {
    // Robolectric's user starts out unlocked.
    assertTrue(UserUnlockChecker.isUserUnlocked2(ctx));
    // The check follows UserManager's answer once that user is locked.
    shadowOf(ctx.getSystemService(UserManager.class)).setUserUnlocked(false);
    assertFalse(UserUnlockChecker.isUserUnlocked2(ctx));
  }

  @Test
  public void menuAnimatorInflatesThePendingMenuUnlessCancelled() {
    BottomAppBar bar = new BottomAppBar(themed);
    BottomAppBarMenuAnimatorListener listener = new BottomAppBarMenuAnimatorListener(bar, new ActionMenuView(themed), 0, false);
    listener.pendingMenuResId = R.menu.bottom_nav_menu;
    // The cancel sets cancelled, so the end that follows inflates nothing.
    listener.onAnimationCancel(null);
    listener.onAnimationEnd(null);
    assertEquals(0, bar.getMenu().size());
    // With the flag cleared, the next end inflates the pending menu, giving its three items.
    listener.cancelled = false;
    listener.onAnimationEnd(null);
    assertEquals(3, bar.getMenu().size());
  }
}
