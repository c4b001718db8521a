package net.nordazo.maintenance.widget

/**
 * The navigation host of the select-stock screen; it behaves exactly as AndroidX's NavHostFragment.
 */
class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
