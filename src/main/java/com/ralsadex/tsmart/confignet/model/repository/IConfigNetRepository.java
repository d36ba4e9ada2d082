package com.ralsadex.tsmart.confignet.model.repository;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchData;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchRequestBean;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import java.util.List;
import java.util.Map;

/**
 * Contract for config-net server calls. In ConfigNetRepository every callback arrives on the main
 * thread. CallBack failures always carry errCode -1. The bindCode parameter of getBindCode is sent
 * as jobId. getBindInfo returns the raw response, and the caller checks its success flag.
 */
public interface IConfigNetRepository {
    /**
     * 配网授权
     *
     * @param map      map
     * @param callback LoadCallback
     */
    void authConfigNet(Map<String, String> map, LoadCallback<String> callback);

    /**
     * 分布式批量配网授权
     *
     * @param requestBean 参数
     * @param callback    LoadCallback
     */
    void authConfigNetDistBatch(DistributedConfigNetBatchRequestBean requestBean, LoadCallback<DistributedConfigNetBatchData> callback);

    /**
     * 重新配网
     *
     * @param map      param
     * @param callback LoadCallback
     */
    void authConfigNetDistBatchRetry(Map<String, String> map, LoadCallback<String> callback);

    /**
     * 删除分布式批量配网
     *
     * @param map      map
     * @param callback LoadCallback
     */
    void deleteAuthConfigNetDistBatch(Map<String, String> map, LoadCallback<String> callback);

    /**
     * 查询分布式批量配网已有的数据
     *
     * @param map      map
     * @param callback LoadCallback
     */
    void getAuthConfigNetDistBatch(Map<String, String> map, LoadCallback<DistributedConfigNetBatchStateData> callback);

    /**
     * get auto config net info
     *
     * @param map      params
     * @param callback LoadCallback
     */
    void getAutoConfigNetInfo(Map<String, String> map, LoadCallback<List<AutoConfigInfo>> callback);

    /**
     * 体脂称绑定设备
     *
     * @param mac      设备mac地址
     * @param callBack 回调
     */
    void combineBodyFatScale(String mac, String deviceType, String category, CallBack<CombineResult> callBack);

    /**
     * 获取绑定码
     */
    void getBindCode(String bindCode, LoadCallback<BindCodeBean> callback);

    /**
     * 获取绑定码/按bind code 绑定设备的状态查询接口
     */
    void getBindInfo(String bindCode, LoadCallback<ApiResponse2<BindResult>> callback);

    /**
     * 更改设备名称
     *
     * @param deviceId   设备id
     * @param deviceName 设备名称
     */
    void updateDeviceName(String deviceId, String deviceName, CallBack<String> callback);
}
