package com.galtaren.meirang.api;

/**
 * 服务器地址: every address comes from the system property meirang.server.
 */
public class BaseApi {

    public static final String base_url = System.getProperty("meirang.server", "http://127.0.0.1:10089/");

    public static final String IMAGE_URL = base_url + "images/";

    //快递查询 (autonumber/auto, api)
    public static final String COURIER_URL = base_url + "kuaidi100/";

    //版本更新下载地址
    public static final String UPDATE_URL = base_url + "download/app-release.apk";
}
