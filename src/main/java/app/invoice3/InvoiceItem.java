/*
 * One invoice row with its id, invoice number, operator, submission date and amount, all as
 * received. The amount and date stay strings, so any arithmetic or date handling is left to the
 * caller.
 */
package app.invoice3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceItem {

	/**
	 * Boxed Integer, so it is null when the id key is absent.
	 */
	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("nomor_invoice")
	@Expose
	private String invoiceNumber;

	@SerializedName("operator")
	@Expose
	private String operator;

	@SerializedName("tanggal_pengajuan")
	@Expose
	private String submissionDate;

	@SerializedName("jumlah")
	@Expose
	private String amount;

	public Integer getId() {
		return id;
	}

	public String getAmount() {
		return amount;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getOperator() {
		return operator;
	}

	public String getSubmissionDate() {
		return submissionDate;
	}
}
