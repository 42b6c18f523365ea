package resign;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the reply's result list: its android part holds the resignations under data.
 */
public class SubmissionEnvelope {

	@Expose
	@SerializedName ("android")
	private Submissions result;

	public Submissions getResult () {
		return result;
	}

	public static class Submissions {

		@Expose
		@SerializedName ("data")
		private List<ResignRequest> data;

		public List<ResignRequest> getData () {
			return data;
		}
	}
}
