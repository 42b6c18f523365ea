package dto;

/**
 * The negotiation of an applied vacancy.
 */
public class NegotiationForm {
    private final Integer idApplyVacancy;
    private final Integer userId;
    private final String dataNegotiation;

    public NegotiationForm(Integer idApplyVacancy, Integer userId, String dataNegotiation) {
        this.idApplyVacancy = idApplyVacancy;
        this.userId = userId;
        this.dataNegotiation = dataNegotiation;
    }

    public Integer getIdApplyVacancy() {
        return idApplyVacancy;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getDataNegotiation() {
        return dataNegotiation;
    }
}
