/*
 * Holds an int offset plus param, search, status and tab strings as one JSON object, with every
 * key equal to its field name.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetParamSearchStatusTab {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("param")
	private String param;

	@Expose
	@SerializedName("search")
	private String search;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("tab")
	private String tab;

	/**
	 * The parameter order (offset, status, param, search, tab) differs from the field order, so
	 * status comes second; a call written in field order still compiles but puts values in other
	 * fields.
	 */
	public OffsetParamSearchStatusTab(int offset, String status, String param, String search, String tab) {
		this.offset = offset;
		this.param = param;
		this.search = search;
		this.status = status;
		this.tab = tab;
	}

	public int getOffset() {
		return offset;
	}

	public String getParam() {
		return param;
	}

	public String getSearch() {
		return search;
	}

	public String getStatus() {
		return status;
	}

	public String getTab() {
		return tab;
	}
}
