package app.model.response;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ResultItem {

	@a_2
	@c_2 ("android")
	private AccessConfig android;
	@a_2
	@c_2 ("angular")
	private List<Object> angular = null;

	public AccessConfig getAndroid () {
		return android;
	}
}
