/*
 * Checks the list screen through its ListView adapter and Robolectric shadows.
 * GalstukswitcherTest.TIES gives the expected order, so a change to the list order must be made in
 * both. Rows are bound through getView with no recycled view, so each check sees a freshly built
 * row.
 */
package tie.platinum.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The tie list, its taps and its options menu. */
@RunWith(RobolectricTestRunner.class)
public class TesttieActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own freshly created
	 * activity and list.
	 */
	private final TesttieActivity activity = Robolectric.buildActivity(TesttieActivity.class).setup().get();
	private final ListView list = activity.findViewById(R.id.listV_main);

	/**
	 * Every row's third text is the same string, difilicity.
	 */
	private void assertRow(int position, int name, int about, int icon) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(activity.getString(name), ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals(activity.getString(about), ((TextView) row.findViewById(R.id.cityState)).getText().toString());
		assertEquals(activity.getString(R.string.difilicity), ((TextView) row.findViewById(R.id.phone)).getText().toString());
		// The icon is checked by the resource its drawable was loaded from.
		assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void listShowsTheThirtyFiveTiesInOrder() {
		assertEquals(35, list.getCount());
		// The first and last rows pin both ends of the icon table, image numbers 1 and 35.
		assertRow(0, R.string.windsor, R.string.windsorabout, R.drawable.windsoricon);
		assertRow(34, R.string.elephant, R.string.elephantabout, R.drawable.elephanticon);
		for (int i = 0; i < 35; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(activity.getString((Integer) GalstukswitcherTest.TIES[i][1]),
					((TextView) row.findViewById(R.id.name)).getText().toString());
		}
	}

	@Test
	public void tappingEachRowOpensThatTiesScreen() {
		for (int i = 0; i < 35; i++) {
			// This runs the list's item-click listener for position i. getNextStartedActivity
			// consumes the intent it returns, so each pass sees only its own.
			shadowOf(list).performItemClick(i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(((Class<?>) GalstukswitcherTest.TIES[i][0]).getName(), started.getComponent().getClassName());
			// The screen is built with the very intent the list sent, as the system would build
			// it.
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) GalstukswitcherTest.TIES[i][0], started).setup().get();
			String name = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString();
			assertEquals(name, ((TextView) screen.findViewById(R.id.tip)).getText().toString());
		}
	}

	@Test
	public void careItemOpensTheCareScreenAndExitItemClosesTheList() {
		// RoboMenuItem supplies just the item id; text opens the care screen and text1 closes the
		// list.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.text));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(galstukswitcher30.class.getName(), started.getComponent().getClassName());
		Activity care = Robolectric.buildActivity(galstukswitcher30.class, started).setup().get();
		assertEquals(care.getString(R.string.care), ((TextView) care.findViewById(R.id.tip)).getText().toString());
		care.findViewById(R.id.buttonreturn).performClick();
		assertTrue(care.isFinishing());

		// Checked before the exit item, so the finishing can only come from text1.
		assertFalse(activity.isFinishing());
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.text1));
		assertTrue(activity.isFinishing());
	}
}
