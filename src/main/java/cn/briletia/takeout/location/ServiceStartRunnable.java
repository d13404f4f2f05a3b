/*
 * Registers the providers for the current mode, then the GPS status listener that feeds satellite
 * samples; start posts it to the main thread.
 */
package cn.briletia.takeout.location;

class ServiceStartRunnable implements Runnable {
	private final PersistentLocationService service;
	 ServiceStartRunnable(PersistentLocationService service) {
		this.service = service;
	}
	@Override
	public void run() {
		if (service.persistentMode)
			service.startBestProvider();
		else
			service.startNetworkLocation();

		service.locationManager.addGpsStatusListener(service.gpsStatusListener);
	}
}
