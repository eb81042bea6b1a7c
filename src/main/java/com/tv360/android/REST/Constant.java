package com.tv360.android.REST;

/**
 * Base addresses used to build request URLs; they are not final, so they can be reassigned at
 * runtime. The system property "tv360.server" (for example http://127.0.0.1:8360/) points all
 * three at one server.
 */
public class Constant{
    public static String BASE_URL = "http://webservice.media-group.example/tv360/";
    public static String VERSION_CODE_URL = "http://www.news-site.example/mobil/yenimobil/v1/";
    public static String BASE_URL_LOG = "https://log.media-group.example/";

    static {
        String server = System.getProperty("tv360.server");
        if (server != null) {
            BASE_URL = server + "tv360/";
            VERSION_CODE_URL = server + "mobil/yenimobil/v1/";
            BASE_URL_LOG = server;
        }
    }

}
