package app.network.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于控制runtime(动态请求)的缓存模式
 * 需要在Service中添加注解，注解runtime
 * <p>
 * 取值：1 默认，2 缓存优先，3 网络优先，4 仅缓存，5 仅网络，6 默认请求失败后取缓存，其他 不缓存也不存储
 *
 * 如：
 * <pre>
 *  interface Service {
 *       @GET("xxxx")
 *       @CacheMode(5)
 *       Call<String> xxx();
 *  }
 *
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheMode {
    /**
     * 获取缓存模式
     */
    int value();

}
