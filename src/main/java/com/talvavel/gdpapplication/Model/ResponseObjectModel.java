/*
 * Carries a serializable response whose payload is a single DataModel, with a return code, a
 * message and success and session-expiry flags that default to false.
 */
package com.talvavel.gdpapplication.Model;

import java.io.Serializable;

public class ResponseObjectModel implements Serializable {
    private String ReturnCode;

    private String Message;

    /**
     * Has no initializer, so getResult returns null until setResult is called.
     */
    private DataModel Result;

    private Boolean IsSessionExpire = false;

    private Boolean IsSuccess = false;

    /**
     * A null return code is replaced by an empty string and kept in the field, so this getter and
     * later reads never return null.
     */
    public String getReturnCode() {
        if (ReturnCode == null) {
            ReturnCode = "";
        }
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    /**
     * Same null-to-empty-string rule as getReturnCode.
     */
    public String getMessage() {
        if (Message == null) {
            Message = "";
        }
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataModel getResult() {
        return Result;
    }

    public void setResult(DataModel result) {
        Result = result;
    }

    public Boolean getSessionExpire() {
        return IsSessionExpire;
    }

    public void setSessionExpire(Boolean sessionExpire) {
        IsSessionExpire = sessionExpire;
    }

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }
}
