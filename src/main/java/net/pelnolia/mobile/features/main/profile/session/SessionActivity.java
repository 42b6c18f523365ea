/*
 * Lists device sessions (platform, user agent with screen size, IP address) from the presenter and
 * splits them so the first entry fills the header views and the remaining entries feed a
 * SessionAdapter in the RecyclerView. The activity is both the InviteView the presenter reports to
 * and the SessionActionListener the adapter calls back. A row's delete tap comes back here, is
 * confirmed in a dialog and goes to presenter.updateInvite, and showInviteUpdated then removes a
 * row by position. Two MultiStateViews track the header and the list separately, and
 * swipe-to-refresh reloads both. The presenter is bound in onCreate before the first load and
 * detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.profile.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.SessionActionListener;

import app.util.DialogFactory;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;

import api.device.DeviceInfo;

import app.invite.InviteView;
import app.invite.InvitePresenter;

import net.pelnolia.mobile.R;

public class SessionActivity extends BaseActivity implements InviteView, SessionActionListener {
	@BindView(R.id.session_toolbar)
	Toolbar toolbar;
	@BindView(R.id.state)
	MultiStateView state;
	@BindView(R.id.swipe)
	SwipeRefreshLayout swipe;
	@Inject
	InvitePresenter presenter;

	@BindView(R.id.session_platform)
	TextView platform;
	@BindView(R.id.session_os_res)
	TextView os_res;
	@BindView(R.id.session_ip)
	TextView ip;

	@BindView(R.id.recycler)
	RecyclerView recyclerView;
	@BindView(R.id.state_recycler)
	MultiStateView state_recycler;

	/**
	 * Rebuilt on every load with more than one entry; it holds only the entries after the first,
	 * so its positions are one less than in the presenter's list.
	 */
	private SessionAdapter adapter;
	private SessionActionListener callback;
	/**
	 * Id of the first entry from the latest non-empty load; it stays null until such a list
	 * arrives, and it is what the delete and terminate buttons send.
	 */
	private Integer sessionId;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, SessionActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_session);

		// The presenter field is filled here, so this must come before bindView and loadInvites at
		// the end of onCreate.
		getActivityComponent().inject(this);
		ButterKnife.bind(this);

		// Stored so showInvites can hand this activity to each new SessionAdapter as the row
		// delete callback.
		callback=this;

		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		}

		// Both sections start in the loading state and leave it only when a reply from the
		// presenter arrives.
		state.setViewState(MultiStateView.ViewState.LOADING);
		state_recycler.setViewState(MultiStateView.ViewState.LOADING);

		swipe.setOnRefreshListener(this::loadSessions);

		LinearLayoutManager layoutManager=new LinearLayoutManager(this);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setNestedScrollingEnabled(false);

		// The view is attached before the first load so the presenter has somewhere to deliver the
		// result.
		presenter.bindView(this);

		presenter.loadInvites();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		// Every menu item is reported as handled, not only home.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@OnClick(R.id.button_delete)
	public void onDeleteClick() {
		DialogFactory.showTitledTwoButtonDialog(
				this,
				getString(R.string.remove_account),
				false,
				getString(R.string.text_remove),
				getString(R.string.text_cancel),
				new ConfirmDialogListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						// Sends the header session's id as text; the reply is handled in
						// showInviteRejected.
						presenter.rejectInvite(String.valueOf(sessionId));
					}
				}
		);
	}

	@OnClick(R.id.terminate)
	public void onTerminateClick() {
		DialogFactory.showTitledTwoButtonDialog(
				this,
				getString(R.string.confirm_terminate),
				false,
				getString(R.string.text_remove),
				getString(R.string.text_cancel),
				new ConfirmDialogListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						// The reply is handled in showInviteAccepted, which empties the list
						// section.
						presenter.acceptInvite(String.valueOf(sessionId));
					}
				}
		);
	}

	private void loadSessions() {
		state.setViewState(MultiStateView.ViewState.LOADING);
		state_recycler.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadInvites();
	}

	@Override
	public void confirmDelete(int position, String id) {
		DialogFactory.showTitledTwoButtonDialog(
				this,
				getString(R.string.remove_session),
				false,
				getString(R.string.text_remove),
				getString(R.string.text_cancel),
				new ConfirmDialogListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						// position is the adapter position read at tap time, carried along with
						// the id; showInviteUpdated takes a position to remove the matching
						// adapter row.
						presenter.updateInvite(position, id);
					}
				}
		);
	}

	@Override
	public void showInvites(List<DeviceInfo> list) {
		// An empty list leaves the header texts and sessionId from any earlier load in place and
		// shows the empty state.
		if (list.size() > 0) {
			// The first entry is shown as the current session, the others go to the list below.
			sessionId = list.get(0).getId();
			platform.setText(list.get(0).getPlatform());
			// Example: a width of 1080 and a height of 1920 give "<useragent> - 1080x1920".
			os_res.setText(String.format("%s - %sx%s", list.get(0).getUseragent(), list.get(0).getScreenWidth(), list.get(0).getScreenHeight()));
			ip.setText(list.get(0).getIpAddress());

			if (list.size() > 1) {
				// Example: three entries put entry 0 in the header and copy entries 1 and 2 into a
				// new list at adapter positions 0 and 1; because of the copy, later adapter
				// removals leave the presenter's list untouched.
				List<DeviceInfo> new_list = new ArrayList<>();
				for (int i = 1; i < list.size(); i++) {
					new_list.add(list.get(i));
				}
				adapter = new SessionAdapter(new_list, callback);

				recyclerView.setAdapter(adapter);

				state_recycler.setViewState(MultiStateView.ViewState.CONTENT);
			} else {
				// With a single entry there is nothing besides the header session, so the list
				// section shows its empty state.
				state_recycler.setViewState(MultiStateView.ViewState.EMPTY);
			}

			state.setViewState(MultiStateView.ViewState.CONTENT);
		} else {
			state.setViewState(MultiStateView.ViewState.EMPTY);
		}

		// Stops the swipe spinner whether or not the list was empty.
		swipe.setRefreshing(false);
	}

	@Override
	public void showInviteAccepted() {
		// Clears only the list section; the header keeps its texts and no reload is made.
		state_recycler.setViewState(MultiStateView.ViewState.EMPTY);
		DialogFactory.showTextOkDialog(
				this,
				getString(R.string.successterminate),
				false,
				getString(R.string.msg_okay),
				SessionActivity::onEmptyDismiss
		);
	}

	@Override
	public void showInviteRejected() {
		// Unlike the other replies, this one reloads everything, and showInvites or
		// showInviteFailed resets the states and the spinner again.
		state.setViewState(MultiStateView.ViewState.LOADING);
		presenter.loadInvites();
		DialogFactory.showTextOkDialog(
				this,
				getString(R.string.successaccepted),
				false,
				getString(R.string.msg_okay),
				SessionActivity::onLoadDismiss
		);
	}

	@Override
	public void showInviteUpdated(int position) {
		// Removes by the given position from the adapter created by the latest showInvites.
		adapter.removeItem(position);
		DialogFactory.showTextOkDialog(
				this,
				getString(R.string.accountremoved),
				false,
				getString(R.string.msg_okay),
				SessionActivity::onRemovedDismiss
		);
	}

	@Override
	public void showInviteFailed() {
		// Only the outer state shows the error; state_recycler keeps whatever state it had.
		state.setViewState(MultiStateView.ViewState.ERROR);
		swipe.setRefreshing(false);
	}


	/**
	 * These are empty dismiss callbacks for the dialogs, so closing a dialog triggers nothing
	 * further.
	 */
	private static void onEmptyDismiss() {

	}

	private static void onLoadDismiss() {

	}

	private static void onRemovedDismiss() {

	}

}
