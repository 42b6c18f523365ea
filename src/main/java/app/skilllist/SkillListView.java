/*
 * Screen contract with two calls: one shows an approval detail with its step list, the other shows
 * an empty state.
 */
package app.skilllist;

import app.base.ProgressErrorView;

import java.util.List;

import approval.ApprovalDetail;
import approval.ApprovalStep;

public interface SkillListView extends ProgressErrorView {

    void showEmptyState();

    void showResults(ApprovalDetail detail, List<ApprovalStep> card);
}
