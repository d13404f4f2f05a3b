package cn.briletia.common.location;

/**
 * What a location's address shows.
 */
public interface IAddress {

	String getDisplayName();
}
