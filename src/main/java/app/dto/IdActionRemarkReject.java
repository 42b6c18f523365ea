package app.dto;

import vb.a_2;
import vb.c_2;

/**
 * The c_2 keys are snake_case where field names are camelCase, for example remark_reject and
 * remarkReject.
 */
public class IdActionRemarkReject {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("action")
	private String action;

	@a_2
	@c_2("remark_reject")
	private String remarkReject;

	@a_2
	@c_2("data")
	private String data;

	@a_2
	@c_2("nominal_biaya")
	private String nominalBiaya;

	@a_2
	@c_2("nomor_ge")
	private String nomorGe;

	@a_2
	@c_2("nomor_invoice")
	private String nomorInvoice;

	@a_2
	@c_2("detail")
	private String detail;

	@a_2
	@c_2("otherjob")
	private String otherjob;

	/**
	 * Nine String parameters in a fixed order; the compiler cannot catch two of them swapped.
	 * nominalBiaya is a string and is not parsed here.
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
