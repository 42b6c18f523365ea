package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import advance.FundsClearanceItem;
import attachment2.AttachmentItem;

/**
 * The attachments of a funds request to be cleared, and the items of an earlier clearance.
 */
public class ListingData {

    @SerializedName("data")
    @Expose
    private List<AttachmentItem> items = null;
    @SerializedName("clearance")
    @Expose
    private List<FundsClearanceItem> clearanceItems = null;

    public List<AttachmentItem> getItems() {
        return items;
    }

    public List<FundsClearanceItem> getClearanceItems() {
        return clearanceItems;
    }
}
