package cn.cyrenia.ckj10869783;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cyrenia.stub.BackendServer;
import cn.cyrenia.vertify.activity.FreeAct;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the backend stand-in on a free port for each test, points ws.url at it, and boots the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Positions of the tabs as Main shows them.
	 */
	public static final int TAB_PRODUCTS = 0;
	public static final int TAB_COMMISSION = 1;
	public static final int TAB_PERSON_CENTER = 2;

	protected BackendServer backend;

	@Before
	public void startBackend() throws Exception {
		// Port 0 takes a free port, so tests never share one.
		backend = BackendServer.start(0);
		System.setProperty("ws.url", backend.getUrl());
	}

	@After
	public void stopBackend() {
		// Cleared so the next test never reaches a stopped server.
		System.clearProperty("ws.url");
		backend.stop();
	}

	protected Main startMain() {
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * Shows the tab and gives its page.
	 */
	protected FreeAct showTab(Main main, int index) {
		main.showTab(index);
		return (FreeAct) main.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Runs the main looper until the condition holds (background requests deliver their replies there).
	 */
	public static void waitFor(BooleanSupplier condition) {
		// Ten seconds at most.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			// Runs posted messages, including the handler replies sent from request threads.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
