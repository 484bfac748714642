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
 * Shows five images in turn with a counter; position indexes mThumbIds from 0 to 4, and
 * flipped is 1 while images are mirrored.
 */
public class galstukswitcher4 extends Activity { 

private int position=0; 
private int flipCount=0; 
private int flipped=0; 
private TextView textnum;  
private ImageView viewgalstuk;
private ImageView viewgalstuk2;

//Resource Ids for images 
	private Integer[] mThumbIds = { 
	R.drawable.small1, 
	R.drawable.small2, 
	R.drawable.small3,        	
	R.drawable.small4, 
	R.drawable.small5
	}; 
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		
	super.onCreate(savedInstanceState); 
	setContentView(R.layout.newswitcher);
	
	TextView tipText = (TextView)findViewById(R.id.tip);
	tipText.setText(R.string.small);
	textnum=(TextView)findViewById(R.id.numer);
	final Button nextButton = (Button) findViewById(R.id.run);         
    Button prevButton = (Button) findViewById(R.id.start_button);
    final Button returnButton = (Button) findViewById(R.id.buttonreturn);
    viewgalstuk = (ImageView) findViewById(R.id.view1); 
    viewgalstuk2 = (ImageView) findViewById(R.id.view2);
    viewgalstuk2.setImageResource(R.drawable.project3);
    final Button flipButton = (Button) findViewById(R.id.buttonflip);
    viewgalstuk = (ImageView) findViewById(R.id.view1);
    viewgalstuk2 = (ImageView) findViewById(R.id.view2);
    updateImage(position);
  
	//Handler for flip button         
	flipButton.setOnClickListener(new View.OnClickListener() { 
	// An odd press count sets flipped to 1 and mirrors; an even count sets flipped to 0 and shows
	// the images as stored.
	public void onClick(View v) { 
	
		flipCount=flipCount+1;
		if((flipCount%2 == 0)){
			flipped=0;
		}
		if((flipCount%2 == 1)){
			flipped=1;


		// Reloading the resource first makes each flip start from the unmirrored image.
		viewgalstuk2.setImageResource(R.drawable.project3);
    	viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
    	}
		
		updateImage(position);
	} 
	}); 
	
	//Handler for return button         
	returnButton.setOnClickListener(new View.OnClickListener() { 
	public void onClick(View v) { 
		
		viewgalstuk.setImageResource(0);
		viewgalstuk2.setImageResource(0);
		finish();
	} 
	}); 

	//Handler for next button
	nextButton.setOnClickListener(new View.OnClickListener() { 
	public void onClick(View v) { 

	position=position+1; 
	// Index 4 is the last image, so further presses stay there.
	if(position==4){ 
	nextButton.setBackgroundResource(R.drawable.fakebutton);         			 
	} 
	if(position>4){ 
	position=4; 
	} 
	updateImage(position); 
	} 
	}); 
	
	//Handler for previous button 
	prevButton.setOnClickListener(new View.OnClickListener() { 
	public void onClick(View v) { 
	nextButton.setBackgroundResource(R.drawable.previous1);
	// Going back from the first image closes the activity.
	position=position-1; 
	if(position<0){ 
	position=0; 
	viewgalstuk.setImageResource(0);
	viewgalstuk2.setImageResource(0);
	finish();
	} 
	updateImage(position); 
	} 
	}); 
	} 
/** Updates the image view with a new image and a new image counter   */ 
public void updateImage(int index){ 
if(flipped==0){
	viewgalstuk2.setImageResource(R.drawable.project3);
	viewgalstuk.setImageResource(mThumbIds[position]);}
if(flipped==1){
	viewgalstuk.setImageResource(mThumbIds[position]);
	viewgalstuk.setImageBitmap(flip(viewgalstuk));
}
// Position counting from one, e.g. index 4 gives "5/5".
textnum.setText(Integer.toString(position+1)+"/5");
} 

/**
 * Mirrors left to right into a new bitmap of the same size. The view's drawable must be a
 * BitmapDrawable.
 */
private Bitmap flip(ImageView iv) {
	BitmapDrawable mydrawable = (BitmapDrawable) iv.getDrawable();
	Bitmap bitmap = mydrawable.getBitmap();
	int bmpWidth=bitmap.getWidth();
	int bmpHeight=bitmap.getHeight();
	Matrix matrix = new Matrix();
	matrix.preScale(-1.0f, 1.0f);
	bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
   return bitmap;
  }
}
