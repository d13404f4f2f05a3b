/*
 * Lets the user pick one or several cities from the city database by typing a prefix of the full
 * pinyin, the pinyin initials or the Chinese name. onCreate reads the intent extras, then
 * setupAdapter wraps every database city in a CitySpell and puts the first 30 into shownCities,
 * the list given to the adapter. onSearchChanged switches shownCities between that top list and
 * filtered results. The located-city row is re-read by refreshCityRows on create and on every
 * resume. Chosen ids collect in selectedCityIds, and returnSelection sends them back as
 * "extra_result_city".
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.City;
import cn.briletia.common.location.ICity;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.location.OnLocationUpdateListener;
import cn.briletia.common.serverlog.Loggable;
import cn.briletia.common.util.PinyinInfo;
import cn.briletia.common.util.PinyinUtil;
import cn.briletia.takeout.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ChooseCity extends BaseFrameActivity {
  protected CityLocator cityLocator;
  /**
   * Ids of the checked cities, seeded from "extra_cityids" in onCreate and returned whole by
   * returnSelection; being a set, adding an id twice keeps one copy.
   */
  protected HashSet<Integer> selectedCityIds = new HashSet<Integer>();

  boolean multipleChoice;
  private TextView labelView;
  EditText searchInput;
  private TextView locatedCityView;
  private View locatedLayout;
  private CheckBox localCityCheckBox;
  ListView listView;

  private BaseAdapter adapter;

  /**
   * The same instance is passed to the adapter and is only cleared and refilled in place by
   * showTopCities and filterCities, never reassigned after setupAdapter.
   */
  List shownCities;
  /**
   * Every database city wrapped as CitySpell, in database order; the first 30 of that order are
   * what an empty search shows.
   */
  private List allCities;

  boolean showTips;

  private OnLocationUpdateListener locationListener = new ChooseCityLocationListener(this);

  @Override
  protected void onPause() {
    // Paired with the add in onResume, so the listener is registered with the shared LocationCache
    // only while this activity is resumed.
    LocationCache.getInstance(this).removeListener(locationListener);
    super.onPause();
  }

  @Override
  protected void onResume() {
    LocationCache.getInstance(this).addListener(locationListener);
    refreshCityRows();
    super.onResume();
  }

  /**
   * Flips the checkbox and the set membership together; the adapter is notified only when the set
   * really changes, so unchecking a box whose id was never in the set leaves the list untouched.
   */
  void toggleCity(CheckBox selectBox, int cityId) {
    if (selectBox.isChecked()) {
      selectBox.setChecked(false);
      if (selectedCityIds.contains(cityId)) {
        selectedCityIds.remove(cityId);
        adapter.notifyDataSetChanged();
      }
    } else {
      selectBox.setChecked(true);
      if (!selectedCityIds.contains(cityId)) {
        selectedCityIds.add(cityId);
        adapter.notifyDataSetChanged();
      }
    }
  }

  private void filterCities(String wordToFilter) {
    // A null query leaves shownCities as it was.
    if (wordToFilter == null) return;
    // Only the query is lowercased; each of the three fields is compared by a case-sensitive
    // prefix test as returned, e.g. "bj" matches a city whose short pinyin starts with "bj".
    wordToFilter = wordToFilter.toLowerCase();
    shownCities.clear();
    // The cast holds because setupAdapter adds nothing but CitySpell objects to allCities.
    for (CitySpell city : (List<CitySpell>) allCities) {
      String pinyin = city.getPinyinInfo().getFullPinyin(); // 拼音
      String shortPinyin = city.getPinyinInfo().getShortPinyin(); // 拼音缩写
      String cityName = city.getName(); // 中文

      if (pinyin.startsWith(wordToFilter) || shortPinyin.startsWith(wordToFilter)
          || cityName.startsWith(wordToFilter)) {
        shownCities.add(city);
      }
    }
    // Search results are re-sorted by name, unlike the top list, which keeps database order.
    Collections.sort(shownCities, new CityNameComparator(this));// 城市名排序
  }

  /**
   * Takes the first count cities, or all of them if there are fewer; e.g. 12 cities with count 30
   * yields 12.
   */
  private void showTopCities(int count) {
    shownCities.clear();
    int size = allCities.size();
    for (int i = 0; i < count && i < size; i++) {
      shownCities.add(allCities.get(i));
    }
  }

  /**
   * Reads the city database through cityLocator, so it must run after cityLocator is assigned in
   * onCreate.
   */
  private void setupAdapter() {
    shownCities = new ArrayList();

    allCities = new ArrayList();
    List<ICity> localCities = cityLocator.getCityDatabase().getAllCities();
    for (ICity city : localCities) {
      allCities.add(new CitySpell((City) city));
    }

    showTopCities(30);// 热门城市

    adapter = new CityListAdapter(this, this, shownCities);
    adapter.registerDataSetObserver(new ChooseCityDataObserver(this));
    listView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  /**
   * Empty text restores the located row, the label and the top 30 cities; any other text hides the
   * located row and shows prefix matches. Both branches scroll back to the first row.
   */
  protected void onSearchChanged(Editable s) {
    if (s.length() == 0)
    {
      locatedLayout.setVisibility(View.VISIBLE);
      labelView.setText("热门城市");
      showTopCities(30); // 热门城市

      adapter.notifyDataSetChanged();
      listView.setSelection(0);// 列表选择指向0
      listView.invalidate();
    } else
    {
      locatedLayout.setVisibility(View.GONE);
      labelView.setText("搜索结果");
      filterCities(s.toString());

      adapter.notifyDataSetChanged();
      listView.setSelection(0);// 列表选择指向0
      listView.invalidate();
    }
  }

  /**
   * Before a city is located the row shows a placeholder and hides the checkbox; once located, the
   * checkbox is visible only in multiple-choice mode and is checked when the located city's id is
   * already selected.
   */
  protected void refreshCityRows() {
    ICity city = cityLocator.getLocatedCity();
    if (city != null) {
      locatedCityView.setText(city.getName());
      if (multipleChoice) {
        localCityCheckBox.setVisibility(View.VISIBLE);
        if (selectedCityIds.contains(city.getId())) {
          localCityCheckBox.setChecked(true);
        } else {
          localCityCheckBox.setChecked(false);
        }
      } else {
        localCityCheckBox.setVisibility(View.INVISIBLE);
      }
    } else {
      locatedCityView.setText("正在定位...");
      localCityCheckBox.setVisibility(View.INVISIBLE);
    }
  }


  /**
   * The whole selectedCityIds set is the result, even in single-choice mode, where onClick has
   * reduced it to one id.
   */
  protected void returnSelection() {

    Intent result = new Intent();
    result.putExtra("extra_result_city", selectedCityIds);
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_choose_city;
  }

  @Override
  protected void initView() {
    super.initView();
    searchInput = (EditText) findViewById(R.id.et_search);
    labelView = (TextView) findViewById(R.id.tv_label);
    locatedCityView = (TextView) findViewById(R.id.tv_located_city);
    locatedCityView.setOnClickListener(this);
    localCityCheckBox = (CheckBox) findViewById(R.id.cb_local_city);
    listView = (ListView) findViewById(R.id.listview);
    locatedLayout = findViewById(R.id.ll_located);

    listView.setOnItemClickListener(new ChooseCityItemClickListener(this));
    searchInput.addTextChangedListener(new ChooseCitySearchWatcher(this));
    searchInput.setOnKeyListener(new ChooseCityEnterKeyListener(this));
  }

  /**
   * Back first clears a non-empty search; only with an empty search does it end the screen,
   * returning the selection in multiple-choice mode and doing a plain back otherwise.
   */
  @Override
  public void onBackPressed() {
    Editable s = searchInput.getText();
    if (s.length() != 0) searchInput.setText("");
    else {
      if (multipleChoice) {
        returnSelection();
      } else {
        super.onBackPressed();
      }
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Tapping the located city in single-choice mode replaces the selection with it and returns at
    // once; in multiple-choice mode it toggles like a list row. Before a city is located the tap
    // does nothing.
    if (v == locatedCityView) {
      ICity city = cityLocator.getLocatedCity();
      if (city != null) {

        if (!multipleChoice) {
          selectedCityIds.clear();
          selectedCityIds.add(city.getId());
          returnSelection();
        } else {
          toggleCity(localCityCheckBox, city.getId());
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate so the flag is already set for anything the base class runs
    // there.
    multipleChoice = getIntent().getBooleanExtra("extra_choose_multiple_city", false);
    super.onCreate(savedInstanceState);

    String title = getIntent().getStringExtra("extra_title");
    showTips = getIntent().getBooleanExtra("extra_show_tips", false);

    Serializable cityIds = getIntent().getSerializableExtra("extra_cityids");
    // A missing extra or any type other than HashSet leaves the set empty.
    if (cityIds instanceof HashSet) {
      selectedCityIds.addAll((HashSet<Integer>) cityIds);
    }


    if (title != null) setTitleWithIcon(title, R.drawable.ic_map_brown);
    else setTitleWithIcon("选择城市", R.drawable.ic_map_brown);

    // cityLocator must be set before setupAdapter and refreshCityRows, which both use it.
    cityLocator = CityLocator.getInstance(this);
    setupAdapter();

    refreshCityRows();
  }

  @Override
  protected void onDestroy() {
    // 手动回收键盘
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    super.onDestroy();
  }

  /**
   * City copy that works out its pinyin on first request and caches it; its log value is the id as
   * a string.
   */
  public class CitySpell extends City implements Loggable {
    private PinyinInfo pinyinInfo;

    protected CitySpell(City obj) {
      super(obj);
    }

    @Override
    public Object getLogValue() {
      return "" + getId();
    }

    public PinyinInfo getPinyinInfo() {
      if (pinyinInfo == null) {
        pinyinInfo = PinyinUtil.getPinyin(getName());
      }
      return pinyinInfo;
    }
  }

}
