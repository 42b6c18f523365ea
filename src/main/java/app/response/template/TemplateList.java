/*
 * Holds the "template" array of Template entries.
 */
package app.response.template;

import java.util.List;

public class TemplateList {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("template")
    private List<Template> template;

    public List<Template> getTemplate() {
        return template;
    }
}
