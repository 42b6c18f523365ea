package app.model;

import json.Expose;
import json.SerializedName;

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
