/*
 * Gson model for one result entry: an android object read as a Detail, plus a second array kept as
 * untyped objects.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {
  @Expose
  @SerializedName("android")
  private Detail android;
  @Expose
  @SerializedName("angular")
  private List<Object> angular = null;

  public Detail getAndroid() {
    return android;
  }
}
