/*
 * Carries a response whose payload is a single int, together with a return code, a message and
 * boxed success and session-expiry flags.
 */
package com.talvavel.gdpapplication.Model;

public class ResponseIntModel {
    private  String ReturnCode;

    private  String Message;

    private  int Result = 0;

    /**
     * These Booleans have no initializer, so getSessionExpire and getSuccess return null until
     * set, and unboxing them directly would throw NullPointerException.
     */
    private  Boolean IsSessionExpire;

    private  Boolean IsSuccess;

    /**
     * Replaces a null return code with an empty string and stores it, so this getter never returns
     * null.
     */
    public  String getReturnCode() {
        if (ReturnCode == null) {
            ReturnCode = "";
        }
        return ReturnCode;
    }

    public  void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public  String getMessage() {
        if (Message == null) {
            Message = "";
        }
        return Message;
    }

    public  void setMessage(String message) {
        Message = message;
    }

    public  int getResult() {
        return Result;
    }

    public  void setResult(int result) {
        Result = result;
    }

    public  Boolean getSessionExpire() {
        return IsSessionExpire;
    }

    public  void setSessionExpire(Boolean sessionExpire) {
        IsSessionExpire = sessionExpire;
    }

    public  Boolean getSuccess() {
        return IsSuccess;
    }

    public  void setSuccess(Boolean success) {
        IsSuccess = success;
    }
}
