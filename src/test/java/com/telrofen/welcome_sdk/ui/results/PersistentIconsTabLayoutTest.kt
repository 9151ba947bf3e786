/*
 * Checks that PersistentIconsTabLayout, once set up with a ViewPager and a PageIconProvider,
 * places the provider's drawable for each position in that tab's custom ImageView. It also checks
 * that after the adapter's page count grows, the rebuilt tabs still carry the right icon per
 * position. A minimal activity hosts the tab layout and the pager in one LinearLayout, and the
 * test adapter lets the page count be changed and announced to the pager.
 */
package com.telrofen.welcome_sdk.ui.results

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersistentIconsTabLayoutTest {

    /**
     * Applies a Material Components theme before super.onCreate, since Material's TabLayout needs
     * such a theme on the context it is built from.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Each page is a bare View added to the container; pageCount is mutable so the test can raise
     * it and call notifyDataSetChanged.
     */
    private class Pages(var pageCount: Int) : PagerAdapter() {
        override fun getCount() = pageCount
        /**
         * The object returned by instantiateItem is the view itself, so an identity check is
         * enough.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    /**
     * One drawable per page position; the provider indexes this array directly, so the page count
     * must stay at three or less.
     */
    private val icons = intArrayOf(
        R.drawable.onboard_sdk_results_icon_id,
        R.drawable.onboard_sdk_results_icon_face,
        R.drawable.onboard_sdk_results_icon_liveness,
    )

    /**
     * Reads back the resource id that the tab's custom ImageView drawable was created from,
     * through Robolectric's drawable shadow.
     */
    private fun iconOf(tabs: PersistentIconsTabLayout, position: Int) =
        shadowOf((tabs.getTabAt(position)!!.customView as ImageView).drawable).createdFromResId

    @Test
    fun eachTabShowsTheIconOfItsPageAndKeepsItWhenThePagesChange() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val pages = Pages(2)
        val pager = ViewPager(activity).apply { adapter = pages }
        val tabs = PersistentIconsTabLayout(activity)
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(tabs); addView(pager) })

        tabs.setupWithViewPagerAndIconProvider(pager, PageIconProvider { icons[it] })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(icons[0], iconOf(tabs, 0))
        assertEquals(icons[1], iconOf(tabs, 1))

        // Grows the pager from two to three pages; idling the looper lets the pager's change reach
        // the tabs before the tab count and icons are checked.
        pages.pageCount = 3
        pages.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, tabs.tabCount)
        assertEquals(icons[0], iconOf(tabs, 0))
        assertEquals(icons[2], iconOf(tabs, 2))
    }
}
