package app.reminders;

import java.util.List;

import app.justification.Justification;

import app.base.ProgressErrorView;

public interface RemindersView extends ProgressErrorView {

 void showLoadError();

 void showItems(List<Justification> items);
}
