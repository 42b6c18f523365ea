package app.model.resignation;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ResignResultItem {

	@a_2
	@c_2 ("android")
	private ResignForm android;
	@a_2
	@c_2 ("angular")
	private List<Object> angular = null;

	public ResignForm getAndroid () {
		return android;
	}

}
