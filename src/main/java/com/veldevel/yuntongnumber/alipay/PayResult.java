/*
 * Copies the resultStatus and result entries of a raw map into final fields. A null map, or a
 * missing or null entry, becomes an empty string, so the getters never return null.
 */
package com.veldevel.yuntongnumber.alipay;

import java.util.Map;

public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = value(rawResult, "resultStatus");
        result = value(rawResult, "result");
    }

    private static String value(Map<String, String> rawResult, String key) {
        return rawResult == null || rawResult.get(key) == null ? "" : rawResult.get(key);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
