/*
 * Builds paths under one fixed folder on external storage and creates its image and data temp
 * subfolders there. rootFilePath is set once when the class loads, and every getter appends to it.
 */
package com.bririvia.replace;

import android.os.Environment;

public class AppUtil {
	public static String rootFilePath;
	static {
		rootFilePath = Environment.getExternalStorageDirectory().getPath()
				+ "/Crazy Mirror Magic Effect";
	}

	public static void createAllFolderIfNotExist() {
		Util.createDirIfNotExistsFullPath(getPath_ImageTemp());
		Util.createDirIfNotExistsFullPath(getPath_DataTemp());

	}

	public static String getPath_ImageTemp() {
		return rootFilePath + "/image_temp";
	}

	public static String getPath_ImageTemp(String name) {
		return rootFilePath + "/image_temp/" + name;
	}

	public static String getPath_DataTemp() {
		return rootFilePath + "/temp_data";
	}
}
