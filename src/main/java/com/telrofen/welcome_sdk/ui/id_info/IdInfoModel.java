/*
 * Immutable holder of six OCR strings, set once by the constructor and read through getters; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import androidx.annotation.Keep;

/**
 * The ID's OCR data as the user edited it.
 */
@Keep
public final class IdInfoModel {
    private final String fullName;
    private final String address;
    private final String dateOfBirth;
    private final String sex;
    private final String documentNumber;
    private final String expiryDate;

    /**
     * Stores each argument as given, null included; IdInfoActivity passes them in the order name,
     * address, birth date, sex, document number, expiry date.
     */
    public IdInfoModel(String fullName, String address, String dateOfBirth, String sex,
                       String documentNumber, String expiryDate) {
        this.fullName = fullName;
        this.address = address;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.documentNumber = documentNumber;
        this.expiryDate = expiryDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getSex() {
        return sex;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
