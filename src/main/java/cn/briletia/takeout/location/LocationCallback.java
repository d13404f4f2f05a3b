package cn.briletia.takeout.location;

/**
 * Receives PowerController's commands.
 */
public interface LocationCallback {

	void onResult(PowerCommand result);
}
