package app.response.template;

public class Template {
    @vb.a_2
    @vb.c_2("id_template")
    private Integer idTemplate;

    @vb.a_2
    @vb.c_2("template_name")
    private String templateName;

    @vb.a_2
    @vb.c_2("group_name")
    private String groupName;

    public Integer getIdTemplate() {
        return idTemplate;
    }

    /**
     * Returns templateName, so string rendering shows the name; may be null.
     */
    @Override
    public String toString() {
        return templateName;
    }
}
