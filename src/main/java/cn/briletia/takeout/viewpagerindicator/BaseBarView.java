/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package cn.briletia.takeout.viewpagerindicator;

class BaseBarView {
}
