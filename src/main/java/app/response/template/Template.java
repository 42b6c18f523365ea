/*
 * A template with an id, a name and a group name; groupName is parsed but has no getter.
 */
package app.response.template;

public class Template {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id_template")
    private Integer idTemplate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("template_name")
    private String templateName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("group_name")
    private String groupName;

    public Integer getIdTemplate() {
        return idTemplate;
    }

    /**
     * The display text is the template name, which is null if "template_name" was absent.
     */
    @Override
    public String toString() {
        return templateName;
    }
}
