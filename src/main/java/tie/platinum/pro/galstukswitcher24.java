/*
 * Shows eleven drawable images one at a time. Next and previous buttons move a shared index, and a
 * label shows the position, such as "5/11". The next, previous and flip handlers change
 * currentIndex or flipState, then call updateImage, which redraws both image views from those
 * fields. In mirrored mode each view is reloaded from its unmirrored resource and then passed
 * through flip. Return, or going back from the first image, clears both views and finishes the
 * activity.
 */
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

public class galstukswitcher24 extends Activity {

	/**
	 * Index into mThumbIds, kept in 0..10 by the next and previous handlers.
	 */
	private int currentIndex = 0;
	private int flipCount = 0;
	private int flipState = 0;

	private TextView textnum;

	private ImageView viewgalstuk;
	private ImageView viewgalstuk2;

	/**
	 * Eleven entries in page order, matching the bound 10 in the next handler and the "/11" label.
	 */
	private Integer[] mThumbIds = { R.drawable.eldridge1,
			R.drawable.eldridge2, R.drawable.eldridge3, R.drawable.eldridge4,
			R.drawable.eldridge5, R.drawable.eldridge6, R.drawable.eldridge7,
			R.drawable.eldridge8, R.drawable.eldridge9, R.drawable.eldridge10,
			R.drawable.eldridge11 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newswitcher);

		TextView textview = (TextView) findViewById(R.id.tip);
		textview.setText(R.string.eldredge);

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

		updateImage(currentIndex);

		// Every second press toggles between the normal and the mirrored view
		flipButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Press 1 gives an odd count, so mirrored mode; press 2 gives an even count, so
				// normal mode again.
				flipCount++;

				if (flipCount % 2 == 0)
					flipState = 0;
				if (flipCount % 2 == 1) {
					flipState = 1;

					// The original resource is loaded before flip, because flip mirrors whatever
					// drawable the view holds.
					viewgalstuk2.setImageResource(R.drawable.project3);
					viewgalstuk2.setImageBitmap(flip(viewgalstuk2));

				}

				updateImage(currentIndex);
			}
		});

		returnButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				viewgalstuk.setImageResource(0);
				viewgalstuk2.setImageResource(0);

				finish();
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				currentIndex++;

				// Index 10 is the last image, so the next button's background changes; the clamp
				// below keeps further presses at 10.
				if (currentIndex == 10) {

					nextButton.setBackgroundResource(R.drawable.fakebutton);
				}

				if (currentIndex > 10) {
					currentIndex = 10;
				}

				updateImage(currentIndex);
			}
		});

		prevButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				nextButton.setBackgroundResource(R.drawable.previous1);

				currentIndex--;

				// Going back from index 0 resets it to 0 and finishes, and updateImage below still
				// reads a valid entry.
				if (currentIndex < 0) {
					currentIndex = 0;

					viewgalstuk.setImageResource(0);
					viewgalstuk2.setImageResource(0);

					finish();
				}

				updateImage(currentIndex);
			}
		});
	}

	// Shows the image at currentIndex; the argument itself is not used
	public void updateImage(int index) {

		if (flipState == 0) {
			viewgalstuk2.setImageResource(R.drawable.project3);
			viewgalstuk.setImageResource(mThumbIds[currentIndex]);

		}
		if (flipState == 1) {
			// Reloading the resource first means flip mirrors the original image, not a bitmap
			// that is already mirrored.
			viewgalstuk.setImageResource(mThumbIds[currentIndex]);
			viewgalstuk.setImageBitmap(flip(viewgalstuk));

		}

		// Index 0 shows as "1/11", index 10 as "11/11".
		int pageNumber = currentIndex + 1;
		textnum.setText(pageNumber + "/11");

	}

	// Returns the view's bitmap mirrored horizontally
	private Bitmap flip(ImageView imageView) {
		BitmapDrawable mydrawable = (BitmapDrawable) imageView.getDrawable();
		Bitmap bitmap = mydrawable.getBitmap();
		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// A horizontal scale of -1 mirrors left to right; the filtered result keeps the source's
		// width and height.
		matrix.preScale(-1, 1);
		Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
				bmpHeight, matrix, true);
		return flippedBitmap;
	}
}
