package app.geotag;

import android.os.Parcel;
import android.os.Parcelable;
import vb.a_2;
import vb.c_2;

/**
 * Photo record whose coordinates and timestamp are held as strings, so parse them before doing
 * arithmetic or comparisons.
 */
public class GeotagPhoto implements Parcelable {

    @c_2("id_geotagging_photo")
    @a_2
    private Integer idGeotaggingPhoto;
    @c_2("hash")
    @a_2
    private String hash;
    @c_2("user_id")
    @a_2
    private Integer userId;
    @c_2("latitude")
    @a_2
    private String latitude;
    @c_2("longitude")
    @a_2
    private String longitude;
    @c_2("datetime")
    @a_2
    private String datetime;
    @c_2("note")
    @a_2
    private String note;
    @c_2("url")
    @a_2
    private String url;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing either order shifts
     * every later field. A zero presence byte restores a null Integer.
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
     * Parcelable requires this static field to rebuild single instances and arrays from a Parcel.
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

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A presence byte precedes each Integer, matching the Parcel constructor
        parcel.writeByte((byte) 1);
        parcel.writeInt(idGeotaggingPhoto);
        parcel.writeString(hash);
        parcel.writeByte((byte) 1);
        parcel.writeInt(userId);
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
