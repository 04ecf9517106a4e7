package com.branofen.tijimoyong.retrofit;

/** Every reply: {"code":200,"msg":"...","data":...}; code 200 means success. */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
