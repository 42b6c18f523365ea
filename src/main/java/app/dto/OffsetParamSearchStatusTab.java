package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetParamSearchStatusTab {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("param")
	private String param;

	@a_2
	@c_2("search")
	private String search;

	@a_2
	@c_2("status")
	private String status;

	@a_2
	@c_2("tab")
	private String tab;

	/**
	 * Parameter order is offset, status, param, search, tab, unlike the field order; status comes
	 * second, and string swaps compile.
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
