/*
 * Asks the implementer to open a request detail by its int id.
 */
package app.callback2;

public interface PascabayarRequestListener {
    void openDetail(int id);
}
