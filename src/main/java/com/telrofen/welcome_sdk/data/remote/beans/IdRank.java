/*
 * Ranks an identity document as primary or secondary.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public enum IdRank {
    PRIMARY,
    SECONDARY
}
