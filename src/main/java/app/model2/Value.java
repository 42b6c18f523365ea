package app.model2;

import app.skill.MainGroup;

/**
 * Wraps a single string. fromMainGroup takes the main group name.
 */
public class Value {
    private String value;

    public Value(String value) {
        this.value = value;
    }

    public static Value fromMainGroup(MainGroup mainGroup) {
        return new Value(mainGroup.getMaingroup());
    }

    public String getValue() {
        return value;
    }
}
