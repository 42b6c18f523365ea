/*
 * Represents one line of a car repair with a description and two cost strings. It can be built
 * either by Gson from JSON or by hand through its twelve-argument constructor. The two cost fields
 * are the only ones with setters, so only they can change after creation.
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarRepairItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_car_repair")
    @Expose
    private Integer idCarRepair;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Flags are Integer rather than boolean, so Gson reads them from numeric JSON values.
     */
    @SerializedName("is_checked")
    @Expose
    private Integer isChecked;
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    @SerializedName("modified_by")
    @Expose
    private Integer modifiedBy;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("estimasi_biaya")
    @Expose
    private String estimasiBiaya;
    @SerializedName("nominal_biaya")
    @Expose
    private String nominalBiaya;

    /**
     * Takes primitive ints, which are boxed into the Integer fields, so a hand-built item never
     * has null ids or flags. The class has no no-argument constructor, so Gson creates parsed
     * instances without running this one and fills the fields directly.
     */
    public CarRepairItem(int id, int idCarRepair, String description, int isChecked, int isDeleted, String createdAt, int createdBy, String modifiedAt, int modifiedBy, String type, String estimasiBiaya, String nominalBiaya) {
        this.id = id;
        this.idCarRepair = idCarRepair;
        this.description = description;
        this.isChecked = isChecked;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.modifiedAt = modifiedAt;
        this.modifiedBy = modifiedBy;
        this.type = type;
        this.estimasiBiaya = estimasiBiaya;
        this.nominalBiaya = nominalBiaya;
    }

    public String getDescription() {
        return description;
    }

    public String getEstimasiBiaya() {
        return estimasiBiaya;
    }

    public Integer getId() {
        return id;
    }

    public String getNominalBiaya() {
        return nominalBiaya;
    }

    /**
     * Replaces the stored estimate string as given, with no parsing or checks.
     */
    public void setEstimasiBiaya(String estimasiBiaya) {
        this.estimasiBiaya = estimasiBiaya;
    }

    public void setNominalBiaya(String nominalBiaya) {
        this.nominalBiaya = nominalBiaya;
    }
}
