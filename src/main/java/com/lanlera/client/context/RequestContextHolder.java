/*
 * Keeps one RequestContext per thread in a named ThreadLocal and creates it lazily on first read.
 */
package com.lanlera.client.context;

import org.springframework.core.NamedThreadLocal;

public class RequestContextHolder {
    private static final ThreadLocal<RequestContext> REQUEST_CONTEXT = new NamedThreadLocal<>("request_context");

    private RequestContextHolder() {
    }

    /**
     * Never returns null: when the thread has no context yet, a fresh empty one is stored and then
     * returned.
     */
    public static RequestContext getContext() {
        if (REQUEST_CONTEXT.get() == null) {
            setContext(new RequestContext());
        }
        return REQUEST_CONTEXT.get();
    }

    /**
     * Passing null clears the thread's slot, the same as calling remove().
     */
    public static void setContext(RequestContext context) {
        if (context == null) {
            REQUEST_CONTEXT.remove();
        } else {
            REQUEST_CONTEXT.set(context);
        }
    }

    public static void remove() {
        REQUEST_CONTEXT.remove();
    }
}
