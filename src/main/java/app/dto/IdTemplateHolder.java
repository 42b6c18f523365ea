package app.dto;

import vb.a_2;
import vb.c_2;

public class IdTemplateHolder {

	@a_2
	@c_2("id_template")
	private String idTemplate;

	/**
	 * id_template is stored as a string without any check.
	 */
	public IdTemplateHolder(String idTemplate){
		this.idTemplate = idTemplate;
	}

	public String getIdTemplate() {
		return idTemplate;
	}
}
