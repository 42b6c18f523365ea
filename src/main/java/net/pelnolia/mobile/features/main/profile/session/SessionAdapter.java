/*
 * Shows a list of DeviceInfo entries as item_session rows and forwards each row's delete tap to a
 * SessionActionListener as a position and an id string. The adapter works directly on the list it
 * is given. removeItem deletes from that same list and tells the RecyclerView which row went away,
 * so any position passed back to removeItem refers to the list as it is at that moment.
 */
package net.pelnolia.mobile.features.main.profile.session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.SessionActionListener;

import app.util.DateUtils;

import java.util.List;

import api.device.DeviceInfo;

import net.pelnolia.mobile.R;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionViewHolder> {
	private final List<DeviceInfo> sessions;
	private final SessionActionListener listener;

	public SessionAdapter(List<DeviceInfo> sessions, SessionActionListener listener) {
		this.sessions = sessions;
		this.listener = listener;
	}

	@Override
	public SessionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		return new SessionViewHolder(inflater.inflate(R.layout.item_session, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(SessionViewHolder holder, int i) {
		DeviceInfo info = sessions.get(i);

		holder.platform.setText(info.getPlatform());
		holder.os_res.setText(String.format("%s - %sx%s", info.getUseragent(), info.getScreenWidth(), info.getScreenHeight()));
		holder.ip.setText(info.getIpAddress());
		// Reformats lastLogin from a year-month-day pattern with seconds into day, full month
		// name, year and hour:minute, then appends a fixed suffix.
		holder.datetime.setText(DateUtils.reformatDate(info.getLastLogin(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB");

		// The current adapter position is sent back together with the session id.
		holder.delete.setOnClickListener(view -> {
			// Read at click time rather than taking i, because removals shift rows: a row bound at
			// 2 reports 1 after row 0 is removed. NO_POSITION means the row is being removed or is
			// not yet laid out.
			int position = holder.getAdapterPosition();
			if (position != RecyclerView.NO_POSITION) {
				confirmDelete(position, info, view);
			}
		});
	}

	@Override
	public int getItemCount() {
		return sessions.size();
	}

	void removeItem(int position) {
		// Mutates the list passed to the constructor; notifyItemRemoved, rather than a full
		// refresh, shifts only the rows after it.
		sessions.remove(position);
		notifyItemRemoved(position);
	}

	private void confirmDelete(int position, DeviceInfo info, View view) {
		listener.confirmDelete(position, String.valueOf(info.getId()));
	}

	static class SessionViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.delete)
		ImageView delete;
		@BindView(R.id.platform)
		TextView platform;
		@BindView(R.id.os_res)
		TextView os_res;
		@BindView(R.id.ip)
		TextView ip;
		@BindView(R.id.datetime)
		TextView datetime;

		public SessionViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
