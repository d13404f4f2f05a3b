/*
 * Runs AppInitializer from onCreate and holds a ready flag for other code to read; the flag stays
 * false until setReady changes it.
 */
package cn.briletia.takeout;

public class Application extends android.app.Application {
    private boolean ready = false;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }

    // Read by BaseActivity.isReady (profile/MoreActivity's share).
    public boolean isReady() {
        return ready;
    }

}
