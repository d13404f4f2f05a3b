/*
 * Removes the GPS and network providers, clears activeProviders even if a removal failed, and
 * detaches the GPS status listener; stop posts it to the main thread.
 */
package cn.briletia.takeout.location;

class ServiceStopRunnable implements Runnable {
	private final PersistentLocationService service;
	ServiceStopRunnable(PersistentLocationService service) {
		this.service = service;
	}
	@Override
	public void run() {
		service.stopGpsProviders();
		service.stopNetworkLocation();
		
		service.activeProviders.clear();
		
		service.locationManager.removeGpsStatusListener(service.gpsStatusListener);
	}
}
