/*
 * Applies a mode switch on the main thread. It stores the new mode, then in persistent mode
 * replaces network updates with the best GPS-capable provider; otherwise it does the reverse.
 */
package cn.briletia.takeout.location;

	class LocateModeRunnable implements Runnable {
		private final PersistentLocationService service;
		private final boolean mixMode;
		LocateModeRunnable(PersistentLocationService service,boolean mixMode) {
			this.service = service;
			this.mixMode = mixMode;
		}
		@Override
		public void run() {
			service.setPersistentMode(mixMode);
			if (service.persistentMode) {
				service.stopNetworkLocation();
				service.startBestProvider();
			} else {
				service.stopGpsProviders();
				service.startNetworkLocation();
			}
		}
	}
