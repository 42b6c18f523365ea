/*
 * Account screen callbacks for the language list, a detail pair, a message and a load failure, on
 * top of ProgressErrorView.
 */
package app.account.presenter;

import java.util.List;

import app.base.ProgressErrorView;

import app.config2.LanguageEaf;

public interface AccountView extends ProgressErrorView {
    void showItems(List<LanguageEaf> items);
    void showDetail(String name, String url);
    void showMessage(String message);
    void showLoadError();
}
