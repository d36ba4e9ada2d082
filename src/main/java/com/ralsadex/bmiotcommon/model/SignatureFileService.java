/*
 * Retrofit declarations for two fixed POST paths, each sending a parameter map as the body and
 * emitting an RxJava Observable. The first returns a list result of SignatureFileUrl items, the
 * second an object result wrapping a list of them.
 */
package com.ralsadex.bmiotcommon.model;

import com.ralsadex.bmcomm.bean.SignatureFileUrl;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignatureFileService {


    /**
     * 根据appId获取app的文件签名
     */
    @POST("/file/signature/app/private")
    Observable<ListServiceResult<SignatureFileUrl>> getPrivateSignatureFile(@Body Map<String, Object> params);

    /**
     * 获取上传路径
     */
    @POST("/file/signature/path")
    Observable<ObjectServiceResult<List<SignatureFileUrl>>> getSignaturePathList(@Body Map<String, Object> params);
}
