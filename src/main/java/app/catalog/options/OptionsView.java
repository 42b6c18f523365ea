/*
 * The view for justification options: it shows a Justification list or a load error.
 */
package app.catalog.options;

import app.base.ProgressErrorView;

import app.justification.Justification;

import java.util.List;

public interface OptionsView extends ProgressErrorView {


    void showLoadError();

    void showJustifications(List<Justification> justifications);
}
