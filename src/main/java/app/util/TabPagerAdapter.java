/*
 * Supplies pager pages from two public lists. getPageTitle reads titles at the same position as
 * fragments, so a title must be added for every fragment, in the same order. Changes made after
 * the adapter is attached need notifyDataSetChanged() before the pager shows them.
 */
package app.util;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count comes from fragments alone. titles is not read in getCount().
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();


    public TabPagerAdapter(FragmentManager fm) {
        super(fm);


    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles is shorter than fragments.
        return titles.get(position);
    }


}
