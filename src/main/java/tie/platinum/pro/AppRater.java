/*
 * Keeps a launch counter and the first launch time in a private preferences file. Once there have
 * been at least five launches and three days have passed since the first, it shows the rate dialog
 * on every later launch, until the user taps rate-now or the negative button. app_launched must
 * run once per launch. It stores the counter and start time before deciding, then hands the same
 * editor to showRateDialog so the buttons can set the stop flag.
 */
package tie.platinum.pro;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been launched often enough over enough days.
 */
public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	private final static String PREFS = "apprater";
	private final static String DONT_SHOW_AGAIN = "dontshowagain";
	private final static String LAUNCH_COUNT = "launch_count";
	private final static String DATE_FIRST_LAUNCH = "date_firstlaunch";

	/** Counts one launch and shows the rate dialog when both thresholds are reached. */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Once the stop flag is set, launches are no longer counted and nothing more is written.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launch_count);

		long date_firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
		// 0 is the default for an absent key, so the first counted launch records its own time and
		// later launches keep it.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong(DATE_FIRST_LAUNCH, date_firstLaunch);
		}
		editor.commit();

		// Example: the fifth launch, with the first launch at T and now at T + 259,200,000 ms (3
		// days), passes both tests. The 24L keeps the product in long arithmetic.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis()
				>= date_firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(mContext, editor);
		}
	}

	private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.ratezagolovok)
				.setMessage(R.string.rateapp)
				.setPositiveButton(R.string.ratenow, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + mContext.getPackageName())));
						} catch (ActivityNotFoundException e) {
							// No store app on this device: nothing can open the page.
						}
						// The flag is set even when no store app could open the page, so the user
						// is not asked again either way.
						editor.putBoolean(DONT_SHOW_AGAIN, true).commit();
					}
				})
				.setNeutralButton(R.string.ratelater, null)
				.setNegativeButton(R.string.ratenewer, new DialogInterface.OnClickListener() {
					// The later button has no listener, so it only closes the dialog and the next
					// qualifying launch asks again. Only this button and rate-now set the flag.
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean(DONT_SHOW_AGAIN, true).commit();
					}
				})
				.show();
	}
}
