package app.attachment2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileResponse {

    @SerializedName("data")
    @Expose
    private FileInfo data;

    public FileInfo getData() {
        return data;
    }

    /**
     * The stored file, under the name the agreement upload reads it.
     */
    public FileInfo getAgreement() {
        return data;
    }

    /**
     * The stored file, under the name the reimbursement attachment upload reads it.
     */
    public FileInfo getFileInfo() {
        return data;
    }

    /**
     * The stored file's record, under the name the geotag sync reads its id (the attachment id).
     */
    public FileInfo getTask() {
        return data;
    }
}
