/*
 * Callbacks that ReportPresenter uses for upload, listing, search, location and save results;
 * showError and the progress dialog methods it calls come from ProgressErrorView.
 */
package app.presenter.report;

import java.util.List;

import attachment2.AttachmentItem;
import attachment2.FuelInfo;
import app.base.ProgressErrorView;
import listing.ListingData;

public interface ReportView extends ProgressErrorView {

	void showUploadFailure ();

	/**
	 * Receives the id passed to submitLocation when the location post succeeds.
	 */
	void showDeleted (int id);

	void showRecord (int id, String invoice, String serial, String filepath, String tax);

	void showListItems (ListingData it);

	void showSaved ();

	void showSearchResults (List<AttachmentItem> list, FuelInfo info);
}
