/*
 * One result entry, holding its android payload as SipMasterData next to an untyped angular list.
 */
package app.sip2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SipResult {

	@SerializedName("android")
	@Expose
	private SipMasterData android;

	@SerializedName("angular")
	@Expose
	private List<Object> angular = null;

	public SipMasterData getAndroid() {
		return android;
	}
}
