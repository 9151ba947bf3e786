/*
 * Holds identity-document OCR output read from a JSON response. This covers name parts, gender,
 * the address as text and as two structured ResponseAddressFields, the birth date, the issuing
 * country, several document-specific strings, three long date fields, an int notExtracted and a
 * free-form map of extra data. parse fills every field in one pass, and
 * ResponseAddressFields.fromJson builds the nested address objects. Defaults differ by field kind,
 * so callers must check text fields for null but address parts for empty strings.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseOCRData implements IResponseDocumentScan {
    /**
     * Null when fullName is absent; the same null default holds for each top-level string field
     * through ocr.
     */
    private final String fullName;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String gender;
    private final String address;
    /**
     * Built even when the JSON lacks addressFields, so it is never null after parse.
     */
    private final ResponseAddressFields addressFields;
    private final ResponseAddressFields addressFieldsFromStatement;
    private final String birthDate;
    private final String issuingCountry;
    private final String curp;
    private final String cic;
    private final String claveDeElector;
    private final String numeroEmisionCredencial;
    private final String ocr;
    /**
     * A missing key gives 0, so a 0 here cannot be told apart from a zero value sent in the
     * response; the same holds for issueDate and expirationDate.
     */
    private final long registrationDate;
    private final long issueDate;
    private final long expirationDate;
    /**
     * An int read with optInt, giving 0 when the key is missing.
     */
    private final int notExtracted;
    /**
     * Never null after parse, because an absent extendedOcrJsonData object gives an empty HashMap.
     */
    private final Map<String, Object> extendedOcrJsonData;

    public ResponseOCRData(String fullName, String firstName, String middleName, String lastName, String gender, String address, ResponseAddressFields addressFields, ResponseAddressFields addressFieldsFromStatement, String birthDate, String issuingCountry, String curp, String cic, String claveDeElector, String numeroEmisionCredencial, String ocr, long registrationDate, long issueDate, long expirationDate, int notExtracted, Map<String, Object> extendedOcrJsonData) {
        this.fullName = fullName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.address = address;
        this.addressFields = addressFields;
        this.addressFieldsFromStatement = addressFieldsFromStatement;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
        this.curp = curp;
        this.cic = cic;
        this.claveDeElector = claveDeElector;
        this.numeroEmisionCredencial = numeroEmisionCredencial;
        this.ocr = ocr;
        this.registrationDate = registrationDate;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.notExtracted = notExtracted;
        this.extendedOcrJsonData = extendedOcrJsonData;
    }

    /**
     * Top-level strings use a null fallback, so absent keys give null, while absent address
     * objects still give a ResponseAddressFields of empty strings. For example,
     * {"firstName":"Ana","issueDate":5} gives firstName "Ana", lastName null, issueDate 5,
     * registrationDate 0, an addressFields whose street is "", and an empty extended map. The body
     * is read once, and text that is not a JSON object throws JSONException.
     */
    public static ResponseOCRData parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        // Null when the key is missing or is not an object; the ternary in the constructor call
        // then substitutes an empty HashMap instead of calling JSONUtils.toMap.
        JSONObject extendedOcr = json.optJSONObject("extendedOcrJsonData");
        return new ResponseOCRData(json.optString("fullName", null),
                json.optString("firstName", null),
                json.optString("middleName", null),
                json.optString("lastName", null),
                json.optString("gender", null),
                json.optString("address", null),
                ResponseAddressFields.fromJson(json.optJSONObject("addressFields")),
                ResponseAddressFields.fromJson(json.optJSONObject("addressFieldsFromStatement")),
                json.optString("birthDate", null),
                json.optString("issuingCountry", null),
                json.optString("curp", null),
                json.optString("cic", null),
                json.optString("claveDeElector", null),
                json.optString("numeroEmisionCredencial", null),
                json.optString("ocr", null),
                json.optLong("registrationDate"),
                json.optLong("issueDate"),
                json.optLong("expirationDate"),
                json.optInt("notExtracted"),
                extendedOcr == null ? new HashMap<String, Object>() : JSONUtils.toMap(extendedOcr));
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public ResponseAddressFields getAddressFields() {
        return addressFields;
    }

    public ResponseAddressFields getAddressFieldsFromStatement() {
        return addressFieldsFromStatement;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getCurp() {
        return curp;
    }

    public String getCic() {
        return cic;
    }

    public String getClaveDeElector() {
        return claveDeElector;
    }

    public String getNumeroEmisionCredencial() {
        return numeroEmisionCredencial;
    }

    public String getOcr() {
        return ocr;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public int getNotExtracted() {
        return notExtracted;
    }

    public Map<String, Object> getExtendedOcrJsonData() {
        return extendedOcrJsonData;
    }

    /**
     * A structured address with street, colony, postal code, city and state strings. fromJson is
     * package-visible and is called from ResponseOCRData.parse.
     */
    public static class ResponseAddressFields {
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;

        public ResponseAddressFields(String street, String colony, String postalCode, String city, String state) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
        }

        /**
         * Never returns null. A null object gives all empty strings, and each missing key also
         * gives an empty string because optString has no fallback here. For example,
         * {"city":"Springfield"} gives city "Springfield" and leaves the other four fields empty.
         */
        static ResponseAddressFields fromJson(JSONObject json) {
            if (json == null) {
                return new ResponseAddressFields("", "", "", "", "");
            }
            return new ResponseAddressFields(json.optString("street"), json.optString("colony"), json.optString("postalCode"), json.optString("city"), json.optString("state"));
        }

        public static Object dispatch(Object[] args, int key, int check, int identity) {
            throw new IllegalStateException("ResponseAddressFields.dispatch: the target member is hidden");
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }
    }
}
