/*
 * Holds base URLs for API calls and image loading; both constants currently share one value.
 */
package com.alretro.music.api;

public class Config {

    public static class API {

//        开发环境
        public static final String base_url = "http://192.168.5.95:81/dev-api";
        public static final String base_url_img = "http://192.168.5.95:81/dev-api";

    }
}
