package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetFilterParamSearch {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("filter")
	private String filter;

	@a_2
	@c_2("param")
	private String param;

	@a_2
	@c_2("search")
	private String search;

	/**
	 * Three string parameters follow the int offset in filter, param, search order; a swap among
	 * them compiles silently.
	 */
	public OffsetFilterParamSearch(int offset, String filter, String param, String search) {
		this.offset = offset;
		this.filter = filter;
		this.param = param;
		this.search = search;
	}

	public String getFilter() {
		return filter;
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
