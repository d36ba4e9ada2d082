/*
 * Loads the point-mall module list through PointMallModuleRepository and publishes it in a
 * LiveData that the fragment observes. initRepository must run before requestPointMallData,
 * because that is where centerRepository is created from the lifecycle owner. A failed load
 * publishes null. On success, each module of type 3 is scanned, and every goods item with more
 * than two images becomes a new module appended to the same list before it is published.
 */
package com.ralsadex.bmpointcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmpointcenter.model.repository.PointMallModuleRepository;

import points.model.FlashSaleModule;

import java.util.ArrayList;
import java.util.List;

public class PointMallAndAdViewModel extends BaseViewModel {
    private static final String TAG = "PointMallAndAdViewModel";

    /**
     * Final and exposed as MutableLiveData, so callers observe this one instance for the life of
     * the view model.
     */
    private final MutableLiveData<List<FlashSaleModule>> allPointMallInfoEntityData = new MutableLiveData<>();
    private PointMallModuleRepository centerRepository;

    public MutableLiveData<List<FlashSaleModule>> getAllPointMallInfoEntityData() {
        return allPointMallInfoEntityData;
    }

    public PointMallAndAdViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(LifecycleOwner lifecycleOwner) {
        centerRepository = new PointMallModuleRepository(lifecycleOwner);
    }

    public void requestPointMallData() {
        centerRepository.loadMallList(new LoadCallback<List<FlashSaleModule>>() {
            @Override
            public void onLoadFailed(Throwable throwable) {
                // Publishes null instead of keeping the old value, so observers must handle a null
                // list.
                allPointMallInfoEntityData.setValue(null);
            }

            @Override
            public void onLoadSuccess(List<FlashSaleModule> body) {

                //type为3的条目中，图片数大于2的商品转成新的条目追加到列表末尾
                if (body != null && body.size() > 0) {
                    // body.size() is read again on each pass, so the modules appended by addAll
                    // are visited as well. Example: 2 modules, the second of type 3 with 3 goods
                    // of which 2 have at least 3 images, ends as a list of 4.
                    for (int i = 0; i < body.size(); i++) {
                        FlashSaleModule item = body.get(i);
                        if (item.getModuleType() == 3) {
                            if (item.getGoodsList() != null
                                    && item.getGoodsList().size() > 0) {
                                List<FlashSaleModule> pointMallBeans = new ArrayList<>();
                                // Each goods entry is cast to FlashSaleItem before its images and
                                // prices are read.
                                for (int j = 0; j < item.getGoodsList().size(); j++) {
                                    // The goods list already holds FlashSaleItem entries, so the
                                    // cast always holds.
                                    FlashSaleModule.FlashSaleItem product = (FlashSaleModule.FlashSaleItem) item.getGoodsList().get(j);
                                    // More than 2 means at least 3 images; an item with fewer is
                                    // only logged and adds nothing.
                                    if (product.getImages() != null
                                            && product.getImages().size() > 2) {
                                        FlashSaleModule tmpAdSource = new FlashSaleModule();
                                        tmpAdSource.setId(product.getId());
                                        tmpAdSource.setImages(product.getImages());
                                        tmpAdSource.setModuleName(product.getGoodsName());
                                        // The flash-sale point value becomes the new module's
                                        // price and the point money becomes its original price.
                                        tmpAdSource.setPrice(product.getFlashSalePoint());
                                        tmpAdSource.setOriginalPrice(product.getPointMoney());
                                        tmpAdSource.setUrl(product.getUrl());
                                        pointMallBeans.add(tmpAdSource);
                                    } else {
                                        LogUtils2.logDebug(TAG + "没有商品或商品数小于3");
                                    }
                                }
                                // Appends in place to the repository's list, which is the same
                                // object published below.
                                body.addAll(pointMallBeans);
                            }

                        }
                    }

                }

                // setValue has to run on the main thread, so this relies on the repository
                // delivering onLoadSuccess there.
                allPointMallInfoEntityData.setValue(body);
            }
        });
    }
}
