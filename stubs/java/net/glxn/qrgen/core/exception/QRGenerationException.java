// Stand-in for QRGen's net.glxn.qrgen.core.exception.QRGenerationException: the unchecked
// exception a QR code builder throws when the encoder fails, keeping the cause.
package net.glxn.qrgen.core.exception;

public class QRGenerationException extends RuntimeException {
    public QRGenerationException(String message, Throwable underlyingException) {
        super(message, underlyingException);
    }
}
