/*
 * Builds the discover pager's tabs from the community's discover pages, keeping only pages whose
 * key matches a Section value, in page order. Each tab creates a DiscoverContentFragment for its
 * section. Tab titles come from string resources, except the verified tab, whose title is the
 * community's translation for the device locale, read once in the constructor. The Section enum
 * maps between page keys, display strings and resource ids.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import com.pelbetra.base.R;
import com.pelbetra.base.fragments.DiscoverContentFragment;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.DiscoverPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiscoverFragmentAdapter extends ViewPagerAdapter {
    private Context context;
    /**
     * Read once at construction, so a later locale change leaves the verified tab title as it was
     * until a new adapter is built.
     */
    private String verifiedTranslation;
    private List<Section> sections;

    public DiscoverFragmentAdapter(FragmentManager fragmentManager, Context context, Community community) {
        super(fragmentManager);

        // Initialize the sections list
        sections = new ArrayList<>();

        // Save the context
        this.context = context;

        // Get the verified translation for the current locale
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        verifiedTranslation = community.getTranslation("verifieds", locale);

        // A key such as "all-time" becomes ALL_TIME, while an unknown or null key is dropped;
        // duplicate keys give duplicate tabs.
        for(DiscoverPage page : community.getDiscoverPages()) {

            // Validate the discover page section
            Section section = Section.fromString(page.getKey());

            // Add valid sections to the list
            if(section != null) {
                sections.add(section);
            }
        }
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public DiscoverContentFragment getItem(int position) {
        // Positions at or past the section count return null rather than throwing.
        if(position < sections.size()) {
            return DiscoverContentFragment.newInstance(sections.get(position));
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Section section = sections.get(position);

        switch (section) {
            case VERIFIED:
                // Both branches upper-case with the default locale.
                return verifiedTranslation.toUpperCase();
            default:
                return context.getString(section.getStringResourceId()).toUpperCase();
        }
    }

    public Section getSection(int position) {
        return sections.get(position);
    }

    /**
     * Each constant's value is the key used by discover pages and is what toString returns, so
     * fromString and toString map back and forth.
     */
    public enum Section {
        VERIFIED("verified"),
        FEATURED("featured"),
        TRENDING("trending"),
        NEW("new"),
        ALL_TIME("all-time");

        private String value;

        /**
         * Compares the passed in string to defined enum values and returns the Enum if a value is found
         *
         * @param value String value of a section
         * @return Enum representing the section
         */
        public static Section fromString(String value) {
            if (value == null) return null;

            for (Section section : Section.values()) {
                // Matching is exact and case-sensitive: "Trending" does not match TRENDING, whose
                // value is "trending".
                if (value.equals(section.toString())) {
                    return section;
                }
            }

            return null;
        }

        Section(String text) { this.value = text; }

        public int getStringResourceId() {
            switch (this) {
                case VERIFIED:
                    return R.string.discover_verified;
                case FEATURED:
                    return R.string.discover_featured;
                case TRENDING:
                    return R.string.discover_trending;
                case NEW:
                    return R.string.discover_new;
                case ALL_TIME:
                    return R.string.discover_all_time;
                default:
                    return 0;
            }
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
