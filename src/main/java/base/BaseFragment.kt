/*
 * Lets a fragment remove itself.
 */
package base

import androidx.fragment.app.Fragment

/** The base of the app's panel fragments: a panel can close itself. */
abstract class BaseFragment : Fragment() {

    /** Removes this panel from its screen. */
    fun dismiss() {
        // Allowing state loss lets this run after the state has been saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
