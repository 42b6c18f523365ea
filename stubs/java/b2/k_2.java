// Stand-in for androidx.work.NetworkType (obfuscated name b2.k_2).
package b2;

public enum k_2 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
