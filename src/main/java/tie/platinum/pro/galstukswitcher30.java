/*
 * Shows the care layout with its tip text, and closes the screen when the return button is
 * pressed.
 */
package tie.platinum.pro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class galstukswitcher30 extends Activity { 

private int i=0; 
private TextView textnum;  
private ImageView viewgalstuk;
private ImageView viewgalstuk2;

//Resource Ids for images 
	private Integer[] mThumbIds = { 
	R.drawable.diagonal1, 
	R.drawable.diagonal2,        	
	R.drawable.diagonal3, 
	R.drawable.diagonal4, 
	R.drawable.diagonal5,
	R.drawable.diagonal6, 
	R.drawable.diagonal7 
	}; 
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		
	super.onCreate(savedInstanceState); 
	setContentView(R.layout.care);
	
	// These lookups search the layout set just above, so they must follow setContentView or they
	// return null.
	TextView tipText = (TextView)findViewById(R.id.tip);
	tipText.setText(R.string.care);
	textnum=(TextView)findViewById(R.id.numer);
	final Button returnButton = (Button) findViewById(R.id.buttonreturn);
   
	//Handler for return button         
	returnButton.setOnClickListener(new View.OnClickListener() { 
	public void onClick(View v) { 
		
		// finish closes this activity, so the screen that started it shows again.
		finish();
	} 
	}); 
	} 

}
