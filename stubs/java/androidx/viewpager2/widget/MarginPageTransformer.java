// Stand-in for androidx.viewpager2.widget.MarginPageTransformer: a gap of the given pixels
// between pages, made by moving each page by the gap times its distance from the current one.
package androidx.viewpager2.widget;

import android.view.View;

public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int marginPx;

    public MarginPageTransformer(int marginPx) {
        if (marginPx < 0) {
            throw new IllegalArgumentException("Margin must be non-negative");
        }
        this.marginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(marginPx * position);
    }
}
