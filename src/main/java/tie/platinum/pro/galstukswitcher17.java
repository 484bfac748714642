/*
 * Shows seven drawables one at a time in the first image view, with a fixed drawable in the second
 * view, a position counter and buttons to step forward, step back, mirror and leave. The click
 * handlers set up in onCreate change the shared fields index and flipMode and then call
 * updateImage, which redraws both views and the counter from those fields. flip returns a mirrored
 * copy of whatever bitmap a view currently shows, so callers set the unmirrored resource first.
 */
package tie.platinum.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class galstukswitcher17 extends Activity { 
	
	private ImageView viewgalstuk;
	private ImageView viewgalstuk2;
	private TextView textnum;
	/**
	 * Zero-based position in mThumbIds, kept within 0..6 by the next and previous handlers.
	 */
	private int index = 0;
	/**
	 * Counts flip presses; only its parity is used, odd meaning mirrored.
	 */
	private int flipCount = 0;
	private int flipMode = 0;
	
	// miniatures	
    private Integer[] mThumbIds = {R.drawable.hannover1, R.drawable.hannover2, R.drawable.hannover3, R.drawable.hannover4, R.drawable.hannover5, R.drawable.hannover6, R.drawable.hannover7  };   

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newswitcher);
		TextView text = (TextView) findViewById(R.id.tip);
		text.setText(R.string.hannover);
		textnum = (TextView)findViewById(R.id.numer);
		final Button nextButton = (Button)findViewById(R.id.run);
		final Button prevButton = (Button)findViewById(R.id.start_button);
		final Button returnButton = (Button)findViewById(R.id.buttonreturn);
		viewgalstuk = (ImageView)findViewById(R.id.view1);
		viewgalstuk2 = (ImageView)findViewById(R.id.view2);
	    viewgalstuk2.setImageResource(R.drawable.project3);
		Button flipButton = (Button)findViewById(R.id.buttonflip);
		viewgalstuk = (ImageView)findViewById(R.id.view1);
		viewgalstuk2 = (ImageView)findViewById(R.id.view2);
		// Runs only after every view is bound, because updateImage writes to both image views and
		// to textnum.
		updateImage(index);
		flipButton.setOnClickListener(new OnClickListener()
		{		
			public void onClick(View v)
			{
				flipCount++;
				if (flipCount%2 ==0) {
					flipMode = 0;
				} 
				// An odd count turns mirroring on and mirrors the second view here; an even count
				// leaves restoring both views to updateImage in mode 0.
				if (flipCount%2 == 1) {
					flipMode = 1;
	    			viewgalstuk2.setImageResource(R.drawable.project3);
	    			viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
	    		};
				updateImage(index);
			}
		});
		returnButton.setOnClickListener(new OnClickListener()
		{		
			public void onClick(View v)
			{
			viewgalstuk.setImageResource(0);
			viewgalstuk2.setImageResource(0);
		    finish();
					
			}
		});
		nextButton.setOnClickListener(new OnClickListener()		
		{		
			public void onClick(View v)
			{
				index++;
				// Reaching the last index, 6, swaps the next button's background; one more press
				// gives 7, which the clamp below returns to 6.
				if (index == 6) nextButton.setBackgroundResource(R.drawable.fakebutton);
				if (index > 6) index = 6;
				updateImage(index);
			}
		});
		
		prevButton.setOnClickListener(new OnClickListener()		
		{		
			public void onClick(View v)
			{
				// Any back step restores the next button's background that the next handler swaps
				// at the last image.
				nextButton.setBackgroundResource(R.drawable.previous1);
				index--;
				// A back press at index 0 gives -1, which is reset to 0 before the views are
				// cleared and the activity finishes, so updateImage still reads inside the array.
				if (index < 0) {index = 0;
				viewgalstuk.setImageResource(0);
				viewgalstuk2.setImageResource(0);
			    finish();
				};
				updateImage(index);
			}
		});
	}
	
	public void updateImage(int index1)
	    {	
		if (flipMode == 0) {			
			viewgalstuk2.setImageResource(R.drawable.project3);
	    	viewgalstuk.setImageResource(mThumbIds[index]);
	    }
		// The resource is reloaded before mirroring so flip always starts from the unmirrored
		// image instead of mirroring an earlier mirrored copy back.
		if (flipMode == 1) {
			viewgalstuk.setImageResource(mThumbIds[index]);
			viewgalstuk.setImageBitmap(flip(viewgalstuk));
		};
		// One-based counter, e.g. index 0 shows 1/7 and index 6 shows 7/7.
		int number = index+1;
		textnum.setText(Integer.toString(number)+"/7");
     }
	
    private Bitmap flip(ImageView img) {
		  // The cast needs the view's current drawable to be a BitmapDrawable; every caller sets a
		  // resource just before calling.
		  BitmapDrawable mydrawable = (BitmapDrawable) img.getDrawable();	
		  Bitmap d = mydrawable.getBitmap();
		  int w=d.getWidth();
		  int h=d.getHeight();
		  Matrix m=new Matrix();
		  // An x-scale of -1 mirrors left to right; createBitmap applies it to a new bitmap of the
		  // same width and height, with filtering on.
		  m.preScale(-1,1);
		  return Bitmap.createBitmap(d, 0, 0, w, h, m, true);
		    }	
}
