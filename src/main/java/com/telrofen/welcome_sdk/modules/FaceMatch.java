/*
 * Describes a face comparison step: which captures to compare, which ID categories apply, a
 * request id, and whether the UI and the animation are shown. Builder accumulates the settings,
 * and build() hands the Builder itself to the constructor, which copies each field once.
 * verifyConfiguration passes the module list and SELFIE to the inherited verifyIfAfter.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.IdCategory;
import java.util.List;

@Keep
public class FaceMatch extends BaseModule {

    /**
     * Each constant carries a wire string, and fromValue accepts either that string or the
     * constant name, ignoring case.
     */
    @Keep
    public enum MatchType {
        ID_SELFIE("idSelfie"),
        NFC_SELFIE("nfcSelfie"),
        NFC_3_WAY("nfc3Way");

        private final String value;

        MatchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Unknown or null input falls back to ID_SELFIE instead of failing. For example, "nfc3way"
         * and "NFC_3_WAY" both give NFC_3_WAY, while "nfc_3way" matches neither form and gives
         * ID_SELFIE.
         */
        public static MatchType fromValue(String value) {
            for (MatchType type : values()) {
                if (type.value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return ID_SELFIE;
        }
    }

    private final MatchType matchMode;
    private final boolean faceMatchAnimationEnabled;
    private final IdCategory idCategory;
    private final List<IdCategory> idCategories;
    private final String requestId;
    private final boolean showUi;

    FaceMatch(Builder builder) {
        super(Modules.FACE_MATCH);
        this.matchMode = builder.matchMode;
        this.faceMatchAnimationEnabled = builder.faceMatchAnimationEnabled;
        this.idCategory = builder.idCategory;
        this.idCategories = builder.idCategories;
        this.requestId = builder.requestId;
        this.showUi = builder.showUi;
    }

    public MatchType getMatchMode() {
        return matchMode;
    }

    public boolean isFaceMatchAnimationEnabled() {
        return faceMatchAnimationEnabled;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public List<IdCategory> getIdCategories() {
        return idCategories;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isShowUi() {
        return showUi;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyIfAfter(allModules, Modules.SELFIE);
    }

    @Keep
    public static final class Builder {
        private MatchType matchMode = MatchType.ID_SELFIE;
        private boolean faceMatchAnimationEnabled = true;
        /**
         * idCategory and idCategories both default to FIRST, so the two agree after a bare
         * build().
         */
        private IdCategory idCategory = IdCategory.FIRST;
        private List<IdCategory> idCategories = java.util.Collections.singletonList(IdCategory.FIRST);
        private String requestId;
        private boolean showUi = true;

        public final Builder setMatchMode(MatchType matchMode) {
            this.matchMode = matchMode;
            return this;
        }

        public final Builder setFaceMatchAnimationEnabled(boolean faceMatchAnimationEnabled) {
            this.faceMatchAnimationEnabled = faceMatchAnimationEnabled;
            return this;
        }

        /**
         * Also replaces idCategories with a one-element list of the same value, so calling this
         * after setIdCategories discards the earlier list; call setIdCategories last to keep a
         * list with several categories.
         */
        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            this.idCategories = java.util.Collections.singletonList(idCategory);
            return this;
        }

        /**
         * Sets only the list and leaves idCategory at its previous value, so after this call the
         * two can disagree.
         */
        public final Builder setIdCategories(List<IdCategory> idCategories) {
            this.idCategories = idCategories;
            return this;
        }

        public final Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public final Builder setShowUi(boolean showUi) {
            this.showUi = showUi;
            return this;
        }

        /**
         * Writes the same field as setMatchMode, so whichever of the two is called last wins.
         */
        public final Builder setMatchType(MatchType matchType) {
            this.matchMode = matchType;
            return this;
        }

        public final FaceMatch build() {
            return new FaceMatch(this);
        }
    }
}
