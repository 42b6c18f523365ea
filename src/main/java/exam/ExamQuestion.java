/*
 * Holds one exam question as Gson parses it: the id_detail_ujian and id_soal identifiers, the
 * question text read from "soal", four option strings, a section number, and the judul_form and
 * description_form texts. Only getters are declared.
 */
package exam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamQuestion {

    @Expose
    @SerializedName("id_detail_ujian")
    private Integer idDetailUjian;
    @Expose
    @SerializedName("id_soal")
    private Integer idSoal;
    @Expose
    @SerializedName("soal")
    private String question;
    /**
     * The option keys are the uppercase letters "A" to "D". Gson matches names case-sensitively,
     * so lowercase keys in a payload would leave these fields null.
     */
    @Expose
    @SerializedName("A")
    private String optionA;
    @Expose
    @SerializedName("B")
    private String optionB;
    @Expose
    @SerializedName("C")
    private String optionC;
    @Expose
    @SerializedName("D")
    private String optionD;
    /**
     * section is boxed, so a question sent without it has a null section. Unboxing that into an
     * int would throw NullPointerException.
     */
    @Expose
    @SerializedName("section")
    private Integer section;
    @Expose
    @SerializedName("judul_form")
    private String judulForm;
    @Expose
    @SerializedName("description_form")
    private String descriptionForm;

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getDescriptionForm() {
        return descriptionForm;
    }

    public Integer getIdDetailUjian() {
        return idDetailUjian;
    }

    public Integer getIdSoal() {
        return idSoal;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getSection() {
        return section;
    }

    public String getJudulForm() {
        return judulForm;
    }
}
