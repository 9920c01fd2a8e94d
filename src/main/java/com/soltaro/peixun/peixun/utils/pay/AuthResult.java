/*
 * Reads an authorization result map. resultStatus is copied unchanged. result_code is pulled out
 * of the ampersand-separated result string, and its surrounding quotes can optionally be stripped.
 * With a null map or no result entry, the matching fields stay null.
 */
package com.soltaro.peixun.peixun.utils.pay;

import java.util.Map;

/**
 * 支付宝授权结果：Map中的"resultStatus"，以及"result"（key=value以&连接）中的result_code
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    /**
     * @param removeBrackets 去掉值两端的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // Example: the pair result_code="200" yields "200" when removeBrackets is true. A
                // lone quote is kept, because at least two characters are needed. If result_code
                // appears twice, the last one wins.
                if (removeBrackets && resultCode.length() >= 2 && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
