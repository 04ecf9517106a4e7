package com.branofen.tijimoyong.retrofit;

public class Constant {
    public static final int APP_ID = 3;
    public static final String key = "YOUR_APP_KEY";
    /** The API server; a setting, read each time a service is created (tests point it elsewhere). */
    public static String BASE_URL = "http://localhost:8080/";
}
