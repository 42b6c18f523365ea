/*
 * Reports a picked decision, an updated decision with its value and days, or a changed assessment
 * value.
 */
package app.callback2;

public interface AssessmentListener {
    void onDecisionSelected(int id, String name, boolean isEnabled);
    void onDecisionUpdated(int id, String name, int value, String days, boolean isEnabled);
    void onAssessmentChanged(int id, int value);
}
