/*
 * Pages through eight step images using next and previous buttons, showing a "n/8" counter and a
 * flip button that switches between normal and mirrored display. All three handlers update the
 * fields position or flipped and then call updateImage, which draws mThumbIds[position] into the
 * first view, mirrors it while flipped is 1, and rewrites the counter. The mirrored state carries
 * over as the user pages. The return button, and previous on the first image, clear both views and
 * finish the activity.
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

public class galstukswitcher20 extends Activity {
		/**
		 * Index of the displayed image, held within 0 to 7 by the paging handlers.
		 */
		private int position = 0;
		/**
		 * Each press adds one and the parity picks the state: 1 press mirrored, 2 normal, and so
		 * on.
		 */
		private int flipCount = 0;
		private int flipped = 0; // 0 for not flipped, 1 for flipped
		private TextView textnum;
		private ImageView viewgalstuk;
		private ImageView viewgalstuk2;
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.newswitcher);
	        TextView show = (TextView) findViewById(R.id.tip);
	        show.setText(R.string.onassis);
	        textnum = (TextView) findViewById(R.id.numer);
	        
	        Button nextButton =(Button)findViewById(R.id.run);
	        Button prevButton =(Button)findViewById(R.id.start_button);
	        Button returnButton =(Button)findViewById(R.id.buttonreturn);
	        viewgalstuk = (ImageView) this.findViewById(R.id.view1);
	        viewgalstuk2 = (ImageView) this.findViewById(R.id.view2);
	     // make sure to initialize the second view with plain background
	        viewgalstuk2.setImageResource(R.drawable.project3);
	        final Button flipButton =(Button)findViewById(R.id.buttonflip);
	        
	        viewgalstuk = (ImageView) this.findViewById(R.id.view1);
	        viewgalstuk2 = (ImageView) this.findViewById(R.id.view2); 
		    // Opens on the first of eight images, unmirrored, with the counter at "1/8".
		    updateImage(position);   
		    
		    flipButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
			    flipCount++;
			    // if the number of times the flip was clicked is even, then use the
				// original configuration (front view) as the first view
				if(flipCount % 2 == 0){
				    flipped = 0;
				}
			    // if the number of times the flip was clicked is odd, then use the
				// flipped view (back view) as the first one
				if(flipCount % 2 == 1){
				    flipped = 1;
	
				    // reset the second view before flipping it
				    viewgalstuk2.setImageResource(R.drawable.project3);
	
				    // flip the image of the second view
				    viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
				}
				// Applies the new flip state to the current image; returning to flipped 0 also
				// resets the second view to its plain background.
				updateImage(position);
			}
		});

		returnButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				    // Clears both views' drawables by setting resource 0, then closes the screen.
				    viewgalstuk.setImageResource(0);
				    viewgalstuk2.setImageResource(0);
				    finish();
	            }
		});  
		        
		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
			    position ++;
			    // Eight images give a last index of 7: moving from 6 to 7 swaps the next button's
			    // background, and one more press yielding 8 is clamped back to 7, so the counter
			    // reads "8/8".
			    if(position==mThumbIds.length-1){ 
				    nextButton.setBackgroundResource(R.drawable.fakebutton);
				}	
			    if(position>mThumbIds.length-1){ 
				    position = mThumbIds.length-1;
				}	
			updateImage(position);
			}
		});

		prevButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		    // Every backward move resets the next button's background, because after it the last
		    // image is no longer shown.
		    nextButton.setBackgroundResource(R.drawable.previous1);
			position --;        
			    // Previous on the first image ends the activity; clamping to 0 keeps the following
			    // updateImage call, which runs even after finish() is requested, inside the array.
			    if(position<0){ 
			        position = 0;
			        viewgalstuk.setImageResource(0);
			        viewgalstuk2.setImageResource(0);
			        finish();
			    }
			updateImage(position);
			 }
		});		     
    }    
    public void updateImage(int index) {
    	// The image comes from the position field; the index argument is not read, so position has
    	// to be updated first.
    	if (flipped == 0) {
		    viewgalstuk2.setImageResource(R.drawable.project3);
		    viewgalstuk.setImageResource(mThumbIds[position]);
		}
    	if (flipped == 1) {
			    viewgalstuk.setImageResource(mThumbIds[position]);
			    // same flipping as in the flip button handler
			    viewgalstuk.setImageBitmap(flip(viewgalstuk));
			}
    	int number = position +1;
    	// Displays position plus one against a fixed total of 8, e.g. index 3 shows "4/8".
    	textnum.setText(number+"/8");
	}
    /**
     * Drawable ids in the order shown; its length sets the upper bound applied by the next
     * handler.
     */
    private Integer[] mThumbIds = {
	    	    R.drawable.onassis1,
	    	    R.drawable.onassis2, R.drawable.onassis3,
	    	    R.drawable.onassis4, R.drawable.onassis5,
	    	    R.drawable.onassis6, R.drawable.onassis7,
	    	    R.drawable.onassis8
    };
    /**
     * Mirrors the view's current bitmap horizontally with a -1 x scale and returns it as a new
     * filtered bitmap of equal size. The cast requires the view to hold a BitmapDrawable, so a
     * bitmap resource is set on it before each call.
     */
    private Bitmap flip(ImageView imageView)
	{
	     BitmapDrawable mydrawable = null;
	     Bitmap b = null;
	     mydrawable = (BitmapDrawable)imageView.getDrawable();
	     b = mydrawable.getBitmap();
	     int bmpWidth = b.getWidth();
	     int bmpHeight = b.getHeight();
	     Matrix matrix = new Matrix();
	     matrix.preScale(-1.0f, 1.0f);
	     return Bitmap.createBitmap(b, 0, 0, bmpWidth, bmpHeight, matrix, true);
     } 
}
