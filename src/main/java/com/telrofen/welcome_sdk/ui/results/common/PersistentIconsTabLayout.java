/*
 * Shows an icon from a PageIconProvider as each tab's custom view and redraws the icons when the
 * pager adapter's data changes. Setup subscribes a binding step to the relay on the main thread,
 * emits once at once, and registers a DataSetObserver on the adapter that emits again on each
 * change. Detaching from the window disposes the subscriptions and unregisters that observer.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;

public class PersistentIconsTabLayout extends TabLayout {
    /**
     * Subscriptions to the relay, disposed together on detach.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each emission, whatever its value, triggers one rebind of all tab icons.
     */
    io.reactivex.subjects.PublishSubject<Object> relay = io.reactivex.subjects.PublishSubject.create();
    /**
     * Kept together with adapterObserver so the registration can be undone later.
     */
    private PagerAdapter observedAdapter;
    private DataSetObserver adapterObserver;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.disposables.dispose();
        unregisterAdapterObserver();
        super.onDetachedFromWindow();
    }

    /**
     * Clears both fields even when nothing was registered, so repeated calls do nothing further.
     */
    private void unregisterAdapterObserver() {
        if (this.observedAdapter != null && this.adapterObserver != null) {
            this.observedAdapter.unregisterDataSetObserver(this.adapterObserver);
        }
        this.observedAdapter = null;
        this.adapterObserver = null;
    }

    public void setupWithViewPagerAndIconProvider(final ViewPager viewPager, final PageIconProvider pageIconProvider) {
        // Runs before the null check, so the tabs are built from the pager even when no icons will
        // be bound.
        setupWithViewPager(viewPager);
        if (viewPager == null || pageIconProvider == null) {
            return;
        }
        this.disposables.add(this.relay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(obj -> bindIcons(viewPager, pageIconProvider, obj), Timber::e));
        // Initial emission; observeOn schedules the binding on the main thread, so icons are set
        // after this method returns rather than inside it.
        this.relay.onNext(new Object());
        // Drops the observer from any earlier setup before registering a new one.
        unregisterAdapterObserver();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Re-bind the tab icons whenever the adapter's data changes.
            this.observedAdapter = adapter;
            this.adapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    PersistentIconsTabLayout.this.relay.onNext(new Object());
                }
            };
            adapter.registerDataSetObserver(this.adapterObserver);
        }
    }

    private void bindIcons(ViewPager viewPager, PageIconProvider pageIconProvider, Object ignored) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // A tab missing for a page comes back null and is skipped; with three pages, tabs 0 to
            // 2 get the icons for indices 0 to 2.
            for (int index = 0; index < adapter.getCount(); index++) {
                TabLayout.Tab tab = getTabAt(index);
                if (tab != null) {
                    tab.setCustomView(createIconView(viewPager.getContext(), pageIconProvider.getPageIcon(index)));
                }
            }
        }
    }

    private static View createIconView(Context context, int drawableResourceId) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(drawableResourceId);
        return imageView;
    }
}
