/*
 * Displays one image fetched from the intent's url extra and lets the user save it. onCreate reads
 * the url, title and file name extras and starts the asynchronous load. The options menu holds one
 * save item in group 11, enabled only while the image view reports load state 2. Selecting that
 * item compresses the view's bitmap to a JPEG in the app's download directory and shows a toast
 * with the path.
 */
package cn.briletia.takeout.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.briletia.common.file.FileUtil;
import cn.briletia.common.log.LogTag;
import cn.briletia.common.log.Logger;
import cn.briletia.common.widget.ToastHelper;
import cn.briletia.takeout.widget.AsyncImageView;

import java.io.File;
import java.io.FileOutputStream;

public class PictureOperate extends BaseActivity implements View.OnClickListener
{

	private String fileName;

	private AsyncImageView imageView;

	private String url;

	@Override
	protected final int getLayoutId()
	{
		return 2130903047;
	}

	@Override
	protected final String getPageName()
	{
		// Concatenating with an empty string turns a null url into the text "null" instead of
		// throwing.
		return "" + url;
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		imageView = (AsyncImageView) findViewById(2131165209);
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		url = getIntent().getStringExtra("extra_url");
		String str = getIntent().getStringExtra("extra_title");
		titleView.setText(str);
		fileName = getIntent().getStringExtra("extra_file_name");
		imageView.loadImage(url);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(11, 10, 0, "\u4FDD\u5B58").setIcon(android.R.drawable.ic_menu_save);
		int i = imageView.getLoadState();
		boolean bool = false;
		if (i == 2)
			bool = true;
		menu.setGroupEnabled(11, bool);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// This check runs before every menu display, so the save item becomes usable once loading
		// reaches state 2, even though onCreateOptionsMenu ran earlier.
		menu.setGroupEnabled(11, imageView.getLoadState() == 2);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int i, MenuItem menuitem)
	{
		boolean bool = true;
		switch (menuitem.getItemId())
		{
		case 10:
			// With no bitmap, the break skips both the save and the default handling, and the
			// method still returns true.
			if (imageView.getBitmap2() == null)
				break;
			// The file is named after the file name extra plus .jpg, so menu becomes menu.jpg.
			// Without that extra, the current millisecond count is used, for example
			// 123456789.jpg.
			String path = FileUtil.getFile(this, "download",
					(fileName == null ? System.currentTimeMillis() + ".jpg"
							: (new StringBuilder(String.valueOf(fileName)))
									.append(".jpg").toString())).getAbsolutePath();
			Bitmap bitmap = imageView.getBitmap2();
			File file = new File(path);
			FileOutputStream fileoutputstream = null;
			try
			{
				fileoutputstream = new FileOutputStream(file);
				// Quality 60 is on the 0 to 100 JPEG scale. The logged size is the file length
				// divided by 1024 with integer division, so a 1500-byte file logs 1.
				bitmap.compress(
						android.graphics.Bitmap.CompressFormat.JPEG, 60,
						fileoutputstream);
				fileoutputstream.flush();
				fileoutputstream.close();
				Logger.log(LogTag.IO, (new StringBuilder("Save Bitmap, Size:"))
						.append(file.length() / 1024L).append(", Path:")
						.append(path).toString());
			}
			catch (Exception exception)
			{
				// A failed write logs the exception and breaks out, so no toast appears and the
				// default handling is skipped.
				Logger.logException(exception);
				break;
			}
			finally
			{
				if (fileoutputstream != null)
					try
					{
						fileoutputstream.close();
					}
					catch (Exception closeException)
					{
					}
			}
			// Reached only after a successful write.
			ToastHelper.makeToast(this, (new StringBuilder("\u56FE\u7247\u5DF2\u6DFB\u52A0\u81F3 "))
					.append(path).toString()).show();
			// after saving, the default handling runs as well
		default:
			bool = super.onMenuItemSelected(i, menuitem);
			break;
		}
		return bool;
	}
}
