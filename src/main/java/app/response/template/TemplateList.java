package app.response.template;

import java.util.List;

/**
 * Holds the template entries; getTemplate may return null.
 */
public class TemplateList {
    @vb.a_2
    @vb.c_2("template")
    private List<Template> template;

    public List<Template> getTemplate() {
        return template;
    }
}
