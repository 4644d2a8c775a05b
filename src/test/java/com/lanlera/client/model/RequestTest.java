/*
 * Spring Boot tests of the request models: where the app ID comes from, what bean validation
 * reports for a request and its nested data, and which fields Jackson and fastjson write. The
 * context is cleared after each test because new requests read their app ID from it.
 */
package com.lanlera.client.model;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.example.ExampleApplication;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

@SpringBootTest(classes = ExampleApplication.class)
class RequestTest {

    @Autowired
    Validator validator;

    @AfterEach
    void clearContext() {
        RequestContextHolder.remove();
    }

    @Test
    void requestTakesTheContextAppIdElseTheSystemName() {
        // With no app ID in the context, a new request takes the configured system name.
        assertEquals("lanlera-example", new Request<>().getAppId());
        RequestContextHolder.getContext().setAppId("caller");
        // setData returns the request, so creating and filling it can be chained.
        Request request = new Request<String>().setData("x");
        assertEquals("caller", request.getAppId());
        assertEquals("x", request.getData());
    }

    @Test
    void validationChecksDataAppIdAndTheDatasOwnRules() {
        ApiRequest<Named> apiRequest = new ApiRequest<>();
        apiRequest.setAppId(" ");
        // A blank app ID fails like a missing one, and the missing data is reported alongside it;
        // the message texts include their trailing space.
        assertEquals(new HashSet<>(Arrays.asList("data NotNull ", "appId NotNull")), messages(apiRequest));
        apiRequest.setAppId("caller");
        apiRequest.setData(new Named(""));
        // Once data is present its own constraints are checked as well, so the blank name is the
        // only violation left.
        assertEquals(Collections.singleton("name NotNull"), messages(apiRequest));

        Request request = new Request<Named>().setData(new Named(" "));
        assertEquals(Collections.singleton("name NotNull"), messages(request));
        request.setData(new Named("Alice"));
        assertEquals(Collections.emptySet(), messages(request));
    }

    @Test
    void jsonLeavesOutNullsAndHiddenFields() throws Exception {
        ObjectMapper jackson = new ObjectMapper();
        Response response = Response.buildResult(CommonReturnCode.NOT_FOUND);
        // Null fields are left out and httpStatus is never written; state is 1 for this failed
        // reply, and the unfilled placeholder leaves a trailing space.
        assertEquals("{\"system\":\"lanlera-example\",\"state\":1,\"code\":\"NOT_FOUND\",\"message\":\"requested resource does not exist \"}",
                jackson.writeValueAsString(response));
        assertFalse(jackson.writeValueAsString(WebResponse.buildSuccess()).contains("total"));
        assertFalse(JSON.toJSONString(response).contains("httpStatus"));

        ApiRequest<String> apiRequest = new ApiRequest<>();
        apiRequest.setAppId("caller");
        apiRequest.setData("x");
        apiRequest.setKey("");
        apiRequest.setSign("signed");
        // Jackson writes sign but not key, while fastjson writes neither and orders the fields
        // differently.
        assertEquals("{\"data\":\"x\",\"appId\":\"caller\",\"sign\":\"signed\"}", jackson.writeValueAsString(apiRequest));
        assertEquals("{\"appId\":\"caller\",\"data\":\"x\"}", JSON.toJSONString(apiRequest));
    }

    /**
     * Keeps only the violation messages, as a set, so assertions ignore order and property paths.
     */
    private Set<String> messages(Object bean) {
        return validator.validate(bean).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }

    static class Named implements Serializable {
        @NotBlank(message = "name NotNull")
        String name;

        Named(String name) {
            this.name = name;
        }
    }
}
