/*
 * Callbacks from TransferPresenter; showDownloaded receives the attachment's int id plus four
 * strings carried from startDownload.
 */
package transfer;

import app.base.ProgressErrorView;

import java.util.List;

import workflow.WorkflowItem;

public interface TransferView extends ProgressErrorView
{
	void showItems(List<WorkflowItem> trx);
	void showNoData();
	void showSuccess();
	void showDownloaded(int fileUrl, String fileId, String fileHash, String fileExtension, String freeDownload);
}
