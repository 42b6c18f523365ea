/*
 * A two-parameter function returning R through invoke, typed as a Kotlin function.
 */
package app.function;

public interface TwoArgFunction<P1, P2, R> extends kotlin.Function<R> {
	R invoke(P1 param1, P2 param2);
}
