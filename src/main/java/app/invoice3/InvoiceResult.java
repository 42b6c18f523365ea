/*
 * One invoice result entry, carrying its android payload as an InvoiceList next to an untyped
 * angular list.
 */
package app.invoice3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InvoiceResult {

	@SerializedName("android")
	@Expose
	private InvoiceList android;

	@SerializedName("angular")
	@Expose
	private List<Object> angular = null;

	public InvoiceList getAndroid() {
		return android;
	}
}
