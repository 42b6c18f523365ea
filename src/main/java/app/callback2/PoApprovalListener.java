package app.callback2;

/**
 * Told which purchase request row of the approval list was chosen.
 */
public interface PoApprovalListener {
    void openPoDetail(String id);
}
