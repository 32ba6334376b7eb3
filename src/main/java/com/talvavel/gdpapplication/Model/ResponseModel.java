/*
 * Carries a serializable response whose payload is a list of DataModel objects, with a return
 * code, a message and success and session-expiry flags; the string getters turn null into an empty
 * string on first read.
 */
package com.talvavel.gdpapplication.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseModel implements Serializable {
    private  String ReturnCode;

    private  String Message;

    /**
     * Starts as an empty list, so getResult returns a non-null list until setResult is called;
     * setResult stores the given list reference itself, so passing null makes getResult return
     * null.
     */
    private  ArrayList<DataModel> Result = new ArrayList<DataModel>();

    /**
     * Both flags start at false instead of null, so reading them before any setter runs gives
     * false.
     */
    private  Boolean IsSessionExpire = false;

    private  Boolean IsSuccess = false;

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

    public  ArrayList<DataModel> getResult() {
        return Result;
    }

    public  void setResult(ArrayList<DataModel> result) {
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
