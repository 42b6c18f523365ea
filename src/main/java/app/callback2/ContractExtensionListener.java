package app.callback2;

public interface ContractExtensionListener {
    void onContractExtension(String zipCode, String createdOn);
}
