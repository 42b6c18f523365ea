package app.util;

public class FeatureGate {
    /**
     * Whether the feature behind a flag number is on. The approval hub's categories check flags 1
     * to 36 (ApprovalListAdapter); every flag from 1 up is on.
     */
    public static boolean isEnabled(int flag) {
        return flag > 0;
    }
}
