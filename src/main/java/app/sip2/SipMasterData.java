/*
 * Wraps the data_sip_master array of SipField entries carried in a SipResult's android payload.
 */
package app.sip2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SipMasterData {
	@SerializedName("data_sip_master")
	@Expose
	private List<SipField> dataSipMaster;

	public List<SipField> getDataSipMaster() {
		return dataSipMaster;
	}
}
