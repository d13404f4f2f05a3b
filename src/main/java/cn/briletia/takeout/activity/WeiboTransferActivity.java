/*
 * Declares nothing itself; all behaviour comes from BaseWeiboActivity.
 */
package cn.briletia.takeout.activity;

import cn.briletia.share.activity.BaseWeiboActivity;

public class WeiboTransferActivity extends BaseWeiboActivity {
}
