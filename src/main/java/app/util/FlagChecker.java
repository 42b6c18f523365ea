/*
 * Reports every flag as disabled: isEnabled ignores its argument and returns false.
 */
package app.util;

public class FlagChecker {
    public static boolean isEnabled(int flag) {
        return false;
    }
}
