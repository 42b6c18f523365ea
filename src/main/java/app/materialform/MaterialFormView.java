/*
 * Callbacks the material form presenter drives: lists of form or SIP fields, messages, and
 * separate failure signals for the list and detail loads.
 */
package app.materialform;

import java.util.List;

import app.sip2.SipField;

import form.FormField;

import app.base.ProgressErrorView;

public interface MaterialFormView extends ProgressErrorView {
    void showRequestItems(List<SipField> requestfield);
    void showMaterialItems(List<FormField> formField);
    void showMessage(String message);
    void onListFailed();
    void onDetailFailed();
    void onSuccess();
}
