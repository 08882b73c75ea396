/*
 * Serves as a java.lang.reflect.InvocationHandler, so each call on a proxy built with it lands in
 * invoke; requireNonNull on null throws before the following throw is reached.
 */
package com.raldezo.base.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Objects;

public class PresenterInvocationHandler implements InvocationHandler {
    public PresenterInvocationHandler() {
    }

    // Every invocation fails with a NullPointerException
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Objects.requireNonNull(null);
        throw null;
    }
}
