// Stand-in for ZOLOZ real-person verification (com.alipay.face:zoloz, vendor-only): the scan's result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
