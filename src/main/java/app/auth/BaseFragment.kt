package app.auth

import androidx.fragment.app.Fragment

/**
 * The base of the app's list fragments.
 */
open class BaseFragment : Fragment()
