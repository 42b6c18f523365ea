/*
 * Callback contract with one method that receives a new value of type T.
 */
package app.callback;

public interface ValueSetter<T> {
    void setValue(T newValue);
}
