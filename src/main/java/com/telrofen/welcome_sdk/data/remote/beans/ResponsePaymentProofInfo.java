/*
 * Holds payment proof details read from a JSON response: status and message, three optional
 * amounts, date, execution id, two currencies, proof URL, reference, account number and bank name.
 * parse fills all fields in one pass. The amounts are boxed Double, so an absent amount can be
 * kept as null.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponsePaymentProofInfo {
    /**
     * Null when the key is absent, as for every string field in this class.
     */
    private final String status;
    private final String message;
    /**
     * Null when the response has no depositAmount or sends JSON null; the same rule holds for
     * chargedAmount and amount.
     */
    private final Double depositAmount;
    private final Double chargedAmount;
    private final String date;
    private final String executionId;
    private final String depositCurrency;
    private final Double amount;
    private final String currency;
    private final String proofUrl;
    private final String reference;
    private final String accountNumber;
    private final String bankName;

    public ResponsePaymentProofInfo(String status, String message, Double depositAmount, Double chargedAmount, String date, String executionId, String depositCurrency, Double amount, String currency, String proofUrl, String reference, String accountNumber, String bankName) {
        this.status = status;
        this.message = message;
        this.depositAmount = depositAmount;
        this.chargedAmount = chargedAmount;
        this.date = date;
        this.executionId = executionId;
        this.depositCurrency = depositCurrency;
        this.amount = amount;
        this.currency = currency;
        this.proofUrl = proofUrl;
        this.reference = reference;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
    }

    /**
     * isNull is true both for a missing key and for JSON null, so either case maps to null before
     * optDouble runs. A present value is read with optDouble, which gives NaN when the value
     * cannot be read as a number. For example, {"amount":12.5} gives 12.5, {"amount":null} gives
     * null and {"amount":"n/a"} gives NaN. Strings use a null fallback. The body is read once, and
     * text that is not a JSON object throws JSONException.
     */
    public static ResponsePaymentProofInfo parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponsePaymentProofInfo(json.optString("status", null),
                json.optString("message", null),
                json.isNull("depositAmount") ? null : json.optDouble("depositAmount"),
                json.isNull("chargedAmount") ? null : json.optDouble("chargedAmount"),
                json.optString("date", null),
                json.optString("executionId", null),
                json.optString("depositCurrency", null),
                json.isNull("amount") ? null : json.optDouble("amount"),
                json.optString("currency", null),
                json.optString("proofUrl", null),
                json.optString("reference", null),
                json.optString("accountNumber", null),
                json.optString("bankName", null));
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public Double getChargedAmount() {
        return chargedAmount;
    }

    public String getDate() {
        return date;
    }

    public String getExecutionId() {
        return executionId;
    }

    public String getDepositCurrency() {
        return depositCurrency;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProofUrl() {
        return proofUrl;
    }

    public String getReference() {
        return reference;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
