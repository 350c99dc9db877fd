// Plain stand-in for the WeChat SDK answer (errCode 0 paid, -2 cancelled), written for this project.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
