package app.skilllist;

import app.base.ProgressErrorView;

import java.util.List;

import app.approval.ApprovalDetail;
import app.approval.ApprovalStep;

/**
 * Shows either an empty state or one detail with its steps.
 */
public interface SkillListView extends ProgressErrorView {

    void showEmptyState();

    void showResults(ApprovalDetail detail, List<ApprovalStep> card);
}
