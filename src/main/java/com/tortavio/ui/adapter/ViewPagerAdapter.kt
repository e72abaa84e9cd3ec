/*
 * Supplies a fragment pager with fragments and tab titles kept in two parallel lists. addFragment
 * appends to both lists together, so one position indexes the matching fragment and title.
 * Fragments are expected to be added before the pager reads the count.
 */
package com.tortavio.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(manager: FragmentManager)
  : FragmentPagerAdapter(manager) {

  private val mFragmentList = ArrayList<Fragment>()
  private val mFragmentTitleList = ArrayList<String>()

  override fun getItem(position: Int): Fragment {
    return mFragmentList[position]
  }

  override fun getCount(): Int {
    return mFragmentList.size
  }

  fun addFragment(fragment: Fragment, title: String) {
    mFragmentList.add(fragment)
    mFragmentTitleList.add(title)
  }

  override fun getPageTitle(position: Int): CharSequence {
    return mFragmentTitleList[position]
  }

}
