/*
 * Mutable holder for one list row, read by ItemListBaseAdapter: name, description and price fill
 * the row's three text views, and the image number, counted from 1, picks the row icon.
 */
package tie.platinum.pro;

/**
 * One entry of the tie list: the texts of its row and the image number that picks both its icon
 * and the instruction screen that a tap opens.
 */
public class ItemDetails {
	private String name;
	private String itemDescription;
	private String price;
	/**
	 * Counted from 1: the adapter reads imgid[imageNumber - 1], so 0 or a value above the icon
	 * count throws when the row is bound.
	 */
	private int imageNumber;
	private int imageNumber1;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getItemDescription() {
		return itemDescription;
	}
	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public int getImageNumber() {
		return imageNumber;
	}
	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
	public void setImageNumber1(int imageNumber1) {
		this.imageNumber1 = imageNumber1;
	}
}
