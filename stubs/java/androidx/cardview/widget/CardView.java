// Stand-in for androidx.cardview.widget.CardView: a FrameLayout with a rounded, raised
// background of the card colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float radius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(Color.WHITE);
        setBackground(background);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
        invalidate();
    }

}
