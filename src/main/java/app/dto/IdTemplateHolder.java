/*
 * Holds one template id; the field idTemplate is read from and written to JSON as "id_template".
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdTemplateHolder {

	@Expose
	@SerializedName("id_template")
	private String idTemplate;

	public IdTemplateHolder(String idTemplate){
		this.idTemplate = idTemplate;
	}

	public String getIdTemplate() {
		return idTemplate;
	}
}
