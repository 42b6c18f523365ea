/*
 * Gson model holding two integers, detail and master; absent keys leave them at 0.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
