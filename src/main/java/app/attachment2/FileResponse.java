package app.attachment2;

import app.json.Expose;
import app.json.SerializedName;

public class FileResponse {

    @SerializedName("data")
    @Expose
    private FileInfo data;

    public FileInfo getData() {
        return data;
    }
}
