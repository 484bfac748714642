/*
 * Drives AppRater through real creations of the list screen under Robolectric, so each launch()
 * counts one launch just as the app does. The shown dialog is read back through ShadowAlertDialog.
 * Robolectric gives each test fresh preferences, so counts start at zero per test. The clock is
 * not faked, so days are simulated by rewriting the stored first launch time between launches.
 */
package tie.platinum.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The list screen's launches lead to the rate dialog, and its buttons decide what follows. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private static final long DAY = 24L * 60 * 60 * 1000;
	private Activity last;

	/** One creation of the launcher screen; returns the rate dialog if that launch showed one. */
	private AlertDialog launch() {
		// Reset first so that getLatestAlertDialog returns null when this launch showed nothing,
		// instead of an earlier launch's dialog.
		ShadowAlertDialog.reset();
		last = Robolectric.buildActivity(TesttieActivity.class).setup().get();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Moves the first launch back by the given number of days. */
	private void firstLaunchDaysAgo(int days) {
		// The file and key names must match AppRater's constants. This is called after a launch
		// has already stored a first launch time, so the call replaces it.
		last.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * DAY).commit();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The dialog's button listeners run through a handler message on the main looper, so
		// idling it makes them run before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void asksOnlyOnceBothEnoughLaunchesAndEnoughDaysHavePassed() {
		for (int i = 0; i < 4; i++) {
			assertNull(launch());
		}
		// Launch five has enough launches, but the first launch was only 2 days ago, and 2 < 3.
		firstLaunchDaysAgo(2);
		assertNull("five launches within two days", launch());
		// Exactly 3 days back passes the >= test, since the clock only moves forward; launch six
		// then meets both thresholds.
		firstLaunchDaysAgo(3);
		AlertDialog dialog = launch();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog shown = shadowOf(dialog);
		assertEquals(last.getString(R.string.ratezagolovok), shown.getTitle().toString());
		assertEquals(last.getString(R.string.rateapp), shown.getMessage().toString());
		assertEquals(last.getString(R.string.ratenow), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(last.getString(R.string.ratelater), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals(last.getString(R.string.ratenewer), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}

	private AlertDialog launchUntilAsked() {
		// The first launch stores the start time that the 30-day rewrite replaces. Launches 2 to 4
		// stay below five, and the fifth returns the dialog.
		launch();
		firstLaunchDaysAgo(30);
		for (int i = 0; i < 3; i++) {
			assertNull(launch());
		}
		return launch();
	}

	@Test
	public void rateNowOpensTheStorePageAndStopsAsking() {
		AlertDialog dialog = launchUntilAsked();
		// Kept because the next launch() replaces last.
		Activity asking = last;
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(asking).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=tie.platinum.pro", store.getDataString());
		assertNull(launch());
	}

	@Test
	public void rateNowWithNoStoreAppDoesNotCrashAndStopsAsking() {
		AlertDialog dialog = launchUntilAsked();
		// With checkActivities on, startActivity throws ActivityNotFoundException when no activity
		// resolves the intent, which exercises AppRater's catch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertNull(launch());
	}

	@Test
	public void laterAsksAgainAndNeverStopsAskingForGood() {
		press(launchUntilAsked(), AlertDialog.BUTTON_NEUTRAL);
		// Later leaves the flag unset, so launch six asks again. The negative button then sets it,
		// and the next three launches show nothing.
		AlertDialog again = launch();
		assertTrue(again.isShowing());
		press(again, AlertDialog.BUTTON_NEGATIVE);
		for (int i = 0; i < 3; i++) {
			assertNull(launch());
		}
	}
}
