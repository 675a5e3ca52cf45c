package com.telritra.pronounce.features.practice.phrase

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telritra.pronounce.data.entities.PronouncePhrase

/**
 * Keeps one fragment per phrase, so getItem(position) is the fragment the pager shows there.
 */
class PhrasePagerAdapter(
    private val items: List<PronouncePhrase>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = arrayOfNulls<Fragment>(items.size)

    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment =
        fragments[position] ?: PhrasePracticeFragment.newInstance(items[position]).also { fragments[position] = it }

    // After a recreation the pager shows the fragments the FragmentManager restored: keep those.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }
}
