// Stand-in for OkHttp's header block (okhttp3.Headers), which the app's copy of OkHttp's header
// reader (app.headers.HeaderReader) builds. Only the calls the code makes: new Builder(),
// Builder.addLine(String) and Builder.build().
package okhttp3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Headers {
    // Names and values in the order read: name at an even index, its value after it.
    private final List<String> namesAndValues;

    private Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        /**
         * Takes one raw header line "Name: value". The name ends at the first colon after the
         * line's first character (so a leading colon stays in the name); the value has its
         * surrounding blanks removed. A line without such a colon becomes a value with an empty
         * name.
         */
        public Builder addLine(String line) {
            int colon = line.indexOf(':', 1);
            if (colon != -1) {
                namesAndValues.add(line.substring(0, colon).trim());
                namesAndValues.add(line.substring(colon + 1).trim());
            } else {
                namesAndValues.add("");
                namesAndValues.add(line.trim());
            }
            return this;
        }

        public Headers build() {
            return new Headers(namesAndValues);
        }
    }
}
