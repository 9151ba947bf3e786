/*
 * Holds the title and content for the user-consent module, created through the nested Builder, and
 * checks its position among the configured modules with the inherited
 * verifyAddAndProcessDataNotAfterApprove rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserConsent extends BaseModule {
    private String title;
    private String content;

    /**
     * Package-private, so code outside this package gets instances only through Builder.build().
     * The module type is fixed to USER_CONSENT.
     */
    UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {

        private String title;
        private String content;

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Fields that were never set reach the constructor as null, and build does no validation.
         */
        public final UserConsent build() {
            return new UserConsent(title, content);
        }
    }
}
