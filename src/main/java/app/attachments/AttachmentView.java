/*
 * Callbacks the attachment presenter drives: option lists, an article result, per-field and
 * combined validation flags, a count tagged with the requesting id, and finishScreen after a
 * successful submit.
 */
package app.attachments;

import java.util.List;

import app.base.ProgressErrorView;

import app.catalog.FactorItem;

import app.exitreason.ExitReason;

public interface AttachmentView extends ProgressErrorView {

    void showItems(List<FactorItem> items);

    void showPages(List<ExitReason> pages);

    void showResult(int statusCode, String content);

    void showCount(int count, int id);

    void setFirstFieldEmpty(Boolean empty);

    void setSecondFieldEmpty(Boolean empty);

    void setThirdFieldEmpty(Boolean empty);

    void setFourthFieldEmpty(Boolean empty);

    void setAllFieldsFilled(Boolean filled);

    void finishScreen();
}
