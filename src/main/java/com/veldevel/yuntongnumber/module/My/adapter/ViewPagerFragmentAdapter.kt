/*
 * Pages through a fixed fragment list, where position n returns fragmentList[n].
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the others at most
 * started.
 */
package com.veldevel.yuntongnumber.module.My.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerFragmentAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

   override fun getItem(position: Int): Fragment = fragmentList[position]
   override fun getCount(): Int = fragmentList.size

}
