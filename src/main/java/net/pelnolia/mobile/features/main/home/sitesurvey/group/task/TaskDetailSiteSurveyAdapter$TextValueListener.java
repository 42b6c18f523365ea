/*
 * Stores the text confirmed in a text input dialog for one item. On confirm it schedules a save
 * 100 ms later on the adapter's main-thread handler. The save posts a sticky DropdownItem rebuilt
 * with the trimmed input in the slot item.K() fills, the current time, and the adapter's latitude
 * and longitude when item.M() is 1, else "0.0". Cancel and dismiss do nothing.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import android.widget.EditText;

import app.callback2.InputDialogListener;

import app.config2.DropdownItem;

import app.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

class TaskDetailSiteSurveyAdapter$TextValueListener implements InputDialogListener {
  final DropdownItem item;

  final TaskDetailSiteSurveyAdapter adapter;

  private void saveTextValue(DropdownItem item, EditText editText) {
    // Leading and trailing spaces are trimmed, so input of only spaces is stored as an empty
    // string.
    EventBus.getDefault().postSticky(new DropdownItem(item.j(), item.i(), item.h(), item.G(), item.H(), item.J(), item.f(), item.A(), item.B(), editText.getText().toString().trim(), item.w(), item.x(), item.m(), item.t(), item.u(), item.e(), item.r(), item.s(), item.d(), item.n(), item.o(), item.a(), item.k(), item.l(), item.c(), item.F(), 1, 0, 0, 0, item.g(), item.I(), item.M() == 1 ? String.valueOf(adapter.latitude) : "0.0", item.M() == 1 ? String.valueOf(adapter.longitude) : "0.0", item.b(), item.y(), DateUtils.nowDateTimeString(), item.M(), item.z()));
  }

  TaskDetailSiteSurveyAdapter$TextValueListener(TaskDetailSiteSurveyAdapter taskDetailSiteSurveyAdapter, DropdownItem item) {
    this.adapter = taskDetailSiteSurveyAdapter;
    this.item = item;
  }

  @Override
  public void onCancel() {}

  @Override
  public void onDismiss() {}

  @Override
  public void onConfirm(EditText input) {
    // The EditText is read when the delayed runnable runs, not at the moment of confirm.
    adapter.handler.postDelayed(() -> saveTextValue(item, input), 100);
  }
}
