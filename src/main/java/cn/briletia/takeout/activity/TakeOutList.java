/*
 * Menu screen for one shop. A category group chooses which category the list shows, and labels
 * show the cart count and total beside a checkout button. onCreate looks up the shop from the shop
 * id extra, clears the shared cart, wires MenuListController with this activity as its
 * TaskFactory, and checks the default category. Each task the controller requests loads the
 * category checked at that moment. Checkout attaches the cart to the button's tag and opens
 * OrderClosing.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briletia.common.task.TaskRunner;
import cn.briletia.takeout.manager.DataCenter;
import cn.briletia.takeout.manager.MenuStore;
import cn.briletia.takeout.model.Discount;
import cn.briletia.takeout.model.MenuCategory;
import cn.briletia.takeout.model.Shop;
import cn.briletia.takeout.presenter.MenuPresenter;
import cn.briletia.takeout.widget.MenuListController;
import cn.briletia.takeout.widget.TaskFactory;

import java.util.Iterator;
import java.util.List;

public class TakeOutList extends BaseActivity implements
		android.widget.AdapterView.OnItemClickListener, TaskFactory
{

	Shop shop;
	private Button checkoutButton;
	private LinearLayout headerLayout;
	private TextView selectedLabel;
	private TextView priceText;
	MenuListController menuListController;
	private MenuStore orderData;
	private List menus;
	private TakeOutList$MenuGroup menuGroup;
	private MenuAdapter menuAdapter;
	Cart cart;
	Discount discountSelection;
	MenuPresenter menuPresenter;

	// Resets the menu list and loads it again
	static void reloadMenu(TakeOutList list)
	{
		MenuListController controller = list.menuListController;
		controller.reset();
		controller.load();
	}

	static boolean isAnimationRunning(Animation animation)
	{
		// Returns true only after the animation has started and before it has ended; a null
		// animation counts as not running.
		return animation != null && animation.hasStarted() && !animation.hasEnded();
	}

	final void refreshSummary()
	{
		// The total is formatted to one decimal after the fixed prefix, so 23.46 shows as 23.5.
		selectedLabel.setText("\u5DF2\u9009\uFF1A" + cart.getCount());
		float f = cart.getTotalPrice();
		priceText.setText(String.format("\uFFE5%.1f",
				new Object[]
					{ Float.valueOf(f) }));
	}

	@Override
	protected final int getLayoutId()
	{
		return 2130903050;
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		headerLayout = (LinearLayout) findViewById(2131165285);
		headerLayout.setOnClickListener(this);
		checkoutButton = (Button) findViewById(2131165289);
		selectedLabel = (TextView) findViewById(2131165286);
		priceText = (TextView) findViewById(2131165287);
		checkoutButton.setOnClickListener(this);
		menuGroup = (TakeOutList$MenuGroup) findViewById(2131165221);
		menuGroup.setSelectionListener(new CategorySelectionHandler(this));
	}

	@Override
	protected final String getPageName()
	{
		return "" + shop.getId();
	}

	@Override
	public final TaskRunner createTask()
	{
		// A category must be checked; otherwise getSelectedItem returns null and this call fails.
		MenuCategory category = menuGroup.getSelectedItem();
		return new CategoryLoadTask(this, this, orderData, category.getId(),
				shop.getId());
	}

	@Override
	public void onClick(View view)
	{
		if (view == checkoutButton)
		{
			// The intent carries only the shop id; the cart is attached to the button's tag.
			checkoutButton.setTag(2131165275, cart);
			Intent intent = new Intent(this, OrderClosing.class);
			intent.putExtra("extra_shop_id", shop.getId());
			startActivity(intent);
		}
		else if (view == headerLayout)
		{
			// performClick re-enters onClick with the checkout button, so the header acts as a
			// second checkout control. The base handler runs for both views.
			checkoutButton.performClick();
		}
		super.onClick(view);
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		int i = getIntent().getIntExtra("extra_shop_id", 0);
		shop = DataCenter.getInstance().getShop(i);
		// An unknown id, which is 0 when the extra is absent, ends the activity before any view is
		// filled.
		if (shop == null)
		{
			finish();
			return;
		}
		cart = DataCenter.getInstance().getCart();
		// The cart is cleared each time this screen is created, so selections from a previous shop
		// are dropped.
		cart.clear();
		titleView.setText(shop.getName());
		orderData = DataCenter.getInstance().getMenuStore(shop.getId());
		menuAdapter = new MenuAdapter(this, this, orderData);
		menuListController = new MenuListController(listView, menuAdapter, orderData);
		menuListController.setOnItemClickListener(this);
		menuListController.setTaskFactory(this);
		menus = shop.getCategories();
		menuGroup.setItems(menus);
		int j = shop.getDefaultCategoryId();
		// Checks the category whose id matches the shop's default. If none matches, the first
		// category is checked below, which assumes the list is not empty.
		for (Iterator iterator = menus.iterator(); iterator.hasNext();)
		{
			MenuCategory category = (MenuCategory) iterator.next();
			if (category.getId() != j)
				continue;
			menuGroup.selectItem(category);
			break;
		}

		if (menuGroup.getSelectedItem() == null)
			menuGroup.selectItem((MenuCategory) menus.get(0));
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		if (adapterview == listView)
			super.onClick(view);
	}

	@Override
	protected void onRestart()
	{
		// Refreshes the menu list and summary on return, so cart changes made while stopped show
		// up.
		menuAdapter.notifyDataSetChanged();
		refreshSummary();
		super.onRestart();
	}
}
