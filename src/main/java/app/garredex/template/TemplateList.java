/*
 * Binds the "template" JSON array to Template objects; the list is null when the key is missing.
 */
package app.garredex.template;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateList {
    public List<Template> getTemplates() {
        return templates;
    }

    @Expose
    @SerializedName("template")
    private List<Template> templates;


}
