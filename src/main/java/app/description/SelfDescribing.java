/*
 * Implemented by objects that write their own description into a given Description.
 */
package app.description;

public interface SelfDescribing {
    void describeTo(Description description);
}
