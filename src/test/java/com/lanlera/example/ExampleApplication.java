/*
 * Starts the Spring context, installs a request context on the main thread and prints four JSON
 * replies: a plain success, an import result under audit, a failure built from a BizException, and
 * a masked page of customers. The request context is removed before the Spring context closes.
 */
package com.lanlera.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.Page;
import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.context.RequestContext;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.exception.BizException;
import com.lanlera.client.model.Response;
import com.lanlera.client.model.WebResponse;
import com.lanlera.sensitive.annotation.SensitiveInfo;

import java.io.Serializable;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example host: a Spring Boot application that scans com.lanlera.client, fills the request context
 * as a service's web filter would (the language is the first argument), and prints a few replies as JSON.
 *
 */
@SpringBootApplication(scanBasePackages = "com.lanlera.client")
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the Spring context once the replies are printed.
        try (ConfigurableApplicationContext ignored = SpringApplication.run(ExampleApplication.class, args)) {
            RequestContext context = new RequestContext();
            context.setAppId("example-client");
            // Without an argument the language is null, so messages stay untranslated.
            context.setLanguage(args.length > 0 ? args[0] : null);
            RequestContextHolder.setContext(context);
            ObjectMapper json = new ObjectMapper();

            System.out.println(json.writeValueAsString(Response.buildSuccess()));
            // Audit is on only around the import reply, so only that one gets the pending review
            // suffix.
            context.setAudit(true);
            System.out.println(json.writeValueAsString(WebResponse.buildResult(CommonReturnCode.SUCCESS_IMPORT.formatMessage(2))));
            context.setAudit(false);
            // With zh-cn, the order argument is translated as well.
            BizException exception = new BizException(CommonReturnCode.DATA_NOT_EXIST.formatMessage("order"), false);
            System.out.println(json.writeValueAsString(Response.buildResult(exception)));

            Page<Customer> page = new Page<>(1, 2);
            page.setTotal(5);
            page.add(new Customer("Alice", "13800138000"));
            page.add(new Customer("Bob", "13900139000"));
            // putPage masks both phones in place before the page is written, and total reads 5.
            System.out.println(json.writeValueAsString(WebResponse.buildSuccess().putPage(page)));
            RequestContextHolder.remove();
        }
    }

    /**
     * A row whose phone is masked.
     */
    public static class Customer implements Serializable {
        public String name;
        /**
         * Only the phone is masked; name stays readable.
         */
        @SensitiveInfo
        public String phone;

        public Customer(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}
