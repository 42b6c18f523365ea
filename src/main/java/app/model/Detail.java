package app.model;

import json.Expose;
import json.SerializedName;

public class Detail {

  @Expose
  @SerializedName("detail")
  private int detail;
  @Expose
  @SerializedName("master")
  private int master;

  public int getDetail() {
    return detail;
  }
}
