package app.dto;

import vb.a_2;
import vb.c_2;

public class IdTemplateSite {

	@a_2
	@c_2("id_template")
	private String idTemplate;

	@a_2
	@c_2("id_site")
	private String idSite;

	/**
	 * Template id comes first, site id second; both are strings, so a swap compiles.
	 */
	public IdTemplateSite(String idTemplate, String idSite){
		this.idTemplate = idTemplate;
		this.idSite = idSite;
	}

	public String getIdSite() {
		return idSite;
	}

	public String getIdTemplate() {
		return idTemplate;
	}
}
