package records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the upload record reply; the record sits under "android".
 */
public class UploadRecordItem {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getAndroid() {
        return android;
    }

    /**
     * Holds the upload record, under "data".
     */
    public static class Data {

        @SerializedName("data")
        @Expose
        private Record record;

        public Record getRecord() {
            return record;
        }
    }

    /**
     * The upload record; only its id is read.
     */
    public static class Record {

        @SerializedName("id")
        @Expose
        private int id;

        public int getId() {
            return id;
        }
    }
}
