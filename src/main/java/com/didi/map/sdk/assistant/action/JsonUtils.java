package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    /**
     * 基于Gson JSON解析JSON
     * @param <T>   解析返回的类型
     * @param clz   解析实体类
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        // A new Gson per call; null or empty json gives null, and malformed json throws.
        Gson gson = new Gson();
        return gson.fromJson(json, clz);
    }
}
