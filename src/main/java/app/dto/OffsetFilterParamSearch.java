/*
 * Carries a primitive int offset, which cannot be null and decodes to 0 when absent from JSON,
 * together with filter, param and search strings. The constructor order is offset, filter, param,
 * search.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetFilterParamSearch {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("filter")
	private String filter;

	@Expose
	@SerializedName("param")
	private String param;

	@Expose
	@SerializedName("search")
	private String search;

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
