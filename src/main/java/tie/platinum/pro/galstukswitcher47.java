/*
 * Shows a gallery of eight drawables one at a time in view1, with the project3 drawable in view2
 * and a position counter. Buttons go forward and back, mirror both images, or close the screen.
 * The listeners and updateImage share currentIndex and flipMode, and updateImage reads those
 * fields instead of its index parameter. The step and flip listeners update the fields before
 * calling updateImage, which redraws from them.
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

public class galstukswitcher47  extends Activity{
	 
    private ImageView viewgalstuk;
    private ImageView viewgalstuk2;
    private int currentIndex = 0; // track position in the image list
    /**
     * Flip taps so far; odd means mirrored, even means normal.
     */
    private int flipCount = 0;
	/**
	 * updateImage draws images as loaded when this is 0 and mirrored when it is 1.
	 */
	private int flipMode = 0;
    private TextView textnum;
	
	
	/**
	 * Eight entries with indexes 0 to 7; the limit of 7 in the next listener and the "/8" text
	 * both depend on this count.
	 */
	private Integer[] mThumbIds = {
            R.drawable.vidalia1,   
            R.drawable.vidalia2,
            R.drawable.vidalia3,
            R.drawable.vidalia4,
            R.drawable.vidalia5,
            R.drawable.vidalia6,
            R.drawable.vidalia7,
            R.drawable.vidalia8
            };
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newswitcher); // unit layout
		
		
		TextView tip = (TextView) findViewById(R.id.tip);
		tip.setText(R.string.vidalia); //texts
		
		
        textnum=(TextView) findViewById(R.id.numer); //numbering
        // Final so the anonymous listeners can reference it when changing its background.
        final Button nextButton = (Button) findViewById(R.id.run);
        final  Button prevButton = (Button) findViewById(R.id.start_button);
        Button returnButton = (Button) findViewById(R.id.buttonreturn);
		viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
        viewgalstuk2.setImageResource(R.drawable.project3); // set galstuk's project
		Button buttonflip = (Button) findViewById(R.id.buttonflip);
        viewgalstuk = (ImageView) findViewById(R.id.view1);
		viewgalstuk2 = (ImageView) findViewById(R.id.view2);
        // initial galstuk
        updateImage(currentIndex);
		
		
		buttonflip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			 flipCount = flipCount +1;// add 1 tap "flip"
			 // With flipCount 3, 3 % 2 = 1 selects mirrored mode; with 4, the remainder 0 selects
			 // normal mode, and updateImage puts the plain project3 back.
			 if ( flipCount %2 == 0) {// normal mode
			 flipMode = 0; }
			 if ( flipCount %2 == 1) { // flipped mode
			 flipMode = 1; 
			 // Loading the resource again ensures flip starts from the unmirrored bitmap.
			 viewgalstuk2.setImageResource(R.drawable.project3); // set galstuk's project
             viewgalstuk2.setImageBitmap(flip(viewgalstuk2)); } // flip
			updateImage(currentIndex);
			}
			 } ); // flip listener end
			 
		
		returnButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // exit, clear images
					viewgalstuk.setImageResource(0);
                    viewgalstuk2.setImageResource(0); //set default
                    finish(); // exit
                }
            } );
		nextButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { 
				currentIndex=currentIndex+1; // go next
				// At index 7, the last entry, the next button switches to the fakebutton
				// background; the back listener sets previous1 again.
				if (currentIndex==7) // if final item
				{   nextButton.setBackgroundResource(R.drawable.fakebutton); } 
				// Taps past the end make the index 8, and this returns it to 7.
				if (currentIndex>7) //set final
                {   currentIndex = 7; }
				updateImage(currentIndex); 
				} 
				 }); // next button end
				 
		prevButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
				nextButton.setBackgroundResource(R.drawable.previous1); // show next button
                currentIndex=currentIndex-1; // go back
				 // Backing up past the first entry finishes the activity. The index is reset to 0
				 // because the updateImage call after this block still runs after finish().
				 if (currentIndex <0){ //if initial item
				  currentIndex=0; 
                  viewgalstuk.setImageResource(0);
				  viewgalstuk2.setImageResource(0); //set default
				  finish(); // exit
                } 
					updateImage(currentIndex); }
        	} );  // back button end

		}
   

/**
 * Mode 0 puts project3 in view2 and entry currentIndex in view1. Mode 1 loads that entry and
 * replaces it with its mirror, leaving view2 as the flip listener set it.
 */
public void updateImage(int index) {
            if (flipMode==0){
			viewgalstuk2.setImageResource(R.drawable.project3);
            viewgalstuk.setImageResource(mThumbIds[currentIndex]); }
			if (flipMode==1){
                viewgalstuk.setImageResource(mThumbIds[currentIndex]);
                viewgalstuk.setImageBitmap(flip(viewgalstuk)); }
			// The int sum is formed before concatenation, so index 0 shows "1/8" and index 7 shows
			// "8/8".
			textnum.setText(currentIndex+1 + "/8"); }
			

/**
 * Produces a new horizontally mirrored bitmap from the view's image, which must be a
 * BitmapDrawable for the cast to pass.
 */
private Bitmap flip(ImageView imageView) {
    BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
    Bitmap src = drawable.getBitmap();
    int w = src.getWidth();
    int h = src.getHeight();
    Matrix matrix = new Matrix();
    // Scaling x by -1 and y by 1 reverses left and right; createBitmap applies this to the full w
    // by h bitmap with filtering.
    matrix.preScale(-1, 1);
    return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true); }
	
}
