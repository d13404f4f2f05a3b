/*
 * Empty public class; declares no fields, methods or constructors.
 */
package cn.briletia.rpc;

public class EmptyStub {
}
