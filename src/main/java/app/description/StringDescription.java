/*
 * Collects a description in an Appendable, by default a new StringBuilder, and returns the
 * collected text from toString. describe and describeToString each build a fresh instance, let one
 * SelfDescribing write into it and return the text. An IOException from the Appendable is rethrown
 * as a RuntimeException, so callers never handle a checked exception.
 */
package app.description;

import java.io.IOException;

public class StringDescription extends AbstractDescription {

    private final Appendable out;

    public static String describe(SelfDescribing selfDescribing) {
        return describeToString(selfDescribing);
    }

    public StringDescription(Appendable out) {
        this.out = out;
    }

    public StringDescription() {
        this(new StringBuilder());
    }

    public static String describeToString(SelfDescribing descriptor) {
        return new StringDescription().appendDescriptionOf(descriptor).toString();
    }

    @Override
    public String toString() {
        return out.toString();
    }

    @Override
    protected void appendChar(char text) {
        try {
            out.append(text);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    protected void appendText(String text) {
        try {
            out.append(text);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }
}
