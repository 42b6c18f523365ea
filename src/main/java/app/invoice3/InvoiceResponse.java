/*
 * Invoice reply envelope. status is the success flag, and InvoiceItem rows are reached through
 * result, each InvoiceResult's android InvoiceList, and its data.
 */
package app.invoice3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InvoiceResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("status_code")
	@Expose
	private Integer statusCode;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Null rather than empty when the result key is absent.
	 */
	@SerializedName("result")
	@Expose
	private List<InvoiceResult> result = null;

	public List<InvoiceResult> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
