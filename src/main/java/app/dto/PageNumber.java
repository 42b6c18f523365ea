/*
 * Carries a single primitive int under the JSON key "page", so it is never null.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageNumber {

	@Expose
	@SerializedName("page")
	private int page;

	public PageNumber(int page){
		this.page = page;
	}

	public int getPage() {
		return page;
	}
}
