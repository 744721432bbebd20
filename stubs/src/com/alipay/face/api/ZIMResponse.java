// Stand-in for ZOLOZ real-person verification (com.alipay.face:zoloz, vendor-only): the result of a scan.
package com.alipay.face.api;

public class ZIMResponse {
    /** 1000 is a pass. */
    public int code;
    public String msg;
    public String reason;

    public ZIMResponse(int code, String msg, String reason) {
        this.code = code;
        this.msg = msg;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", msg=" + msg + ", reason=" + reason + "}";
    }
}
