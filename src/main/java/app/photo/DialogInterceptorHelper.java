/*
 * Reports a priority of zero for every interceptor, whatever is passed in.
 */
package app.photo;

import com.raldezo.base.base.DialogInterceptor;

public final class DialogInterceptorHelper {
    public static int priorityOf(DialogInterceptor interceptor) {
        return 0;
    }
}
