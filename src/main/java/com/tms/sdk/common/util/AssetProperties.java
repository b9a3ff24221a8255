/*
 * Reads string values from the tms.properties asset, reloading the file into a shared static
 * Properties on every lookup and returning "" for any value StringUtil.isEmpty treats as empty.
 */
package com.tms.sdk.common.util;

import android.content.Context;

import com.tms.sdk.ITMSConsts;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Asset에 존재하는 Property에 접근하여 값을 반환한다.
 */
public class AssetProperties implements ITMSConsts {

	private static Properties properties;
	
	public static String getAssetProperty(Context context, String key)
	{
		loadProperties(context);
		String value = properties.getProperty(key);
		if(StringUtil.isEmpty(value))
			value = "";
		return value;
	}

	private static void loadProperties(Context context)
	{
		try
		{
			// A fresh Properties is created before the asset is opened, so if opening or loading
			// fails the lookup sees an empty set and yields "".
			properties = new Properties();
			InputStream inputStream = context.getAssets().open("tms.properties");
			properties.load(inputStream);
			inputStream.close();
		}
		catch (IOException ex)
		{

		}
		catch (Exception e)
		{
			String msg = e.getMessage();
			CLog.w(msg);
		}
	}
}
