/*
 * Checks every instruction screen against TIES, which TesttieActivityTest also reads by list
 * position. Each test builds all 35 screens in turn and drives them by clicks. The first walks to
 * the last step and back past the first, checking the counter text, the step picture's resource
 * and the next button's background. The second decodes real bitmaps to check that flip mirrors the
 * picture horizontally and that mirroring carries over a step change.
 */
package tie.platinum.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Stepping through, mirroring and leaving each of the 35 instruction screens. */
@RunWith(RobolectricTestRunner.class)
public class GalstukswitcherTest {
	/** The ties in list order: screen, title, step pictures' name and count. */
	static final Object[][] TIES = {
			{galstukswitcher40.class, R.string.windsor, "windsor", 7},
			{galstukswitcher2.class, R.string.halfwindsor, "halfwindsor", 7},
			{galstukswitcher3.class, R.string.simple, "simple", 5},
			{galstukswitcher4.class, R.string.small, "small", 5},
			{galstukswitcher5.class, R.string.andrew, "andrew", 8},
			{galstukswitcher6.class, R.string.pratt, "pratt", 6},
			{galstukswitcher7.class, R.string.neoclassic, "newclassic", 6},
			{galstukswitcher8.class, R.string.cross, "cross", 8},
			{galstukswitcher9.class, R.string.atlantic, "atlantic", 7},
			{galstukswitcher10.class, R.string.diagonal, "diagonal", 7},
			{galstukswitcher11.class, R.string.kelvin, "kelvin", 6},
			{galstukswitcher12.class, R.string.oriental, "oriental", 5},
			{galstukswitcher13.class, R.string.double1, "double", 6},
			{galstukswitcher14.class, R.string.baltus, "baltus", 8},
			{galstukswitcher15.class, R.string.cavendish, "cavendish", 9},
			{galstukswitcher16.class, R.string.bow, "bow", 7},
			{galstukswitcher17.class, R.string.hannover, "hannover", 7},
			{galstukswitcher18.class, R.string.grantchester, "grantchester", 10},
			{galstukswitcher19.class, R.string.plattsburgh, "plattsburgh", 6},
			{galstukswitcher20.class, R.string.onassis, "onassis", 8},
			{galstukswitcher21.class, R.string.manhattan, "manhattan", 8},
			{galstukswitcher22.class, R.string.persian, "persian", 7},
			{galstukswitcher23.class, R.string.merovingian, "merovingian", 10},
			{galstukswitcher24.class, R.string.eldredge, "eldridge", 11},
			{galstukswitcher25.class, R.string.trinity, "trinity", 10},
			{galstukswitcher26.class, R.string.cape, "cape", 11},
			{galstukswitcher41.class, R.string.fusion, "fusion", 9},
			{galstukswitcher42.class, R.string.rellie, "rellie", 9},
			{galstukswitcher43.class, R.string.rose, "rose", 10},
			{galstukswitcher44.class, R.string.velvet, "velvet", 10},
			{galstukswitcher45.class, R.string.snake, "snake", 11},
			{galstukswitcher46.class, R.string.murell, "murell", 6},
			{galstukswitcher47.class, R.string.vidalia, "vidalia", 8},
			{galstukswitcher48.class, R.string.fishbone, "fishbone", 9},
			{galstukswitcher49.class, R.string.elephant, "elephant", 13},
	};

	/** The resource of step k (1-based); the first Cavendish picture has no number. */
	private static int step(Activity a, String name, int k) {
		// Example: ("windsor", 3) gives windsor3; ("cavendish", 1) gives cavendish and
		// ("cavendish", 2) gives cavendish2.
		String file = name.equals("cavendish") && k == 1 ? name : name + k;
		// getIdentifier returns 0 when no drawable has that name, which the nonzero check in the
		// walk catches.
		return a.getResources().getIdentifier(file, "drawable", a.getPackageName());
	}

	private static int resOf(android.graphics.drawable.Drawable d) {
		// Drawables are compared by the resource Robolectric recorded for them, not by pixels.
		return shadowOf(d).getCreatedFromResId();
	}

	@Test
	public void nextAndPreviousWalkTheStepsAndPreviousAtTheFirstCloses() {
		for (Object[] tie : TIES) {
			Activity a = Robolectric.buildActivity((Class<? extends Activity>) tie[0]).setup().get();
			String name = (String) tie[2];
			int n = (Integer) tie[3];
			// The prefix names the failing screen in every assertion message.
			String where = tie[0] + " ";
			TextView counter = a.findViewById(R.id.numer);
			ImageView picture = a.findViewById(R.id.view1);
			View next = a.findViewById(R.id.run);
			View previous = a.findViewById(R.id.start_button);
			assertEquals(where, a.getString((Integer) tie[1]), ((TextView) a.findViewById(R.id.tip)).getText().toString());
			// Every screen shows project3 in view2.
			assertEquals(where, R.drawable.project3, resOf(((ImageView) a.findViewById(R.id.view2)).getDrawable()));
			for (int k = 1; k <= n; k++) {
				// Step 1 is shown at creation, so next is clicked only from step 2 on.
				if (k > 1) {
					next.performClick();
				}
				assertEquals(where, k + "/" + n, counter.getText().toString());
				assertNotEquals(where + k, 0, step(a, name, k));
				assertEquals(where + k, step(a, name, k), resOf(picture.getDrawable()));
				// The next button shows fakebutton on the last step and previous1 on every other
				// step.
				assertEquals(where + k, k == n ? R.drawable.fakebutton : R.drawable.previous1,
						resOf(next.getBackground()));
			}
			// Next on the last step stays there, leaving the counter and the picture unchanged.
			next.performClick();
			assertEquals(where, n + "/" + n, counter.getText().toString());
			assertEquals(where, step(a, name, n), resOf(picture.getDrawable()));

			// Example for windsor, n = 7: from 7/7 one previous gives 6/7 and restores the
			// previous1 background.
			previous.performClick();
			assertEquals(where, (n - 1) + "/" + n, counter.getText().toString());
			assertEquals(where, step(a, name, n - 1), resOf(picture.getDrawable()));
			assertEquals(where, R.drawable.previous1, resOf(next.getBackground()));
			// n - 2 more clicks lead to step 1; for n = 7 that is five clicks, from 6 down to 1.
			for (int k = n - 1; k > 1; k--) {
				previous.performClick();
			}
			assertEquals(where, "1/" + n, counter.getText().toString());
			assertFalse(where, a.isFinishing());
			// Previous on step 1 finishes the screen instead of going below step 1.
			previous.performClick();
			assertTrue(where, a.isFinishing());
		}
	}

	/** The coloured block of a step picture stands on its left; mirrored, on its right. */
	private static void assertShows(String where, Bitmap expected, ImageView picture, boolean mirrored) {
		// The picture is expected to be a BitmapDrawable. Example with width 400: the test samples
		// x = 100 and its mirror x = 299 (w - 1 - x) on the middle row, and expects the colour at
		// 100 with 0 at 299, or the reverse when mirrored.
		Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		int w = shown.getWidth(), y = shown.getHeight() / 2;
		// The sizes must match, so mirroring must not scale the picture.
		assertEquals(where, expected.getWidth(), w);
		assertEquals(where, expected.getHeight(), shown.getHeight());
		int colour = expected.getPixel(w / 4, y);
		assertNotEquals(where, 0, colour);
		assertEquals(where, mirrored ? 0 : colour, shown.getPixel(w / 4, y));
		assertEquals(where, mirrored ? colour : 0, shown.getPixel(w - 1 - w / 4, y));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void flipMirrorsThePicturesUntilPressedAgainAndReturnCloses() {
		for (Object[] tie : TIES) {
			Activity a = Robolectric.buildActivity((Class<? extends Activity>) tie[0]).setup().get();
			String where = tie[0] + " ";
			String name = (String) tie[2];
			int n = (Integer) tie[3];
			Resources res = a.getResources();
			ImageView picture = a.findViewById(R.id.view1);
			TextView counter = a.findViewById(R.id.numer);
			Bitmap first = BitmapFactory.decodeResource(res, step(a, name, 1));
			// Every tie has at least five steps, so step 2 always exists.
			Bitmap second = BitmapFactory.decodeResource(res, step(a, name, 2));

			assertShows(where, first, picture, false);
			a.findViewById(R.id.buttonflip).performClick();
			assertShows(where, first, picture, true);
			// Flipping leaves the step unchanged.
			assertEquals(where, "1/" + n, counter.getText().toString());
			a.findViewById(R.id.run).performClick();
			assertShows(where, second, picture, true);
			a.findViewById(R.id.buttonflip).performClick();
			// A second flip restores the normal orientation, and it stays on step 2.
			assertShows(where, second, picture, false);
			assertEquals(where, "2/" + n, counter.getText().toString());

			a.findViewById(R.id.buttonreturn).performClick();
			assertTrue(where, a.isFinishing());
		}
	}
}
