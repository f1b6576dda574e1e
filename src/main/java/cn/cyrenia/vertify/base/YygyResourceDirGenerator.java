/*
 * Singleton that names a yygy folder on external storage and a subfolder for the client flag,
 * creating both again whenever a getter is called.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;

/**
 * 应用程序文件夹：yygy目录，其下按客户标识建资源目录
 */
public class YygyResourceDirGenerator {
	private static YygyResourceDirGenerator instance;
	private File yygyDir;
	private File resourceDir;

	private YygyResourceDirGenerator(String clientFlag) {
		yygyDir = new File(Environment.getExternalStorageDirectory(), "yygy");
		resourceDir = new File(yygyDir, clientFlag);
		resourceDir.mkdirs();
	}

	public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
		// The flag counts only on the first call; later calls return that instance whatever flag
		// they pass.
		if (instance == null) {
			instance = new YygyResourceDirGenerator(clientFlag);
		}
		return instance;
	}

	public File getyygyDir() {
		yygyDir.mkdirs();
		return yygyDir;
	}

	public File getResourceDir() {
		resourceDir.mkdirs();
		return resourceDir;
	}
}
