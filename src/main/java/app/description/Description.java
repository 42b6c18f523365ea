/*
 * Receiver for formatted values through appendValue and for plain text through append.
 */
package app.description;

public interface Description {
    Description appendValue(Object value);

    Description append(String text);
}
