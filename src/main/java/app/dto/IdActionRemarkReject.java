package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Aggregates nine string values into one JSON object: id, action, a reject remark, data,
 * nominal_biaya, nomor_ge, nomor_invoice, detail and otherjob. Every value, nominal_biaya
 * included, stays a string, so no number parsing happens here, and only the constructor assigns
 * them.
 */
public class IdActionRemarkReject {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("action")
	private String action;

	/**
	 * The Java name is camelCase but the JSON key is "remark_reject"; renaming the field keeps the
	 * JSON format, while changing the annotation alters it.
	 */
	@Expose
	@SerializedName("remark_reject")
	private String remarkReject;

	@Expose
	@SerializedName("data")
	private String data;

	@Expose
	@SerializedName("nominal_biaya")
	private String nominalBiaya;

	@Expose
	@SerializedName("nomor_ge")
	private String nomorGe;

	@Expose
	@SerializedName("nomor_invoice")
	private String nomorInvoice;

	@Expose
	@SerializedName("detail")
	private String detail;

	@Expose
	@SerializedName("otherjob")
	private String otherjob;

	/**
	 * Nine positional String parameters of one type mean the compiler cannot catch two swapped
	 * arguments, so callers must follow this exact order.
	 */
	public IdActionRemarkReject(String id, String action, String remarkReject, String data, String nominalBiaya, String nomorGe,
			String nomorInvoice, String detail, String otherjob) {
		this.id = id;
		this.action = action;
		this.remarkReject = remarkReject;
		this.data = data;
		this.nominalBiaya = nominalBiaya;
		this.nomorGe = nomorGe;
		this.nomorInvoice = nomorInvoice;
		this.detail = detail;
		this.otherjob = otherjob;
	}

	public String getAction() {
		return action;
	}

	public String getData() {
		return data;
	}

	public String getDetail() {
		return detail;
	}

	public String getId() {
		return id;
	}

	public String getNominalBiaya() {
		return nominalBiaya;
	}

	public String getNomorGe() {
		return nomorGe;
	}

	public String getNomorInvoice() {
		return nomorInvoice;
	}

	public String getOtherjob() {
		return otherjob;
	}

	public String getRemarkReject() {
		return remarkReject;
	}
}
