package app.callback2;

public interface CertificateListener {
    void onCertificate(String path, String publi);
}
