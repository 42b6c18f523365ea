// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (rows change without animation).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    private boolean supportsChangeAnimations = true;

    public DefaultItemAnimator() {
    }

}
