// Stand-in for RxJava 2's BackpressureStrategy (build "jf"; also ne.a_2 and the renamer's
// BackpressureMode / OverflowStrategy). Each constant maps to the real one of the same name.
package jf;

public enum a_2 {
    /** Values the downstream cannot take yet are dropped. */
    DROP
}
