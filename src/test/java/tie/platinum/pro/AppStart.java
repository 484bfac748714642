/*
 * Prints rather than asserts. It resolves the launcher activity through PackageManager the way a
 * home screen would, creates it with that launch intent, and walks its view tree. print and
 * collect call each other: collect gathers a row's visible texts depth-first and hands any list it
 * meets to print, which binds every adapter position itself instead of only the children on
 * screen.
 */
package tie.platinum.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way a launcher does, with Robolectric as the Android host, and prints what
 * its first screen shows, a row per line. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo;
		Class<? extends Activity> launcher = Class.forName(info.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		print(activity.getWindow().getDecorView());
	}

	/** Prints the texts of a row on one line; a list prints each of its rows, scrolled or not. */
	private static void print(View view) {
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				// A fresh row per position, with no recycled view, so rows never laid out on
				// screen still print.
				print(list.getAdapter().getView(i, null, list));
			}
			return;
		}
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		if (!texts.isEmpty()) {
			System.out.println(String.join(" | ", texts));
		}
	}

	private static void collect(View view, List<String> texts) {
		// A hidden or gone view adds nothing, and neither does anything beneath it.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AdapterView) {
			// A list nested in a row prints its rows at once, before the line of the row that
			// holds it.
			print(view);
		} else if (view instanceof TextView) {
			// Checked before ViewGroup, so any TextView subclass, a Button for example,
			// contributes its label.
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
