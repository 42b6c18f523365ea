package app.callback2;

/**
 * A field of a request form got a value (a typed text, a picked date, a saved file) under its key.
 * The adapters call it under the name their screen implements; each name hands on to the next one
 * so that the overridden one is reached.
 */
public interface ClearanceEditor {
    default void updateValue(String key, String value) {
        onFieldValueChanged(key, value);
    }

    default void onFieldValueChanged(String key, String value) {
        saveValue(key, value);
    }

    default void saveValue(String key, String value) {
        onImageSaved(key, value);
    }

    default void onImageSaved(String key, String value) {
        addAttachment(key, value);
    }

    default void addAttachment(String key, String value) {
        onItemValueChanged(key, value);
    }

    default void onItemValueChanged(String key, String value) {
    }
}
