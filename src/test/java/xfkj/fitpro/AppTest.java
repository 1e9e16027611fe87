/*
 * Base of the Robolectric tests. A new server object starts before each test and stops after it.
 * Helpers read the app's settings file, run the main looper until a condition holds, and read the
 * text of the newest toast.
 */
package xfkj.fitpro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/** What the app's tests share: the server stand-in on the base_url port, settings and toasts. */
public abstract class AppTest {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(8899);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Same file and mode as MySPUtils, so tests can seed and check the app's settings directly.
     */
    protected SharedPreferences prefs() {
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 25 ms give the 10 s. Idling the main looper each round lets main-thread
        // callbacks run while answers arrive on the background thread.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Rechecked after the loop, so a timeout fails the test instead of passing quietly.
        assertTrue(condition.getAsBoolean());
    }

    protected String latestToast() {
        // Idling first lets any toast posted to the main thread be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
