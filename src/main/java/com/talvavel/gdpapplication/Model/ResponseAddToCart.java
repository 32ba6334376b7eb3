/*
 * Holds the outcome of an add-to-cart request as plain mutable fields: a success flag, return
 * code, message, session-expiry flag, error text and an integer result, each with its own setter
 * and getter.
 */
package com.talvavel.gdpapplication.Model;

public class ResponseAddToCart {
    
    /**
     * Primitive booleans start as false, and the string getters below return the stored value as
     * is, so an unset return code, message or error reads as null.
     */
    private boolean IsSuccess;
    private String ReturnCode;
    private String Message;
    private boolean IsSessionExpire;
    private String Error;
    /**
     * Starts at 0 until setResult is called.
     */
    private int result;

    public void setIsSuccess(boolean IsSuccess){
        this.IsSuccess = IsSuccess;
    }
    public boolean isSuccess(){
        return IsSuccess;
    }

    public void setReturnCode(String ReturnCode){
        this.ReturnCode = ReturnCode;
    }
    public String getReturnCode(){
        return ReturnCode;
    }

    public void setMessage(String Message){
        this.Message = Message;
    }
    public String getMessage(){
        return Message;
    }

    public void setIsSessionExpire(boolean IsSessionExpire){
        this.IsSessionExpire = IsSessionExpire;
    }
    public boolean isIsSessionExpire(){
        return IsSessionExpire;
    }

    public void setError(String Error){
        this.Error = Error;
    }
    public String getError(){
        return Error;
    }

    public void setResult(int Result) {
        this.result = Result;
    }

    public int getResult() {
        return this.result;
    }
}
