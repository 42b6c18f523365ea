/*
 * Holds the past_date array of DateEntry objects; the list is null when that key is missing.
 */
package app.pastdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PastDateList {

	@SerializedName("past_date")
	@Expose
	private List<DateEntry> pastDate;

	public List<DateEntry> getPastDate() {
		return pastDate;
	}
}
