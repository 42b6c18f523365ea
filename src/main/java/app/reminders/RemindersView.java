package app.reminders;

import java.util.List;

import app.attendance.AttendanceRequest;

import app.base.ProgressErrorView;

public interface RemindersView extends ProgressErrorView {

 void showLoadError();

 void showItems(List<AttendanceRequest> items);
}
