package tie.platinum.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the five oriental images one at a time, with a button that toggles mirrored views.
 */
public class galstukswitcher12 extends Activity

{
	private TextView textnum;
	private ImageView viewgalstuk;
	private ImageView viewgalstuk2;
	private int index = 0;
	private int flipCount = 0;
	private int flipped = 0;

	// Integer-Array "mThumbIds" wird mit den Drawable IDs initialisiert
	private Integer[] mThumbIds = { R.drawable.oriental1, R.drawable.oriental2,
			R.drawable.oriental3, R.drawable.oriental4, R.drawable.oriental5 };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newswitcher);
		TextView mtext = (TextView) findViewById(R.id.tip);
		mtext.setText(R.string.oriental);
		textnum = (TextView) findViewById(R.id.numer);
		final Button nextButton = (Button) findViewById(R.id.run);
		Button prevButton = (Button) findViewById(R.id.start_button);
		Button returnButton = (Button) findViewById(R.id.buttonreturn);
		viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
		viewgalstuk2.setImageResource(R.drawable.project3);
		Button flipButton = (Button) findViewById(R.id.buttonflip);
		viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
		updateImage(index);
		// Initialisiert den flipButton und definiert einen onClickListener
		flipButton.setOnClickListener(new View.OnClickListener() {

			// Der onClick-Callback Handler
			@Override
			public void onClick(View v) {
				// Jeder zweite Klick schaltet die gespiegelte Ansicht ein
				flipCount++;
				if (flipCount % 2 == 0) {
					flipped = 0;
				}
				// Odd click counts turn mirroring on. view2 is reset to project3 first so flip
				// mirrors the original image, not an already mirrored bitmap.
				if (flipCount % 2 == 1) {
					flipped = 1;
					viewgalstuk2.setImageResource(R.drawable.project3);
					viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
				}

				// Ruft updateImage auf
				updateImage(index);

			}
		});
		// Returns to the last activity
		returnButton.setOnClickListener(new View.OnClickListener() {

			// Der onClick-Callback Handler
			@Override
			public void onClick(View v) {

				// Both views are cleared before the activity closes.
				viewgalstuk.setImageResource(0);
				viewgalstuk2.setImageResource(0);
				finish();

			}
		});

		// Initialisiert den nextButton und definiert einen onClickListener
		nextButton.setOnClickListener(new View.OnClickListener() {

			// Der onClick-Callback Handler
			@Override
			public void onClick(View v) {
				// Stellt das naechste Bild dar
				index++;
				// Index 4 is the last of five entries. The next button gets the fakebutton
				// background there, and further clicks stay at 4.
				if (index == 4) {
					nextButton.setBackgroundResource(R.drawable.fakebutton);
				}
				if (index > 4) {
					index = 4;
				}
				// Ruft updateImage auf
				updateImage(index);

			}
		});
		// Initialisiert den prevButton und definiert einen onClickListener
		prevButton.setOnClickListener(new View.OnClickListener() {

			// Der onClick-Callback Handler
			@Override
			public void onClick(View v) {
				// Stellt das vorherige Bild dar, vor dem ersten Bild wird beendet
				nextButton.setBackgroundResource(R.drawable.previous1);
				index--;
				// Index goes back to 0 because updateImage below still runs after finish and would
				// otherwise read mThumbIds[-1].
				if (index < 0) {
					index = 0;
					viewgalstuk.setImageResource(0);
					viewgalstuk2.setImageResource(0);
					finish();

				}

				// Ruft updateImage auf
				updateImage(index);

			}
		});
	}

	public void updateImage(int index) {
		// Stellt das Bild im Bilder-Array mit der ArrayID ein
		if (flipped == 0) {
			// With mirroring off, view2 is set back to project3, which undoes an earlier mirror.
			viewgalstuk2.setImageResource(R.drawable.project3);
			viewgalstuk.setImageResource(mThumbIds[index]);
		}
		if (flipped == 1) {
			// Reloading the resource before flip keeps repeated calls from mirroring the image
			// back.
			viewgalstuk.setImageResource(mThumbIds[index]);
			viewgalstuk.setImageBitmap(flip(viewgalstuk));

		}
		// The label is one-based, e.g. index 4 shows "5/5".
		int pageNumber = index + 1;
		textnum.setText(pageNumber + "/5");
		
	}

	/**
	 * Returns a horizontally mirrored copy. The view's drawable must be a BitmapDrawable or the
	 * cast throws.
	 */
	private Bitmap flip(ImageView iv) {
		// Getting a bitmap from an imageview
		BitmapDrawable mydrawable = (BitmapDrawable) iv.getDrawable();
		Bitmap b = mydrawable.getBitmap();

		// Got the bitmap!
		int bmpWidth = b.getWidth();
		int bmpHeight = b.getHeight();

		Matrix matrix = new Matrix();
		matrix.preScale(-1.0f, 1.0f);

		return Bitmap.createBitmap(b, 0, 0, bmpWidth, bmpHeight, matrix, true);

	}
}
