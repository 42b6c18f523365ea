/*
 * Holds the data array of invoice rows that sits under an invoice result's android payload.
 */
package app.invoice3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InvoiceList {

	@SerializedName("data")
	@Expose
	private List<InvoiceItem> data;

	public List<InvoiceItem> getData() {
		return data;
	}
}
