/*
 * Declares an empty final class with no members.
 */
package cn.briletia.takeout;

public final class Placeholder {

}
