/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.notification.AHNotification (AHBottomNavigation):
 * the badge shown on a bottom-bar item. An empty notification (no text) shows no badge. Built with
 * AHNotification.Builder.
 */
package com.aurelhubert.ahbottomnavigation.notification;

public class AHNotification {

    private String text;
    private int textColor;
    private int backgroundColor;

    public AHNotification() {
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** Builder of a notification badge. */
    public static class Builder {
        private final AHNotification notification = new AHNotification();

        public Builder() {
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}
