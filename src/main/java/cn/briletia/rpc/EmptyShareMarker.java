/*
 * Declares no fields, methods or constructors beyond the implicit default one.
 */
package cn.briletia.rpc;

public class EmptyShareMarker {
}
