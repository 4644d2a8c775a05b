/*
 * Checks the holder's per-thread behavior: a context is made on first read and reused on that
 * thread, another thread gets a different one, and setContext, setContext(null) and remove replace
 * or reset it.
 */
package com.lanlera.client.context;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class RequestContextHolderTest {

    @AfterEach
    void clearContext() {
        // Removing after each test stops a context set here from leaking into later tests on the
        // same thread.
        RequestContextHolder.remove();
    }

    @Test
    void eachThreadGetsItsOwnContextMadeOnFirstUse() throws Exception {
        RequestContext context = RequestContextHolder.getContext();
        assertSame(context, RequestContextHolder.getContext());
        AtomicReference<RequestContext> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(RequestContextHolder.getContext()));
        thread.start();
        thread.join();
        assertNotNull(other.get());
        assertNotSame(context, other.get());
    }

    @Test
    void setContextReplacesItAndNullOrRemoveClearsIt() {
        RequestContext mine = new RequestContext();
        mine.setAppId("caller");
        RequestContextHolder.setContext(mine);
        assertSame(mine, RequestContextHolder.getContext());
        // Null resets rather than being stored: the next read returns a fresh context with no app
        // ID.
        RequestContextHolder.setContext(null);
        assertNull(RequestContextHolder.getContext().getAppId());

        RequestContextHolder.setContext(mine);
        RequestContextHolder.remove();
        // After remove, a read builds a new context instead of returning the one set before.
        assertNotSame(mine, RequestContextHolder.getContext());
    }
}
