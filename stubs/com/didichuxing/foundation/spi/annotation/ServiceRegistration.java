/*
 * Stand-in for the service lookup SDK's registration annotation (outside code). It names the
 * service types a class is registered under; here the registration itself is the
 * META-INF/services file that java.util.ServiceLoader reads.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceRegistration {
    Class<?>[] service();
}
