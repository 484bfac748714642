/*
 * Shows one of nine drawables at a time in the upper image view with an "n/9" counter, beside a
 * fixed drawable in the lower view. The next, previous and flip handlers change the shared fields
 * pageIndex and flipMode and then call updateImage, which redraws from those fields. flip builds a
 * mirrored copy of a view's current bitmap.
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

public class galstukswitcher48 extends Activity {
	/**
	 * Zero-based index into mThumbIds; the next and previous handlers keep it between 0 and 8.
	 */
	private int pageIndex = 0;
	private int flipCount = 0;
	private int flipMode = 0;
	private TextView textnum;
	private ImageView viewgalstuk;
	private ImageView viewgalstuk2;

	private Integer[] mThumbIds = { R.drawable.fishbone1, R.drawable.fishbone2,
			R.drawable.fishbone3, R.drawable.fishbone4, R.drawable.fishbone5,
			R.drawable.fishbone6, R.drawable.fishbone7, R.drawable.fishbone8,
			R.drawable.fishbone9};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newswitcher);

		TextView textView = (TextView) findViewById(R.id.tip);
		textView.setText(R.string.fishbone);

		textnum = (TextView) findViewById(R.id.numer);
		final Button nextButton = (Button) findViewById(R.id.run);
		final Button prevButton = (Button) findViewById(R.id.start_button);
		final Button returnButton = (Button) findViewById(R.id.buttonreturn);
		viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
		viewgalstuk2.setImageResource(R.drawable.project3);

		final Button flipButton = (Button) findViewById(R.id.buttonflip);
		viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
		updateImage(pageIndex);

		flipButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				flipCount++;

				// Odd tap counts select mirrored mode 1 and even counts select plain mode 0, so
				// taps alternate between the two.
				if (flipCount % 2 == 0) {
					flipMode = 0;
				}
				if (flipCount % 2 == 1) {

					flipMode = 1;
					// Reloading the resource before mirroring means every odd tap mirrors the
					// stored image once, instead of flipping an already mirrored copy back.
					viewgalstuk2.setImageResource(R.drawable.project3);
					viewgalstuk2.setImageBitmap(flip(viewgalstuk2));

				}

				updateImage(pageIndex);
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
				pageIndex++;
				if (pageIndex == 8) {
					nextButton.setBackgroundResource(R.drawable.fakebutton);
				}
				// On the last page, next gives 9, which is pulled back to 8 so
				// mThumbIds[pageIndex] stays in range.
				if (pageIndex > 8) {
					pageIndex = 8;
				}
				updateImage(pageIndex);

			}
		});

		prevButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				nextButton.setBackgroundResource(R.drawable.previous1);
				pageIndex--;
				// Previous on page 1 gives -1: the index resets to 0, both views are cleared and
				// finish is called. updateImage below still runs, because finish does not leave
				// this method.
				if (pageIndex < 0) {
					pageIndex = 0;
					viewgalstuk.setImageResource(0);
					viewgalstuk2.setImageResource(0);
					finish();
				}
				updateImage(pageIndex);
			}
		});

	}

	public void updateImage(int index) {
		if (flipMode == 0) {
			viewgalstuk2.setImageResource(R.drawable.project3);
			viewgalstuk.setImageResource(mThumbIds[pageIndex]);
		}
		if (flipMode == 1) {
			viewgalstuk.setImageResource(mThumbIds[pageIndex]);
			// The resource is set first because flip mirrors whatever drawable the view holds at
			// the moment of the call.
			viewgalstuk.setImageBitmap(flip(viewgalstuk));
		}

		int pageNumber = pageIndex + 1;
		textnum.setText(String.valueOf(pageNumber) + "/9");
	}

	private Bitmap flip(final ImageView iv) {
		// Requires the view's current drawable to be a BitmapDrawable; a new bitmap is returned.
		BitmapDrawable mydrawable = (BitmapDrawable) iv.getDrawable();
		Bitmap b = mydrawable.getBitmap();
		int bmpWidth = b.getWidth();
		int bmpHeight = b.getHeight();
		Matrix matrix = new Matrix();
		matrix.preScale(-1f, 1f);
		return Bitmap.createBitmap(b, 0, 0, bmpWidth, bmpHeight, matrix, true);
	}

}
