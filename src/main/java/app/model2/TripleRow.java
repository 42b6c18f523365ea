package app.model2;

import app.budget.CostOption;

import app.budget.DetailItemCostOption;

import app.budget.ItemCost;

import app.budget.ItemCostOption;

import app.budget.PaOption;

import app.budget.TalroFenOption;

/**
 * Three strings plus an optional Boolean flag. Only fromItemCost sets the flag; every other
 * factory leaves it null.
 */
public class TripleRow {
    private String first;
    private String second;
    private String third;
    private Boolean flag;

    public TripleRow(String first, String second, String third, Boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Factories without a category pass an empty string as the third value, never null.
     */
    public static TripleRow fromPaOption(PaOption item) {
        return new TripleRow(String.valueOf(item.getValue()), item.getLabel(), "", null);
    }

    public static TripleRow fromItemCost(ItemCost item) {
        return new TripleRow(item.getItemCost(), item.getLabel(), item.getItemCostCategory(), item.getHasDetail());
    }

    public static TripleRow fromDetailItemCostOption(DetailItemCostOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), "", null);
    }

    public static TripleRow fromItemCostOption(ItemCostOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), item.getCategory(), null);
    }

    /**
     * The main group fills the third slot.
     */
    public static TripleRow fromTalroFenOption(TalroFenOption item) {
        return new TripleRow(String.valueOf(item.getValue()), item.getLabel(), item.getMaingroup(), null);
    }

    public static TripleRow fromCostOption(CostOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), item.getCategory(), null);
    }

    public static TripleRow fromCostOptionWithoutCategory(CostOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), "", null);
    }

    /**
     * A site or scope of work of the funds form: its value, label and the site's location (a scope
     * of work has none: "").
     */
    public static TripleRow fromSiteOption(app.budget.SiteOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), item.getLocation(), null);
    }

    /**
     * A project code of the funds form: its value, label and sub-project.
     */
    public static TripleRow fromProjectOption(app.dto.lookup.ProjectOption item) {
        return new TripleRow(item.getValue(), item.getLabel(), item.getSubProject(), null);
    }

    public String getFirst() {
        return first;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }
}
