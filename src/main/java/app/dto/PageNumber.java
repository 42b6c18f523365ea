package app.dto;

import vb.a_2;
import vb.c_2;

public class PageNumber {

	@a_2
	@c_2("page")
	private int page;

	/**
	 * Page is a primitive int with no range check; zero and negatives pass.
	 */
	public PageNumber(int page){
		this.page = page;
	}

	public int getPage() {
		return page;
	}
}
