/*
 * Fetches the device class tree through LogRepository and flattens it into a list of title rows
 * and a list of content rows, which are published along with the raw classes through three
 * LiveData fields. postValue is used throughout, so results can arrive from a background thread.
 * The repository is created in initRepository, so requestDeviceClass depends on that having run
 * first. A failure with code 10020 is retried up to three times; any other failure, or running out
 * of retries, posts null to the device class LiveData only.
 */
package com.example.bmlogplatform.log.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;

import com.example.bmlogplatform.log.model.LogRepository;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import java.util.ArrayList;
import java.util.List;

public class FeedbackOptionalDeviceViewModel extends BaseViewModel {
    private final MutableLiveData<List<AddDeviceTitleCover>> titleCover = new MutableLiveData<>();
    private final MutableLiveData<List<AddDeviceContentCover>> contentCover = new MutableLiveData<>();
    private final MutableLiveData<List<DeviceClassBean>> mDeviceClassBean = new MutableLiveData<>();
    private static final String TAG = "FeedbackOptionalDeviceViewModel";
    private LogRepository mFeedbackDeviceRepository;
    /**
     * Counts retries after a 10020 failure for the current request; requestDeviceClass resets it
     * to 0, so each fresh request gets its own three retries.
     */
    private int retryCount = 0;

    public MutableLiveData<List<AddDeviceContentCover>> getContentCover() {
        return contentCover;
    }

    public MutableLiveData<List<DeviceClassBean>> getDeviceClassBean() {
        return mDeviceClassBean;
    }

    public MutableLiveData<List<AddDeviceTitleCover>> getTitleCover() {
        return titleCover;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mFeedbackDeviceRepository = new LogRepository(owner);
    }

    public FeedbackOptionalDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds titles and contents in input order: one title per non-null class, then, for each
     * class, either header rows for its children followed by their visible products, or the
     * class's own products directly. Example: class A with children B (products p1 shown, p2
     * hidden) and C (no products) gives titles [A] and contents [B header, p1, C header], with A's
     * anchor set to the B header.
     */
    public void parseData(List<DeviceClassBean> response) {
        // A null list posts nothing, so observers keep their previous values.
        if (response == null) {
            return;
        }
        List<AddDeviceTitleCover> titleCacheList = new ArrayList<>();
        List<AddDeviceContentCover> contentCacheList = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            DeviceClassBean item = response.get(i);
            if (item == null) {
                continue;
            }
            // The title is added before the class's contents are checked, so a class with an empty
            // product list still gets a title but no content rows.
            AddDeviceTitleCover title = new AddDeviceTitleCover();
            title.setChose(false);
            title.setData(item);
            titleCacheList.add(title);
            List<ProductInfo> productInfos = item.getProductInfos();
            List<DeviceClassBean> children = item.getChildren();
            // Children take precedence: when children is non-null, the class's own productInfos
            // are ignored, even if the children list is empty.
            if (children != null) {
                for (DeviceClassBean bean : children) {
                    // Each child becomes a type 1 header row whose ProductInfo is built here and
                    // carries only the child's name, with type 0 and isNeedShow "0".
                    ProductInfo temp = new ProductInfo();
                    temp.setProductName(bean.getName());
                    temp.setType(0);
                    temp.setIsNeedShow("0");
                    AddDeviceContentCover tempItem = new AddDeviceContentCover();
                    tempItem.setData(temp);
                    tempItem.setType(1);
                    tempItem.setParent(title);
                    contentCacheList.add(tempItem);
                    // The anchor is the first header row under this title and is set only in the
                    // children branch.
                    if (title.getAnchor() == null) {
                        title.setAnchor(tempItem);
                    }
                    List<ProductInfo> productInfoList = bean.getProductInfos();
                    if (productInfoList != null) {
                        for (ProductInfo pInfo : productInfoList) {
                            // Only products whose isNeedShow() is true become type 2 rows, each
                            // linked to both its title and its child header.
                            if (!pInfo.isNeedShow()) {
                                continue;
                            }
                            AddDeviceContentCover pContent = new AddDeviceContentCover();
                            pContent.setData(pInfo);
                            pContent.setType(2);
                            pContent.setParent(title);
                            pContent.setContentTitle(tempItem);
                            contentCacheList.add(pContent);
                        }
                    }
                }
            } else if (productInfos != null) {
                if (productInfos.isEmpty()) {
                    continue;
                }
                // Without children, every product is added as a type 2 row with no visibility
                // filter, no header link and no anchor on the title.
                for (ProductInfo productInfo : productInfos) {
                    AddDeviceContentCover tempItem = new AddDeviceContentCover();
                    tempItem.setData(productInfo);
                    tempItem.setType(2);
                    tempItem.setParent(title);
                    contentCacheList.add(tempItem);
                }
            }
        }
        titleCover.postValue(titleCacheList);
        contentCover.postValue(contentCacheList);
        // A new ArrayList is posted, so later additions or removals in the caller's list do not
        // reach observers of mDeviceClassBean.
        mDeviceClassBean.postValue(new ArrayList<>(response));
    }

    /**
     * 请求行业分类信息
     */
    public void requestDeviceClass() {
        retryCount = 0;
        mFeedbackDeviceRepository.getDeviceClassInfo(new LoadCallback<List<DeviceClassBean>>() {
            @Override
            public void onLoadSuccess(List<DeviceClassBean> list) {
                parseData(list);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Only a ResponseThrowable with code 10020 leads to a retry; any other error posts
                // null to mDeviceClassBean.
                if (throwable instanceof ExceptionHandle.ResponseThrowable
                        && ((ExceptionHandle.ResponseThrowable) throwable).code == 10020) {
                    retryRequestDeviceClass();
                } else {
                    mDeviceClassBean.postValue(null);
                }
            }
        });
    }

    /**
     * 错误码为10020时重新请求行业分类信息，最多重试3次
     */
    private void retryRequestDeviceClass() {
        // The counter rises before each retry request, so the original call plus retries at counts
        // 1, 2 and 3 make four requests at most.
        retryCount++;
        mFeedbackDeviceRepository.getDeviceClassInfo(new LoadCallback<List<DeviceClassBean>>() {
            @Override
            public void onLoadSuccess(List<DeviceClassBean> list) {
                parseData(list);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (throwable instanceof ExceptionHandle.ResponseThrowable
                        && ((ExceptionHandle.ResponseThrowable) throwable).code == 10020) {
                    // A 10020 failure seen once the count has reached 3 posts null instead of
                    // retrying again.
                    if (retryCount < 3) {
                        retryRequestDeviceClass();
                    } else {
                        mDeviceClassBean.postValue(null);
                    }
                } else {
                    mDeviceClassBean.postValue(null);
                }
            }
        });
    }
}
