/*
 * Renders one face-versus-document comparison outcome. newInstance stores two image files and a
 * results object in fields, and onCreateView reads them once to fill the binding. When the results
 * carry an overall score, it shows a status icon, a coloured score, a match or mismatch title, and
 * the selfie and document images. Whenever results exist, it publishes a yes/no existing-user
 * answer, paired with a status, to the binding's live data.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class FacialRecognitionResultsFragment extends Fragment {

    /**
     * These three fields are only assigned in newInstance, and onCreateView reads them without
     * changing them.
     */
    private File selfieFile;
    private File documentFile;
    private FacialRecognitionResults results;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public FacialRecognitionResultsFragment() {}

    /**
     * Fields are set directly here, not through arguments: the instance is retained across
     * configuration changes, but one rebuilt by the no-arg constructor has them all null.
     */
    public static FacialRecognitionResultsFragment newInstance(File selfie, File front, FacialRecognitionResults results){
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.selfieFile = selfie;
        fragment.documentFile = front;
        fragment.results = results;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardSdkResultsFragmentFacialRecognitionBinding binding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
        if(results != null) {
            // Without an overall score, the icon, score, title and both images are left at their
            // layout defaults.
            if(results.getOverallScoreAndResultStatus() != null) {
                binding.statusIcon.setImageResource(results.getOverallStatusIconResId());
                binding.scoreText.setTextColor(ContextCompat.getColor(inflater.getContext(), results.getOverallStatusColorResId()));

                binding.scoreText.setText(results.getOverallScore());
                binding.titleText.setText(results.getOverallStatusIsPositive() ? R.string.onboard_sdk_facial_recognition_match : R.string.onboard_sdk_facial_recognition_mismatch);

                // Skipping both the memory and disk caches makes each load read the file again, so
                // a file rewritten at the same path is not served from a cache.
                Glide.with(this).load(selfieFile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.onboard_sdk_placeholder_face)
                        .into(binding.selfieView);
                // The document load has no placeholder. Instead, its listener clears the loading
                // overlay on both success and failure, so the overlay never stays up after the
                // load ends.
                Glide.with(this).load(documentFile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                // Hide the loading overlay; returning false leaves failure
                                // handling to Glide.
                                binding.loadingOverlay.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                // Hide the loading overlay once the document image is ready
                                binding.loadingOverlay.setVisibility(View.INVISIBLE);
                                // Returning false lets Glide still set the loaded image into
                                // documentView.
                                return false;
                            }
                        })
                        .into(binding.documentView);

            }
            // This runs even when the score check above failed. For example, an existing user
            // gives "yes" with FAIL, and a new user gives "no" with OK.
            String value = getString(results.isExistingUser() ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no);
            ResultsStatus status = results.isExistingUser() ? ResultsStatus.FAIL : ResultsStatus.OK;
            binding.resultLiveData.setValue(new Pair<String, ResultsStatus>(value, status));
        }
        // With null results, the root is still returned, but no field of the layout is filled in.
        return binding.getRoot();
    }
}
