package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetParamSearch {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("param")
	private String param;

	@a_2
	@c_2("search")
	private String search;

	/**
	 * Offset is an unchecked int; param and search are stored as given, null included.
	 */
	public OffsetParamSearch(int offset, String param, String search){
		this.offset = offset;
		this.param = param;
		this.search = search;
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
}
