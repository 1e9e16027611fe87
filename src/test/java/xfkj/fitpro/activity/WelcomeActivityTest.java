/*
 * Drives the launcher under Robolectric, whose main-looper clock only moves when idled. The tests
 * check which page opens and when, which settings and requests result, how the ad and a pause
 * change the opening, and that a database or storage failure stops launch with a toast.
 */
package xfkj.fitpro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import xfkj.fitpro.AppTest;
import xfkj.fitpro.R;
import xfkj.fitpro.db.build.DaoMaster;
import xfkj.fitpro.db.build.DaoSession;
import xfkj.fitpro.db.build.SportDetailsModel;
import xfkj.fitpro.db.build.UserBean;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends AppTest {

    /**
     * setup runs create, start and resume. idleFor then moves the main-looper clock forward,
     * running the delayed posts due within wait.
     */
    private ActivityController<SplashActivity> launch(Duration wait) {
        ActivityController<SplashActivity> page = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        return page;
    }

    /**
     * Each call consumes one started intent, so a later call sees only newer starts.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstUseSettlesSettingsAndOpensMenusAfterTwoSeconds() throws Exception {
        // At 1.9 s nothing has opened yet; 100 ms more makes 2 s, when the main page must start.
        launch(Duration.ofMillis(1900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(MenusActivity.class.getName(), nextStarted().getComponent().getClassName());
        await(() -> server.launches.get() == 1);
        // With no saved area, launch is expected to store area 1 and google_map as false.
        assertEquals(1, prefs().getInt("area", -1));
        assertTrue(prefs().contains("google_map"));
        assertFalse(prefs().getBoolean("google_map", true));
    }

    @Test
    public void loggedInUserUploadsStepsAndDeviceAndKeepsTheTotal() throws Exception {
        // Seeds the database file the app opens with a user and two step records. It is closed
        // afterwards so the app opens it itself.
        DaoSession session = DaoMaster.newDevSession(app, "fitPro.db");
        long userId = session.getUserBeanDao().insert(new UserBean());
        session.getSportDetailsModelDao().insert(new SportDetailsModel(null, "2026-12-14", 3000));
        session.getSportDetailsModelDao().insert(new SportDetailsModel(null, "2026-12-15", 4500));
        session.getDatabase().close();
        // commit writes synchronously, so the values are on disk before launch reads them.
        prefs().edit().putInt("area", 1).putString("bluetooth_address", "aa:bb:cc:dd:ee:ff").commit();

        launch(Duration.ofSeconds(2));

        await(() -> prefs().contains("real_steps"));
        // Both records arrive under the user's id, and the total the server returns, 3000 + 4500 =
        // 7500, ends up in real_steps.
        assertEquals(Map.of("2026-12-14", 3000, "2026-12-15", 4500), server.steps.get(String.valueOf(userId)));
        assertEquals(7500, prefs().getInt("real_steps", 0));
        await(() -> server.macs.containsKey(String.valueOf(userId)));
        assertEquals("aa:bb:cc:dd:ee:ff", server.macs.get(String.valueOf(userId)));
    }

    @Test
    public void chinaShowsTheAdAndItsCloseOpensMenusOnce() {
        prefs().edit().putInt("area", 0).commit();

        // In area 0 the ad holds the page. Nothing opens at 2 s, the main page opens within the
        // next 5 s, and 20 s more bring no second start.
        launch(Duration.ofSeconds(2));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MenusActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(nextStarted());
    }

    /**
     * Pausing through 20 s lets the ad close while the page is hidden; the method returns whatever
     * starts on resume.
     */
    private Intent closeAdWhilePausedThenResume() {
        ActivityController<SplashActivity> page = launch(Duration.ofSeconds(2));
        page.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        page.resume();
        return nextStarted();
    }

    @Test
    public void adClosedWhilePausedOpensMenusOnResumeOnlyWithAgreedProtocol() {
        prefs().edit().putInt("area", 0).commit();
        // Without agree_protocol nothing opens on resume; once it is true, exactly one start
        // follows.
        assertNull(closeAdWhilePausedThenResume());

        prefs().edit().putBoolean("agree_protocol", true).commit();
        assertEquals(MenusActivity.class.getName(), closeAdWhilePausedThenResume().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void databaseThatCannotOpenStaysWithToast() {
        // A directory at the database path makes opening fail, so launch must stop with the
        // init_db_failed toast.
        assertTrue(app.getDatabasePath("fitPro.db").mkdirs());

        launch(Duration.ofSeconds(5));

        assertEquals(app.getString(R.string.init_db_failed), latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void storageThatCannotBeMadeStaysWithToast() throws Exception {
        // A plain file where the storage folder belongs makes the folder creation fail; the same
        // toast appears and nothing opens.
        assertTrue(new File(app.getFilesDir(), "fitPro").createNewFile());

        launch(Duration.ofSeconds(5));

        assertEquals(app.getString(R.string.init_db_failed), latestToast());
        assertNull(nextStarted());
    }
}
