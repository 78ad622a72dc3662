/*
 * Static configuration strings: server addresses, the banner ad unit id, the JPEG suffix and a
 * package name.
 */
package com.bririvia.replace;

public class AppConst {
	public static String URL_SERVER = "http://203.0.113.1";
	public static String URL_SERVER2 = "http://203.0.113.2";
	public static String id_banner_admob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	public static String suffixImageJPG = ".jpg";
	public static String PACKAGE_APP = "com.vintoolanimation";
}
