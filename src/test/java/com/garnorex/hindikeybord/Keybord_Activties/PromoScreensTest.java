/*
 * Exercises the start and exit screens against a PromoServer that is started once and kept across
 * tests. Before every test, setUp resets state that lasts between tests. AsyncTask runs inline,
 * Picasso's singleton is cleared, and both promo lists in Keybord_Start_Activity.AppItem are
 * emptied, so what the exit screen has cached depends only on the current test. The helpers build
 * screens, wait on the list using real and fake time together, tap a row and read a row's name.
 * offline closes the server so a test can check behaviour without it.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorex.hindikeybord.R;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import promo.PromoServer;

/** Start and exit screens against the promo stand-in, reached through the loopback resolver. */
@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {
    static final String PKG = "com.garnorex.hindikeybord";
    /**
     * Shared by all tests; setUp starts a new one after a test has taken it offline.
     */
    static PromoServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = PromoServer.start();
        // AsyncTasks run in place, so each fetch is over when the screen is set up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A new Picasso each test: Robolectric empties every looper between tests, which can strand
        // an icon load of the old one for good.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // Without this, a previous test's start screen would leave a cached list and the
        // empty-cache test would not fetch.
        Keybord_Start_Activity.AppItem.setArrAdDataStart(new ArrayList<>());
        Keybord_Start_Activity.AppItem.setArrAdDataExit(new ArrayList<>());
    }

    @AfterClass
    public static void tearDown() {
        // Skipped when the last test already closed it.
        if (server != null) offline();
    }

    static void offline() {
        server.close();
        // Cleared so the next setUp starts a new server.
        server = null;
    }

    static Activity start() {
        return Robolectric.buildActivity(Keybord_Start_Activity.class).setup().get();
    }

    static Activity back() {
        return Robolectric.buildActivity(Keybord_Back_Activity.class).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms fake time plus 20 ms real sleep, about 5 s of each. The
        // fetch runs on real threads while Picasso delivers on the fake clock, so both clocks must
        // advance.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Picasso hands loaded icons over in batches 200 ms apart on the fake clock.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the list's rows, checks the asking package is left out, taps row i. */
    static Intent tap(Activity a, int i) throws InterruptedException {
        RecyclerView list = a.findViewById(R.id.reeva_recycle);
        // Waits until the list holds exactly three rows.
        await(() -> list.getChildCount() == 3);
        list.getChildAt(i).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static String name(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.reeva_recycle);
        return ((TextView) list.getChildAt(i).findViewById(R.id.appname)).getText().toString();
    }

    @Test
    public void startListShowsAppsAndOpensMarket() throws Exception {
        Activity a = start();
        // The first row opens the store app's market uri for its package.
        assertEquals("market://details?id=com.example.promo.notes", tap(a, 0).getDataString());
        assertEquals("Sample Notes", name(a, 0));
        // One child in this container means the list was added to the screen.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.reeva_technolo)).getChildCount());
        View row = ((RecyclerView) a.findViewById(R.id.reeva_recycle)).getChildAt(0);
        // Rows appear before Picasso delivers their icons, so the icon is waited on separately.
        await(() -> ((ImageView) row.findViewById(R.id.appicon)).getDrawable() != null);
    }

    @Test
    public void tapOpensWebStoreWhenNothingHandlesMarket() throws Exception {
        String web = "http://play.google.com/store/apps/details?id=com.example.promo.calc";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address gets a handler. With checkActivities on, starting an intent that
        // nothing resolves throws, so the started intent is expected to be the web one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, tap(start(), 1).getDataString());
    }

    @Test
    public void launchIsCountedFromTheSecondLaunchOn() {
        // Read from the server instead of assumed to be zero, since earlier tests' starts were
        // already counted.
        int before = server.count(PKG);
        start();
        assertEquals(before, server.count(PKG));
        start();
        assertEquals(before + 1, server.count(PKG));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Activity a = start();
        a.findViewById(R.id.start).performClick();
        assertEquals(Keybord_Main_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rateus).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG,
                shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.moreapps).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));
        // Back on the start screen opens the exit screen instead of closing.
        a.onBackPressed();
        assertEquals(Keybord_Back_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServerLeavesStartUsableWithoutList() {
        // Offline before the screen is built, so its fetch fails; idling lets the failure's work
        // run before the checks.
        offline();
        Activity a = start();
        shadowOf(getMainLooper()).idle();
        // No rows were added, and the start button below still works.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.reeva_technolo)).getChildCount());
        a.findViewById(R.id.start).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exitGridShowsTheCachedList() throws Exception {
        start();
        // The start screen has already filled the cache, so the exit screen built after this can
        // only show the cached list.
        offline();
        assertEquals("market://details?id=com.example.promo.torch", tap(back(), 2).getDataString());
    }

    @Test
    public void exitGridFetchesWhenCacheIsEmpty() throws Exception {
        // The cache is empty from setUp, so the exit screen has to fetch from the server itself.
        Activity b = back();
        assertEquals("market://details?id=com.example.promo.notes", tap(b, 0).getDataString());
        assertEquals("Sample Notes", name(b, 0));
    }

    @Test
    public void yesClosesExitAndStartScreens() {
        Activity s = start();
        Activity b = back();
        b.findViewById(R.id.reeva_yes).performClick();
        // The finish calls are posted, so the looper is drained before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(b.isFinishing());
        assertTrue(s.isFinishing());
    }

    @Test
    public void noClosesOnlyTheExitScreenAndBackDoesNothing() {
        Activity s = start();
        Activity b = back();
        // Back on the exit screen is ignored; only the no button closes it.
        b.onBackPressed();
        assertFalse(b.isFinishing());
        b.findViewById(R.id.reeva_no).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(b.isFinishing());
        assertFalse(s.isFinishing());
    }
}
