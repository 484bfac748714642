/*
 * Activity that pages through nine drawables in one ImageView while a second view shows a fixed
 * drawable, with a toggle that mirrors both views. The field index is the shared cursor: the next
 * and previous handlers keep it within 0..8 and then call updateImage, which redraws from index
 * and flipMode and sets the counter text.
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

public class galstukswitcher42 extends Activity {
	  private ImageView viewgalstuk;
	  private ImageView viewgalstuk2;
	  private int index=0;
	  private int flipCount=0;
	  private int flipMode=0;  // 0 not flip, 1 flip
	  private TextView textnum;
      
	/**
	 * Reads the field index, not position. Mode 0 resets the second view to its plain drawable;
	 * mode 1 leaves that view as the flip handler set it.
	 */
	public void updateImage(int position){
		
		
		if (flipMode==0){
			viewgalstuk2.setImageResource(R.drawable.project3);
	          viewgalstuk.setImageResource(mThumbIds[index]);
		}
		if (flipMode==1){
          // Reloading the resource before flipping mirrors the original image once per redraw, so
          // repeated redraws never undo the mirror.
          viewgalstuk.setImageResource(mThumbIds[index]);
             
          viewgalstuk.setImageBitmap(flip(viewgalstuk));
		}  

		// The index is 0-based, so the last image, index 8, shows as 9/9.
		int displayNumber=index+1;
        textnum.setText((displayNumber)+"/9");
		
	}
    
    
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newswitcher);
       
        TextView textv = (TextView) findViewById(R.id.tip);
        textv.setText(R.string.rellie);
        
        
        textnum = (TextView) findViewById(R.id.numer);
        Button nextButton = (Button) findViewById(R.id.run);
        Button prevButton = (Button) findViewById(R.id.start_button);
        Button returnButton = (Button) findViewById(R.id.buttonreturn);
        viewgalstuk = (ImageView) findViewById(R.id.view1);
    	viewgalstuk2 = (ImageView) findViewById(R.id.view2);
    	viewgalstuk2.setImageResource(R.drawable.project3);
    	
    	final Button flipButton = (Button) findViewById(R.id.buttonflip);
      	viewgalstuk = (ImageView) findViewById(R.id.view1);
    	viewgalstuk2 = (ImageView) findViewById(R.id.view2);
    	
        updateImage(index);
    	flipButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// Parity picks the mode: the first tap makes flipCount 1 and mirrors, the second
    			// makes it 2 and restores the plain images.
    			flipCount++;
    			
    			if(flipCount % 2 == 0) {
    				flipMode=0; 
    			}
    			if(flipCount % 2 == 1) {
    				flipMode=1;
    				// Reset first so the mirror applies to the plain drawable, not to a bitmap
    				// that is already mirrored.
    				viewgalstuk2.setImageResource(R.drawable.project3);
    				viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
    				
    			}
    	updateImage(index);	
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
    		index=index+1;
    		// Reaching index 8 swaps the next button's background; further taps clamp back to 8
    		// and redraw the same image.
    		if(index==8)
    		{nextButton.setBackgroundResource(R.drawable.fakebutton);}
    		if(index>8)
    		{index=8;}
    		updateImage(index);
           }
        });
        
        prevButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// Any backward step replaces the background that was set at the last image.
    			nextButton.setBackgroundResource(R.drawable.previous1);
                index=index-1;
    			// Stepping back from index 0 clears both views and closes the activity; execution
    			// continues after finish(), so updateImage(0) still runs.
    			if (index<0) 
    			{index=0;
    			viewgalstuk.setImageResource(0);
        		viewgalstuk2.setImageResource(0);
    			finish();
    			}
    			
    			updateImage(index);
           }
        });
        
        
    }
    
    
    
  /**
   * The array order is the paging order, and its length, 9, has to match the clamp at 8 and the /9
   * label.
   */
  private Integer[] mThumbIds = {
	R.drawable.rellie1,
	R.drawable.rellie2,
	R.drawable.rellie3,
	R.drawable.rellie4,
	R.drawable.rellie5,
	R.drawable.rellie6,
	R.drawable.rellie7,
	R.drawable.rellie8,
	R.drawable.rellie9
    };
  
  

  /**
   * Returns a new bitmap of the same width and height, mirrored left to right, so column x moves
   * to w-1-x. The view must hold a BitmapDrawable, or the cast throws.
   */
  private Bitmap flip(ImageView viewswit){

      BitmapDrawable mydrawable=(BitmapDrawable)viewswit.getDrawable();
      Bitmap bm=mydrawable.getBitmap();
      
      int w=bm.getWidth();
      int h=bm.getHeight();

         // create matrix for the manipulation
         Matrix matrix = new Matrix();
         // mirror horizontally
         matrix.preScale(-1, 1);
         // recreate the new Bitmap
         Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
      
      return resizedBitmap;
      
     }
 
    
}
