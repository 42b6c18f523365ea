package project;

import app.base.ProgressErrorView;

/**
 * The project code screen as its presenter sees it.
 */
public interface ProjectCodeView extends ProgressErrorView {

}
