package app.garredex.template;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class TemplateList {
    public List<Template> getTemplates() {
        return templates;
    }

    @a_2
    @c_2("template")
    private List<Template> templates;


}
