/*
 * Adapts a caller's list of ItemDetails to a ListView. Each new row is inflated once from
 * item_details_view, and its four views are looked up and kept in a ViewHolder stored as the row's
 * tag. Recycled rows reuse that holder, so binding only resets the texts and the icon.
 */
package tie.platinum.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the rows of the tie list from its ItemDetails entries.
 */
public class ItemListBaseAdapter extends BaseAdapter {
	private ArrayList<ItemDetails> itemDetailsList;
	private LayoutInflater l_Inflater;

	// Icons in list order: image number n shows imgid[n - 1].
	private Integer[] imgid = {
			R.drawable.windsoricon, R.drawable.halfwindsoricon, R.drawable.simpleicon,
			R.drawable.smallicon, R.drawable.andrewicon, R.drawable.pratticon,
			R.drawable.newclassicicon, R.drawable.crossicon, R.drawable.atlanticicon,
			R.drawable.diagonalicon, R.drawable.kelvinicon, R.drawable.orientalicon,
			R.drawable.doubleicon, R.drawable.baltusicon, R.drawable.cavendishicon,
			R.drawable.bowicon, R.drawable.hannovericon, R.drawable.grantchestericon,
			R.drawable.plattsburghicon, R.drawable.onassisicon, R.drawable.manhattanicon,
			R.drawable.persianicon, R.drawable.merovingianicon, R.drawable.eldridgeicon,
			R.drawable.trinityicon, R.drawable.capeicon, R.drawable.fusionicon,
			R.drawable.rellieicon, R.drawable.roseicon, R.drawable.velveticon,
			R.drawable.vipericon, R.drawable.murrellicon, R.drawable.vidaliaicon,
			R.drawable.fishboneicon, R.drawable.elephanticon
	};

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		// Kept by reference, not copied, so the count and the rows follow later changes to the
		// same list.
		itemDetailsList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsList.size();
	}

	public Object getItem(int position) {
		return itemDetailsList.get(position);
	}

	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no recycled row to reuse; saving the holder as the tag
		// spares findViewById on every later bind.
		if (convertView == null) {
			// attachToRoot is false because the AdapterView adds the returned row itself.
			convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
			holder = new ViewHolder();
			holder.txt_itemName = (TextView) convertView.findViewById(R.id.name);
			holder.txt_itemDescription = (TextView) convertView.findViewById(R.id.cityState);
			holder.txt_itemPrice = (TextView) convertView.findViewById(R.id.phone);
			holder.itemImage = (ImageView) convertView.findViewById(R.id.photo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every field is rewritten on each call, because a recycled row still shows the previous
		// item's values.
		ItemDetails item = itemDetailsList.get(position);
		holder.txt_itemName.setText(item.getName());
		holder.txt_itemDescription.setText(item.getItemDescription());
		holder.txt_itemPrice.setText(item.getPrice());
		// Example: image number 1 shows windsoricon and 35 shows elephanticon; any number outside
		// 1..35 throws ArrayIndexOutOfBoundsException.
		holder.itemImage.setImageResource(imgid[item.getImageNumber() - 1]);
		return convertView;
	}

	/**
	 * Static, so it holds only the row's views and no reference to the adapter.
	 */
	static class ViewHolder {
		TextView txt_itemName;
		TextView txt_itemDescription;
		TextView txt_itemPrice;
		ImageView itemImage;
	}
}
