/*
 * Runs Room DAO writes (insert, update and delete for one entity or a list, plus delete-all) off
 * the main thread. Each call is wrapped in a deferred Observable, subscribed on the RxJava IO
 * scheduler and observed on the Android main thread. Subclasses supply the DAO through getDaoApi,
 * which each write calls only when its subscription runs. The public write methods return at once
 * and give the caller no result, while queryAll alone calls the DAO directly on the caller's
 * thread.
 */
package com.ralsadex.libad.db;

import com.ralsadex.libad.model.BaseRoomEntity;

import java.util.List;

import network.callback.BaseObserver;
import io.reactivex.Observable;

public abstract class BaseRoomRepository<
        RoomEntity extends BaseRoomEntity,
        RoomDaoApi extends RoomDao<RoomEntity>> {

    /**
     * fromCallable defers the DAO call until subscription, so nothing touches the database here;
     * it then emits the row count Room reports as deleted.
     */
    private Observable<Integer> deleteData(RoomEntity entity){
        return Observable.fromCallable(()->getDaoApi().delete(entity));
    }

    public void delete(RoomEntity entity){
        this.observeOnMain(this.deleteData(entity));
    }

    public void insert(RoomEntity entity){
        this.observeOnMain(this.insertData(entity));
    }

    /**
     * Emits true after the insert because the DAO method returns void and an RxJava 2 fromCallable
     * must produce a non-null value.
     */
    protected Observable<Boolean> insertData(RoomEntity entity){
        return Observable.fromCallable(()->{
            getDaoApi().insert(entity);
            return true;
        });
    }

    private Observable<Integer> updateData(RoomEntity entity){
        return Observable.fromCallable(()->getDaoApi().update(entity));
    }

    public void update(RoomEntity entity){
        this.observeOnMain(this.updateData(entity));
    }

    private Observable<Integer> deleteData(List<RoomEntity> list){
        return Observable.fromCallable(()->getDaoApi().delete(list));
    }

    private Observable<Boolean> insertData(List<RoomEntity> list){
        return Observable.fromCallable(()->{
            getDaoApi().insert(list);
            return true;
        });
    }

    private Observable<Integer> updateData(List<RoomEntity> list){
        return Observable.fromCallable(()->getDaoApi().update(list));
    }

    public void delete(List<RoomEntity> list){
        this.observeOnMain(this.deleteData(list));
    }

    public void insert(List<RoomEntity> list){
        this.observeOnMain(this.insertData(list));
    }

    public void update(List<RoomEntity> list){
        this.observeOnMain(this.updateData(list));
    }

    private Observable<Integer> deleteAllData(){
        return Observable.fromCallable(()->getDaoApi().deleteAll());
    }

    public void deleteAll(){
        this.observeOnMain(this.deleteAllData());
    }


    /**
     * 查询所有数据，不要在主线程调用！！！
     * @return 返回所有数据
     */
    public List<RoomEntity> queryAll(){
        // Blocks on the calling thread, since no scheduler is applied.
        return getDaoApi().queryAll();
    }

    /**
     * Each call is its own subscription, so two writes issued back to back may run on different IO
     * threads in either order.
     */
    protected void observeOnMain(Observable<?> observable){
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }

    /**
     * 获取Room dao接口
     * @return room dao接口
     */
    protected abstract RoomDaoApi getDaoApi();

}
