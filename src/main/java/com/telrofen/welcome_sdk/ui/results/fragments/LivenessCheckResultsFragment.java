/*
 * Shows a liveness check's outcome: the factory stores the results on a new fragment, and
 * onCreateView inflates the layout and copies the overall status icon, colored score text,
 * liveness score and photo quality from those results into its views.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

public class LivenessCheckResultsFragment extends Fragment {

    /**
     * Set only by newInstance and never put in the fragment's arguments, so it outlives recreation
     * only because the instance is retained.
     */
    private LivenessCheckResults livenessResults;

    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults livenessResults) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();

        fragment.livenessResults = livenessResults;
        // Retaining keeps this object, and with it the results field, across configuration
        // changes; a fragment rebuilt by the system instead would have null results.
        fragment.setRetainInstance(true);

        int stateCheck1 = stateIndexA + 15;
        stateIndexB = stateCheck1 % 128;
        int stateGuard1 = stateCheck1 % 2;

        return fragment;
    }

    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int stateCheck = stateIndexB + 59;
        stateIndexA = stateCheck % 128;
        int stateFlag = stateCheck % 2;

        OnboardSdkResultsFragmentLivenessCheckBinding binding = OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, container);

        // With null results the layout is returned with no values filled in.
        if (livenessResults != null) {
            binding.overallStatusIcon.setImageResource(livenessResults.getOverallStatusIconResId());
            // The results give a color resource id, which is resolved through the inflater's
            // context.
            binding.overallScoreText.setTextColor(ContextCompat.getColor(inflater.getContext(), livenessResults.getOverallStatusColorResId()));
            binding.overallScoreText.setText(livenessResults.getOverallScore());
            binding.livenessScoreView.setValue(livenessResults.getLivenessScore());
            binding.photoQualityView.setValue(livenessResults.getPhotoQuality());

            int stateCheck1 = stateIndexA + 111;
            stateIndexB = stateCheck1 % 128;
            int stateLogic1 = stateCheck1 % 2;

        }

        return binding.getRoot();
    }
}
