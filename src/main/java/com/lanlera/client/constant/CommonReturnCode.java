/*
 * Catalog of predefined ReturnCode constants shared by responses and exceptions. Each pairs a code
 * string with a default English message, and some also carry an HTTP status. Messages containing
 * {0} or {1} are templates whose placeholders are filled outside this class. Constants built
 * without a status take whatever ReturnCode's two-argument constructor gives them.
 * Response.buildResult and BizException copy the code, message and status from these constants.
 */
package com.lanlera.client.constant;

import com.lanlera.client.model.ReturnCode;

import org.springframework.http.HttpStatus;

public class CommonReturnCode {
    /**
     * Protected constructor; the class only holds static constants.
     */
    protected CommonReturnCode() {

    }

    /**
     * Success-side codes. Response.buildSuccess pairs SUCCESS with state 0, because choosing a
     * code alone never changes a Response's state.
     */
    public static final ReturnCode SUCCESS = new ReturnCode("SUCCESS", "successful");
    public static final ReturnCode ACCEPT = new ReturnCode("ACCEPT", "business accepted");
    public static final ReturnCode PROCESS = new ReturnCode("PROCESS", "In business process");
    public static final ReturnCode VERIFICATION = new ReturnCode("VERIFICATION", "wait for verification");
    public static final ReturnCode TIMEOUT = new ReturnCode("TIMEOUT", "Deal with the timeout");
    /**
     * Row-count templates: {0} is the count and {1} is extra text, so 3 rows with an empty second
     * argument reads "Added 3 rows successfully ".
     */
    public static final ReturnCode SUCCESS_IMPORT = new ReturnCode("SUCCESS_IMPORT", "Added {0} rows successfully {1}");
    public static final ReturnCode SUCCESS_UPDATE = new ReturnCode("SUCCESS_UPDATE", "Updated {0} rows successfully {1}");
    public static final ReturnCode SUCCESS_DELETE = new ReturnCode("SUCCESS_DELETE", "Delete {0} rows successfully {1}");
    public static final ReturnCode SUCCESS_AUDITING = new ReturnCode("SUCCESS_AUDITING", "Successfully reviewed {0} rows of data");

    /**
     * Failure codes; FALLBACK maps to HTTP 503 and SYSTEM_ERROR to HTTP 500.
     */
    public static final ReturnCode FAIL = new ReturnCode("FAIL", "Business processing failure");
    public static final ReturnCode FALLBACK = new ReturnCode("FALLBACK", "FALLBACK", HttpStatus.SERVICE_UNAVAILABLE);
    public static final ReturnCode SYSTEM_ERROR = new ReturnCode("SYSTEM_ERROR", "system error {0}", HttpStatus.INTERNAL_SERVER_ERROR);
    public static final ReturnCode MANUAL = new ReturnCode("MANUAL", "manual handling {0}");

    /**
     * Request-level rejections, each carrying its matching HTTP status, such as 404, 415 or 429.
     */
    public static final ReturnCode NOT_FOUND = new ReturnCode("NOT_FOUND", "requested resource does not exist {0}", HttpStatus.NOT_FOUND);
    /**
     * The code string is NOT_SUPPORT_API rather than the field name, and that string is what
     * Response.code and BizException.getCode carry.
     */
    public static final ReturnCode NOT_SUPPORT_SERVICE = new ReturnCode("NOT_SUPPORT_API", "service is not supported {0}", HttpStatus.NOT_IMPLEMENTED);
    public static final ReturnCode NOT_SUPPORT_MEDIA = new ReturnCode("NOT_SUPPORT_MEDIA", "Content-Type is not supported{0}", HttpStatus.UNSUPPORTED_MEDIA_TYPE);
    public static final ReturnCode NOT_SUPPORT_METHOD = new ReturnCode("NOT_SUPPORT_METHOD", "Method is not supported{0}", HttpStatus.METHOD_NOT_ALLOWED);
    public static final ReturnCode FLOW_LIMITING = new ReturnCode("FLOW_LIMITING", "Request limits {0}", HttpStatus.TOO_MANY_REQUESTS);

    public static final ReturnCode APPID_ILLEGAL = new ReturnCode("APPID_ILLEGAL", "APPID does not exist or is not active {0}", HttpStatus.BAD_REQUEST);
    public static final ReturnCode IP_ILLEGAL = new ReturnCode("IP_ILLEGAL", "IP is not whitelist {0}", HttpStatus.BAD_REQUEST);
    /**
     * Takes two arguments: {0} goes before the text and {1} after it.
     */
    public static final ReturnCode NO_AUTH = new ReturnCode("NO_AUTH", "{0} Unauthorized access {1}", HttpStatus.FORBIDDEN);

    /**
     * NO_LOGIN is the only code in this login group that sets an HTTP status (401).
     */
    public static final ReturnCode NO_LOGIN = new ReturnCode("NO_LOGIN", "not log in", HttpStatus.UNAUTHORIZED);
    /**
     * USER_ERROR and PWD_ERROR share one message, so clients can tell them apart only by the code.
     */
    public static final ReturnCode USER_ERROR = new ReturnCode("USER_ERROR", "Invalid username or password");
    public static final ReturnCode PWD_ERROR = new ReturnCode("PWD_ERROR", "Invalid username or password");
    public static final ReturnCode EMAIL_ERROR = new ReturnCode("EMAIL_ERROR", "Invalid username or email");
    public static final ReturnCode OLD_PWD_ERROR = new ReturnCode("OLD_PWD_ERROR", "Invalid old password");
    public static final ReturnCode VERIFICATION_ERROR = new ReturnCode("VERIFICATION_ERROR", "verification code error");

    /**
     * Signing, encryption, token and tamper codes; none of them sets an HTTP status.
     */
    public static final ReturnCode SIGN_FAILED = new ReturnCode("SIGN_FAILED", "Signature failure");
    public static final ReturnCode VERIFY_FAILED = new ReturnCode("VERIFY_FAILED", "Verification signature failed. Check that the public key provided matches");
    public static final ReturnCode ENCRYPT_FAILED = new ReturnCode("ENCRYPT_FAILED", "Encryption failed");
    public static final ReturnCode DECRYPT_FAILED = new ReturnCode("DECRYPT_FAILED", "decryption failure. Please check the encrypted key");
    public static final ReturnCode TOKEN_EXP = new ReturnCode("TOKEN_EXP", "Please refresh token");
    public static final ReturnCode TOKEN_ERROR = new ReturnCode("TOKEN_ERROR", "Token is invalid");
    public static final ReturnCode CONTEXT_INCONSISTENT = new ReturnCode("CONTEXT_INCONSISTENT", "The information is tampered with");


    public static final ReturnCode PARAM_FORMAT_ERROR = new ReturnCode("PARAM_FORMAT_ERROR", "Parameter format error {0}");
    public static final ReturnCode PARAM_ILLEGAL = new ReturnCode("PARAM_ILLEGAL", "Incorrect request parameter {0}");
    /**
     * PARAM_ERROR is a pure template: its whole message comes from the two arguments.
     */
    public static final ReturnCode PARAM_ERROR = new ReturnCode("PARAM_ERROR", "{0}{1}");
    public static final ReturnCode PARAM_OUT_RANGE = new ReturnCode("PARAM_OUT_RANGE", "{0}out of range{1}");

    public static final ReturnCode ORDER_CLOSE = new ReturnCode("ORDER_CLOSE", "Order closed{0}");

    /**
     * Data-layer codes; only DATA_REPEAT, DATA_NOT_EXIST and DATA_OPERATION_ERROR take a {0}
     * argument.
     */
    public static final ReturnCode DATA_REPEAT = new ReturnCode("DATA_REPEAT", "Data duplicate, please verify status by query{0}");
    public static final ReturnCode DATA_NOT_EXIST = new ReturnCode("DATA_NOT_EXIST", "Data does not exist{0}");
    public static final ReturnCode DATA_QUERY_ERROR = new ReturnCode("DATA_QUERY_ERROR", "Data query exception");
    public static final ReturnCode DATA_SAVE_ERROR = new ReturnCode("DATA_SAVE_ERROR", "Data update exception");
    public static final ReturnCode DATA_OPERATION_ERROR = new ReturnCode("DATA_OPERATION_ERROR", "Data operation exception{0}");

    /**
     * Workflow codes; STATUS_DISALLOWED appends its {0} argument to its text.
     */
    public static final ReturnCode NOT_SELF_AUDIT = new ReturnCode("NOT_SELF_AUDIT", "You cannot review your own records");
    public static final ReturnCode STATUS_DISALLOWED = new ReturnCode("STATUS_DISALLOWED", "This operation is not allowed in the current state{0}");


    /**
     * Plain strings rather than ReturnCode instances, so they carry no code or status.
     */
    public static final String TITLE_AUDIT = "pending review";

    public static final String TITLE_DESENSITIZATION_FAILED = "Desensitization failed";
}
