package app.callback2;

public interface BudgetItemListener {
    void onBudgetRemark(String remark);
}
