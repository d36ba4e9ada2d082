/*
 * Marks a Retrofit method for EncryptInterceptor; encryptType defaults to 2, encrypting both query
 * and body.
 */
package interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // 运行时
@Target({ElementType.METHOD})
public @interface Encrypt {

    int encryptType() default 2;
}
