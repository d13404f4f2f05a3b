/*
 * Declares an empty public class with no fields or methods.
 */
package cn.briletia.rpc;

public class Placeholder  {
}
