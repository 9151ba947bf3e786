/*
 * Configures an ID capture step: the document type, which sides to scan, tutorials, frame
 * streaming, the auto-capture timeout and attempt count, the ID category, and how auto-capture is
 * presented. Builder supplies the defaults, and build() passes them positionally to the
 * package-private constructor. AutocaptureUXMode has two variants, Holding and Countdown with a
 * seconds count, and crosses a Parcel as a single int. Placement is checked by handing the module
 * list to the inherited rule.
 */
package com.telrofen.welcome_sdk.modules;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.IdCategory;
import java.io.Serializable;
import java.util.List;

@Keep
public class IdScan extends BaseModule {

    @Keep
    public enum IdType {
        ID, PASSPORT
    }

    @Keep
    public enum ScanStep {
        FRONT, BACK, BOTH
    }

    /**
     * How an automatic capture is shown to the user.
     */
    @Keep
    public abstract static class AutocaptureUXMode implements Serializable, Parcelable {

        /**
         * Reads the one int written by writeToParcel: a negative value means Holding, and anything
         * else becomes a Countdown with that many seconds. For example, -1 gives Holding, 5 gives
         * Countdown(5) and 0 gives Countdown(0).
         */
        public static final Creator<AutocaptureUXMode> CREATOR = new Creator<AutocaptureUXMode>() {
            @Override
            public AutocaptureUXMode createFromParcel(Parcel in) {
                int seconds = in.readInt();
                return seconds < 0 ? new Holding() : new Countdown(seconds);
            }

            @Override
            public AutocaptureUXMode[] newArray(int size) {
                return new AutocaptureUXMode[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Encodes Holding as -1 and Countdown as its seconds, so a Countdown created with a
         * negative count is read back as Holding after a round trip.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this instanceof Countdown ? ((Countdown) this).seconds : -1);
        }

        /**
         * Carries no data; its parcel form is only the -1 marker.
         */
        public static final class Holding extends AutocaptureUXMode {
        }

        /**
         * Stores the seconds value exactly as given, with no range check in this class.
         */
        public static final class Countdown extends AutocaptureUXMode {
            private final int seconds;

            public Countdown(int seconds) {
                this.seconds = seconds;
            }

            public int getSeconds() {
                return seconds;
            }
        }
    }

    private final boolean showIdTutorials;
    private final IdType idType;
    private final ScanStep scanStep;
    private final boolean streamFramesEnabled;
    private final int autoCaptureTimeout;
    private final int captureAttempts;
    private final IdCategory idCategory;
    private final AutocaptureUXMode autocaptureUXMode;

    /**
     * Takes eight positional parameters, several of them of the same type. build() must keep this
     * order, because swapping autoCaptureTimeout and captureAttempts would still compile.
     */
    IdScan(boolean showIdTutorials, IdType idType, ScanStep scanStep, boolean streamFramesEnabled,
           int autoCaptureTimeout, int captureAttempts, IdCategory idCategory,
           AutocaptureUXMode autocaptureUXMode) {
        super(Modules.ID);
        this.showIdTutorials = showIdTutorials;
        this.idType = idType;
        this.scanStep = scanStep;
        this.streamFramesEnabled = streamFramesEnabled;
        this.autoCaptureTimeout = autoCaptureTimeout;
        this.captureAttempts = captureAttempts;
        this.idCategory = idCategory;
        this.autocaptureUXMode = autocaptureUXMode;
    }

    public boolean isShowIdTutorials() {
        return showIdTutorials;
    }

    public IdType getIdType() {
        return idType;
    }

    public ScanStep getScanStep() {
        return scanStep;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public int getCaptureAttempts() {
        return captureAttempts;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public AutocaptureUXMode getAutocaptureUXMode() {
        return autocaptureUXMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults: tutorials on, BOTH sides, no frame streaming, a timeout of 16, 3 capture
         * attempts, category FIRST and Holding mode.
         */
        private boolean showIdTutorials = true;
        /**
         * This is the only Builder field without a default, so calling build() without setIdType
         * leaves getIdType returning null.
         */
        private IdType idType;
        private ScanStep scanStep = ScanStep.BOTH;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private IdCategory idCategory = IdCategory.FIRST;
        private AutocaptureUXMode autocaptureUXMode = new AutocaptureUXMode.Holding();

        public final Builder setShowIdTutorials(boolean showIdTutorials) {
            this.showIdTutorials = showIdTutorials;
            return this;
        }

        public final Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        public final Builder setScanStep(ScanStep scanStep) {
            this.scanStep = scanStep;
            return this;
        }

        public final Builder setStreamFramesEnabled(boolean streamFramesEnabled) {
            this.streamFramesEnabled = streamFramesEnabled;
            return this;
        }

        public final Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public final Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final Builder setAutocaptureUXMode(AutocaptureUXMode autocaptureUXMode) {
            this.autocaptureUXMode = autocaptureUXMode;
            return this;
        }

        /**
         * Each call creates a fresh IdScan from the current Builder fields, so one Builder can
         * produce several instances, and those instances share the same AutocaptureUXMode object.
         */
        public final IdScan build() {
            return new IdScan(showIdTutorials, idType, scanStep, streamFramesEnabled, autoCaptureTimeout,
                    captureAttempts, idCategory, autocaptureUXMode);
        }
    }
}
