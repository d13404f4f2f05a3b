/*
 * Package-private class with no fields or methods.
 */
package cn.briletia.takeout.service.onroad;

class ModeHolder
{
}
