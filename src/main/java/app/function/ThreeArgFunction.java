/*
 * Marker type for a three-parameter function yielding R, built on kotlin.Function.
 */
package app.function;

public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.Function<R> {
}
