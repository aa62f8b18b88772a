package app.util;

import androidx.fragment.app.Fragment;

import b.k.a.g;
import b.k.a.m;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count comes from fragments alone. titles is not read in a().
 */
public class TabPagerAdapter extends m {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();


    public TabPagerAdapter(g fm) {
        super(fm);


    }

    @Override
    public int a() {
        return fragments.size();
    }


}
