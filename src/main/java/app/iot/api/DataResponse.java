/*
 * Holds a Gson-parsed generic "data" payload; isSuccess returns true whatever the response
 * contains.
 */
package app.iot.api;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmnetwork.bean.ApiResponse;

public class DataResponse<T> extends ApiResponse {
  @SerializedName("data")
  private T data;

  public T getData() {
    return data;
  }

  @Override
  public boolean isSuccess() {
    return true;
  }
}
