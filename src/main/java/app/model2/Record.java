package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable row. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
public class Record implements Parcelable {
    private Integer number;
    private String title;
    private Integer count;
    private String type;
    private String status;
    private String owner;
    private String notes;
    private String reference;

    public Record(Integer number, String title, Integer count, String type, String status, String owner, String notes, String reference) {
        this.number = number;
        this.title = title;
        this.count = count;
        this.type = type;
        this.status = status;
        this.owner = owner;
        this.notes = notes;
        this.reference = reference;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte precedes each Integer, matching the Parcel constructor
        if (this.number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.number);
        }
        dest.writeString(this.title);
        if (this.count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.count);
        }
        // writeString handles null itself, so strings need no presence byte.
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.owner);
        dest.writeString(this.notes);
        dest.writeString(this.reference);
    }

    /**
     * Reads in exactly the order writeToParcel writes: number, title, count, then the five
     * strings. A new field must go at the same position in both.
     */
    protected Record(Parcel in) {
        if (in.readByte() == 0) {
            this.number = null;
        } else {
            this.number = in.readInt();
        }
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.count = null;
        } else {
            this.count = in.readInt();
        }
        this.type = in.readString();
        this.status = in.readString();
        this.owner = in.readString();
        this.notes = in.readString();
        this.reference = in.readString();
    }

    public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    public String getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    public String getNotes() {
        return notes;
    }

    public String getReference() {
        return reference;
    }
}
