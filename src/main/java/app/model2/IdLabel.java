package app.model2;

import choices.ChoiceOption;

import lists.ListItem;

import lists.ListOption;

/**
 * id is an Integer stored as given, so it can be null. Callers that unbox it need a check.
 */
public class IdLabel {
    private Integer id;
    private String label;

    public IdLabel(Integer id, String label) {
        this.id = id;
        this.label = label;
    }

    public static IdLabel fromChoiceOption(ChoiceOption choiceOption) {
        return new IdLabel(choiceOption.getId(), choiceOption.getLabel());
    }

    public static IdLabel fromListItem(ListItem item) {
        return new IdLabel(item.getId(), item.getLabel());
    }

    public static IdLabel fromListOption(ListOption listOption) {
        return new IdLabel(listOption.getId(), listOption.getLabel());
    }

    public String getLabel() {
        return label;
    }

    public Integer getId() {
        return id;
    }
}
