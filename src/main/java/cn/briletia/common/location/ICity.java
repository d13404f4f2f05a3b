package cn.briletia.common.location;

/**
 * A city of the city database. getId and getCityId give the same value.
 */
public interface ICity {

	int getId();

	int getCityId();

	String getName();
}
