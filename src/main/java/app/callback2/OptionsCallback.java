package app.callback2;

public interface OptionsCallback {
    /**
     * The parameter is named default_ because default is a reserved word in Java.
     */
    void onOption(int type, int default_);
}
