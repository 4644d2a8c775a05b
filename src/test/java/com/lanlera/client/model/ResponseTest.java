/*
 * Spring Boot tests of the reply types and BizException: how each takes system name, state, code,
 * message and HTTP status from a return code, another reply or an exception, how ApiResponse wraps
 * a Response, and how WebResponse treats audit, paging and masking. The context is cleared after
 * each test because language, app ID and audit read from it change replies.
 */
package com.lanlera.client.model;

import com.github.pagehelper.Page;
import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.constant.CommonStateEnum;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.exception.BizException;
import com.lanlera.example.ExampleApplication;
import com.lanlera.example.ExampleApplication.Customer;
import com.lanlera.sensitive.annotation.SensitiveInfo;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = ExampleApplication.class)
class ResponseTest {

    @AfterEach
    void clearContext() {
        RequestContextHolder.remove();
    }

    @Test
    void responseTakesSystemStateAndStatusFromItsSource() {
        Response success = Response.buildSuccess();
        assertEquals("lanlera-example", success.getSystem());
        assertTrue(success.success());
        assertTrue(Response.buildResult(success).success());
        // Success follows the state, not the code text: a reply built from the bare strings
        // SUCCESS and successful still counts as failed.
        assertFalse(Response.buildResult("SUCCESS", "successful").success());

        Response notFound = Response.buildResult(CommonReturnCode.NOT_FOUND);
        assertFalse(notFound.success());
        // Each return code carries its HTTP status, here NOT_FOUND to 404 and SYSTEM_ERROR below
        // to 500.
        assertEquals(HttpStatus.NOT_FOUND, notFound.getHttpStatus());
        Response error = Response.buildResult(new BizException(CommonReturnCode.SYSTEM_ERROR, false));
        assertEquals("SYSTEM_ERROR", error.getCode());
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, error.getHttpStatus());
    }

    @Test
    void bizExceptionCarriesItsSource() {
        // Chinese is selected so both the code text and the order argument below are translated.
        RequestContextHolder.getContext().setLanguage("zh-cn");
        List<ErrorInfo> detail = Collections.singletonList(new ErrorInfo());
        BizException fromCode = new BizException(CommonReturnCode.DATA_NOT_EXIST.formatMessage("order")).setDetail(detail);
        assertEquals("DATA_NOT_EXIST", fromCode.getCode());
        assertEquals("数据不存在 [订单]", fromCode.getMessage());
        assertEquals("lanlera-example", fromCode.getSystem());
        // The detail list is kept by reference, not copied.
        assertSame(detail, fromCode.getDetail());

        IllegalStateException cause = new IllegalStateException("down");
        BizException withCause = new BizException(CommonReturnCode.FALLBACK, cause);
        assertSame(cause, withCause.getCause());
        // The cause is kept and FALLBACK maps to 503.
        assertEquals(HttpStatus.SERVICE_UNAVAILABLE, withCause.getHttpStatus());

        BizException fromResponse = new BizException(Response.buildResult(CommonReturnCode.NO_LOGIN));
        // Built from a reply, the exception takes that reply's message, system and status.
        assertEquals("not log in", fromResponse.getMessage());
        assertEquals("lanlera-example", fromResponse.getSystem());
        assertEquals(HttpStatus.UNAUTHORIZED, fromResponse.getHttpStatus());
    }

    @Test
    void apiResponseWrapsAResponseWithTheContextAppId() {
        RequestContextHolder.getContext().setAppId("caller");
        ApiResponse success = ApiResponse.buildSuccess();
        assertTrue(success.success());
        // The app ID comes from the context, and the wrapped Response sits in data.
        assertEquals("caller", success.getAppId());
        assertEquals("SUCCESS", success.getData().getCode());

        ApiResponse failed = ApiResponse.buildResult(new BizException(CommonReturnCode.TIMEOUT, false));
        assertFalse(failed.success());
        // A failed wrapper still carries the code's message inside its data.
        assertEquals("Deal with the timeout", failed.getData().getMessage());
        // setState returns the wrapper, and forcing the success state flips success() to true.
        assertTrue(failed.setState(CommonStateEnum.SUCCESS.code).success());
    }

    @Test
    void webResponseCountsTheFourSuccessCodesAndMarksThemUnderReview() {
        // With audit on, the import, delete, auditing and update codes count as success and get
        // the pending review suffix; 3 fills the first placeholder as [3].
        RequestContextHolder.getContext().setAudit(true);
        WebResponse imported = WebResponse.buildResult(CommonReturnCode.SUCCESS_IMPORT.formatMessage(3));
        assertTrue(imported.success());
        assertEquals("Added [3] rows successfully [pending review]", imported.getMessage());
        assertTrue(WebResponse.buildResult(CommonReturnCode.SUCCESS_DELETE.formatMessage(1)).success());
        assertTrue(WebResponse.buildResult(CommonReturnCode.SUCCESS_AUDITING.formatMessage(2)).success());
        WebResponse other = WebResponse.buildResult(CommonReturnCode.PARAM_ERROR.formatMessage("name"));
        assertFalse(other.success());
        // PARAM_ERROR's text reduces to its bracketed argument, and as a non-success code it gets
        // no suffix.
        assertEquals("[name]", other.getMessage());

        RequestContextHolder.getContext().setAudit(false);
        WebResponse updated = WebResponse.buildResult(CommonReturnCode.SUCCESS_UPDATE.formatMessage(3));
        assertTrue(updated.success());
        // With audit off the second placeholder is simply removed, leaving a trailing space.
        assertEquals("Updated [3] rows successfully ", updated.getMessage());
    }

    @Test
    void webResponseCopiesAResponsesStateAndDetail() {
        List<ErrorInfo> detail = Collections.singletonList(new ErrorInfo());
        // Copying a Response keeps its state and the same detail list instance.
        WebResponse copy = WebResponse.buildResult(Response.buildSuccess().setDetail(detail));
        assertTrue(copy.success());
        assertSame(detail, copy.getDetail());
        assertTrue(WebResponse.buildSuccess().success());
        assertFalse(WebResponse.buildResult(new BizException(CommonReturnCode.FAIL, false)).success());
    }

    @Test
    void webResponseMasksItsDataAndTakesThePageTotal() {
        // Page 1 of size 2 holds two customers while setTotal reports 7 rows overall, so total
        // comes from the page's total, not its size.
        Page<Customer> page = new Page<>(1, 2);
        page.setTotal(7);
        page.add(new Customer("Alice", "13800138000"));
        page.add(new Customer("Bob", "13900139000"));
        WebResponse reply = WebResponse.buildSuccess().putPage(page);
        assertEquals(7L, reply.getTotal());
        assertSame(page, reply.getData());
        assertEquals("Alice", page.get(0).name);
        // putPage masks the rows in place and stores the same page instance; 13800138000 becomes
        // 1*********0.
        assertEquals("1*********0", page.get(0).phone);
        assertEquals("1*********0", page.get(1).phone);

        Customer one = new Customer("Carol", "abcd");
        assertSame(one, WebResponse.buildSuccess().putData(one).getData());
        // putData masks a single bean too: abcd keeps a and d.
        assertEquals("a**d", one.phone);
    }

    @Test
    void webResponseReportsAFailedMasking() {
        // Masking the Integer field fails, so the reply turns into SYSTEM_ERROR with a
        // Desensitization failed argument and its data dropped.
        WebResponse reply = WebResponse.buildSuccess().putData(new Numbered());
        assertFalse(reply.success());
        assertEquals("SYSTEM_ERROR", reply.getCode());
        assertEquals("system error [Desensitization failed]", reply.getMessage());
        assertNull(reply.getData());
    }

    /**
     * An Integer marked SensitiveInfo, which the masker cannot cast to String.
     */
    static class Numbered {
        @SensitiveInfo
        Integer number = 42;
    }
}
