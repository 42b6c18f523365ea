/*
 * Pairs a template id and a site id, mapped to the snake_case keys "id_template" and "id_site";
 * the constructor takes the template id first.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdTemplateSite {

	@Expose
	@SerializedName("id_template")
	private String idTemplate;

	@Expose
	@SerializedName("id_site")
	private String idSite;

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
