/*
 * Supplies one WordPage per item, all in the same practice mode. The state-saving base adapter may
 * drop off-screen pages and then calls getItem again to rebuild them. Because of this, each page
 * is fully defined by its arguments.
 */
package com.telritra.pronounce.features.practice.word

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class WordPagerAdapter(
    private val practiceType: PracticeType,
    private val items: List<WordPage.Item>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment = WordPage.newInstance(practiceType, items[position])
}
