/*
 * Main screen: a header gallery of items with one indicator dot per item, above a list of shops,
 * plus title buttons for switching city and opening more options. onCreate takes both lists from
 * DataCenter and wraps them in adapters. onStart starts GalleryLoadTask and ShopLoadTask only for
 * empty lists, and onTaskFinished copies each task's result into its list. Returning from the city
 * switcher clears DataCenter and reloads the lists that had content. Key code 4 asks for
 * confirmation before exitApp.
 */
package cn.briletia.takeout.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.LinearLayout;

import cn.briletia.common.location.LocationService;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.task.TaskRunner;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.manager.AdConfig;
import cn.briletia.takeout.manager.DataCenter;
import cn.briletia.takeout.model.GalleryItem;
import cn.briletia.takeout.model.Shop;
import cn.briletia.takeout.service.TakeoutService;
import cn.briletia.takeout.task.NotificationHelper;

import java.util.List;

public class ShopList extends BaseActivity implements
		android.widget.AdapterView.OnItemClickListener,
		android.widget.AdapterView.OnItemSelectedListener, TaskListener
{

	private Gallery categoryGallery;
	private LinearLayout dotsContainer;
	/**
	 * menuItems holds the list from DataCenter.getShops and backs the shop list adapter. shops
	 * holds the gallery items from DataCenter.getGalleryItems.
	 */
	private List menuItems;
	private ShopLoadTask menuTask;
	private List shops;
	private GalleryLoadTask shopTask;

	GalleryAdapter shopAdapter;
	Button promoButton;
	ShopListAdapter menuItemAdapter;

	// Stops location, shuts down the service and clears the data before leaving
	static void exitApp(ShopList list)
	{
		// Location and the service are stopped and the activity finished before DataCenter is
		// cleared. The adapters are notified last so their views are redrawn from the lists after
		// the clear.
		LocationService.getInstance(list).stop();
		TakeoutService.getInstance(list).onExit();
		list.finish();
		DataCenter.getInstance().clear();
		list.shopAdapter.notifyDataSetChanged();
		list.menuItemAdapter.notifyDataSetChanged();
	}

	@Override
	protected final int getLayoutId()
	{
		return 2130903048;
	}

	@Override
	public final void onTaskFinished(TaskRunner taskrunner, Object obj)
	{
		// Tasks are told apart by class, and results are read from the shopTask and menuTask
		// fields. The finished task must therefore be the one last stored in its field.
		if (taskrunner instanceof GalleryLoadTask)
		{
			// Clearing and then calling addAll replaces the contents in place, which keeps the
			// same list object the adapter was built with.
			shops.clear();
			shops.addAll(shopTask.getResult());
			categoryGallery.setSelection(0x3fffffff);
			shopAdapter.notifyDataSetChanged();
			dotsContainer.removeAllViews();
			dotsContainer.setVisibility(0);
			// one page indicator dot per gallery item, 8dp wide
			for (int i = 0; i < shops.size(); i++)
			{
				View view = new View(this);
				DisplayMetrics displaymetrics = DisplayUtil.getDisplayMetrics(this);
				int j = 8;
				float f;
				if (displaymetrics == null)
					f = 1.0F;
				else
					f = displaymetrics.density;
				// The dot side in pixels is 8 dp times density, truncated, so density 1.5 gives 12
				// and missing metrics fall back to 8. The 5-pixel side margins are not scaled.
				j = (int) ((float) j * f);
				android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(
						j, j);
				layoutparams.setMargins(5, 0, 5, 0);
				view.setLayoutParams(layoutparams);
				view.setBackgroundResource(2130837556);
				// Only the first dot starts selected; onItemSelected moves the selection as the
				// gallery changes position.
				if (i == 0)
					view.setSelected(true);
				dotsContainer.addView(view);
			}

		}
		else if (taskrunner instanceof ShopLoadTask)
		{
			menuItems.clear();
			menuItems.addAll(menuTask.getResult());
			menuItemAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onTaskFailed(TaskRunner taskrunner, Object obj)
	{
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		View view = getLayoutInflater().inflate(
				2130903084, null);
		// The header holds the gallery and the dot row, which is why onItemClick offsets list
		// positions by the header count.
		listView.addHeaderView(view);
		promoButton = (Button) findViewById(2131165210);
		promoButton.setOnClickListener(this);
		promoButton.setVisibility(8);
		dotsContainer = (LinearLayout) view
				.findViewById(2131165290);
		dotsContainer.setVisibility(8);
		categoryGallery = (Gallery) view
				.findViewById(2131165199);
		categoryGallery.setSpacing(10);
		titleView.setText("\u5E03\u4E01\u5916\u5356");
		rightButton.setText("\u5207\u6362\u57CE\u5E02");
		rightButton.setVisibility(0);
		rightButton.setOnClickListener(this);
		leftButton.setText("\u66F4\u591A");
		leftButton.setVisibility(0);
		leftButton.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int i, int j, Intent intent)
	{
		// This runs for every result return whatever i and j are. The only activity started for a
		// result here is the city switcher, with request code 1.
		super.onActivityResult(i, j, intent);
		// The counts are captured before DataCenter is cleared, so the reload decision reflects
		// what had been loaded beforehand.
		int shopCount = shops.size();
		int menuCount = menuItems.size();
		DataCenter.getInstance().clear();
		shopAdapter.notifyDataSetChanged();
		menuItemAdapter.notifyDataSetChanged();
		// A list that was already empty had its fetch started by onStart.
		if (shopCount != 0)
		{
			shopTask = new GalleryLoadTask(this, this);
			shopTask.setListener(this);
			shopTask.execute(new Void[0]);
		}
		if (menuCount != 0)
		{
			menuTask = new ShopLoadTask(this, this);
			menuTask.setListener(this);
			menuTask.execute(new Void[0]);
		}
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view == rightButton)
			startActivityForResult(new Intent(this, SwitchCityActivity.class),
					1);
		else if (view == leftButton)
			startActivity(new Intent(this, MoreActivity.class));
		else if (view == promoButton)
		{
			new com.exchange.View.f().a(this);
		}
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		shops = DataCenter.getInstance().getGalleryItems();
		menuItems = DataCenter.getInstance().getShops();
		// The adapters wrap these list objects directly, which is why onTaskFinished refills them
		// in place instead of replacing them.
		shopAdapter = new GalleryAdapter(this, this, this.shops);
		menuItemAdapter = new ShopListAdapter(this,
				this, this.menuItems);
		categoryGallery.setAdapter(shopAdapter);
		listView.setAdapter(menuItemAdapter);
		listView.setOnItemClickListener(this);
		categoryGallery.setOnItemSelectedListener(this);
		categoryGallery.setOnItemClickListener(this);
		if (AdConfig.isEnabled(this))
			com.exchange.a.b.a(this, new ExchangeInitListener(this));
		(new NotificationHelper(this)).execute(new Void[0]);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(0, 1, 0, "\u8BBE\u7F6E").setIcon(android.R.drawable.ic_menu_preferences);
		menu.add(0, 2, 0, "\u53CD\u9988").setIcon(android.R.drawable.ic_menu_send);
		menu.add(0, 3, 0, "\u5173\u4E8E").setIcon(android.R.drawable.ic_menu_agenda);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		if (adapterview == categoryGallery)
		{
			// Gallery items flagged in-app open in SimpleBrower with their title and url. Other
			// items go to an external VIEW intent, which is skipped for a null url and silently
			// dropped if parsing or starting the activity throws.
			GalleryItem item = shopAdapter.getGalleryItem(i);
			if (item.isInApp())
			{
				Intent intent = new Intent(this, SimpleBrower.class);
				intent.putExtra("extra_title", item.getTitle());
				intent.putExtra("extra_url", item.getUrl());
				startActivity(intent);
			}
			else
			{
				String s = item.getUrl();
				if (s != null)
					try
					{
						startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse(s)));
					}
					catch (Exception exception)
					{
					}
			}
		}
		else if (adapterview == listView)
		{
			// Header rows are subtracted, so with one header, position 3 maps to shop index 2. The
			// header itself gives -1 and is ignored.
			int j = i - listView.getHeaderViewsCount();
			if (j >= 0 && j < menuItemAdapter.getCount())
			{
				Shop shop = menuItemAdapter.getShop(j);
				Intent intent1 = new Intent(this, TakeOutList.class);
				intent1.putExtra("extra_shop_id", shop.getId());
				startActivity(intent1);
			}
		}
		// Base click handling runs for every item click, whichever adapter view was hit.
		super.onClick(view);
	}

	@Override
	public void onItemSelected(AdapterView adapterview, View view, int i,
			long l)
	{
		if (adapterview == categoryGallery)
		{
			// If the gallery reports a position with no matching dot, getChildAt returns null and
			// every dot ends up cleared.
			View view1 = dotsContainer.getChildAt(i);
			for (int j = 0; j < dotsContainer.getChildCount(); j++)
				dotsContainer.getChildAt(j).setSelected(false);

			if (view1 != null)
				view1.setSelected(true);
		}
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyevent)
	{
		// Key code 4 opens an exit confirmation and consumes the event instead of passing it to
		// the default handling.
		if (i == 4)
		{
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					this);
			builder.setTitle("\u91CD\u8981");
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setMessage("\u786E\u5B9A\u8981\u9000\u51FA\u5417\uFF1F");
			builder.setPositiveButton("\u786E\u8BA4", new ExitConfirmListener(
					this));
			builder.setNegativeButton("\u53D6\u6D88", new ExitCancelListener(
					this));
			builder.show();
			return true;
		}
		else
		{
			return super.onKeyDown(i, keyevent);
		}
	}

	@Override
	public boolean onMenuItemSelected(int i, MenuItem menuitem)
	{
		boolean bool = true;
		switch (menuitem.getItemId())
		{
		case 1:
			startActivity(new Intent(this, PreferencesActivity.class));
			break;
		case 2:
			startActivity(new Intent(this, FeedBackActivity.class));
			break;
		case 3:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		default:
			bool = super.onMenuItemSelected(i, menuitem);
			break;
		}
		return bool;
	}

	@Override
	public void onNothingSelected(AdapterView adapterview)
	{
	}

	@Override
	protected void onRestart()
	{
		// The adapters refresh before super.onRestart, so data changed while the activity was
		// stopped is shown when it returns.
		shopAdapter.notifyDataSetChanged();
		menuItemAdapter.notifyDataSetChanged();
		super.onRestart();
	}

	@Override
	protected void onStart()
	{
		// Each task is started only for an empty list, so returning to a filled screen does not
		// fetch again. The listener is set before execute so the result reaches onTaskFinished.
		if (shops.size() == 0)
		{
			shopTask = new GalleryLoadTask(this, this);
			shopTask.setListener(this);
			shopTask.execute(new Void[0]);
		}
		if (menuItems.size() == 0)
		{
			menuTask = new ShopLoadTask(this, this);
			menuTask.setListener(this);
			menuTask.execute(new Void[0]);
		}
		super.onStart();
	}
}
