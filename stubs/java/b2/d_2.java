// Stand-in for androidx.work.ExistingWorkPolicy (obfuscated name b2.d_2).
package b2;

public enum d_2 {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
