/*
 * Binds the properties under lanlera.i18n into four nested maps through its setters, each keyed
 * first by a language such as "zh-cn". code maps a return code to its template and is read by
 * ReturnCode.getMessage. message maps a text to its translation and serves format arguments and
 * SystemUtil.getI18nMessage. Any map left unconfigured stays null, so readers null-check each
 * level.
 */
package com.lanlera.client.system;

import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * <pre>

    lanlera:
      i18n:
        code:
            zh-cn:
               success.import:  "成功导入"
            zh-tw:
               success.import:  "成功導入"

 *</pre>
 *
 *
 */

@Component
@ConfigurationProperties(prefix = "lanlera.i18n")
public class I18nConfig {

    /**
     * Nested one level deeper than the others: an outer key, then two further string-keyed levels.
     */
    Map<String, Map<String, Map<String, String>>> dict;
    Map<String, Map<String, String>> code;
    Map<String, Map<String, String>> message;
    Map<String, Map<String, String>> menu;

    public Map<String, Map<String, Map<String, String>>> getDict() {
        return dict;
    }

    public Map<String, Map<String, String>> getCode() {
        return code;
    }

    public Map<String, Map<String, String>> getMessage() {
        return message;
    }

    public Map<String, Map<String, String>> getMenu() {
        return menu;
    }

    public void setDict(Map<String, Map<String, Map<String, String>>> dict) {
        this.dict = dict;
    }

    public void setCode(Map<String, Map<String, String>> code) {
        this.code = code;
    }

    public void setMessage(Map<String, Map<String, String>> message) {
        this.message = message;
    }

    public void setMenu(Map<String, Map<String, String>> menu) {
        this.menu = menu;
    }
}
