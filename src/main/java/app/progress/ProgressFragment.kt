package app.progress

import androidx.fragment.app.Fragment

/** The screen that follows a long task; a finished task tells the user through it. */
class ProgressFragment : Fragment()
