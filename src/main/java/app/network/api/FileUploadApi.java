/*
 * Uploads one file as a multipart POST, passing the token as a URL query parameter and returning a
 * string payload.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.ObjectPayload;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FileUploadApi {
    @POST("/api.php/Tclapp/uploadFile")
    @Multipart
    Observable<ObjectPayload<String>> uploadFile(@Query("token") String token, @Part MultipartBody.Part file);
}
