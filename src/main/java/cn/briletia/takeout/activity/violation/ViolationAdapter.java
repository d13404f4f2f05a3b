/*
 * Backs a list that shows pending captcha transactions first and violation records after them,
 * each with its own row layout. Captcha rows show the downscaled image, the tip, and input
 * controls that are enabled only while the transaction waits for the user. Adding a transaction
 * starts the owner's timer on first use. The owner's timeout task is scheduled 1 s later and then
 * every 10 s. checkTimeouts drops transactions that have ended and expires ones that have been
 * active too long.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.rpc.model.Violation;
import android.graphics.BitmapFactory;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.takeout.R;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.TakeoutTextHelper;
import cn.briletia.takeout.util.TimeoutNotifier;
import cn.briletia.takeout.widget.PageableAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

class ViolationAdapter extends BaseAdapter implements PageableAdapter {

	final VehicleViolationsFragment owner;
	private List violations;
	/**
	 * At most one transaction per cityId. Positions 0 to size-1 of the list map to these
	 * transactions.
	 */
	private List transactions = new ArrayList();
	
	public ViolationAdapter(VehicleViolationsFragment owner, List violations) {
		super();
		this.owner = owner;
		this.violations = violations;
	}
	
	@Override
	public List getItems() {
		return violations;
	}
	
	/**
	 * Picks a power-of-two decode exponent for a target of 285×200, clamped to the range 0 to 4.
	 */
	private void calcSampleSize(BitmapFactory.Options opts) {
		if (opts == null) return;

		int targetWidth = 285;
		int targetHeight = 200;
		
		// Integer division first, then log2. For 1200×800: 1200/285 = 4 and 800/200 = 4, log2(4) =
		// 2, so inSampleSize is 2. For an image smaller than the target the ratio is 0, log(0) is
		// -Infinity, and the cast yields Integer.MIN_VALUE.
		int scaleI = (int)(Math.log(Math.max(opts.outWidth/targetWidth, opts.outHeight/targetHeight))/Math.log(2));
		// The clamp turns the negative case into 0, which BitmapFactory treats like 1, meaning no
		// subsampling.
		opts.inSampleSize = Math.min(Math.max(scaleI, 0), 4);
	}
	
	private void bindVerifyItem(View view, final CrawlTransaction transaction) {
		View okBtn = view.findViewById(R.id.btn_ok);
		View cancelBtn = view.findViewById(R.id.btn_cancel);
		ImageView image = (ImageView)view.findViewById(R.id.image);
		View loading = view.findViewById(R.id.verify_loading);
		TextView tipsView = (TextView)view.findViewById(R.id.tips);
		TextView title = (TextView)view.findViewById(R.id.title);
		
		final EditText vcode = (EditText)view.findViewById(R.id.verify_code);
		// Recycled rows still carry the watcher of their previous transaction. It is detached
		// before the text is cleared, so only this transaction's watcher receives input.
		Object oldWatcher = vcode.getTag(R.id.verify_code);
		if (oldWatcher instanceof TextWatcher) {
			vcode.removeTextChangedListener((TextWatcher)oldWatcher);
		}
		vcode.setText("");
		
		String cityName = this.owner.getCityName(transaction.cityId);
		title.setText(cityName + "继续查询，需要输入验证码");
		tipsView.setText(transaction.getTips());
		
		String path = transaction.getImagePath();
		// While no image file exists yet, a loading drawable is shown.
		if (path != null && new File(path).exists()) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first decode reads only outWidth and outHeight, so the sample size can be chosen
			// before any pixels are allocated.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, opts);
			calcSampleSize(opts);
			opts.inJustDecodeBounds = false;
			
			// outHeight still holds the original height from the bounds pass, not the subsampled
			// height.
			image.setMinimumHeight(calcImageHeight(opts));
			image.setImageBitmap(BitmapFactory.decodeFile(path, opts));
		} else {
			image.setImageResource(R.drawable.verify_loading);
		}
		
		// Input and OK stay disabled until the transaction reaches PENDING_USER or another state
		// outside these three.
		TransactionState state = transaction.getState();
		if (state == TransactionState.PENDING_START ||
				state == TransactionState.RUNNING || 
				state == TransactionState.PENDING_RUN) {
			loading.setVisibility(View.VISIBLE);
			vcode.setEnabled(false);
			okBtn.setEnabled(false);
		} else {
			loading.setVisibility(View.GONE);
			vcode.setEnabled(true);
			vcode.requestFocus();
			okBtn.setEnabled(true);
		}
		
		// Stored in the view's tag so the next bind of this recycled row can remove it.
		InputTextWatcher watcher = new InputTextWatcher(this, transaction, vcode);
		vcode.addTextChangedListener(watcher);
		vcode.setTag(R.id.verify_code, watcher);
		okBtn.setOnClickListener(new VerifyCodeClickListener(this,vcode, transaction));
		cancelBtn.setOnClickListener(new CancelClickListener(this, transaction, okBtn));
		image.setOnClickListener(new ResetClickListener(this, transaction));
	}
	
	/**
	 * On screens with density up to 1.5, returns the pixel size of 68 dp. On denser screens it
	 * returns the larger of that size and the image height scaled by density/1.5, with the scale
	 * capped at 2. For example, at density 2.25 a 60 px image scales by 1.5 to 90 px.
	 */
	private int calcImageHeight(BitmapFactory.Options opts) {
		int targetHeight = DisplayUtil.dpToPx(owner.getActivity(), 68.0F);
		float density = DisplayUtil.getDensity(owner.getActivity());
		
		if (density <= 1.5) return targetHeight;
		else {
			int height = opts != null ? opts.outHeight : targetHeight / 2;
			float scale = density >= 3.0f ? 2.0f : density / 1.5f;
			int scaledHeight = (int)(scale * height);
			if (scaledHeight > targetHeight) {
				return scaledHeight;
			} else {
				return targetHeight;
			}
		}
	}
	
	/**
	 * Returns true only if the transaction was still listed. The FINISHED state is set either way,
	 * unless the transaction has already ended.
	 */
	public boolean finishTransaction(CrawlTransaction t) {
		if (t == null) return false;
		t.setState(TransactionState.FINISHED);
		return transactions.remove(t);
	}
	
	/**
	 * Every listed transaction is moved to the given state, unless it has already ended. The list
	 * is emptied, and the method returns whether anything was in it.
	 */
	public boolean finishAll(TransactionState state) {
		Iterator iter = transactions.iterator();
		while(iter.hasNext()) {
			CrawlTransaction trans = (CrawlTransaction)iter.next();
			trans.setState(state);
		}
		boolean result = transactions.size() > 0;
		transactions.clear();
		return result;
	}
	/**
	 * 添加事务
	 * 将新的事务添加进事务列表中，并删除城市ID相同的旧事务
	 */
	public boolean addTransaction(CrawlTransaction t) {
		// Replaces any older transaction for the same city, so at most one row is shown per city.
		if (t == null || this.transactions.contains(t)) {
			return false;
		}
		
		for (int i=this.transactions.size()-1; i>=0; i--) {
			if (t.cityId == ((CrawlTransaction)this.transactions.get(i)).cityId) {
				this.transactions.remove(i);
			}
		}
		this.transactions.add(t);
		
		// The timer is created once, on the first transaction added.
		if (this.owner.timer == null) {
			this.owner.timer = new Timer();
			try{
				// schedule throws IllegalStateException when the task or timer has already been
				// scheduled or cancelled. In that case no timeout checks run.
				this.owner.timer.schedule(this.owner.timeoutTask, 1000, 10000);
			} catch (IllegalStateException e) {}
		}
		
		return true;
	}

	
	/**
	 * Returns true when any transaction was removed, meaning the list content changed.
	 */
	public boolean checkTimeouts(long timeoutValue) {
		boolean changed = false;
		
		int n = transactions.size();
		for (int i=n-1; i>=0; i--) {
			CrawlTransaction t = (CrawlTransaction)transactions.get(i);
			TransactionState state = t.getState();
			Log.d("ViolationListFragment", "Timer Check Transaction : Status = " +state+
					", DurationTime = " + t.getElapsed());
			// Ended transactions are removed here without a notice. Expired ones are removed in
			// the branch below.
			if (state == TransactionState.FINISHED || state == TransactionState.CANCELED) {
				transactions.remove(i);
				changed = true;
			} else if ((state == TransactionState.RUNNING || state == TransactionState.PENDING_RUN || state == TransactionState.PENDING_USER)
					&& (t.getElapsed()) > timeoutValue) {
				// PENDING_START is never expired. RUNNING, PENDING_RUN and PENDING_USER expire
				// once elapsed time since their last state change exceeds timeoutValue.
				t.setState(TransactionState.OVERTIME);
				transactions.remove(i);
				TimeoutNotifier.show(this.owner.getActivity());
				changed = true;
			}
		}
		
		return changed;
	}
	
	@Override
	public int getCount() {
		// Transactions and violations share a single position range.
		return violations.size() + this.transactions.size();
	}

	@Override
	public Object getItem(int position) {
		// For example, with 2 transactions and 5 violations, position 3 is violations[1] and
		// position 7 returns null.
		if (position < transactions.size()) {
			return transactions.get(position);
		}
		position -= transactions.size();
		if (position >= violations.size()) {
			return null;
		}
		return violations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Type 0 is a captcha row and type 1 is a violation row, matching getViewTypeCount.
		if (position < transactions.size()) {
			return 0;
		}
		
		return 1;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Object object = getItem(position);
		if (object == null) {
			return null;
		}
		
		if (object instanceof CrawlTransaction) {
			// A recycled view is reused only if it already has the matching layout, which is
			// detected by the verify_item id.
			if (view == null || view.findViewById(R.id.verify_item) == null) {
				view = this.owner.getActivity().getLayoutInflater().inflate(R.layout.list_item_verify_code, null);
			}
			bindVerifyItem(view, (CrawlTransaction)object);
		} else {
			if (view == null || view.findViewById(R.id.verify_item) != null) {
				view = owner.getActivity().getLayoutInflater().inflate(R.layout.list_item_violation, null);
			}
			Violation violation = (Violation)object;
			View unread = view.findViewById(R.id.unread);
			View unread_mark = view.findViewById(R.id.unread_mark);
			View arrow = view.findViewById(R.id.ic_arrow);
			TextView handled = (TextView) view.findViewById(R.id.handled);
			TextView name = (TextView) view.findViewById(R.id.name);
			TextView time = (TextView) view.findViewById(R.id.time);
			TextView address = (TextView) view.findViewById(R.id.address);

			boolean read = true;
			ViolationDao violationStore = owner.getViolationStore();
			// Without a store, every violation is shown as read.
			if(violationStore != null){
				read = violationStore.isRead(violation.getId());
			}
			unread.setVisibility(read ? View.INVISIBLE : View.VISIBLE);
			unread_mark.setVisibility(read ? View.INVISIBLE : View.VISIBLE);
			arrow.setVisibility(read ? View.VISIBLE : View.INVISIBLE);
			String status = TakeoutTextHelper.getOrderStatusText(violation);
			handled.setText(status);
			int color = R.color.listitem_text_blue;
			// Handled violations use gray text and all others use blue.
			if(violation.getViolationStatus() == HandleStatus.HANDLED){
				color = R.color.listitem_text_gray;
			}
			handled.setTextColor(owner.getActivity().getResources().getColor(color));
			name.setText(violation.getViolationType());
			// A non-positive timestamp clears the field, because a recycled row could still show
			// an older time.
			if(violation.getViolationTime() > 0){
				String timeStr = DateHelper.formatTimestamp(violation.getViolationTime());
				time.setText(timeStr);
			}else{
				time.setText("");
			}
			
			// Concatenating with "" turns a null address into the text "null" instead of failing.
			address.setText("" + violation.getViolationAddress());
		}
		
		return view;
	}

}
