/*
 * Contract for a dialog step that reports a priority and handles the DialogChain passed to it.
 */
package com.raldezo.base.base;

public interface DialogInterceptor {
    int getPriority();

    void intercept(DialogChain chain);

}
