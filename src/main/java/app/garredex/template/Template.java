/*
 * One template entry from JSON. toString returns the template name, so a list that renders items
 * through toString shows the name, while getTemplateId gives the id; a missing name makes toString
 * return null.
 */
package app.garredex.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Template {
    @SerializedName("template_id")
    @Expose
    private Integer templateId;

    @Expose
    @SerializedName("template_name")
    private String templateName;

    @Expose
    @SerializedName("group_name")
    private String groupName;

    public Integer getTemplateId() {
        return templateId;
    }

    @Override
    public String toString() {
        return templateName;
    }
}
