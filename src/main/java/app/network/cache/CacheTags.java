package app.network.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于提供额外的CacheTag
 *
 * 如：
 *  <pre>
 *      interface Service {
 *          @GET("xxx")
 *          @CacheMode(2)
 *          @CacheTags({"tempOperation" ,"semParams"})
 *          Call<ResponseBody> xxx();
 *      }
 *
 *  </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheTags {
    /**
     * Extra tag strings for a service method, kept at runtime so they can be read through
     * reflection.
     */
    String[] value();
}
