/*
 * Order summary for one shop's cart. onCreate looks up the shop from the intent id, finishing
 * immediately if it is unknown. It then binds the cart's dishes to the list, shows the shop name
 * and delivery fee, and fills in totals. The cart comes from ShopManager and is saved on back
 * press, so selections survive leaving this screen. The order button sends the order through
 * ActionUtils using the shop name, and carries an OrderSubmitListener as a view tag.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cn.briletia.common.util.ActionUtils;
import cn.briletia.takeout.R;
import cn.briletia.takeout.manager.ShopManager;
import cn.briletia.takeout.model.Shop;

public class OrderClosing extends BaseActivity implements AdapterView.OnItemClickListener {

	private DishAdapter dishAdapter;

	private TextView selectedText;
	private TextView totalText;
	private TextView deliveryFeeView;
	private TextView shopNameText;
	private Button orderButton;
	private View hintView;

	Shop shop;
	private Cart cart;

	/**
	 * 刷新已选数量和总价（含送餐费）
	 */
	final void updateTotal() {
		selectedText.setText("已选：" + cart.getSelectedCount());
		// Adds the shop's integer delivery fee to the cart's float total. A cart of 23.5 with a
		// fee of 5 shows 28.5 after the currency sign, with one decimal.
		float total = cart.getTotalPrice() + (float) shop.getDeliveryFee();
		totalText.setText(String.format("\uffe5%.1f", total));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.order_closing;
	}

	@Override
	protected final void initViews() {
		super.initViews();

		titleView.setText("电话订餐");
		orderButton = (Button) findViewById(R.id.order_button);
		shopNameText = (TextView) findViewById(R.id.shop_name);

		orderButton.setOnClickListener(this);

		hintView = findViewById(R.id.order_hint);

		selectedText = (TextView) findViewById(R.id.orderinfo_selected);
		totalText = (TextView) findViewById(R.id.orderinfo_total);
		deliveryFeeView = (TextView) findViewById(R.id.orderinfo_deliveryfee);
		
		View forwardView = findViewById(R.id.forward_button);
		forwardView.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		// Saves the cart before the activity is popped, so changes made here are kept.
		cart.saveState();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == orderButton) {
			ActionUtils.sendOrder(this, shop.getName());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cart = ShopManager.getInstance().getCart();
		// A missing extra gives 0, which is then looked up like any other id.
		int id = getIntent().getIntExtra("extra_shop_id", 0);
		shop = ShopManager.getInstance().getShop(id);
		
		// finish does not end onCreate early, so the else branch keeps the rest from touching a
		// null shop.
		if(shop == null) {
			finish();
		}  else {
			dishAdapter = new DishAdapter(this, this, cart);
			listView.setAdapter(dishAdapter);
			listView.setOnItemClickListener(this);
			shopNameText.setText(shop.getName());

			// The hint stays visible only while the cart holds no dishes.
			if (cart.getDishCount() > 0) {
				hintView.setVisibility(View.GONE);
			}

			// Stores the submit listener on the button as a tag under a resource-id key.
			orderButton.setTag(R.id.order_title1, new OrderSubmitListener(this));

			int deliveryFee = shop.getDeliveryFee();
			// The fee line is filled only when the shop charges a positive fee; a zero fee leaves
			// the view's layout text.
			if (deliveryFee > 0) {
				deliveryFeeView.setText(String.format("(含\uffe5%d送餐费)", deliveryFee));
			}

			updateTotal();
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
	}

}
