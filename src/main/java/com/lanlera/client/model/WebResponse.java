/*
 * Builds the web response envelope from a raw code and message, a ReturnCode, a BizException or
 * another Response, and attaches payloads after masking sensitive fields. buildResult(ReturnCode)
 * gives the four success codes (import, update, delete, auditing) the success state. When the
 * request is in audit mode, it also appends an audit title argument before the message is
 * rendered. putData and putPage pass the payload through SensitiveInfoUtils first; if that throws,
 * they return a new system-error response instead of this one, so callers must use the returned
 * object.
 */
package com.lanlera.client.model;

import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.constant.CommonStateEnum;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.exception.BizException;
import com.lanlera.client.system.SystemUtil;
import com.lanlera.sensitive.utils.SensitiveInfoUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("ALL")
public class WebResponse<D> extends Response {

	private static final Logger log = LoggerFactory.getLogger(WebResponse.class);
	private static final long serialVersionUID = 1L;

    private Long total;

	protected WebResponse() {

	}

	public static WebResponse buildResult(String code, String message) {
		WebResponse response = new WebResponse();
		// The state is not set here; only the overloads below set it.
		response.setSystem( SystemUtil.getSystemConfig() != null ? SystemUtil.getSystemConfig().getName() : null);
		response.setCode(code);
		response.setMessage(message);

		return response;
	}

	public static WebResponse buildResult(ReturnCode returnCode) {
		 boolean isSuccess = false;
		if( CommonReturnCode.SUCCESS_IMPORT.getCode().equals( returnCode.getCode() )
			|| CommonReturnCode.SUCCESS_UPDATE.getCode().equals( returnCode.getCode() )
			|| CommonReturnCode.SUCCESS_DELETE.getCode().equals( returnCode.getCode() )
			|| CommonReturnCode.SUCCESS_AUDITING.getCode().equals( returnCode.getCode() )) {
			isSuccess = true;

			 List<Object> formatInfos = returnCode.getFormatInfos();
			 // Adds to the list held by returnCode itself, and must run before getMessage at the
			 // call below so the audit title is rendered. It only applies when the code was built
			 // through formatMessage. The title fills the next placeholder index; MessageFormat
			 // ignores it if the template has no such placeholder.
			 if(formatInfos != null && RequestContextHolder.getContext().isAudit() ){
				 formatInfos.add(CommonReturnCode.TITLE_AUDIT);
			 }
		}

		WebResponse webResponse = buildResult( returnCode.getCode(), returnCode.getMessage());
		if(isSuccess){
			webResponse.setState(CommonStateEnum.SUCCESS.code);
		}
		return webResponse;
	}

	public static WebResponse buildResult(BizException exception){
		return buildResult(exception.getCode(), exception.getMessage());
	}

	public static WebResponse buildResult(Response response){
		// Copies code, message, state and detail. The system name comes from the current
		// SystemConfig, not from the source response.
		return (WebResponse)buildResult(response.getCode(), response.getMessage()).setState(response.getState()).setDetail(response.getDetail());
	}

	public static WebResponse buildSuccess() {
		// SUCCESS is not among the codes checked above, so its state is set explicitly here.
		return buildResult(CommonReturnCode.SUCCESS).setState(CommonStateEnum.SUCCESS.code);
	}

	@Override
	public WebResponse setState(int state) {
		super.setState(state);
		return this;
	}


	public WebResponse<D> putPage(List page) {

		// mask sensitive fields
		try {
			SensitiveInfoUtils.processObject(page);
		}catch (Exception e){
			log.error("SensitiveInfo", e);
			// The page is not attached, and this instance is discarded in favour of the error
			// response.
			return buildResult(CommonReturnCode.SYSTEM_ERROR.formatMessage(CommonReturnCode.TITLE_DESENSITIZATION_FAILED));
		}

        this.setData((D)page);
        try {
			 // getDeclaredField only searches the page object's own class, not its superclasses.
			 // If the field is absent or cannot be read as a long, the error is logged and total
			 // keeps its previous value.
			 Field field = page.getClass().getDeclaredField("total");
			 field.setAccessible(true);
			 this.total = field.getLong(page);
		}catch (Exception e){
			log.error("get total", e);
		}
		return this;
	}



	public WebResponse<D> putData(Object data) {

		// mask sensitive fields
		try {
			SensitiveInfoUtils.processObject(data);
		}catch (Exception e){
			log.error("SensitiveInfo", e);
			return buildResult(CommonReturnCode.SYSTEM_ERROR.formatMessage(CommonReturnCode.TITLE_DESENSITIZATION_FAILED));
		}

		this.setData((D)data);
		return this;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

}
