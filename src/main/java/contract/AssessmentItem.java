package contract;

import com.google.gson.annotations.SerializedName;

/**
 * One assessment criterion of the contract evaluation form (CEF) and its score from 1 to 5.
 */
public class AssessmentItem {
    @SerializedName("id_cef")
    private Integer id;
    @SerializedName("no_urutan")
    private Integer sequence;
    @SerializedName("unsur_penilaian")
    private String criteria;
    @SerializedName("nilai")
    private int score;

    public Integer getId() {
        return id;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getCriteria() {
        return criteria;
    }

    /** The criterion as the form lists it. */
    public String getTitle() {
        return criteria;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
