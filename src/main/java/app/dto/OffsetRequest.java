/*
 * Carries an int offset under the key offset; being primitive it is never null and is always
 * serialized, even when 0.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetRequest {

    @SerializedName("offset")
    @Expose
    private int offset;

    public OffsetRequest(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
