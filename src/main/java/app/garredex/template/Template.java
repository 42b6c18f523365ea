package app.garredex.template;

import vb.a_2;
import vb.c_2;

public class Template {
    @c_2("template_id")
    @a_2
    private Integer templateId;

    @a_2
    @c_2("template_name")
    private String templateName;

    @a_2
    @c_2("group_name")
    private String groupName;

    public Integer getTemplateId() {
        return templateId;
    }

    @Override
    public String toString() {
        return templateName;
    }
}
