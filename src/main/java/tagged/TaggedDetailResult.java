package tagged;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import choices.ChoiceOption;
import lists.ListOption;

/**
 * One result item of the settings list reply; the lists sit under "android".
 */
public class TaggedDetailResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getData() {
        return android;
    }

    /**
     * The properties and the models to choose from.
     */
    public static class Data {

        @SerializedName("property")
        @Expose
        private List<ListOption> propertyItems = null;
        @SerializedName("model")
        @Expose
        private List<ChoiceOption> modelItems = null;

        public List<ListOption> getPropertyItems() {
            return propertyItems;
        }

        public List<ChoiceOption> getModelItems() {
            return modelItems;
        }
    }
}
