/*
 * Declares a class with no fields or methods of its own.
 */
package cn.briletia.rpc;

public class UploadUserDataUtil
{
}
