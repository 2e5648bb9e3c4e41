/*
 * An empty ViewModel with no state or methods, obtained per fragment by MyVersionFragment.
 */
package com.dratefen.magnifyingglass.ui.fragment.version

import androidx.lifecycle.ViewModel

class MyVersionViewModel : ViewModel() {


}
