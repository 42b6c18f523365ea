/*
 * Gson-mapped notice entry holding a numeric id and its text content, both read back through the
 * two getters.
 */
package notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeContent {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }
}
