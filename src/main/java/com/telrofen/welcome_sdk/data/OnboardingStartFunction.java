/*
 * An RxJava Function that captures a location and nine string details when built, and, when
 * applied to the response of an onboarding start request, passes them with that response to
 * IncodeWelcomeRepository.callSendGeolocationOnStart and returns what that call returns. Its
 * fields are final and set only in the constructor, so applying the same instance again reuses the
 * same captured values.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Function;

public final class OnboardingStartFunction implements Function
{
    /**
     * Passed as the first argument of the static callSendGeolocationOnStart call; apply never
     * calls a method on it directly.
     */
    public final IncodeWelcomeRepository repository;
    /**
     * Latitude and longitude are forwarded unchanged, latitude first.
     */
    public final double latitude;
    public final double longitude;
    public final String firstDetail;
    public final String secondDetail;
    public final String thirdDetail;
    public final String fourthDetail;
    public final String fifthDetail;
    public final String sixthDetail;
    public final String seventhDetail;
    public final String eighthDetail;
    public final String ninthDetail;

    /**
     * Each argument is stored one to one and none is checked, so a null repository or detail
     * reaches the repository call as it is.
     */
    public OnboardingStartFunction(final IncodeWelcomeRepository instance, final double latitude, final double longitude, final String firstDetail, final String secondDetail, final String thirdDetail, final String fourthDetail, final String fifthDetail, final String sixthDetail, final String seventhDetail, final String eighthDetail, final String ninthDetail) {
        this.repository = instance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.fifthDetail = fifthDetail;
        this.sixthDetail = sixthDetail;
        this.seventhDetail = seventhDetail;
        this.eighthDetail = eighthDetail;
        this.ninthDetail = ninthDetail;
    }

    @Override
    public final Object apply(final Object o) {
        final IncodeWelcomeRepository repository = this.repository;
        final double latitude = this.latitude;
        final double longitude = this.longitude;
        final String firstDetail = this.firstDetail;
        final String secondDetail = this.secondDetail;
        final String thirdDetail = this.thirdDetail;
        final String fourthDetail = this.fourthDetail;
        final String fifthDetail = this.fifthDetail;
        final String sixthDetail = this.sixthDetail;
        final String seventhDetail = this.seventhDetail;
        final String eighthDetail = this.eighthDetail;
        final String ninthDetail = this.ninthDetail;
        // The upstream value must be a ResponseOnboardingStart or null; any other type fails here
        // with a ClassCastException before the repository is reached.
        final ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart)o;
        return IncodeWelcomeRepository.callSendGeolocationOnStart(repository, latitude, longitude, firstDetail, secondDetail, thirdDetail, fourthDetail, fifthDetail, sixthDetail, seventhDetail, eighthDetail, ninthDetail, responseOnboardingStart);
    }
}
