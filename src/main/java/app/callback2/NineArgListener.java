/*
 * Passes nine values of one record, from id to note, in a single call.
 */
package app.callback2;

public interface NineArgListener {
    void onNineArgs(int id, String name, String code, int quantity, String unit, String date, String time, String location, String note);
}
