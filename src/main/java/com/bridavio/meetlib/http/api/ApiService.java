/*
 * Declares the conference server's HTTP calls for Retrofit; ApiClient.getService supplies the
 * implementation. Each method only describes a request, and nothing is sent until the returned
 * Call is executed or enqueued. The Domain-Name header selects the meetConf or meetRest domain
 * that ApiClient registers with RetrofitUrlManager, so switching to the backup server retargets
 * these calls without rebuilding the service. meetRest calls wrap their result in BaseResponse,
 * the type ResponseCallbacks checks. meetConf calls and the two url-prefixed calls return raw
 * JSON, plain beans or bodies.
 */
package com.bridavio.meetlib.http.api;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.http.request.AllowUnmuteRequestBean;
import com.bridavio.meetlib.http.request.AssignHostRequestBean;
import com.bridavio.meetlib.http.request.CallSelfPstnRequestBean;
import com.bridavio.meetlib.http.request.CallSipRequestBean;
import com.bridavio.meetlib.http.request.ChangeUserNameRequestBean;
import com.bridavio.meetlib.http.request.ConferenceStatsRequestBean;
import com.bridavio.meetlib.http.request.CreateRequestBean;
import com.bridavio.meetlib.http.request.EndConferenceRequestBean;
import com.bridavio.meetlib.http.request.FailedMessageBean;
import com.bridavio.meetlib.http.request.FocusUserVideoRequestBean;
import com.bridavio.meetlib.http.request.InviteUserRequestBean;
import com.bridavio.meetlib.http.request.JoinRequestBean;
import com.bridavio.meetlib.http.request.LockConferenceRequestBean;
import com.bridavio.meetlib.http.request.LowSomeHandsRequestBean;
import com.bridavio.meetlib.http.request.MuteJoinAudioRequestBean;
import com.bridavio.meetlib.http.request.OpenWhiteBoardRequestBean;
import com.bridavio.meetlib.http.request.PublishRequestBean;
import com.bridavio.meetlib.http.request.ReconnectRequestBean;
import com.bridavio.meetlib.http.request.RtmpStreamInRequestBean;
import com.bridavio.meetlib.http.request.SdkLoginRequestBean;
import com.bridavio.meetlib.http.request.StartRecordRequestBean;
import com.bridavio.meetlib.http.request.StartRtmpRequestBean;
import com.bridavio.meetlib.http.request.UpdateAudioBean;
import com.bridavio.meetlib.http.response.AssignHostResponseBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.CreateResponseBean;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.http.response.LoginResponseBean;
import com.bridavio.meetlib.http.response.RtmpStreamInResponseBean;
import com.bridavio.meetlib.http.response.StartRtmpStreamResponseBean;
import com.bridavio.meetlib.model.RemoteNetStatsBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * The PATCH body is a list, so one call can carry several entries for the same stream.
     * Retrofit URL-encodes both path values and throws on a null one.
     */
    @PATCH("/rooms/{conferenceInfoId}/streams/{publicationId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<JsonObject> updatePublications(@Path("conferenceInfoId") String confInfoId,
                                         @Path("publicationId") String publicationId,
                                         @Body List<PublishRequestBean> audios);

    /**
     * Uses the same path template as updatePublications, with streamId in the place of the
     * publication id and a list of UpdateAudioBean entries as the body.
     */
    @PATCH("/rooms/{conferenceInfoId}/streams/{streamId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<JsonObject> updateAudioStreams(@Path("conferenceInfoId") String confInfoId,
                                         @Path("streamId") String streamId,
                                         @Body List<UpdateAudioBean> audios);

    /**
     * Identical in shape to updateAudioStreams except for the extra except segment in front of
     * streamId.
     */
    @PATCH("/rooms/{conferenceInfoId}/streams/except/{streamId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<JsonObject> updateAudioExcept(@Path("conferenceInfoId") String confInfoId,
                                        @Path("streamId") String streamId,
                                        @Body List<UpdateAudioBean> audios);


    /**
     * A DELETE without a body; the response is converted to a String rather than a JSON object.
     */
    @DELETE("/rooms/{conferenceInfoId}/participants/{publicationId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<String> removeParticipant(@Path("conferenceInfoId") String confInfoId,
                                    @Path("publicationId") String publicationId);

    /**
     * Login sends no token header. Its LoginResponseBean is also the data type returned by
     * getUserInfo.
     */
    @POST("/sdk/login")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<LoginResponseBean>> sdkLogin(@Body SdkLoginRequestBean requestBean);

    @POST("/conference/callback")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> callbackSelfPstn(@Body CallSelfPstnRequestBean requestBean);

    /**
     * getConferenceStatus below posts the same JoinRequestBean and expects the same
     * JoinResponseBean data, differing only in path.
     */
    @POST("/conference/join")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<JoinResponseBean>> joinConference(@Body JoinRequestBean requestBean);


    @POST("/conference/status")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<JoinResponseBean>> getConferenceStatus(@Body JoinRequestBean requestBean);

    /**
     * confId is URL-encoded into the path; no body or token is sent.
     */
    @GET("/conference/info/{confId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<JoinResponseBean>> getConferenceInfo(@Path("confId") String confId);

    @GET("/api/conference/user/info")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<LoginResponseBean>> getUserInfo(@Header("token") String token);

    /**
     * Needs both the token header and a CreateRequestBean body; the wrapped data is a
     * CreateResponseBean.
     */
    @POST("/api/conference/create")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<CreateResponseBean>> createConference(@Header("token") String token, @Body CreateRequestBean requestBean);

    /**
     * Posts a FailedMessageBean to the join statistics path without a token header.
     */
    @POST("/conference/join/statistics")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> reportJoinFailure(@Body FailedMessageBean requestBean);

    /**
     * The only call returning AssignHostResponseBean data; it carries no token header.
     */
    @POST("/conference/allocate/host")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<AssignHostResponseBean>> allocateHost(@Body AssignHostRequestBean requestBean);

    /**
     * The token header and the EndConferenceRequestBean body are both required parameters; a null
     * token still drops the header as noted above.
     */
    @POST("/conference/end")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> endConference(@Header("token") String token,
                                                         @Body EndConferenceRequestBean requestBean);

    /**
     * Sends the token with an InviteUserRequestBean; the SIP variant inviteSip further down posts
     * to its own path.
     */
    @POST("/conference/invite")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> inviteUser(@Header("token") String token,
                                                      @Body InviteUserRequestBean requestBean);

    /**
     * lockConference and unlockConference send the same LockConferenceRequestBean type and differ
     * only in path.
     */
    @POST("/conference/lock")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> lockConference(@Header("token") String token,
                                                          @Body LockConferenceRequestBean requestBean);

    @POST("/conference/unlock")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> unlockConference(@Header("token") String token,
                                                            @Body LockConferenceRequestBean requestBean);

    /**
     * Posts a MuteJoinAudioRequestBean with the token to the enter/mute path.
     */
    @POST("/conference/enter/mute")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> muteJoinAudio(@Header("token") String token,
                                                         @Body MuteJoinAudioRequestBean requestBean);

    /**
     * Opening takes a body and no token, while the two closing calls below send only confId in the
     * path.
     */
    @POST("/conference/share/wb")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> openWhiteBoard(@Body OpenWhiteBoardRequestBean requestBean);

    /**
     * closeWhiteBoard and stopWhiteBoardShare issue the same DELETE; only this one adds the token
     * header.
     */
    @DELETE("/conference/share/wb/{confId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> closeWhiteBoard(@Header("token") String token,
                                                           @Path("confId") String confId);

    @DELETE("/conference/share/wb/{confId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> stopWhiteBoardShare(@Path("confId") String confId);

    /**
     * startShare and stopShare use POST and DELETE on one path, each carrying only confId and no
     * body.
     */
    @POST("/conference/share/{confId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> startShare(@Path("confId") String confId);

    @DELETE("/conference/share/{confId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> stopShare(@Path("confId") String confId);

    /**
     * Reconnection posts a ReconnectRequestBean without a token header.
     */
    @POST("/conference/participant/reconnect")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> reconnectParticipant(@Body ReconnectRequestBean requestBean);

    /**
     * The wrapped data is a String rather than the EmptyResponseBean most calls here return.
     */
    @POST("/conference/record")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<String>> startRecording(@Header("token") String token,
                                               @Body StartRecordRequestBean requestBean);

    /**
     * Both confId and recordingId are path segments, each URL-encoded, and the token goes in a
     * header.
     */
    @DELETE("/conference/record/{confId}/{recordingId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> deleteRecording(@Header("token") String token,
                                                           @Path("confId") String confId,
                                                           @Path("recordingId") String recordingId);

    /**
     * The per-participant hand calls put the id in the path. lowerHands instead posts a
     * LowSomeHandsRequestBean body to the shared hands/down path.
     */
    @POST("/conference/hands/up/{participantId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> raiseParticipantHand(@Path("participantId") String participantId);

    @POST("/conference/hands/down/{participantId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> lowerParticipantHand(@Path("participantId") String participantId);

    @POST("/conference/hands/down")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> lowerHands(@Body LowSomeHandsRequestBean requestBean);

    /**
     * Posts a FocusUserVideoRequestBean without a token header.
     */
    @POST("/conference/focus/video")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> focusUserVideo(@Body FocusUserVideoRequestBean requestBean);

    /**
     * Sends the token with a CallSipRequestBean to the invite/sip path.
     */
    @POST("/conference/invite/sip")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> inviteSip(@Header("token") String token,
                                                     @Body CallSipRequestBean requestBean);

    /**
     * Posts a ChangeUserNameRequestBean without a token header.
     */
    @POST("/conference/participant/name")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> changeUserName(@Body ChangeUserNameRequestBean requestBean);

    /**
     * Needs the token header and an AllowUnmuteRequestBean body.
     */
    @POST("/conference/allow/unmute")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetRest"})
    Call<BaseResponse<EmptyResponseBean>> allowUnmute(@Header("token") String token,
                                                       @Body AllowUnmuteRequestBean requestBean);

    /**
     * There is no Headers annotation, so no Domain-Name selects a domain and no JSON content
     * headers are set. encoded = true inserts url without escaping, so its slashes stay path
     * separators, and Retrofit resolves the result against the base URL. A null named query is
     * left out, while Retrofit throws on a null map or a null key or value inside it.
     */
    @GET("{url}/netstatus")
    Call<ResponseBody> getNetStatus(@Path(encoded = true, value = "url") String url,
                                    @Query("orgId") String orgId,
                                    @Query("conferenceId") String conferenceId,
                                    @Query("participantId") String participantId,
                                    @QueryMap Map<String, String> queueMap);

    /**
     * Sends JSON headers but no Domain-Name, and uses the same encoded url prefix as getNetStatus.
     * The response is a bare list of RemoteNetStatsBean, not wrapped in BaseResponse.
     */
    @POST("{url}/getstats/latest")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<List<RemoteNetStatsBean>> getConferenceStats(@Path(encoded = true, value = "url") String url,
                                                      @Body ConferenceStatsRequestBean requestBean);

    /**
     * Returns the bare StartRtmpStreamResponseBean. stopRtmpStreamOut then needs the streaming id
     * of the output to delete.
     */
    @POST("/rooms/{conferenceInfoId}/streaming-outs")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<StartRtmpStreamResponseBean> startRtmpStreamOut(@Path("conferenceInfoId") String conferenceInfoId,
                                                          @Body StartRtmpRequestBean requestBean);

    @DELETE("/rooms/{conferenceInfoId}/streaming-outs/{streamingId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<JsonObject> stopRtmpStreamOut(@Path("conferenceInfoId") String conferenceInfoId,
                                        @Path("streamingId") String streamingId);

    /**
     * Returns the bare RtmpStreamInResponseBean. stopRtmpStreamIn needs the streaming id of the
     * input to delete.
     */
    @POST("/rooms/{conferenceInfoId}/streaming-ins")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<RtmpStreamInResponseBean> startRtmpStreamIn(@Path("conferenceInfoId") String conferenceInfoId,
                                                      @Body RtmpStreamInRequestBean requestBean);

    /**
     * Call<Void> discards any response body, so only the HTTP status shows whether stopping
     * succeeded.
     */
    @DELETE("/rooms/{conferenceInfoId}/streaming-ins/{streamingId}")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Domain-Name:meetConf"})
    Call<Void> stopRtmpStreamIn(@Path("conferenceInfoId") String conferenceInfoId,
                                 @Path("streamingId") String streamingId);
}
