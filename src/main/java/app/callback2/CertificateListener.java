/*
 * Asks the implementer to open a certificate given its url and display name.
 */
package app.callback2;

public interface CertificateListener {
    void openCertificate(String url, String name);
}
