/*
 * Holds a response code with a default message template and an HTTP status, and renders that
 * message in the current request's language. formatMessage returns a new instance that carries
 * format arguments. getMessage then looks up a per-language template by code in the system's
 * I18nConfig and translates each argument through that language's message map. It wraps each
 * argument in square brackets, fills the placeholders with MessageFormat and strips any
 * single-digit placeholder left unfilled.
 */
package com.lanlera.client.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.system.I18nConfig;
import com.lanlera.client.system.SystemUtil;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * <pre>
 * Used to describe returns in multiple languages
 * 
 *      CommonReturnCode.SUCCESS_IMPORT.formatMessage(<module>.getDesc());
 *      or
 *      constant  ReturnCode demo = new ReturnCode("success.import",  "imported {0} successfully");
 *      response  demo.formatMessage(<module>.getDesc());
 * </pre>
 *
 */
public class ReturnCode {


    private final String system;
    private final String code;
    private final String message;
    /**
     * Null unless the instance was built by formatMessage, in which case getMessage skips
     * formatting. getFormatInfos hands this list out as is, so a caller that adds to it changes
     * what getMessage renders.
     */
    private List<Object> formatInfos;

    @JSONField(serialize = false)
    @JsonIgnore
    protected HttpStatus httpStatus = HttpStatus.OK;

    /**
     * Matches only one digit inside braces, so "{0}" through "{9}" are stripped but "{10}" is left
     * in the text.
     */
    static String regex = "\\{\\d}";

    public ReturnCode(String code, String formatMessage){
        // If SystemUtil has not been initialised yet, for example for a constant built before the
        // Spring context starts, system stays null.
        this.system =  SystemUtil.getSystemConfig() != null ? SystemUtil.getSystemConfig().getName() : null;
        this.code = code;
        this.message = formatMessage;
    }

    public ReturnCode(String code, String formatMessage, HttpStatus httpStatus){
        this.system =  SystemUtil.getSystemConfig() != null ? SystemUtil.getSystemConfig().getName() : null;
        this.code = code;
        this.message = formatMessage;
        this.httpStatus = httpStatus;
    }

    private ReturnCode(String code, String message, HttpStatus httpStatus, Object[] formatInfos){
        this.system =  SystemUtil.getSystemConfig() != null ? SystemUtil.getSystemConfig().getName() : null;
        this.code = code;
        this.message = message;
        this.httpStatus = httpStatus;
        // Copies the varargs into a list. Calling formatMessage((Object[]) null) throws
        // NullPointerException here.
        this.formatInfos = Arrays.stream(formatInfos).collect(Collectors.toList());
    }

    public ReturnCode formatMessage( Object... formatInfos){
        // Leaves this instance untouched, so a shared constant can be formatted differently on
        // each call.
        return new ReturnCode( this.code, this.message, this.httpStatus, formatInfos);
    }

    public String getSystem() {
        return system;
    }

    public String getCode() {
        return code;
    }

    public List<Object> getFormatInfos() {
        return formatInfos;
    }

    public String getMessage() {
        String newMessage = this.message;
        String language = RequestContextHolder.getContext().getLanguage();
        Map<String, String> messageMap = null;
        if (StringUtils.isNotBlank(language) && SystemUtil.getSystemConfig() != null && SystemUtil.getSystemConfig().getI18nConfig() != null) {
            I18nConfig i18nConfig = SystemUtil.getSystemConfig().getI18nConfig();
            // For example, with language "zh-cn" and code "success.import", a configured entry
            // replaces the default template; a missing language or code keeps the constructor's
            // message.
            if(i18nConfig.getCode() != null && i18nConfig.getCode().get(language) != null && i18nConfig.getCode().get(language).get(code) != null){
                newMessage = i18nConfig.getCode().get(language).get(code);
            }
            if (i18nConfig.getMessage() != null) {
                 messageMap = i18nConfig.getMessage().get(language);
            }
        }
        if(formatInfos != null){
            // Every slot receives a String, so a String[] is enough to hold the rendered
            // arguments.
            Object[] infos = new String[formatInfos.size()];
            for(int i = 0; i < formatInfos.size(); i++){
                String formatInfo = String.valueOf(formatInfos.get(i));
                if((messageMap !=  null) && (messageMap.get(formatInfo) != null)){
                    formatInfo = messageMap.get(formatInfo);
                }
                // For example, template "imported {0} successfully" with argument "Orders" and no
                // translation renders "imported [Orders] successfully". MessageFormat treats
                // apostrophes in the template as quote characters.
                infos[i] = "[" + formatInfo + "]";
            }
            newMessage =  MessageFormat.format(newMessage, infos);
        }

        // Remove any placeholders such as {5} that were left unfilled.
        if(newMessage != null &&  newMessage.length() > 0){
            newMessage = newMessage.replaceAll(regex, "");
        }
        return newMessage;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
