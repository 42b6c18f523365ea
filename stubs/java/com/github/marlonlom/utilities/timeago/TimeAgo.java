// Stand-in for com.github.marlonlom.utilities.timeago.TimeAgo (the timeago library), written
// from the project's calls: the time between a moment (epoch milliseconds) and now, as text in the
// given messages' language.
package com.github.marlonlom.utilities.timeago;

public final class TimeAgo {
    private TimeAgo() {
    }

    public static String using(long time, TimeAgoMessages messages) {
        long diff = System.currentTimeMillis() - time;
        boolean future = diff < 0;
        long seconds = Math.abs(diff) / 1000L;
        if (seconds < 60) {
            return messages.phrase(seconds < 10 ? 0 : seconds, "second", future);
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return messages.phrase(minutes, "minute", future);
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return messages.phrase(hours, "hour", future);
        }
        long days = hours / 24;
        if (days < 30) {
            return messages.phrase(days, "day", future);
        }
        long months = days / 30;
        if (months < 12) {
            return messages.phrase(months, "month", future);
        }
        return messages.phrase(days / 365, "year", future);
    }
}
