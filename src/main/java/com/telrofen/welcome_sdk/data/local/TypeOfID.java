/*
 * Names five document kinds, with UNCLASSIFIED for a document that fits none of the other four.
 */
package com.telrofen.welcome_sdk.data.local;

public enum TypeOfID {
    ID,
    FRONT,
    PASSPORT,
    DOCUMENT,
    UNCLASSIFIED
}
