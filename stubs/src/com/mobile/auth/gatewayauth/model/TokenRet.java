// Stand-in for Aliyun number authentication (com.mobile.auth:gatewayauth, vendor-only): the result the callbacks carry as JSON.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }

    public String toJsonString() { return new Gson().toJson(this); }

    public static TokenRet fromJson(String json) { return new Gson().fromJson(json, TokenRet.class); }
}
