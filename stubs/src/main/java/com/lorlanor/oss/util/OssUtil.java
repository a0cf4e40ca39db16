package com.lorlanor.oss.util;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.SpringUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.springframework.core.env.Environment;

/**
 * Stand-in for the object storage client: the storage server is not part of this program, so the
 * objects are kept in a local folder (setting oss.local-path), each under its key, and their URLs
 * are that folder's address (setting oss.url-prefix) followed by the key.
 */
public class OssUtil {

	private static String getProperty(String name, String defaultValue) {
		return SpringUtil.getBean(Environment.class).getProperty(name, defaultValue);
	}

	private static Path getStorePath() {
		return Paths.get(getProperty("oss.local-path", "./data/oss/")).toAbsolutePath().normalize();
	}

	private static Path getObjectPath(String key) {
		return getStorePath().resolve(HttpUtil.formatURL(key).replaceFirst("^/", ""));
	}

	/**
	 * Stores the file localPath + fileFullPathName under the key basedir/fileFullPathName; returns
	 * the key, or null when the file could not be stored.
	 */
	public static String uploadFile(String localPath, String fileFullPathName) {
		String key = HttpUtil.formatURL(OssConfigUtil.getWebstaticBasedir() + "/" + fileFullPathName);
		try {
			Path target = getObjectPath(key);
			Files.createDirectories(target.getParent());
			Files.copy(Paths.get(localPath + fileFullPathName), target, StandardCopyOption.REPLACE_EXISTING);
			return key;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Stores every file of a folder under the resource folder, each keyed by its path there.
	 */
	public static void uploadFolder(String folderPath) {
		Path resourcePath = Paths.get(AppPathUtil.getResourceLocalPath()).toAbsolutePath().normalize();
		try (Stream<Path> files = Files.walk(Paths.get(folderPath).toAbsolutePath().normalize())) {
			files.filter(Files::isRegularFile).forEach(file -> uploadFile(resourcePath.toString() + "/",
					resourcePath.relativize(file).toString().replace('\\', '/')));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getObjectUrl(String key) {
		return getObjectUrlUnTreatedKey(key);
	}

	public static String getObjectUrlUnTreatedKey(String key) {
		String urlPrefix = getProperty("oss.url-prefix", getStorePath().toUri().toString());
		return urlPrefix + (urlPrefix.endsWith("/") ? "" : "/") + key.replaceFirst("^/", "");
	}

	public static String getDownloadUrl(String key) {
		return getObjectUrlUnTreatedKey(key);
	}

	/**
	 * Copies the object of the key into the file.
	 */
	public static void download(File file, String key) {
		try {
			Files.copy(getObjectPath(key), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
