package dto;

/**
 * The agreement and signature ids sent when the user signs an agreement.
 */
public class AgreementForm {
    private final Integer idAgreement;
    private final Integer idSignature;

    public AgreementForm(Integer idAgreement, Integer idSignature) {
        this.idAgreement = idAgreement;
        this.idSignature = idSignature;
    }

    public Integer getIdAgreement() {
        return idAgreement;
    }

    public Integer getIdSignature() {
        return idSignature;
    }
}
