package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * Maps each module kind to its table name string; repositories pass tableName to look up module
 * type names and to match flow_modules labels.
 */
enum class ModuleTypeTables(val tableName: String) {
    ID_SCAN("id_scan"),
    ID_CAPTURE("id_capture"),
    SELFIE("selfie"),
    DOCUMENT_SCAN("document_scan"),
    DOCUMENT_CAPTURE("document_capture"),
    FACE_MATCH("face_match"),
    PROCESS_ID("process_id"),
    SIGNATURE("signature"),
    GEOLOCATION("geolocation")
}
