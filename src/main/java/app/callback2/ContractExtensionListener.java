/*
 * Asks the implementer to open a contract extension detail by id and hash.
 */
package app.callback2;

public interface ContractExtensionListener {
    void openDetail(String id, String hash);
}
