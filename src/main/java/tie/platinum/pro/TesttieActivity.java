/*
 * Shows a list of 35 entries whose text comes from string resources, and opens a separate
 * galstukswitcher activity for whichever entry the user taps. On creation the activity builds the
 * entries in GetSearchResults, hands them to ItemListBaseAdapter for display, and installs a click
 * listener that reads the tapped entry's image number and maps it to one activity class. Numbers 2
 * to 26 open the class with the same suffix, 1 opens galstukswitcher40, and 27 to 35 open
 * galstukswitcher41 to galstukswitcher49. The options menu opens galstukswitcher30 or closes this
 * activity.
 */
package tie.platinum.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Entry screen of the package; all navigation from here happens through the list click listener
 * and the options menu.
 */
public class TesttieActivity extends Activity {
	/**
	 * Holds the image number of the most recently tapped entry. The initial 1 is never read before
	 * the first click overwrites it, and the value stays set after the click handler returns.
	 */
	private int mResult = 1;
	 
	
	/**
	 * Setup order matters: the layout must be inflated by setContentView before findViewById can
	 * return the list view, and the entries must exist before the adapter is created around them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		 // Runs on every creation of this activity, including re-creation after a configuration
		 // change, since it sits in onCreate with no guard.
		 AppRater.app_launched(this);
		

		// Builds the full entry list synchronously on the main thread; it is a fixed set of 35
		// resource lookups, so there is no loading or empty state to handle.
		ArrayList<ItemDetails> image_details = GetSearchResults();
	
		// Declared final so the anonymous click listener below can capture it; Java requires
		// captured locals to be final or effectively final.
		final ListView lv1 = (ListView) findViewById(R.id.listV_main);
		// The adapter receives the list built above, so each row position corresponds to one
		// ItemDetails in the order GetSearchResults added them.
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		// Each list entry's image number selects the tie instruction screen to open
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Position i is a zero-based index into the adapter; the image number read from the
			// item, not i, decides which screen opens, so reordering entries in GetSearchResults
			// keeps each one routed to its own screen.
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// Returns the adapter's object at that position; with ItemListBaseAdapter this is
				// expected to be an ItemDetails, which the cast relies on.
				Object o = lv1.getItemAtPosition(i);
				// The cast throws ClassCastException if the adapter ever returns a different type,
				// which would crash the click handler.
				ItemDetails obj_itemDetails = (ItemDetails)o;
				// Store the number before the comparisons; each if below reads this field rather
				// than calling getImageNumber again.
				mResult = obj_itemDetails.getImageNumber();
				// The ifs are independent rather than chained with else, but because each tests a
				// different constant, at most one of them matches and at most one activity starts
				// per tap. A number outside 1 to 35 matches none and the tap does nothing.
				if (mResult==1){  
                    // Number 1 opens galstukswitcher40, not galstukswitcher1; this is the one
                    // entry below 27 whose class suffix differs from its number.
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher40.class);  
                                       startActivity(c);  
               }  
				if (mResult==2){  
                    // From 2 through 26 the class suffix equals the image number, for example
                    // number 2 opens galstukswitcher2 and number 26 opens galstukswitcher26.
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher2.class);  
                                       startActivity(c);  
               }  
				if (mResult==3){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher3.class);  
                                       startActivity(c);  
               }
				if (mResult==4){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher4.class);  
                                       startActivity(c);  
               }
				if (mResult==5){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher5.class);  
                                       startActivity(c);  
               }
				if (mResult==6){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher6.class);  
                                       startActivity(c);  
               }
				if (mResult==7){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher7.class);  
                                       startActivity(c);  
               }
				if (mResult==8){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher8.class);  
                                       startActivity(c);  
               }
				if (mResult==9){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher9.class);  
                                       startActivity(c);  
               }
				if (mResult==10){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher10.class);  
                                       startActivity(c);  
               }
				if (mResult==11){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher11.class);  
                                       startActivity(c);  
               }
				if (mResult==12){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher12.class);  
                                       startActivity(c);  
               }
				if (mResult==13){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher13.class);  
                                       startActivity(c);  
               }
				if (mResult==14){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher14.class);  
                                       startActivity(c);  
               }
				if (mResult==15){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher15.class);  
                                       startActivity(c);  
               }
				if (mResult==16){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher16.class);  
                                       startActivity(c);  
               }
				if (mResult==17){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher17.class);  
                                       startActivity(c);  
               }
				if (mResult==18){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher18.class);  
                                       startActivity(c);  
               }
				if (mResult==19){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher19.class);  
                                       startActivity(c);  
               }
				if (mResult==20){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher20.class);  
                                       startActivity(c);  
               }
				if (mResult==21){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher21.class);  
                                       startActivity(c);  
               }
				if (mResult==22){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher22.class);  
                                       startActivity(c);  
               }
				if (mResult==23){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher23.class);  
                                       startActivity(c);  
               }
				if (mResult==24){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher24.class);  
                                       startActivity(c);  
               }
				if (mResult==25){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher25.class);  
                                       startActivity(c);  
               }
				if (mResult==26){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher26.class);  
                                       startActivity(c);  
               }
				// From 27 onward the suffix is the number plus 14: 27 gives galstukswitcher41, and
				// the last entry, 35, gives 35 + 14 = 49.
				if (mResult==27){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher41.class);  
                                       startActivity(c);  
               }
				if (mResult==28){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher42.class);  
                                       startActivity(c);  
               }
				if (mResult==29){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher43.class);  
                                       startActivity(c);  
               }
				// Example of the offset rule: the entry added with image number 30 opens
				// galstukswitcher44 here, while galstukswitcher30 itself is reached only from the
				// options menu.
				if (mResult==30){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher44.class);  
                                       startActivity(c);  
               }
				if (mResult==31){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher45.class);  
                                       startActivity(c);  
               }
				if (mResult==32){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher46.class);  
                                       startActivity(c);  
               }
				if (mResult==33){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher47.class);  
                                       startActivity(c);  
               }
				if (mResult==34){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher48.class);  
                                       startActivity(c);  
               }
				// Last mapping; adding a 36th entry in GetSearchResults also needs a matching
				// branch here, or tapping it opens nothing.
				if (mResult==35){  
                    Intent c = new Intent (TesttieActivity.this, galstukswitcher49.class);  
                                       startActivity(c);  
               }
			}
		});

		
	}

	/**
	 * Called by the framework when the menu is first needed; the items it inflates carry the ids
	 * R.id.text and R.id.text1 handled below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menu, menu);
	    // Returning true lets the inflated menu be shown; returning false would hide it.
	    return true;
	}
	
	
	 /**
	  * Dispatches on the selected item's id; only two ids are handled, and any other id falls
	  * through the switch untouched.
	  */
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	 
	        case R.id.text:
	            // Any exception raised while building the intent or starting galstukswitcher30 is
	            // caught and discarded, so the press simply has no visible effect instead of
	            // ending the app.
	            try {
	                Intent c = new Intent (TesttieActivity.this, galstukswitcher30.class);  
                startActivity(c); 
	            } catch (Exception e) {
	            }
	            break;
	        // finish() closes this activity and returns to whatever was below it in the task, or
	        // leaves the app if this was the only activity.
	        case R.id.text1:

		          finish();	
	           break;
	        }
	        // True is returned for every item, including ids the switch does not handle, which
	        // marks the event as consumed so it is not passed on to the superclass.
	        return true;
	    }
	    
	 
	 /**
	  * Builds the 35 entries in display order. Each entry takes its name from a string resource,
	  * its description from the resource with the same name plus about, the shared difilicity
	  * string for its price, and an image number from 1 to 35 that the click listener maps to an
	  * activity.
	  */
	 private ArrayList<ItemDetails> GetSearchResults(){
			ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
			
			// A fresh ItemDetails is created for each entry; reusing one object for several adds
			// would make every row refer to the same instance and show the last values set.
			ItemDetails item_details = new ItemDetails(); 
			
			item_details.setName(getResources().getString(R.string.windsor));
			item_details.setItemDescription(getResources().getString(R.string.windsorabout));
			// Every entry gets the same difilicity string as its price, so this field does not
			// vary between rows.
			item_details.setPrice(getResources().getString(R.string.difilicity));
			// Only the first entry sets imageNumber1; the other 34 leave it at whatever
			// ItemDetails starts with.
			item_details.setImageNumber1(1);
			// The image numbers run 1 to 35 in the same order as the adds, so an entry's image
			// number is always its list position plus one.
			item_details.setImageNumber(1);
			results.add(item_details);
			// Reassigning the variable after add leaves the previous object in the list and starts
			// a new one for the next entry.
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.halfwindsor));
			item_details.setItemDescription(getResources().getString(R.string.halfwindsorabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(2);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.simple));
			item_details.setItemDescription(getResources().getString(R.string.simpleabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(3);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.small));
			item_details.setItemDescription(getResources().getString(R.string.smallabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(4);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.andrew));
			item_details.setItemDescription(getResources().getString(R.string.andrewabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(5);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.pratt));
			item_details.setItemDescription(getResources().getString(R.string.prattabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(6);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.neoclassic));
			item_details.setItemDescription(getResources().getString(R.string.neoclassicabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(7);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.cross));
			item_details.setItemDescription(getResources().getString(R.string.crossabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(8);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.atlantic));
			item_details.setItemDescription(getResources().getString(R.string.atlanticabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(9);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.diagonal));
			item_details.setItemDescription(getResources().getString(R.string.diagonalabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(10);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.kelvin));
			item_details.setItemDescription(getResources().getString(R.string.kelvinabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(11);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.oriental));
			item_details.setItemDescription(getResources().getString(R.string.orientalabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(12);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.double1));
			item_details.setItemDescription(getResources().getString(R.string.double1about));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(13);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.baltus));
			item_details.setItemDescription(getResources().getString(R.string.baltusabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(14);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.cavendish));
			item_details.setItemDescription(getResources().getString(R.string.cavendishabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(15);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.bow));
			item_details.setItemDescription(getResources().getString(R.string.bowabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(16);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.hannover));
			item_details.setItemDescription(getResources().getString(R.string.hannoverabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(17);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.grantchester));
			item_details.setItemDescription(getResources().getString(R.string.grantchesterabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(18);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.plattsburgh));
			item_details.setItemDescription(getResources().getString(R.string.plattsburghabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(19);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.onassis));
			item_details.setItemDescription(getResources().getString(R.string.onassisabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(20);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.manhattan));
			item_details.setItemDescription(getResources().getString(R.string.manhattanabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(21);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.persian));
			item_details.setItemDescription(getResources().getString(R.string.persianabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(22);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.merovingian));
			item_details.setItemDescription(getResources().getString(R.string.merovingianabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(23);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.eldredge));
			item_details.setItemDescription(getResources().getString(R.string.eldredgeabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(24);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.trinity));
			item_details.setItemDescription(getResources().getString(R.string.trinityabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(25);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.cape));
			item_details.setItemDescription(getResources().getString(R.string.capeabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(26);
			results.add(item_details);
			item_details = new ItemDetails();
			// First entry in the range 27 to 35, which the click listener sends to
			// galstukswitcher41 and up instead of a class with the same number.
			item_details.setName(getResources().getString(R.string.fusion));
			item_details.setItemDescription(getResources().getString(R.string.fusionabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(27);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.rellie));
			item_details.setItemDescription(getResources().getString(R.string.rellieabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(28);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.rose));
			item_details.setItemDescription(getResources().getString(R.string.roseabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(29);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.velvet));
			item_details.setItemDescription(getResources().getString(R.string.velvetabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(30);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.snake));
			item_details.setItemDescription(getResources().getString(R.string.snakeabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(31);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.murell));
			item_details.setItemDescription(getResources().getString(R.string.murellabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(32);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.vidalia));
			item_details.setItemDescription(getResources().getString(R.string.vidaliaabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(33);
			results.add(item_details);
			item_details = new ItemDetails();
			item_details.setName(getResources().getString(R.string.fishbone));
			item_details.setItemDescription(getResources().getString(R.string.fishboneabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(34);
			results.add(item_details);
			item_details = new ItemDetails();
			// Last entry; image number 35 is the highest value the click listener handles.
			item_details.setName(getResources().getString(R.string.elephant));
			item_details.setItemDescription(getResources().getString(R.string.elephantabout));
			item_details.setPrice(getResources().getString(R.string.difilicity));
			item_details.setImageNumber(35);
			results.add(item_details);
						
			// The list always holds exactly 35 entries, never empty, and is owned by the adapter
			// once returned from onCreate.
			return results;
		}
	 
	 
}
