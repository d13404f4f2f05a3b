/*
 * Shows weather and numlim values in a large or compact frame. onCreate reads a Weather list, a
 * TailNumLimit and the current temperature from the arguments; onCreateView inflates the frame
 * and, for large frames, the views kept in pageViews; onActivityCreated binds them. The large
 * frame fills three days (today, tomorrow, the day after), matching each Weather by calendar day
 * and each numlim by weekday. The compact frame shows today only, with the numlim in a
 * ViewFlipper. The text helpers skip id -1, which lets a caller leave out a slot.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.briletia.rpc.TailNumLimit;
import cn.briletia.rpc.Weather;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.widget.FontTextView;

import java.util.Iterator;
import java.util.List;

public class WeatherFragment extends ButterflyFrameFragment {

	@SuppressWarnings("rawtypes")
	private List weathers;
	/**
	 * Per-weekday values; when this is null, the numlim views are removed or left unbound.
	 */
	private TailNumLimit numlim;
	/**
	 * Defaults to 0 when the arguments lack it.
	 */
	private int currentTemp;
	private View rootView;
	/**
	 * Index 0 is the weather page and index 1 the numlim page; binding each section requires its
	 * entry to be non-null.
	 */
	View[] pageViews = new View[2];	
	private PagerAdapter pagerAdapter = new ButterflyPagerAdapter(this);
	
	/**
	 * The last character is raised and set to half the text size. For example, "25℃" at size 40
	 * puts ℃ at 20 px. str must not be empty.
	 */
	private SpannableString buildSuperscript(String str, float textSize) {
		SpannableString spannableString = new SpannableString(str);
		SuperscriptSpan superscriptSpan = new SuperscriptSpan();
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
				(int) (textSize / 2f));
		spannableString.setSpan(superscriptSpan, str.length() - 1, str.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString
				.setSpan(absoluteSizeSpan, str.length() - 1, str.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Returns the first non-null item on the same day as the timestamp, according to
	 * DateHelper.isSameDay, or null when none matches.
	 */
	@SuppressWarnings("unchecked")
	private Weather findWeatherByTime(long timestamp) {
		for(Iterator iterator = weathers.iterator(); iterator.hasNext();){
			Weather weather = (Weather) iterator.next();
			if(weather != null && DateHelper.isSameDay(timestamp, weather.getWeatherTime()))
				return weather;			
		}		
		return null;
	}

	/**
	 * Maps 0..6 to the Sunday..Saturday getters; any other index, or a null numlim, gives "".
	 */
	private String getNumlimValue(int n) {
		String value = "";
		if (n >= 0 && n <= 6 && numlim != null) {
			switch (n) {
			case 0:
				value = numlim.getSunday();
				break;
			case 1:
				value = numlim.getMonday();
				break;
			case 2:
				value = numlim.getTuesday();
				break;
			case 3:
				value = numlim.getWednesday();
				break;
			case 4:
				value = numlim.getThursday();
				break;
			case 5:
				value = numlim.getFriday();
				break;
			case 6:
				value = numlim.getSaturday();
				break;
			default:
				break;
			}
		}
		return value;
	}

	/**
	 * For example, a high of 30 and a low of 22 give "30/22℃"; a null weather gives "".
	 */
	private String formatTemperature(Weather weather) {
		return weather == null ? "" : new StringBuilder()
				.append(weather.getHighTemperature()).append("/").append(weather.getLowTemperature())
				.append("℃").toString();
	}

	/**
	 * FontTextView is tested first so it gets setTextWithLimit; views of other types, and ids that
	 * find nothing, are left unchanged.
	 */
	private void setWeatherText(int id, Weather weather) {
		if(id == -1)
			return;
		View view = rootView.findViewById(id);
		String text = formatTemperature(weather);
		if(view instanceof FontTextView){
			((FontTextView)view).setTextWithLimit(text);
		}else if(view instanceof TextView){
			((TextView)view).setText(text);
		}
	}

	private void setTextById(int id, String text) {
		if(id == -1)
			return;
		View view = rootView.findViewById(id);
		if(view instanceof FontTextView){
			((FontTextView) view).setTextWithLimit(text+"");
		}else if(view instanceof TextView){
			((TextView)view).setText(text+"");
		}
	}

	/**
	 * A dateId of -1 marks today's slot, which toggles the free and circle views. The other days
	 * show the value, or a fixed fallback label, next to a formatted date.
	 */
	private void bindNumlim(long timestamp, int numlimId, int dateId) {
		String value = getNumlimValue(DateHelper.getDayOfWeek(timestamp));

		if (dateId == -1) {
			// 4 is INVISIBLE and 0 is VISIBLE: the free view shows only when there is no value,
			// and the circle only when there is one.
			rootView.findViewById(R.id.numlim_free).setVisibility(
					BaseTextHelper.isNotEmpty(value) ? 4 : 0);
			rootView.findViewById(R.id.circle).setVisibility(
					BaseTextHelper.isNotEmpty(value) ? 0 : 4);
			if (BaseTextHelper.isNotEmpty(value)){
				setTextById(numlimId, value);
			}
			else
				rootView.findViewById(R.id.numlim).setVisibility(View.INVISIBLE);
		} else {
			setTextById(numlimId, BaseTextHelper.isNotEmpty(value) ? value : "不限行");
			setTextById(dateId, DateHelper.formatDate(timestamp));
		}

	}

	/**
	 * The indicator is shown and hooked up only when both the adapter and the indicator have at
	 * least as many pages or dots as pageViews (two); otherwise it is hidden. A missing pager,
	 * adapter or indicator leaves it untouched.
	 */
	private void setupIndicator(ViewPager viewPager) {
		ViewGroup indicator = (ViewGroup) rootView.findViewById(R.id.indicator);
		if (viewPager != null && viewPager.getAdapter() != null
				&& indicator != null) {
			int pageCount = viewPager.getAdapter().getCount();
			boolean isValid = pageCount >= pageViews.length
					&& indicator.getChildCount() >= pageViews.length;

			if (isValid) {
				indicator.setVisibility(View.VISIBLE);
				// This replaces any page listener set earlier.
				viewPager.setOnPageChangeListener(new IndicatorPageListener(this, pageCount,indicator));	
			}
			else
				indicator.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Large items use the large image URL and small items the small one. Any id of -1 skips that
	 * field, and a null weather binds nothing.
	 */
	private void bindWeatherItem(Weather weather, int thumbId, int weatherId,
			int tempId, int dateId, boolean isLargeWeather) {
		if (weather != null) {
			String url = weather.getLargeImageUrl();
			if (!isLargeWeather)
				url = weather.getSmallImageUrl();
			if (thumbId != -1 && url != null
					&& rootView.findViewById(thumbId) != null) {
				((AsyncImageView) rootView.findViewById(thumbId)).setImageUrl(url,
						3f);
			}
			String weatherName = weather.getWeatherTitle();
			
			setTextById(weatherId,weatherName);
			setWeatherText(tempId, weather);
			setTextById(dateId, DateHelper.formatDate(weather.getWeatherTime()));

		}
	}

	/**
	 * The frame size chosen in onCreateView decides which binder runs.
	 */
	private void refreshViews() {
		if (isLargeFrame()) {
			bindFullLayout();
		} else
			bindCompactLayout();
	}

	@SuppressWarnings("deprecation")
	private void bindCompactLayout() {
		TextView tv = (TextView) rootView.findViewById(R.id.weather_content);
		TextView noData = (TextView) rootView.findViewById(R.id.no_data);
		AsyncImageView image = (AsyncImageView) rootView
				.findViewById(R.id.weather_image);
		// Today's start-of-day time drives both the weather lookup and the weekday numlim.
		long d = DateHelper.startOfDay(System.currentTimeMillis());
		Weather weather = findWeatherByTime(d);
		if (weather != null) {
			setWeatherText(R.id.weather_content, weather);
			String imgUrl = weather.getLargeImageUrl();
			// A missing URL falls back to a default failure drawable.
			if (imgUrl != null)
				image.setImageUrl(imgUrl, 3f);
			else
				image.setImageResource(R.drawable.img_weather_default_failed);
		} else {
			noData.setVisibility(View.VISIBLE);
			tv.setVisibility(View.INVISIBLE);
		}
		ViewFlipper viewFlipper = (ViewFlipper) rootView
				.findViewById(R.id.flipper);
		// With no numlim, its layer is removed and the flip animations are cleared, so only the
		// weather layer stays.
		if (numlim == null) {
			viewFlipper
					.removeView(viewFlipper.findViewById(R.id.layer_numlim));
			viewFlipper.setInAnimation(null);
			viewFlipper.setOutAnimation(null);
		} else {
			// This local shadows the field of the same name.
			String numlim = getNumlimValue(DateHelper.getDayOfWeek(d));
			// An empty value is replaced by a fixed fallback label.
			numlim = BaseTextHelper.isNotEmpty(numlim) ? numlim : "不限行";
			FontTextView ftContent = (FontTextView) rootView
					.findViewById(R.id.lim_content);
			TextView tvDate = (TextView) rootView.findViewById(R.id.lim_date);
			ftContent.setTextWithLimit(numlim);

			tvDate.setText(DateHelper.formatDate(d));
		}
	}

	/**
	 * The adapter is set before setupIndicator because the indicator reads the adapter's page
	 * count. The title is the weekday and date, plus the city name when it is known.
	 */
	private void bindFullLayout() {
		if (rootView != null) {
			ViewPager viewPager = (ViewPager) rootView
					.findViewById(R.id.pager);
			if (viewPager != null) {
				viewPager.setAdapter(pagerAdapter);
				setupIndicator(viewPager);
			}
			long now;
			long tomorrow;
			String date;

			now = System.currentTimeMillis();
			// These are offsets from the current time, not day starts; findWeatherByTime matches
			// by calendar day, so the time of day does not matter.
			tomorrow = DateHelper.addDays(now, 1);
			long dayAfterTomorrow = DateHelper.addDays(now, 2);
			date = (new StringBuilder()).append(DateHelper.formatWeekday(now))
					.append(" ").append(DateHelper.formatDate(now)).toString();
			ICity city = CityLocator.getInstance(getActivity()).getCurrentCity();
			if (city != null && city.getName() != null)
				date = (new StringBuilder()).append(date).append(" ").append(city.getName()).toString();
			if (rootView.findViewById(R.id.title) != null)
				((TextView) rootView.findViewById(R.id.title)).setText(date);

			if (pageViews[0] != null) {
				Weather weather = findWeatherByTime(now);

				// Without today's weather, the oops container replaces the weather container, and
				// tomorrow and the day after are not bound.
				if (weather == null) {
					View container = rootView.findViewById(R.id.weather_container);
					if (container != null)
						container.setVisibility(View.INVISIBLE);
					container = rootView.findViewById(R.id.oops_container);
					if (container != null)
						container.setVisibility(View.VISIBLE);
				} else {
					FontTextView tempView = (FontTextView) rootView
							.findViewById(R.id.temp);
					if (tempView != null) {
						// currentTemp comes from the arguments, not from today's item; for
						// example, 25 shows as "25℃" with a raised, half-size ℃.
						tempView.setText(buildSuperscript(
								(new StringBuilder()).append(currentTemp)
										.append("℃").toString(), tempView.getTextSize()));
					}
					if (rootView.findViewById(R.id.weather) != null) 
						rootView.findViewById(R.id.weather).setSelected(true);
					
					// today's weather
					bindWeatherItem(weather, R.id.weather_image, R.id.weather,
							R.id.temp_range, -1, true);

					// tomorrow's
					Weather weatherTom = findWeatherByTime(tomorrow);

					// A missing day shows its empty placeholder instead of being bound.
					if (weatherTom == null) {
						if (rootView.findViewById(R.id.empty_tom) != null)
							rootView.findViewById(R.id.empty_tom).setVisibility(View.VISIBLE);
					} else {
						bindWeatherItem(weatherTom, R.id.weather_image_tom, -1,
								R.id.temp_tom, R.id.date_tom, false);
					}
					// After tom's
					Weather weatherAfterTom = findWeatherByTime(dayAfterTomorrow);
					View emptyAfterTom = rootView.findViewById(R.id.empty_after_tom);
					if (weatherAfterTom == null) {
						if (emptyAfterTom != null)
							emptyAfterTom.setVisibility(View.VISIBLE);
					} else {
						bindWeatherItem(weatherAfterTom,
								R.id.weather_image_after_tom, -1,
								R.id.temp_after_tom, R.id.date_after_tom, false);
					}

					// The car-washing info from today's item is followed by a fixed suffix.
					if (rootView.findViewById(R.id.car_wash) != null) 
						((TextView) rootView.findViewById(R.id.car_wash))
								.setText((new StringBuilder()).append(weather.getCarWashingInfo()).append("洗车").toString());
				}
			}
			// numlims
			if (!isNumlimMissing()) {
				// Today passes -1 as dateId to get the circle style; the other two days get dated
				// slots.
				bindNumlim(now, R.id.numlim, -1);
				bindNumlim(tomorrow, R.id.numlim_tom, R.id.date_tom_numlim);
				bindNumlim(dayAfterTomorrow, R.id.numlim_after_tom,
						R.id.date_after_tom_numlim);

			}
		}
	}
	
	/**
	 * True in compact frames, where pageViews[1] is never inflated, and whenever the arguments
	 * carry no numlim.
	 */
	final boolean isNumlimMissing(){
		return numlim == null || pageViews[1] == null;
	}

	/**
	 * The views exist by this point, so binding can find them.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		refreshViews();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are optional. An exception while reading them is swallowed, so fields read
		// before the failure keep their values and later ones keep their defaults.
		Bundle bundle = getArguments();
		if (bundle != null)
			try {
				weathers = (List) bundle.getSerializable("EXTRA_WEATHERS");
				numlim = (TailNumLimit) bundle.getSerializable("EXTRA_NUMLIM");
				currentTemp = bundle.getInt("EXTRA_CURRENT_TEMP", 0);
			} catch (Exception e) {
			}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		boolean isLargeFrame = isLargeFrame();
		rootView = inflater
				.inflate(isLargeFrame ? R.layout.frame_weather
						: R.layout.frame_weather_small, null);

		// Compact frames return here, so pageViews stay null.
		if (!isLargeFrame)
			return rootView;
		// The pages are inflated once per fragment instance and reused if the view is created
		// again.
		if (pageViews[0] == null)
			pageViews[0] = inflater.inflate(R.layout.widget_weather_frame, null);
		if (pageViews[1] == null)
			pageViews[1] = inflater.inflate(R.layout.widget_numlim_frame, null);
		return rootView;
	}

}
