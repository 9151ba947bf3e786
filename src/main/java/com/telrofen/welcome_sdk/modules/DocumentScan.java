/*
 * Carries the DocumentType that a document capture step expects; the value is set through Builder
 * and fixed once built, and the configuration check accepts any placement.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import java.util.List;

@Keep
public class DocumentScan extends BaseModule {
    private final DocumentType documentType;

    DocumentScan(DocumentType documentType) {
        super(Modules.DOCUMENT_CAPTURE);
        this.documentType = documentType;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults to ADDRESS_STATEMENT, so build() still yields a type when setDocumentType was
         * never called; passing null to the setter stores null.
         */
        private DocumentType documentType = DocumentType.ADDRESS_STATEMENT;

        public final Builder setDocumentType(DocumentType documentType) {
            this.documentType = documentType;
            return this;
        }

        public final DocumentScan build() {
            return new DocumentScan(documentType);
        }
    }
}
