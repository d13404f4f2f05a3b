/*
 * Shows a first-run guide titled with today's date and weekday, in the same format as the
 * timeline's daily title, and closes on any touch with a fade-out.
 */
package cn.briletia.takeout.activity.onroad;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DateHelper;

public class TimeLineGuideActivity extends Activity {
	TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timeline_guide);
		titleView = (TextView) findViewById(R.id.text_title);
		long date = System.currentTimeMillis();
		String weekday = DateHelper.formatDate(date);
		weekday = weekday + " 周" + "日一二三四五六".charAt(DateHelper.getDayOfWeek(date));
		titleView.setText(weekday);
		// The OK result is set up front, so closing by touch or by back both return RESULT_OK.
		setResult(Activity.RESULT_OK);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		onBackPressed();
		overridePendingTransition(0, R.anim.fade_out);
		return super.onTouchEvent(event);
	}

}
