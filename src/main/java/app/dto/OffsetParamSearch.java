/*
 * Combines an int offset with param and search strings as one JSON object; the offset is primitive
 * and so never null, and the constructor order is offset, param, search.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetParamSearch {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("param")
	private String param;

	@Expose
	@SerializedName("search")
	private String search;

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
