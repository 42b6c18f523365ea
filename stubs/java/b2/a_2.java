// Stand-in for androidx.work.BackoffPolicy (obfuscated name b2.a_2).
package b2;

public enum a_2 {
    EXPONENTIAL, LINEAR
}
