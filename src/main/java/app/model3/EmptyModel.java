/*
 * An empty class with no fields, state or behaviour of its own.
 */
package app.model3;

public class EmptyModel {
}
