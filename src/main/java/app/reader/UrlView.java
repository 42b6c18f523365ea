/*
 * View contract for loading a URL: showUrl receives the resolved link, and showLoadFailure is
 * called on any failure.
 */
package app.reader;

import app.base.ProgressErrorView;

public interface UrlView extends ProgressErrorView {
    void showUrl(String url);
    void showLoadFailure();
}
