/*
 * Gson model holding one optional numeric id read from the JSON key "id".
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdRecord {

    @Expose()
    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
