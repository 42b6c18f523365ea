package app.choice;

/**
 * A choice handed on by ChoiceItemListener; nothing reads it.
 */
public class ChoiceItem {
}
