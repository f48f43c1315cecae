/*
 * Builds a TabLayout in code from the tabs argument and writes the selected position to the theme
 * preferences on each selection. Once the view exists it posts a CodeDispatchTask of kind 2 to the
 * view.
 */
package main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch6.CodeDispatchTask
import com.google.android.material.tabs.TabLayout
import theme.ThemeColors

/** Tabs (titles from the "tabs" argument) that come back on the tab last selected ("saveTabPosition"). */
class TabFragment : Fragment(), TabLayout.OnTabSelectedListener {
    lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tabLayout = TabLayout(requireContext())
        // Without a tabs argument the layout has no tabs.
        arguments?.getStringArray("tabs")?.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
        // The listener is added after the tabs, so adding the first tab, which selects it, writes
        // no position.
        tabLayout.addOnTabSelectedListener(this)
        return tabLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the task until the view is attached and the current message is done.
        view.post(CodeDispatchTask(this, 2))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // apply writes in the background; reselecting the same tab does not write again.
        ThemeColors.getPreferences(requireContext()).edit().putInt("saveTabPosition", tab.position).apply()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
