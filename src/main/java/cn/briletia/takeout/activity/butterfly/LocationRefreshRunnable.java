/*
 * Runnable that has the listener's activity check for a city change; LocationUpdateListener runs
 * it on the UI thread.
 */
package cn.briletia.takeout.activity.butterfly;

class LocationRefreshRunnable implements Runnable {
    final LocationUpdateListener listener;

    LocationRefreshRunnable(LocationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.checkCityChange();
    }
}
