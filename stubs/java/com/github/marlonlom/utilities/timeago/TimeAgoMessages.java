// Stand-in for com.github.marlonlom.utilities.timeago.TimeAgoMessages (the timeago library),
// written from the project's calls: the wording of relative times in one language, built with
// new TimeAgoMessages.Builder().withLocale(locale).build(). English and Indonesian are known;
// any other language gets English.
package com.github.marlonlom.utilities.timeago;

import java.util.Locale;

public final class TimeAgoMessages {
    private final boolean indonesian;

    private TimeAgoMessages(boolean indonesian) {
        this.indonesian = indonesian;
    }

    /** The text for an amount of a unit: unit is one of second, minute, hour, day, month, year. */
    String phrase(long amount, String unit, boolean future) {
        if (indonesian) {
            String word;
            switch (unit) {
                case "second": word = "detik"; break;
                case "minute": word = "menit"; break;
                case "hour": word = "jam"; break;
                case "day": word = "hari"; break;
                case "month": word = "bulan"; break;
                default: word = "tahun"; break;
            }
            if (amount == 0) {
                return "baru saja";
            }
            return future ? amount + " " + word + " lagi" : amount + " " + word + " yang lalu";
        }
        if (amount == 0) {
            return "just now";
        }
        String word = amount == 1 ? unit : unit + "s";
        return future ? "in " + amount + " " + word : amount + " " + word + " ago";
    }

    public static final class Builder {
        private Locale locale = Locale.getDefault();

        public Builder withLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public TimeAgoMessages build() {
            String language = locale == null ? "" : locale.getLanguage();
            return new TimeAgoMessages("id".equals(language) || "in".equals(language));
        }
    }
}
