/*
 * Copies the resultStatus and result entries from a payment result map. A null map or a missing
 * key leaves that field null.
 */
package com.soltaro.peixun.peixun.utils.pay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2返回的Map）："resultStatus"为9000表示支付成功，"result"为结果JSON
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
