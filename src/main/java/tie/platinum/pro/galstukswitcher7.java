/*
 * Shows six images one at a time in the first image view, with a fixed image in the second view.
 * Buttons step forward and back, mirror both views, or leave. Each handler changes the shared
 * index and flipState fields and then calls updateImage, which redraws both views from those
 * fields and sets the counter. Going back past the first image, or pressing return, clears both
 * views and finishes the activity.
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

public class galstukswitcher7 extends Activity {

    private ImageView viewgalstuk;
    private ImageView viewgalstuk2;
    private TextView textnum;
    private int index=0;
    /**
     * Counts flip presses; its parity decides flipState, where 1 means mirrored.
     */
    private int flipCount = 0;
    private int flipState = 0;


    /**
     * Called when the activity is first created.
     *
     */


    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.newswitcher);

		TextView tiptextswitcherkleidung = (TextView) findViewById(R.id.tip);
		tiptextswitcherkleidung.setText(R.string.neoclassic);

        textnum= (TextView) findViewById(R.id.numer);

        final Button nextButton = (Button) findViewById(R.id.run);

        Button prevButton = (Button) findViewById(R.id.start_button);

        final Button returnButton = (Button) findViewById(R.id.buttonreturn);

        viewgalstuk = (ImageView)findViewById(R.id.view1);
        viewgalstuk2 = (ImageView)findViewById(R.id.view2);
        viewgalstuk2.setImageResource(R.drawable.project3);

        Button flipButton = (Button) findViewById(R.id.buttonflip);

        viewgalstuk = (ImageView)findViewById(R.id.view1);
        viewgalstuk2 = (ImageView)findViewById(R.id.view2);

        // Draws the first image and shows "1/6" before any button is pressed.
        updateImage(index);

        flipButton.setOnClickListener(new View.OnClickListener()
        {
	    	      @Override
	    	      public void onClick(View v)
	    	      {
	    	        flipCount++;
	    	        // Odd press counts mirror and even ones restore: press 1 gives state 1, and
	    	        // press 2 gives state 0, so updateImage reloads the unmirrored fixed image.
	    	        if (flipCount % 2 == 0) flipState=0;
                    if (flipCount % 2==1) {
                        flipState=1;
                        // Reloading the resource first means the mirror always starts from the
                        // original image, so repeated presses never stack.
                        viewgalstuk2.setImageResource(R.drawable.project3);
                        viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
                    }
                    updateImage(index);
	    	       }
	     });

        returnButton.setOnClickListener(new View.OnClickListener()
        {
              @Override
              public void onClick(View v)
              {
                viewgalstuk.setImageResource(0);
                viewgalstuk2.setImageResource(0);
                galstukswitcher7.this.finish();
              }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                index++;
                // At index 5, the last of six, the next button gets the fakebutton background; one
                // more press gives 6, which is clamped back to 5.
                if (index==5){
                	nextButton.setBackgroundResource(R.drawable.fakebutton);
                }
                if (index>5){
                	index=5;

                }
                updateImage(index);

            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                nextButton.setBackgroundResource(R.drawable.previous1);
                index--;
                // Going back from index 0 clamps it to 0, clears both views and finishes;
                // updateImage still runs with index 0.
                if (index<0){
                	index=0;
                    viewgalstuk.setImageResource(0);
                    viewgalstuk2.setImageResource(0);
                	galstukswitcher7.this.finish();
                }

                updateImage(index);

            }
        });
	}



    private Integer[] mThumbIds = {
            R.drawable.newclassic1,R.drawable.newclassic2,R.drawable.newclassic3,
            R.drawable.newclassic4,R.drawable.newclassic5,R.drawable.newclassic6
    };

    /**
     * Redraws from the index field. State 0 resets the second view and shows mThumbIds[index] as
     * it is; state 1 loads that image and then replaces it with its mirror, so it is mirrored once
     * per redraw.
     */
    public void updateImage(int arg) {
        if(flipState==0) {
            viewgalstuk2.setImageResource(R.drawable.project3);
            viewgalstuk.setImageResource(mThumbIds[index]);
        }
        if(flipState==1) {
            viewgalstuk.setImageResource(mThumbIds[index]);
            viewgalstuk.setImageBitmap(flip(viewgalstuk));
        }

        // The counter is 1-based: index 0 shows "1/6" and index 5 shows "6/6".
        int displayNumber = index + 1;

        textnum.setText(displayNumber + "/6");

    }

    /**
     * This method will flip the passed in image and return the flipped image.
     */
    private Bitmap flip(ImageView iv) {
        // The view's current drawable must be a BitmapDrawable, or this cast throws
        // ClassCastException.
        BitmapDrawable mydrawable = (BitmapDrawable)iv.getDrawable();
        Bitmap b=mydrawable.getBitmap();
        int bmpWidth=b.getWidth();
        int bmpHeight=b.getHeight();
        //create a matrix object
        Matrix matrix = new Matrix();
        // An x scale of -1 mirrors the image left to right and leaves the height as it is.
        matrix.preScale(-1.0f, 1.0f);

        //create a new bitmap from the original using the matrix to transform the result
        b = Bitmap.createBitmap(b, 0, 0, bmpWidth, bmpHeight, matrix, true);


        return b;


    }


}
