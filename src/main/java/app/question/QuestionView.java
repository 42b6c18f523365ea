/*
 * Callback view for the question flow; onSuccess gets the key from loadQuestions.
 */
package app.question;

import app.base.ProgressErrorView;

public interface QuestionView extends ProgressErrorView {
    void onSuccess(String key);
}
