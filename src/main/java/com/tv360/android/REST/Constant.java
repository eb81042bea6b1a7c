package com.tv360.android.REST;

/**
 * Base addresses used to build request URLs; the first two are not final, so they can be
 * reassigned at runtime.
 */
public class Constant{
    public static String BASE_URL = "http://webservice.media-group.example/tv360/";
    public static String VERSION_CODE_URL = "http://www.news-site.example/mobil/yenimobil/v1/";
    public static final String BASE_URL_LOG = "https://log.media-group.example/";

}
