/*
 * Display helpers for vehicles and violations: a brand-and-type label, a status text, a cover
 * image with a placeholder, and conversion to a map point. bindPullToRefresh wires a Task to a
 * pull-to-refresh view with two listeners that end the refresh, and on success call
 * updateLastUpdatedLabel again.
 */
package cn.briletia.takeout.util;

import cn.briletia.common.location.Location;
import cn.briletia.common.task.Task;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.rpc.Brand;
import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.VehicleType;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class TakeoutTextHelper {
	
	public static String buildLocationText(Vehicle vehicle) {
		Brand brand = vehicle.getBrandType();
		VehicleType vehicleType = vehicle.getVehicleType();
		// vehicle must not be null. The brand is prefixed with two spaces only when the type name
		// does not already start with it: brand A with type "A 3" stays "A 3", while type "3"
		// becomes "A  3".
		String brandStr = brand == null || brand.getName() == null? "" : brand.getName();
		String typeStr = vehicleType == null || vehicleType.getName() == null ? "" : "" + vehicleType.getName();
		if(brandStr.length() > 0 && !typeStr.startsWith(brandStr)) {
			typeStr = brandStr + "  " + typeStr;
		}
		return typeStr;
	}
	
	public static String getOrderStatusText(Violation violation) {
		// A null violation or status gives an empty string; any status other than HANDLED counts
		// as unhandled.
		if(violation != null && violation.getViolationStatus() != null) {
         return violation.getViolationStatus() == HandleStatus.HANDLED ? "已处理" : "未处理"; 
      }
		return "";		
	}
	
	public static void loadCoverImage(Vehicle vehicle, AsyncImageView iv) {
		if(iv != null) {
			if(vehicle != null && vehicle.getVehicleType() != null && vehicle.getVehicleType().getPicUrl() != null) {
				iv.setImageUrl(vehicle.getVehicleType().getPicUrl(), 2.0F);
			} else {
				iv.setImageResource(R.drawable.image_loading_medium);
			}
		}
	}

	public static void bindPullToRefresh(Task task, PullToRefreshBase p2rView) {
		// Shows the stored time at once, before any refresh has finished.
		updateLastUpdatedLabel(task, p2rView);
		task.setTaskListener(new PullRefreshDataListener(p2rView, task));
		task.setLoadErrorListener(new PullRefreshErrorListener(p2rView));				
	}

	public static void updateLastUpdatedLabel(Task task, PullToRefreshBase p2rView) {
		long timestamp = task.getLastUpdateTime();
		String lastUpdateTime = null;
		// A timestamp of zero or less means never updated, and the existing label is left
		// unchanged.
		if(timestamp > 0) {
			lastUpdateTime = DateHelper.formatDateTime(timestamp);
		}
		if(lastUpdateTime != null) {
			p2rView.setLastUpdatedLabel("最后更新时间：" + lastUpdateTime);
		}
	}

	public static boolean isLocationValid(Violation info) {
		double lat = info.getViolationLatitude();
		double lng = info.getViolationLongitude();
		Location location = new Location();
		location.setLatitude(lat);
		location.setLongitude(lng);
		return location.isValid();
	}
	
	public static CheckPoint toGeoPoint(Violation info) {
		// Starts from a copy of the existing check point when there is one; the violation's
		// coordinates and address then overwrite the new instance's fields.
		CheckPoint geoPoint = info.getCheckPoint() != null ? 
				new CheckPoint(info.getCheckPoint()) : new CheckPoint();
		geoPoint.setLatitude(info.getViolationLatitude());
		geoPoint.setLongitude(info.getViolationLongitude());
		geoPoint.setAddress(info.getViolationAddress());
		return geoPoint;
	}
	
}
