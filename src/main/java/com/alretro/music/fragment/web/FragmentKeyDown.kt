package com.alretro.music.fragment.web

import android.view.KeyEvent

/**
 * A fragment that may take a key press (the back key) before its activity does.
 */
interface FragmentKeyDown {
    /**
     * True means the key was used here and the activity should not act on it.
     */
    fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
