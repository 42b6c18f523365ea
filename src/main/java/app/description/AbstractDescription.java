/*
 * Formats values into text for a Description and leaves the actual output to a subclass through
 * appendChar and appendText. appendValue picks a format from the runtime type: it escapes strings
 * and characters, tags Short, Long and Float with a suffix, and lists arrays element by element
 * through appendList. appendDescriptionOf lets a SelfDescribing write itself into the same
 * instance.
 */
package app.description;

import java.util.Iterator;

import app.iter.ArrayIterator;
import app.iter.WrappingIterator;

public abstract class AbstractDescription implements Description {
    public Description appendDescriptionOf(final SelfDescribing value) {
        value.describeTo(this);
        return this;
    }

    @Override
    public Description appendValue(Object value) {
        // null is tested first because the array branch calls value.getClass(). Examples: "hi"
        // gives "hi" in double quotes, 'x' gives "x", (short) 3 gives <3s>, 5L gives <5L>, 1.5f
        // gives <1.5F>, and an Integer 7 falls to the last branch and gives <7>.
        if (value == null) {
            appendText("null");
        } else if (value instanceof String) {
            appendQuoted((String) value);
        } else if (value instanceof Character) {
            appendChar('"');
            appendEscapedChar((Character) value);
            appendChar('"');
        } else if (value instanceof Short) {
            appendChar('<');
            appendText(safeToString(value));
            appendText("s>");
        } else if (value instanceof Long) {
            appendChar('<');
            appendText(safeToString(value));
            appendText("L>");
        } else if (value instanceof Float) {
            appendChar('<');
            appendText(safeToString(value));
            appendText("F>");
        } else if (value.getClass().isArray()) {
            appendIterable("[", ", ", "]", new ArrayIterator(value));
        } else {
            appendChar('<');
            appendText(safeToString(value));
            appendChar('>');
        }
        return this;
    }

    /**
     * If toString throws an Exception, the fallback is the class name, an @ and the hash code in
     * hex, so one bad value does not abort the whole description.
     */
    private String safeToString(Object object) {
        try {
            return String.valueOf(object);
        } catch (Exception e) {
            return object.getClass().getName() + "@" + Integer.toHexString(object.hashCode());
        }
    }

    private void appendQuoted(String value) {
        appendChar('"');
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            appendEscapedChar(charAt);
        }
        appendChar('"');
    }

    /**
     * Only double quote, newline, carriage return and tab are escaped; every other character is
     * written unchanged.
     */
    private void appendEscapedChar(char charAt) {
        switch (charAt) {
            case '"':
                appendText("\\\"");
                break;
            case '\n':
                appendText("\\n");
                break;
            case '\r':
                appendText("\\r");
                break;
            case '\t':
                appendText("\\t");
                break;
            default:
                appendChar(charAt);
                break;
        }
    }

    private <T> Description appendIterable(String start, String separator, String end, Iterator<T> values) {
        return appendList(start, separator, end, new WrappingIterator<>(values));
    }

    /**
     * The separator goes only between elements, so an empty iterator yields just start and end,
     * such as [] for an empty array.
     */
    private Description appendList(String start, String separator, String end, Iterator<? extends SelfDescribing> values) {
        appendText(start);
        boolean separate = false;
        while (values.hasNext()) {
            if (separate){
                appendText(separator);
            }
            appendDescriptionOf(values.next());
            separate = true;
        }
        appendText(end);
        return this;
    }

    @Override
    public Description append(String text){
        appendText(text);
        return this;
    }

    protected abstract void appendChar(char text);

    protected abstract void appendText(String text);
}
