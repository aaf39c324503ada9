/*
 * Runs a four-level region picker. The page feeds each level's list through the setters. A tap
 * stores the choice, clears deeper levels and calls the listener so the page can load the next
 * list. The fields level and maxLevel drive the display: AreaAdapter lists the rows for level,
 * tabs beyond maxLevel are hidden, and showLevel will not move past maxLevel. Each setter raises
 * maxLevel and switches to its level, so the page must call them in order after each callback.
 */
package com.mitanix.jjxq.address;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitanix.jjxq.address.listener.OnAddressSelectedListener;
import com.mitanix.jjxq.address.model.City;
import com.mitanix.jjxq.address.model.County;
import com.mitanix.jjxq.address.model.Province;
import com.mitanix.jjxq.address.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区县、街道四级地区选择器。每级列表由页面从服务端按级加载后通过 setProvinces / setCities /
 * setCountries / setStreets 交给它；顶部的页签显示各级已选名称，点页签可回到那一级重新选择。
 */
public class AddressSelector {

    /**
     * These values also index tabs and the names array in updateTabs, so they must stay 0 to 3 in
     * this order.
     */
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;
    private static final int LEVEL_STREET = 3;

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FF0000");

    private final Context context;
    private final float density;
    private final LinearLayout rootView;
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    private final AreaAdapter adapter = new AreaAdapter();

    /**
     * Each list is a copy of what a setter received, so onItemClick can clear the deeper ones in
     * place without touching the caller's lists.
     */
    private List<Province> provinces = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    private List<County> counties = new ArrayList<>();
    private List<Street> streets = new ArrayList<>();
    /**
     * The current choice at each level. Null means not chosen yet: updateTabs shows the prompt
     * text for it, and selectedPosition returns -1.
     */
    private Province province;
    private City city;
    private County county;
    private Street street;
    /** 当前显示的级别 */
    private int level = LEVEL_PROVINCE;
    /** 已加载到的最深级别 */
    private int maxLevel = LEVEL_PROVINCE;

    private OnAddressSelectedListener listener;

    /**
     * Builds the view tree in code: a title, a row of four tabs, a divider and a list that fills
     * the remaining height through weight 1. Only the province tab shows at first because maxLevel
     * starts at the province level.
     */
    public AddressSelector(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setTextColor(COLOR_NORMAL);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        rootView.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout tabBar = new LinearLayout(context);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setSingleLine(true);
            final int tabLevel = i;
            // Each tab captures its own index. showLevel ignores taps on levels that are not
            // loaded yet.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabBar.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
            tabs[i] = tab;
        }
        rootView.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Math.max keeps the divider at least one pixel tall. At density 0.75, dp(0.5f) is
        // (int)(0.375 + 0.5) = 0, which is raised to 1.
        rootView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        rootView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        updateTabs();
    }

    public View getView() {
        return rootView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** 省份列表；重新设置时从头选择 */
    public void setProvinces(List<Province> list) {
        // Copies the list and resets every choice, so a second call starts over. Lowering maxLevel
        // hides all deeper tabs.
        provinces = new ArrayList<>(list);
        province = null;
        city = null;
        county = null;
        street = null;
        maxLevel = LEVEL_PROVINCE;
        showLevel(LEVEL_PROVINCE);
    }

    /** 当前所选省份的城市列表 */
    public void setCities(List<City> list) {
        // Unlike setProvinces, this keeps the current choices. It follows onProvinceSelected,
        // which has already cleared the city and every level below it.
        cities = new ArrayList<>(list);
        maxLevel = LEVEL_CITY;
        showLevel(LEVEL_CITY);
    }

    /** 当前所选城市的区县列表 */
    public void setCountries(List<County> list) {
        counties = new ArrayList<>(list);
        maxLevel = LEVEL_COUNTY;
        showLevel(LEVEL_COUNTY);
    }

    /** 当前所选区县的街道列表；没有街道时选择到区县为止 */
    public void setStreets(List<Street> list) {
        // An empty list finishes at the county. level and maxLevel stay at the county, so no
        // street tab appears, and the listener gets a null street.
        streets = new ArrayList<>(list);
        if (streets.isEmpty()) {
            street = null;
            if (listener != null) {
                listener.onAddressSelected(province, city, county, null);
            }
            return;
        }
        maxLevel = LEVEL_STREET;
        showLevel(LEVEL_STREET);
    }

    /**
     * Handles a tap at the shown level. For the first three levels it stores the choice, clears
     * deeper choices and lists, and lowers maxLevel to this level so deeper tabs hide. The list
     * stays on this level, with the new choice drawn red, until the page supplies the next list
     * through a setter. A street tap completes the address without changing maxLevel.
     */
    private void onItemClick(int position) {
        switch (level) {
            case LEVEL_PROVINCE:
                province = provinces.get(position);
                city = null;
                county = null;
                street = null;
                // Clearing the deeper lists and lowering maxLevel means a city list from an
                // earlier province can never be shown again.
                cities.clear();
                counties.clear();
                streets.clear();
                maxLevel = LEVEL_PROVINCE;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onProvinceSelected(province);
                }
                break;
            case LEVEL_CITY:
                city = cities.get(position);
                county = null;
                street = null;
                counties.clear();
                streets.clear();
                maxLevel = LEVEL_CITY;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onCitySelected(city);
                }
                break;
            case LEVEL_COUNTY:
                county = counties.get(position);
                street = null;
                streets.clear();
                maxLevel = LEVEL_COUNTY;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onCountySelected(county);
                }
                break;
            default:
                street = streets.get(position);
                updateTabs();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onAddressSelected(province, city, county, street);
                }
                break;
        }
    }

    /**
     * Switches the list to a loaded level and scrolls to its current choice. selectedPosition
     * returns -1 when nothing is chosen, and Math.max turns that into the first row.
     */
    private void showLevel(int newLevel) {
        if (newLevel > maxLevel) {
            return;
        }
        level = newLevel;
        updateTabs();
        adapter.notifyDataSetChanged();
        int selected = selectedPosition();
        listView.setSelection(Math.max(selected, 0));
    }

    /**
     * Sets each tab's text, visibility and colour from the current choices, level and maxLevel.
     * For example, after a province and a city are chosen and counties are loaded, maxLevel is 2.
     * Tabs 0 to 2 then show the province name, the city name and the prompt, tab 3 is gone, and
     * tab 2 is red because it is the shown level.
     */
    private void updateTabs() {
        String[] names = {
                province == null ? null : province.getName(),
                city == null ? null : city.getName(),
                county == null ? null : county.getName(),
                street == null ? null : street.getName()
        };
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = tabs[i];
            tab.setVisibility(i <= maxLevel ? View.VISIBLE : View.GONE);
            tab.setText(names[i] == null ? "请选择" : names[i]);
            tab.setTextColor(i == level ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /**
     * Returns the index of the current choice in the shown level's list, or -1 when the choice is
     * null or not in that list.
     */
    private int selectedPosition() {
        switch (level) {
            case LEVEL_PROVINCE:
                return provinces.indexOf(province);
            case LEVEL_CITY:
                return cities.indexOf(city);
            case LEVEL_COUNTY:
                return counties.indexOf(county);
            default:
                return streets.indexOf(street);
        }
    }

    /**
     * Returns the name of a row at the shown level. position must lie within that level's list.
     */
    private String nameAt(int position) {
        switch (level) {
            case LEVEL_PROVINCE:
                return provinces.get(position).getName();
            case LEVEL_CITY:
                return cities.get(position).getName();
            case LEVEL_COUNTY:
                return counties.get(position).getName();
            default:
                return streets.get(position).getName();
        }
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel. For example, 48 dp at density 2.75 is
     * (int)(132 + 0.5) = 132.
     */
    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    /**
     * Lists whichever level is shown. Callers must call notifyDataSetChanged after changing level
     * or the lists, as onItemClick and showLevel do.
     */
    private class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            switch (level) {
                case LEVEL_PROVINCE:
                    return provinces.size();
                case LEVEL_CITY:
                    return cities.size();
                case LEVEL_COUNTY:
                    return counties.size();
                default:
                    return streets.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return nameAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView and builds a styled one only when none is given. Text and
            // colour are set on every call, so a reused row never keeps another row's state.
            TextView item = (TextView) convertView;
            if (item == null) {
                item = new TextView(context);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setPadding(dp(15), 0, dp(15), 0);
                item.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            }
            item.setText(nameAt(position));
            // The current choice at the shown level is drawn red.
            item.setTextColor(position == selectedPosition() ? COLOR_SELECTED : COLOR_NORMAL);
            return item;
        }
    }
}
