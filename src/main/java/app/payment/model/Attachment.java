package app.payment.model;

import vb.a_2;
import vb.c_2;

public class Attachment {

    @c_2("path")
    @a_2
    private String path;
    @c_2("label")
    @a_2
    private String label;
    @c_2("ext")
    @a_2
    private String ext;
    @c_2("nameFile")
    @a_2
    private String nameFile;

    public String getExt() {
        return ext;
    }

    public String getLabel() {
        return label;
    }

    public String getNameFile() {
        return nameFile;
    }

    public String getPath() {
        return path;
    }

}
