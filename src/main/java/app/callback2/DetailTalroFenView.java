package app.callback2;

public interface DetailTalroFenView {

    void onAction();
}
