/*
 * Activity that loads the onboarding results and shows them in a tabbed pager, with one icon tab
 * for each result section present. In onCreate the repository is looked up and queried on an IO
 * thread, and the first results emitted are turned into a ResultsPagerAdapter. On the main thread
 * that adapter fills the pager and tabs, or an error text replaces the loading indicator. The
 * fetch mode extra decides whether the repository retries. Closing publishes an empty BaseResult
 * on the results bus before finishing, and the subscription is disposed with the activity.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Fetches the onboarding results and shows one page for each part the server scored.
 */
public class ResultsActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static final String EXTRA_FETCH_MODE = "fetchMode";

    /**
     * The fetch mode travels as a Serializable extra, and onCreate compares it by identity with
     * FAST.
     */
    public static void start(Context context, IncodeWelcome.IDResultsFetchMode fetchMode) {
        context.startActivity(new Intent(context, ResultsActivity.class).putExtra(EXTRA_FETCH_MODE, fetchMode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_results);
        // Closing is the only place in this activity that posts to the results bus. A failed fetch
        // posts nothing until the user closes the screen.
        findViewById(R.id.resultsCloseButton).setOnClickListener(view -> {
            IncodeWelcome.getInstance().getResultsBus().onNext(new BaseResult());
            finish();
        });
        // Also true when the extra is missing, because null is not FAST, so retrying is the
        // default.
        boolean shouldRetry = getIntent().getSerializableExtra(EXTRA_FETCH_MODE) != IncodeWelcome.IDResultsFetchMode.FAST;
        // Looking up the repository inside fromCallable moves that work onto the IO thread too.
        // firstOrError keeps only the first emitted results and fails the chain if the stream
        // completes empty. The adapter, and with it every page fragment, is built on the IO thread
        // before being delivered on the main thread.
        disposables.add(io.reactivex.Single.fromCallable(() -> IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository())
                .flatMap(repository -> repository.getResults(shouldRetry).firstOrError()
                        .map(results -> new ResultsPagerAdapter(getSupportFragmentManager(), repository, results)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, this::showError));
    }

    /**
     * Hides the spinner, shows the server's status message, then attaches the adapter so the tab
     * layout can take each tab's icon from it through PageIconProvider.
     */
    private void showResults(ResultsPagerAdapter adapter) {
        findViewById(R.id.resultsLoading).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.resultsStatus)).setText(adapter.statusMessage(this));
        ViewPager pager = findViewById(R.id.resultsPager);
        pager.setAdapter(adapter);
        ((PersistentIconsTabLayout) findViewById(R.id.resultsTabs)).setupWithViewPagerAndIconProvider(pager, adapter);
    }

    /**
     * A failure leaves the pager without an adapter and shows a fixed message in place of the
     * status.
     */
    private void showError(Throwable error) {
        Timber.e(error);
        findViewById(R.id.resultsLoading).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.resultsStatus)).setText(R.string.onboard_sdk_results_fetch_failed);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery to showResults or showError after the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Builds its page list once, in the constructor, from whichever result sections are present.
     * addPage keeps pages and icons in step, so position n has the nth icon.
     */
    static final class ResultsPagerAdapter extends FragmentPagerAdapter implements PageIconProvider {
        private final List<Fragment> pages = new ArrayList<>();
        private final List<Integer> icons = new ArrayList<>();
        private final ResponseResults results;

        ResultsPagerAdapter(FragmentManager fragmentManager, IncodeWelcomeRepository repository, ResponseResults results) {
            // With this behavior, only the visible page reaches RESUMED; the other pages stay
            // below it.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.results = results;
            // These File objects are built from repository paths whether or not any page ends up
            // using them.
            File selfie = new File(repository.getCroppedSelfiePath());
            File idFront = new File(repository.getVsIdFrontPath());
            // Sections are added in a fixed order: ID, face, liveness, government. A missing
            // section is skipped, so if only liveness and government are present they become
            // positions 0 and 1.
            if (results.getIdVerificationResults() != null) {
                addPage(IdVerificationResultsFragment.newInstance(idFront, new File(repository.getVsIdBackPath()),
                        results.getIdVerificationResults()), R.drawable.onboard_sdk_results_icon_id);
            }
            if (results.getFacialRecognitionResults() != null) {
                addPage(FacialRecognitionResultsFragment.newInstance(selfie, new File(repository.getFrontIdFaceCropPath()),
                        results.getFacialRecognitionResults()), R.drawable.onboard_sdk_results_icon_face);
            }
            if (results.getLivenessCheckResults() != null) {
                addPage(LivenessCheckResultsFragment.newInstance(results.getLivenessCheckResults()),
                        R.drawable.onboard_sdk_results_icon_liveness);
            }
            if (results.getGovernmentValidationResults() != null) {
                addPage(GovernmentValidationResultsFragment.newInstance(selfie, results.getGovernmentValidationResults()),
                        R.drawable.onboard_sdk_results_icon_government);
            }
        }

        /**
         * The only method that adds to pages and icons, which keeps both lists the same length.
         */
        private void addPage(Fragment page, int icon) {
            pages.add(page);
            icons.add(icon);
        }

        String statusMessage(Context context) {
            return results.getStatusMessage(context);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position. FragmentPagerAdapter calls getItem
            // only when the fragment manager has no fragment for that position yet.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            // Zero when the server returned no sections, which leaves the pager empty below the
            // status text.
            return pages.size();
        }

        @Override
        public int getPageIcon(int position) {
            // Indexes the same list position as getItem, so each tab gets the icon of its own
            // page.
            return icons.get(position);
        }
    }
}
