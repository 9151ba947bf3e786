/*
 * Maps each capturable document to a type string and a JPEG file name. It also derives the name of
 * the rounded copy and, for the three OTHER_DOCUMENT entries only, a subtype.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public enum DocumentType {
    /**
     * NONE, FRONT_ID, BACK_ID and PASSPORT carry a null type string. All other entries have a
     * non-null one.
     */
    NONE(null, "document.jpg"),
    FRONT_ID(null, "front_id.jpg"),
    BACK_ID(null, "back_id.jpg"),
    ADDRESS_STATEMENT("addressStatement", "address_statement.jpg"),
    PAYMENT_PROOF("paymentProof", "payment_proof.jpg"),
    MEDICAL_DOC("medicalDoc", "medical_doc.jpg"),
    OTHER_DOCUMENT_1("otherDocument1", "other_document_1.jpg"),
    OTHER_DOCUMENT_2("otherDocument2", "other_document_2.jpg"),
    OTHER_DOCUMENT_3("otherDocument3", "other_document_3.jpg"),
    PASSPORT(null, "passport.jpg"),
    HEALTH_CARD_FRONT("healthCardFront", "health_card_front.jpg"),
    HEALTH_CARD_BACK("healthCardBack", "health_card_back.jpg"),
    HOME_LEASE_DOC("homeLeaseDoc", "home_lease_doc.jpg"),
    INSURANCE_CARD("insuranceCard", "insurance_card.jpg");

    private final String documentTypeString;
    private final String imageFilename;

    DocumentType(String documentTypeString, String imageFilename) {
        this.documentTypeString = documentTypeString;
        this.imageFilename = imageFilename;
    }

    public String getDocumentTypeString() {
        return documentTypeString;
    }

    /**
     * OTHER_DOCUMENT_1, OTHER_DOCUMENT_2 and OTHER_DOCUMENT_3 return trackId unchanged, which may
     * be null. Every other entry returns null whatever is passed.
     */
    public String getSubtypeString(String trackId) {
        switch (this) {
            case OTHER_DOCUMENT_1:
            case OTHER_DOCUMENT_2:
            case OTHER_DOCUMENT_3:
                return trackId;
            default:
                return null;
        }
    }

    public String getImageFilename() {
        return imageFilename;
    }

    /**
     * Prefixes the plain file name. For example, FRONT_ID gives rounded_front_id.jpg, which
     * ValidationPresenter uses when saving.
     */
    public String getRoundedImageFilename() {
        return "rounded_" + imageFilename;
    }
}
