package app.callback2;

public interface AssessmentListener {
    void onAssessment(String value, String remark);
}
