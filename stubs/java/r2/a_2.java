/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.notification.AHNotification (AHBottomNavigation),
 * under the obfuscated name the code uses (r2.a_2): the badge shown on a bottom-bar item. An empty
 * notification (no text) shows no badge. Built with r2.a_2.b_2 (the Builder): b = background
 * colour, c = text, d = text colour, a = build.
 */
package r2;

public class a_2 {

    private String text;
    private int textColor;
    private int backgroundColor;

    public a_2() {
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** Builder of a notification badge. */
    public static class b_2 {
        private final a_2 notification = new a_2();

        public b_2() {
        }

        public b_2 b(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public b_2 c(String text) {
            notification.text = text;
            return this;
        }

        public b_2 d(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public a_2 a() {
            return notification;
        }
    }
}
