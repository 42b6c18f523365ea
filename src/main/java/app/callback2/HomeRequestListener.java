/*
 * Reports a tapped request by id, with its latitude and longitude as strings.
 */
package app.callback2;

public interface HomeRequestListener {
    void onRequestClick(String id, String latitude, String longitude);
}
