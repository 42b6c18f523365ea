/*
 * Wraps the data array of order rows; getData returns null when that key is absent.
 */
package order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList {

    @SerializedName("data")
    @Expose
    private List<OrderItem> data;

    public List<OrderItem> getData() {
        return data;
    }
}
