/*
 * Spring Boot tests of the bound system configuration and of translation: formatMessage brackets
 * its arguments, drops extra arguments and unfilled placeholders, and translates code text and
 * arguments into the context's language where an entry exists, otherwise falling back to the
 * code's own text.
 */
package com.lanlera.client.system;

import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.example.ExampleApplication;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = ExampleApplication.class)
class I18nTest {

    @AfterEach
    void clearContext() {
        RequestContextHolder.remove();
    }

    /**
     * Sets the language that translation lookups read from the request context.
     */
    private static void language(String language) {
        RequestContextHolder.getContext().setLanguage(language);
    }

    @Test
    void configurationIsBoundAndReachableStatically() {
        SystemConfig config = SystemUtil.getSystemConfig();
        assertEquals("lanlera-example", config.getName());
        assertEquals("dev", config.getProfile());
        assertEquals("example-db", config.getDbKey());
        I18nConfig i18n = config.getI18nConfig();
        // The i18n maps are keyed by language first, then by code, message key, dictionary and
        // entry, or menu key.
        assertEquals("成功新增 {0} 行 {1}", i18n.getCode().get("zh-cn").get("SUCCESS_IMPORT"));
        assertEquals("待审核", i18n.getMessage().get("zh-cn").get("pending review"));
        assertEquals("男", i18n.getDict().get("zh-cn").get("gender").get("male"));
        assertEquals("首页", i18n.getMenu().get("zh-cn").get("home"));
    }

    @Test
    void formatMessageBracketsArgsAndRemovesUnfilledPlaceholders() {
        assertEquals("[bob] Unauthorized access ", CommonReturnCode.NO_AUTH.formatMessage("bob").getMessage());
        assertEquals("requested resource does not exist ", CommonReturnCode.NOT_FOUND.getMessage());
        // PARAM_ERROR has two placeholders, so the third argument is dropped.
        assertEquals("[1][2]", CommonReturnCode.PARAM_ERROR.formatMessage(1, 2, 3).getMessage());
    }

    @Test
    void formatMessageTranslatesCodeAndArgsForTheContextLanguage() {
        language("zh-cn");
        assertEquals("数据不存在 [订单]", CommonReturnCode.DATA_NOT_EXIST.formatMessage("order").getMessage());
        // An argument without a translation, such as item, is kept as given.
        assertEquals("数据不存在 [item]", CommonReturnCode.DATA_NOT_EXIST.formatMessage("item").getMessage());
    }

    @Test
    void codeOrLanguageWithoutEntryFallsBackToTheCodesText() {
        language("zh-cn");
        assertEquals("Business processing failure", CommonReturnCode.FAIL.getMessage());
        language("fr");
        // A language with no table, such as fr, gets the untranslated text.
        assertEquals("Data does not exist[order]", CommonReturnCode.DATA_NOT_EXIST.formatMessage("order").getMessage());
    }

    @Test
    void getI18nMessageTranslatesForTheContextLanguageOnly() {
        // With no language set, the key itself is returned; an unknown key is also returned
        // unchanged.
        assertEquals("pending review", SystemUtil.getI18nMessage("pending review"));
        language("zh-cn");
        assertEquals("待审核", SystemUtil.getI18nMessage("pending review"));
        assertEquals("unknown", SystemUtil.getI18nMessage("unknown"));
    }
}
