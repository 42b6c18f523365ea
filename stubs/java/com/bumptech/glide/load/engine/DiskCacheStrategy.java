/*
 * Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (Bumptech Glide). The code names
 * two values: `a` (the obfuscated ALL) and DEFAULT. The stand-in keeps no disk cache.
 */
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {

    /** Obfuscated name of ALL: cache both the source data and the decoded result. */
    public static final DiskCacheStrategy a = new DiskCacheStrategy("ALL");

    /** The default strategy. */
    public static final DiskCacheStrategy DEFAULT = new DiskCacheStrategy("AUTOMATIC");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
