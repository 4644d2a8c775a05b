/*
 * Publishes the Spring-managed SystemConfig through a static field so code that is not a bean,
 * such as ReturnCode and WebResponse, can reach it. The @PostConstruct hook copies the injected
 * bean into that field. Until then getSystemConfig returns null, which every caller here checks.
 */
package com.lanlera.client.system;

import com.lanlera.client.context.RequestContextHolder;

import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component(SystemUtil.SYSTEM_UTIL)
public class SystemUtil {

    public static final String SYSTEM_UTIL = "systemUtil";
    private static SystemConfig staticSystemConfig;

    @Resource
    SystemConfig systemConfig;

    @PostConstruct
    private void init(){
        // Runs after injection, so systemConfig is already set when it is copied to the static
        // field.
        setSystemConfig(systemConfig);
    }


    private static void setSystemConfig(SystemConfig systemConfig) {
        SystemUtil.staticSystemConfig = systemConfig;
    }

    public static SystemConfig getSystemConfig() {
        return SystemUtil.staticSystemConfig;
    }

    /**
     * 获取 多语言配置的信息
     */
    public static String getI18nMessage(String message) {

        // Falls back to the input text when the language is blank, the configuration is missing,
        // or no translation exists. For example, "user" with no entry for the current language
        // comes back as "user".
        String language = RequestContextHolder.getContext().getLanguage();
        if (StringUtils.isNotBlank(language) && getSystemConfig() != null && getSystemConfig().getI18nConfig() != null) {

            I18nConfig i18nConfig = getSystemConfig().getI18nConfig();
            if (i18nConfig.getMessage() != null) {
                Map<String, String> descMap = i18nConfig.getMessage().get(language);
                if( descMap != null && descMap.get(message) != null) {
                    return descMap.get(message);
                }
            }
        }
        return message;
    }

}
