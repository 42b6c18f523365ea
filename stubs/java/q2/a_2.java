/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation),
 * under the obfuscated name the code uses (q2.a_2): one item of the bottom bar, made from string,
 * drawable and colour resources.
 */
package q2;

public class a_2 {

    final int titleRes;
    final int drawableRes;
    final int colorRes;

    public a_2(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
