/*
 * Spring component holding the application name, active profile and database key from properties,
 * plus the injected I18nConfig. SystemUtil publishes this bean statically for code outside the
 * container.
 */
package com.lanlera.client.system;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SystemConfig {

    /**
     * The empty default makes name "" rather than null when the property is unset, so the system
     * field of responses is then "".
     */
    @Value("${spring.application.name:}")
    String name;

    @Value("${spring.profiles.active:}")
    String profile;

    @Value("${lanlera.db.db-key:}")
    String dbKey;
    @Resource
    I18nConfig i18nConfig;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getDbKey() {
        return dbKey;
    }

    public I18nConfig getI18nConfig() {
        return i18nConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public void setI18nConfig(I18nConfig i18nConfig) {
        this.i18nConfig = i18nConfig;
    }
}
