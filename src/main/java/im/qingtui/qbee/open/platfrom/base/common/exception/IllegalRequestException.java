/*
 * Unchecked exception for a platform reply whose code is not 0; the code and message go into the
 * message text and are also kept as a BaseResult.
 */
package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

/**
 * 开放平台返回非 0 结果码时抛出的异常
 */
public class IllegalRequestException extends RuntimeException {

    /**
     * 平台返回的结果
     */
    private final BaseResult baseResult;

    public IllegalRequestException(BaseResult baseResult) {
        // For example, code 5 with message "not found" gives "code: 5, message: not found".
        super("code: " + baseResult.getCode() + ", message: " + baseResult.getMessage());
        this.baseResult = baseResult;
    }

    public BaseResult getBaseResult() {
        return baseResult;
    }
}
