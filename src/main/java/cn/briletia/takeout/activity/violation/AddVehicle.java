/*
 * Runs a screen for adding a new vehicle or editing a saved one. Edit mode depends on whether the
 * vehicle carries an id. onCreate resolves the vehicle from VehicleDao or makes a blank one. It
 * then fills the form, either directly through initFormData or after starting a CityCacheTask when
 * DataCache is empty. The driving cities decide which number fields are required and their length
 * limits, using City2 entries from DataCache. On save, readFieldsIntoVehicle copies the views back
 * into the vehicle and validateInput checks them before an add or edit task runs. Results from the
 * chooser screens update the vehicle and set the modified flag, which back navigation checks
 * before leaving.
 */
package cn.briletia.takeout.activity.violation;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.briletia.common.location.ICity;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.util.BaseDateHelper;
import cn.briletia.common.util.TimeProvider;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.Brand;
import cn.briletia.rpc.City2;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.VehicleNumType;
import cn.briletia.rpc.VehicleType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.ChooseCity;
import cn.briletia.takeout.activity.ChooseProvinceAlias;
import cn.briletia.takeout.activity.ChooseVehicleBrand;
import cn.briletia.takeout.activity.KeyValuePair;
import cn.briletia.takeout.activity.LabelInfo;
import cn.briletia.takeout.activity.LicensePhotoTake;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.database.VehicleDao;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.task.CityCacheTask;
import cn.briletia.takeout.util.DataCache;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.TakeoutTextHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddVehicle extends BaseFrameActivity {
	/**
	 * Maps each VehicleNumType to the display label used in hints and validation toasts; it is a
	 * raw Map, so lookups are cast to String.
	 */
	private static Map fieldLabels = new HashMap();
	/**
	 * Built once in the static initializer; package-visible, so other classes in this package can
	 * read it.
	 */
	static List plateSymbols;
	static {
		fieldLabels.put(VehicleNumType.LICENCE_PLATE, "车牌号");
		fieldLabels.put(VehicleNumType.BODY, "车架号");
		fieldLabels.put(VehicleNumType.ENGINE, "发动机号");
		plateSymbols = Arrays.asList(new Character[] { '*', '#', '+', '-', '_', '.', ' ' });
	}
	
	private TextView cityContainer;
	
	private ViewGroup engineRow;
	private ViewGroup bodyRow;
	
	private TextView timeRow;
	private EditText licensePlateText;
	private EditText engineText;
	private EditText bodyText;
	private EditText remarkText;
	private TextView typeText;
	private TextView timeText;
	
	private AsyncImageView vehicleImage;
	
	private TextView cityAlias;
	
	/**
	 * Working model for the form; view contents reach it only through readFieldsIntoVehicle, so
	 * until a save it can lag behind what is on screen.
	 */
	Vehicle vehicle;
	
	private VehicleDao vehicleDao;
	
	/**
	 * Set true after any activity result or opening the date picker, and reset to false at the end
	 * of initFormData; onBackPressed reads it to decide whether to ask before leaving.
	 */
	boolean modified = false;
	
	/**
	 * Does nothing in add mode; in edit mode each of the body and engine fields gets the attention
	 * icon and red text when isFieldValid fails, and otherwise has its icon cleared and its gray
	 * colour restored.
	 */
	final void highlightInvalidFields() {
		if (isEditMode()) {
			if (!isFieldValid(bodyText, VehicleNumType.BODY)) {
				bodyText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attention_circle_small, 0, 0, 0);
				bodyText.setTextColor(Color.RED);
			}
			else {
				bodyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				bodyText.setTextColor(getResources().getColor(R.color.listitem_text_gray));
			}
			
			if (!isFieldValid(engineText, VehicleNumType.ENGINE)) {
				engineText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attention_circle_small, 0, 0, 0);
				engineText.setTextColor(Color.RED);
			}
			else {
				engineText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				engineText.setTextColor(getResources().getColor(R.color.listitem_text_gray));
			}
		}
	}	
	
	/**
	 * The positive button hands off to ConfirmClickListener; the negative button has no listener
	 * and only dismisses the dialog.
	 */
	private void showDiscardDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提醒");
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("您有未保存的更改，确认返回吗？");
		builder.setPositiveButton("返回", new ConfirmClickListener(this));
		builder.setNegativeButton("取消",null);
		builder.show();
	}

	/**
	 * Fields are copied into the vehicle first so the add or edit task receives current values; if
	 * validation fails, the vehicle keeps the copied values but nothing is saved.
	 */
	private void saveVehicle() {
		readFieldsIntoVehicle();
			
		if(!validateInput()) return;
		
		if (isEditMode()) {
			startEditTask();
		} else {
			startAddTask();
		}
	}
	
	@SuppressLint("NewApi")
	private void showDatePicker() {
		// A registration time of 0 means unset, so the picker opens on the current date instead.
		long time = vehicle.getRegistrationTime();
		if(time == 0) time = TimeProvider.now();
		
		Calendar c= Calendar.getInstance();
		c.setTimeInMillis(time);
		DatePickerDialog dialog = new DatePickerDialog(this, new DateSetListener(this), c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		// Date limits are applied only on API 11 and above; the maximum is now, so future dates
		// cannot be picked.
		if(Build.VERSION.SDK_INT >= 11){
			dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
			dialog.getDatePicker().setMinDate(-638997140571L);
		}
		dialog.show();
		// Marked modified as soon as the dialog opens, even if the user then cancels it.
		modified = true;
		
		// On the first use of this key, the bracketed suffix is trimmed from the time row label;
		// the null group means no row is hidden.
		if (PrefUtil.isFirstLaunch(this, "new_license_time")) {
			hideRowAndTrimLabel(null, timeRow);
		}
	}
	
	private void openVehicleNumHelp() {
		Intent intent = new Intent(this, VehicleNumHelp.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
	
	/**
	 * The plate lock, the delete button, the validation watchers and the choice of task on save
	 * all follow this check.
	 */
	private boolean isEditMode() {
		return vehicle != null && vehicle.isSetId();
	}
	
	private void readFieldsIntoVehicle() {
		vehicle.setBodyNum(bodyText.getText().toString());
		vehicle.setEngineNum(engineText.getText().toString());
		vehicle.setComment(remarkText.getText().toString());
		
		// set licensePlateNum
		String licensePlateNum = cityAlias.getText().toString() + licensePlateText.getText().toString();
		vehicle.setLicensePlateNum(licensePlateNum);
	}

	/**
	 * Reverse of readFieldsIntoVehicle. updateCitiesView runs while body and engine are still
	 * empty, so their hints get set before the saved text fills them.
	 */
	private void loadVehicleIntoFields() {
		updateTypeText();
		updateCitiesView();
		bodyText.setText(vehicle.getBodyNum());
		engineText.setText(vehicle.getEngineNum());
		remarkText.setText(vehicle.getComment());
		updateTimeText();
		
		// set the alias, read-only
		String licensePlateNum = vehicle.getLicensePlateNum();
		if (licensePlateNum.length() > 0) {
			cityAlias.setText(licensePlateNum.substring(0,1));
		}
		licensePlateText.setText(licensePlateNum.substring(1));
	}
	
	private void updateTypeText() {
		String typeString = TakeoutTextHelper.buildLocationText(vehicle);
		// Falls back to a prompt text when the helper gives null or an empty string; the cover
		// image is loaded either way.
		if (typeString == null || typeString.length() == 0) {
			typeString = "您还没有选择车型";
		}
		
		typeText.setText(typeString);
		TakeoutTextHelper.loadCoverImage(vehicle, vehicleImage);
	}
	
	final void updateTimeText() {
		if (vehicle != null) {
			String text = "";
			// A registration time of 0 shows the prompt text instead of a formatted date; with no
			// vehicle nothing changes.
			if (vehicle.getRegistrationTime() != 0)
			text = BaseDateHelper.format(vehicle.getRegistrationTime());
			else
				text = "请选择发照时间";
			timeText.setText(text);

		}
	}

	/**
	 * Rebuilds the city name list, pre-fills the plate prefix for a single city in add mode,
	 * refreshes the number hints and shows the rows of required fields.
	 */
	private void updateCitiesView() 
	{
		if (isEditMode()) {
			highlightInvalidFields();
		}
		
		Set<Integer> cities = vehicle.getDrivingCities();
		
		// Clears and refills the TextView's own text buffer in place rather than setting new text.
		SpannableStringBuilder builder = (SpannableStringBuilder) cityContainer.getText();
		if(builder != null)
			builder.clear();
		
		int i=0;
		for(Integer cityId : cities) {
			ICity city = CityLocator.getInstance(this).getCityDatabase().getCityById(cityId);
			String name = "";
			if(city != null)
				name = city.getName();
			
			i++;
			// Starts a new line before the 6th, 11th, 16th name and so on; with 7 cities, names
			// 1–5 share the first line and 6–7 the second. A city id missing from the database
			// gives an empty name.
			if(i>5 && i%5 == 1) {
				builder.append("\n"+name+"  ");
			} else {
				builder.append(name+"  ");
			}
		}
		
		// With no cities left, the alias and plate text are both cleared.
		if (cities.size() == 0) {
			cityAlias.setText("");
			licensePlateText.setText("");
		}
		
		// update city alias and license plate
		if (cities.size() == 1) {
			Integer cityId = cities.iterator().next();
			City2 city = DataCache.getInstance().findItemById(cityId);
			
			// set licencePrefix according to rules
			if (city != null && !isEditMode()) {
				// set cityalias
				if (cityAlias.getText().length() == 0) {
					String licencePrefix = city.getLicencePrefix();
					
					cityAlias.setText(firstChar(licencePrefix));
					String rest = dropFirstChar(licencePrefix);
					
					if (rest != null && licensePlateText.getText().length() == 0) {
						licensePlateText.setText(rest);
						licensePlateText.setSelection(rest.length());
					}
				}
			}
		}
		
		// Hints follow the current city set but are applied only to empty fields.
		updateHint(engineText, VehicleNumType.ENGINE);
		updateHint(bodyText, VehicleNumType.BODY);

		// Rows for required body or engine numbers are only made visible here, never hidden.
		Set<VehicleNumType> requiredFields = getRequiredTypes();
		for (VehicleNumType type : requiredFields) {
			ViewGroup viewGroup = null;
			switch(type) {
			case BODY:
				viewGroup = bodyRow;
				break;
			case ENGINE:
				viewGroup = engineRow; break;
			case LICENCE_PLATE:
			default:
				break;
			}
			
			if (viewGroup != null)
				viewGroup.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * At least one city is needed; the plate, engine and body checks then run in that order, and
	 * && stops at the first failure so only one toast shows.
	 */
	private boolean validateInput() {		
		Set<Integer> cities = vehicle.getDrivingCities();
		if(cities == null || cities.size()==0) {
			ToastMaker.makeText(this, "请选择车辆归属地").show();
			return false;
		}
		
		return validateField(licensePlateText, VehicleNumType.LICENCE_PLATE) 
			&& validateField(engineText, VehicleNumType.ENGINE) 
			&& validateField(bodyText, VehicleNumType.BODY);
	}
	
	/**
	 * Show a dialog allow the user to remove this vehicle.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder builder  = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_alert).
		setTitle("删除").setMessage("您确定要删除这辆车吗？").
		setPositiveButton("删除", new CancelDialogListener(this)).
		setNegativeButton("取消", null);
		builder.show();
	}
	
	private void startAddTask() {
		// The callback is given the task itself so it can read the task once the task finishes.
		AddVehicleAddTask task = new AddVehicleAddTask(this, this, vehicle);
		task.setCallback(new AddVehicleAddCallback(this, task));
		task.execute();
	}

	private void startEditTask() {
        EditVehicleTask task = new EditVehicleTask(this, this, vehicle);
        task.setCallback(new AddVehicleEditCallback(this, task));
		task.execute();
	}

	/**
	 * Package-visible and final so code outside this class can start the deletion.
	 */
	final void startDeleteTask() {
		DeleteVehicleTask task = new DeleteVehicleTask(this,this,vehicle);
		task.setCallback(new AddVehicleSaveCallback(this));
		task.execute();
	}


	/**
	 * Clears the main page cache entry for this vehicle and sets RESULT_OK. It then opens
	 * ButterflyActivity with CLEAR_TOP, which drops any activities above an existing instance.
	 */
	final void onVehicleDeleted() {
		MainPageCache.getInstance(this).clearStoreFor(vehicle.getVehicleId());
		
		setResult(RESULT_OK);
		
		Intent intent = new Intent(this, ButterflyActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * Among cities that list this type, returns the largest length, fixed at 6 for the plate. It
	 * returns -1 at once if any such city has length 0, meaning the full number is needed. It
	 * returns 0 when no city lists the type. E.g. engine lengths 6 and 4 give 6.
	 */
	private int getLengthLimit(VehicleNumType type) {
		int maximum = 0 ;
		for (Integer cityId : (Set<Integer>) vehicle.getDrivingCities()) {
			City2 city = DataCache.getInstance().findItemById(cityId);
			if (city != null) {
				
				Set<VehicleNumType> requiredFields = city.vehicleNumLimits;
				if ( requiredFields != null && requiredFields.contains(type)) {
					int curLimit = 0;
					switch (type) {
					case BODY:
						curLimit = city.getBodyLength(); break;
					case LICENCE_PLATE:
						curLimit = 6; break;
					case ENGINE:
						curLimit = city.getEngineLength(); break;
					}
					
					if (curLimit == 0) {
						return -1;
					}
					
					if (curLimit > maximum) {
						maximum = curLimit;
					}
					
				}
				
			}
		}
		
		return maximum;
	}
	
	/**
	 * Hides the group when one is given and cuts the label at its first '[', trimmed, e.g. "Time
	 * [new]" becomes "Time".
	 */
	private void hideRowAndTrimLabel(ViewGroup viewGroup, TextView field) {
		if (viewGroup != null) 
			viewGroup.setVisibility(View.GONE);
		String label = field.getText().toString();
		
		int indexOfSQBracket = label.indexOf('[');
		if (indexOfSQBracket >= 0) {
			label = label.substring(0, indexOfSQBracket).trim();
		}
		
		field.setText(label);
	}
	
	/**
	 * A limit of -1 asks for the full number, a positive limit asks for that many final
	 * characters, and 0 marks the field optional.
	 */
	private void updateHint(TextView view, VehicleNumType type) {
		String typeString = (String) fieldLabels.get(type);
		
		if (view.getText().toString().length() == 0) {
			String hint = "";
			int length = getLengthLimit(type);
			if (length == -1) {
				hint = "输入完整" + typeString;
			}
			else if (length > 0) {
				hint = "输入" + typeString + "后" + length + "位";
			}
			else {
				hint = "选填";
			}
			
			view.setHint(hint);
		}
		
	}
	
	/**
	 * Static bridges let helper classes in this package reach this activity's private methods.
	 */
	static void showViolations(AddVehicle activity, VehicleRequestTask task) {
		activity.openViolations(task);
	}
	
	private void openViolations(VehicleRequestTask task) {
		// Adds the task's request to the main page cache, opens the violations screen for it
		// without its cache, then finishes with RESULT_OK.
		MainPageCache.getInstance(this).addItem(task.getRequest(), false);
		
		Intent intent = new Intent(this, VehicleViolations.class);
		intent.putExtra("extra_vehicle", new VehicleRecord(task.getRequest()));
		intent.putExtra("extra_fake_verify_header", true);
		intent.putExtra("extra_skip_cache", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * A null set leaves the existing cities in place but still refreshes the view.
	 */
	private void onCitiesSelected(Set<Integer> cities) 
	{
		if(cities!=null) {
			vehicle.setDrivingCities(cities);
		}
		
		updateCitiesView();
	}

	/**
	 * Returns null for null and the first character otherwise; a one-character prefix is returned
	 * unchanged.
	 */
	private String firstChar(String licencePrefix) {
		if (licencePrefix == null) 
			return null;
		if (licencePrefix.length() == 1) {
			return licencePrefix;
		}
		
		return licencePrefix.substring(0, 1);
	}
	
	/**
	 * Only required types are checked. A positive limit needs at least that many characters, so
	 * longer input passes. With no positive limit, the field must be non-empty and 3 to 25
	 * characters. The plate's length filter caps it at 6, so a required plate must be exactly 6.
	 */
	private boolean validateField(TextView view, VehicleNumType type) {
		view.getText().toString();
		// do not validate if it is optional field
		Set<VehicleNumType> requiredTypes = getRequiredTypes();
		if (requiredTypes != null && requiredTypes.contains(type)) {
			int lengthLimit = getLengthLimit(type);
			String fieldLabel = (String) fieldLabels.get(type);
			
			int inputLength = view.length();
			if (lengthLimit > 0) {
				if (inputLength < lengthLimit) {
					ToastMaker.makeText(this, 
							String.format("请输入%s后%d位", fieldLabel, lengthLimit)).show();
					return false;
				}
			} else {
				if (inputLength == 0) {
					ToastMaker.makeText(this, String.format("请输入%s", fieldLabel)).show();
					return false;
				}
				
				if (inputLength < 3 || inputLength > 25) {
					ToastMaker.makeText(this, String.format("%s最少输入后%s位,最多输入%s位", fieldLabel, 3, 25)).show();
					return false;
				}
			}
		}
		
		return true;
	}

	/**
	 * Returns null for null or one-character prefixes, so no plate text is pre-filled in those
	 * cases.
	 */
	private String dropFirstChar(String licencePrefix) {
		if (licencePrefix == null || licencePrefix.length() <= 1) {
			return null;
		}
		return licencePrefix.substring(1);
	}
	
	/**
	 * Calls the base back handling directly, skipping the modified check in onBackPressed.
	 */
	static void backWithoutSaving(AddVehicle activity) {
		activity.superOnBackPressed();
	}
	
	/**
	 * Silent check used for highlighting. A required field fails when shorter than a positive
	 * limit, or when shorter than 3 or longer than 25 in any case. E.g. with limit 6, length 6
	 * passes and length 5 fails.
	 */
	private boolean isFieldValid(TextView view, VehicleNumType type) {
		int inputLength = 0;
		if (view.getText() != null) {
			inputLength = view.length();
		}
		
		// do not validate if it is optional field
		Set<VehicleNumType> requiredTypes = getRequiredTypes();
		if (requiredTypes != null && requiredTypes.contains(type)) {
			int lengthLimit = getLengthLimit(type);
			if (lengthLimit > 0 && inputLength < lengthLimit || inputLength < 3 || inputLength > 25) {
				return false;
			}
		}
		return true;
	
	}

	/**
	 * A city already in the set only shows a toast; otherwise it is added and the view refreshed.
	 */
	private void addCity(int cityId)
	{
		Set<Integer> existingCities = vehicle.getDrivingCities();
		if(existingCities != null && existingCities.contains(cityId)) {
			ToastMaker.makeText(this, "该城市已经添加过了").show();
			
		} else {
			vehicle.addDrivingCity(cityId);
			updateCitiesView();
		}
	}
	
	private void logPageView() {
		// Logged on every resume, with the event name chosen by mode.
		String event = isEditMode() ? "MODIFY_CAR" : "ADD_CAR";
		ServerLogManager.getInstance(this).logEvent(event, null);
	}
	
	private void loadCityCache() {
		// The cache load can be cancelled, and its outcome goes to AddVehicleDialogCallback.
		CityCacheTask task = new CityCacheTask(this);
		task.setCancelable(true);
		task.setCallback(new AddVehicleDialogCallback(this));
		task.execute();
	}
	
	/**
	 * Package-visible and final so it can also be called from outside this class. In edit mode the
	 * plate cannot be focused and the alias is disabled, so the plate cannot be changed. In add
	 * mode the located city is added. modified is reset last so these programmatic changes do not
	 * count as user edits.
	 */
	final void initFormData() {
		if (isEditMode()) {
			licensePlateText.setFocusable(false);
			cityAlias.setEnabled(false);
			loadVehicleIntoFields();
			highlightInvalidFields();
		} else {
			addCity(getLocatedCity().getId());
		}
		
		modified = false;
	}
	
	
	/**
	 * Union of the number types listed by each driving city; ids not found in DataCache are
	 * skipped, and no cities gives an empty set.
	 */
	private Set<VehicleNumType> getRequiredTypes() {
		Set<VehicleNumType> requiredTypes = new HashSet<VehicleNumType>();
		for (Integer cityId : (Set<Integer>) vehicle.getDrivingCities()) {
			City2 city = DataCache.getInstance().findItemById(cityId);
			if (city != null) {
				requiredTypes.addAll(city.getVehicleNumLimits());
			}
		}
		return requiredTypes;
	}
	
	/**
	 * Looks up the cached location's city id in DataCache, so the result is null if that city is
	 * not cached.
	 */
	private City2 getLocatedCity() {
		int cityId = LocationCache.getInstance(this).getLocation().getCityId();
		City2 city = DataCache.getInstance().findItemById(cityId);
		
		return city;
	}

	private void setupButtons() {
		addTitleButton(R.id.save, R.drawable.btn_save);
		// The delete button is added only for a saved vehicle.
		if (isEditMode()) {
			addBottomButton(R.id.delete, R.drawable.btn_delete_small);
		}

	}

	private void addRemarkWatcher() {
		RemarkWatcher remarkWatcher = new RemarkWatcher(this);
		
		remarkText.addTextChangedListener(remarkWatcher);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_add_vehicle;
	}
	
	/**
	 * Created with the activity and shared by every field it is attached to.
	 */
	private TextWatcher validationWatcher = new ValidationWatcher(this);
	private InputFilter plateFilter = new LetterDigitFilter(this);
	
	@Override
	protected void initView() {
		super.initView();
		
		cityContainer = (TextView) findViewById(R.id.city_container);
		
		engineRow = (ViewGroup) findViewById(R.id.row_engine);
		bodyRow = (ViewGroup) findViewById(R.id.row_body);
		timeRow = (TextView) findViewById(R.id.time_row);
		
		licensePlateText = (EditText) findViewById(R.id.license_plate_text);
		engineText = (EditText) findViewById(R.id.engine_text);
		bodyText = (EditText) findViewById(R.id.body_text);		
		typeText = (TextView) findViewById(R.id.type_text);
		timeText = (TextView) findViewById(R.id.time_text);
		remarkText = (EditText) findViewById(R.id.remark_text);
		
		cityAlias = (TextView) findViewById(R.id.city_alias);
		
		vehicleImage = (AsyncImageView) findViewById(R.id.image);
		
		InputFilter capFilter = new InputFilter.AllCaps();
		
		// The plate gets an extra six-character length cap after the letter filter and
		// upper-casing; body and engine get only the first two.
		InputFilter[] plateFilters = new InputFilter[] { plateFilter, capFilter, new InputFilter.LengthFilter(6) };
		InputFilter[] filters = new InputFilter[] { plateFilter, capFilter };
		licensePlateText.setFilters(plateFilters);
		bodyText.setFilters(filters);
		engineText.setFilters(filters);
		
		setupButtons();
		addRemarkWatcher();
		
		// Live validation watchers are attached only in edit mode, matching
		// highlightInvalidFields, which does nothing in add mode.
		if (isEditMode()) {
			bodyText.addTextChangedListener(validationWatcher);
			engineText.addTextChangedListener(validationWatcher);
		} 
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 105 returns the brand and type, and 106 the city set, which is used only if it really is
		// a Set. Request 107 is used by both the photo screen and the alias chooser, and its
		// result is read as an alias pair. modified is set for every result, including cancelled
		// ones.
		if(requestCode == 105 && resultCode == RESULT_OK)
		{
			Brand brand = (Brand) data.getSerializableExtra("extra_result_brand");
			VehicleType type = (VehicleType) data.getSerializableExtra("extra_result_type");
			vehicle.vehicleType = type;
			vehicle.brandType = brand;
			
			updateTypeText();
		}
		else if(requestCode == 106 && resultCode == RESULT_OK)
		{
			Serializable selectedCity = data.getSerializableExtra("extra_result_city");
			Set<Integer> cities = null;
			if(selectedCity instanceof Set) {
				cities =  (Set<Integer>) selectedCity;
			}
			if(cities != null)
				onCitiesSelected(cities);
		}
		else if (requestCode == 107 && resultCode == RESULT_OK) {
			KeyValuePair pair = (KeyValuePair) data.getSerializableExtra("extra_result_alias");
			cityAlias.setText(pair.getValue());
		}
		
		modified = true;
		
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onBackPressed() {
		// Asks for confirmation only when modified is set; otherwise leaves directly.
		if(modified)
			showDiscardDialog();
		else
			super.onBackPressed();
	}


	@Override
	public void onClick(View v) {
		// The base handler runs first for every click; the plate case calls it once more in add
		// mode.
		super.onClick(v);

		Intent intent = null;
		
		switch (v.getId()) {
		case R.id.save:
			saveVehicle();
			break;
		case R.id.type_text:
		case R.id.type_row:
			intent = new Intent(this, ChooseVehicleBrand.class);
			
			startActivityForResult(intent, 105);
			break;
		case R.id.add_city:
			intent = new Intent(this, ChooseCity.class);
			intent.putExtra("extra_show_tips", true);
			intent.putExtra("extra_cityids", (Serializable)vehicle.getDrivingCities());
			intent.putExtra("extra_choose_multiple_city", true);
			
			startActivityForResult(intent, 106);
			break;
		case R.id.engine_info:
		case R.id.body_info:
		case R.id.time_info:
			openVehicleNumHelp();
			break;
		case R.id.photo:
			intent = new Intent(this, LicensePhotoTake.class);
			startActivityForResult(intent, 107);
			break;
		case R.id.time_text:
		case R.id.time_row:
			showDatePicker();
			break;
		case R.id.license_plate_text:
			// In edit mode, tapping the plate only shows a toast saying the vehicle must be
			// deleted and added again to change it.
			if (isEditMode()) {
				ToastMaker.makeText(this, "如需更改车牌号，请删除车辆后重新添加").show();
				break;
			}
			super.onClick(v);
			break;
		case R.id.city_alias:
			intent = new Intent(this, ChooseProvinceAlias.class);
			intent.putExtra("extra_choosed_alias", cityAlias.getText().toString());
			startActivityForResult(intent, 107);

			break;
		case R.id.delete:
			showDeleteDialog();
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// -1 means no id was passed, so a blank vehicle is created for add mode.
		int vehicleId = getIntent().getIntExtra("extra_vehicle_id", -1);
		vehicleDao = new VehicleDao(this);
		
		if (vehicleId == -1) {
			vehicle = new Vehicle();
		} else {
			VehicleRecord vehicleSaved = vehicleDao.findById(vehicleId);
			// When the saved record is gone, super.onCreate is still called before finish, since
			// Android requires it in every onCreate.
			if (vehicleSaved == null) {
				super.onCreate(savedInstanceState);
				finish();
				return;
			}
			vehicle = new Vehicle(vehicleSaved);
		}
				
		super.onCreate(savedInstanceState);

		// Form setup runs immediately only when DataCache already holds items; otherwise the city
		// cache is loaded first.
		if(DataCache.getInstance().getItems().size() == 0) {
			loadCityCache();
		} else {
			initFormData();
		}
		
		setTitleWithIcon(isEditMode() ? "编辑车辆" : "添加车辆", R.drawable.ic_car_brown);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Fills the form from a recognition result; the plate is filled only in add mode, keeping
		// a saved vehicle's plate fixed.
		LabelInfo labelInfo = (LabelInfo) intent.getSerializableExtra("extra_recog_result");
		if (labelInfo != null) {
			timeText.setText(labelInfo.label);
			engineText.setText(labelInfo.hint);
			if (!isEditMode())
				licensePlateText.setText(labelInfo.value);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		logPageView();
		
		if(PrefUtil.isFirstLaunch(this, "enter_vehicle_edit_page"))
		{
		}
	}
	
	/**
	 * Private access to the base back handling, used by backWithoutSaving.
	 */
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
