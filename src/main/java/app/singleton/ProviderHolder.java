/*
 * Keeps one lazily created shared instance and forwards provide calls to an optional delegate
 * Provider, returning null whether or not a delegate exists.
 */
package app.singleton;

import app.provider.ProviderResult;

/**
 *  双重检查锁实现的单例模式
 *  在其它文件中调用Provider 方法直接这样调用
 *  ProviderHolder.getInstance().provide();
 */
public class ProviderHolder implements Provider{

    /**
     * volatile keeps other threads from seeing a reference to a partially constructed instance in
     * the double-checked lock.
     */
    private  static  volatile ProviderHolder instance=null;

    private Provider delegate;
    private ProviderHolder(){

    }

    public  static  ProviderHolder getInstance(){
        if (instance==null){
            synchronized (ProviderHolder.class){
                if (instance==null){
                    instance=new ProviderHolder();
                }
            }
        }
        return instance;
    }


    @Override
    public ProviderResult provide() {
        if (delegate == null){
            return null;
        }
        // 调用委托后始终返回 null
        delegate.provide();
        return null;
    }
}
