/*
 * Holds one geotagged photo record. Gson fills each field from the JSON key in its annotation, and
 * Parcelable lets the record pass between Android components. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order: id, hash, userId, latitude,
 * longitude, datetime, note, url. Coordinates and the timestamp stay as the strings they arrived
 * as; nothing here parses them. The class has getters but no setters, so after parsing or
 * unparcelling its values only change through reflection or a new parcel.
 */
package app.geotag;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeotagPhoto implements Parcelable {

    @SerializedName("id_geotagging_photo")
    @Expose
    private Integer idGeotaggingPhoto;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Rebuilds the record from a parcel. A flag byte of 0 means the Integer was null, and any
     * other value means an int follows. Changing the order of these reads without changing
     * writeToParcel the same way would shift every later field onto the wrong value.
     */
    protected GeotagPhoto(Parcel in) {
        if (in.readByte() == 0) {
            idGeotaggingPhoto = null;
        } else {
            idGeotaggingPhoto = in.readInt();
        }
        hash = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        latitude = in.readString();
        longitude = in.readString();
        datetime = in.readString();
        note = in.readString();
        url = in.readString();
    }

    /**
     * Android calls this to recreate instances, for example when a GeotagPhoto travels in an
     * Intent extra or a Bundle. newArray only allocates an array of nulls.
     */
    public static final Creator<GeotagPhoto> CREATOR = new Creator<GeotagPhoto>() {
        @Override
        public GeotagPhoto createFromParcel(Parcel in) {
            return new GeotagPhoto(in);
        }

        @Override
        public GeotagPhoto[] newArray(int size) {
            return new GeotagPhoto[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A presence byte precedes each Integer, matching the Parcel constructor
        if (idGeotaggingPhoto == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // Example: id 7 is written as byte 1 followed by int 7, while a null id is written as
            // the single byte 0 with no int after it.
            parcel.writeInt(idGeotaggingPhoto);
        }
        parcel.writeString(hash);
        if (userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(userId);
        }
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(datetime);
        parcel.writeString(note);
        parcel.writeString(url);
    }

    public String getDatetime() {
        return datetime;
    }

    public String getHash() {
        return hash;
    }

    public Integer getIdGeotaggingPhoto() {
        return idGeotaggingPhoto;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
    }
}
